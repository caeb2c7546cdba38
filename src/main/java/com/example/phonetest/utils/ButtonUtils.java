/*
 * Throttles clicks with one shared timestamp: each call records the current elapsed time and
 * reports whether the previous call was less than a second earlier.
 */
package com.example.phonetest.utils;

import android.os.SystemClock;

/**
 * 防止按钮被快速重复点击
 */
public class ButtonUtils {
	private static long lastClickTime;

	/**
	 * @return true：距上次调用不到1秒
	 */
	public static boolean isFastDoubleClick() {
		long time = SystemClock.elapsedRealtime();
		long interval = time - lastClickTime;
		// Updated even when the click counts as fast. Taps at 0, 500 and 1000 ms therefore give
		// intervals of 500 and 500, and both later taps are rejected.
		lastClickTime = time;
		// 时钟回拨（如重启）不算快速点击
		return interval >= 0 && interval < 1000;
	}
}
