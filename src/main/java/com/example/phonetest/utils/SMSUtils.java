/*
 * Connects the SMS SDK to one screen and limits code requests per day. initSDK replaces the single
 * static SDK listener with one that forwards each event to the given Handler as a Message, with
 * event in arg1, result in arg2 and data in obj. It also stores the context that recordSendCount
 * reads, so initSDK must run first. recordSendCount keeps today's date and count in the private
 * "sms_count" preferences file.
 */
package com.example.phonetest.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

/**
 * 短信验证码：把短信SDK的事件转给界面的Handler，并限制每天获取验证码的次数
 */
public class SMSUtils {
	/** 每天最多获取验证码的次数 */
	private static final int MAX_SEND_COUNT = 5;
	/** 同一时间只保留一个界面的事件监听 */
	private static EventHandler mEventHandler;
	private Context mContext;

	public void initSDK(Context context, final Handler handler) {
		mContext = context;
		// Only the latest screen's Handler receives SDK events, because the previous static
		// listener is removed first.
		if (mEventHandler != null) {
			SMSSDK.unregisterEventHandler(mEventHandler);
		}
		mEventHandler = new EventHandler() {
			@Override
			public void afterEvent(int event, int result, Object data) {
				// With a null Handler, events are received and then dropped.
				if (handler != null) {
					Message msg = Message.obtain();
					msg.arg1 = event;
					msg.arg2 = result;
					msg.obj = data;
					handler.sendMessage(msg);
				}
			}
		};
		SMSSDK.registerEventHandler(mEventHandler);
	}

	/**
	 * 请求向该手机号发送验证码
	 */
	public void sendValidateCode(String phone) {
		SMSSDK.getVerificationCode("86", phone);
	}

	/**
	 * 记录一次获取验证码
	 * @return false：今天的次数已用完
	 */
	public boolean recordSendCount() {
		SharedPreferences sp = mContext.getSharedPreferences("sms_count", Context.MODE_PRIVATE);
		String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
		// The count restarts when the stored date is not today. For example, a count of 5 saved
		// yesterday reads as 0 today.
		int count = today.equals(sp.getString("date", null)) ? sp.getInt("count", 0) : 0;
		// With MAX_SEND_COUNT 5, stored counts 0 to 4 pass. The sixth call on the same day finds 5
		// and is refused without writing.
		if (count >= MAX_SEND_COUNT) {
			Toast.makeText(mContext, "今天获取验证码的次数已达上限", Toast.LENGTH_SHORT).show();
			return false;
		}
		// commit writes synchronously, and storing today's date means the first call on the next
		// day starts from zero.
		sp.edit().putString("date", today).putInt("count", count + 1).commit();
		return true;
	}
}
