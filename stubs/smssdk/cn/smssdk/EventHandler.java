/*
 * The SMSSDK stub calls afterEvent with event, result and payload.
 */
package cn.smssdk;

/**
 * 替身（stand-in）：短信验证SDK的事件监听，由 SMSSDK 替身回调。
 */
public abstract class EventHandler {
	public abstract void afterEvent(int event, int result, Object data);
}
