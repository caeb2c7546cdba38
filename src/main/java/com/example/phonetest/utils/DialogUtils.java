/*
 * Shows at most one non-cancelable loading dialog at a time and dismisses it on a main-looper
 * timer. Showing a new dialog first cancels the previous one along with its pending timeout.
 */
package com.example.phonetest.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.example.phonetest.R;

/**
 * 加载框：同一时间只显示一个，超时后自动取消
 */
public class DialogUtils {
	private static Dialog mDialog;
	private static Handler mHandler;
	private static final Runnable cancelRunnable = new Runnable() {
		@Override
		public void run() {
			cancelLoadingdialog();
		}
	};

	public static void showLoadingDialog(Context context, int theme, int layout, int seconds, String message) {
		// Without this, the previous dialog would stay open and its pending timeout could dismiss
		// the new dialog early.
		cancelLoadingdialog();
		mDialog = new Dialog(context, theme);
		mDialog.setContentView(layout);
		mDialog.setCancelable(false);
		((TextView) mDialog.findViewById(R.id.textView_dialog)).setText(message);
		mDialog.show();
		mHandler = new Handler(Looper.getMainLooper());
		// The long multiply gives 10000 ms for seconds = 10. With seconds = 0, the dialog closes
		// on the next main-loop pass.
		mHandler.postDelayed(cancelRunnable, seconds * 1000L);
	}

	public static void cancelLoadingdialog() {
		if (mHandler != null) {
			mHandler.removeCallbacks(cancelRunnable);
		}
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
		// Cleared even when the dialog was not showing, so a later cancel finds nothing left to
		// dismiss.
		mDialog = null;
	}
}
