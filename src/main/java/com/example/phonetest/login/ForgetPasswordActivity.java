/*
 * Drives the SMS step of password recovery: it takes the phone number passed in the intent, lets
 * the user request a code and then submits the phone number and entered code to the server. Both
 * requests run on worker threads and report back through mHandler. Each Message carries what=100
 * for a 200 reply or 101 for a failure, and arg1=100 for a code check or 101 for a send request.
 * The shared phoneNumber field is reset from the input box on each send, and checkCode and the
 * reset screen use whatever value it then holds. TimeCount enables "next" only while its 120 s
 * countdown runs.
 */
package com.example.phonetest.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.phonetest.R;
import com.example.phonetest.littleicon.ImgEditText;
import com.example.phonetest.register.RegisterActivity;
import com.example.phonetest.utils.ButtonUtils;
import com.example.phonetest.utils.ConstantUtils;
import com.example.phonetest.utils.DialogUtils;
import com.example.phonetest.utils.SMSUtils;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回密码时验证手机号的界面
 */
public class ForgetPasswordActivity extends Activity implements View.OnClickListener {

	protected static final String TAG = "ForgetPasswordActivity";
	private ImageView imageView_back_forgetpasswordAct;
	private ImgEditText editText_phoneNumber_forgetpasswordAct;
	private Button button_getCode_forgetpasswordAct;
	private ImgEditText editText_verificationCode_forgetpasswordAct;
	private Button button_next_forgetpasswordAct;
	private SMSUtils mSMSUtils;
	/**
	 * Starts as the intent extra, is replaced by the input box text on each send request, and is
	 * read later by the worker thread in checkCode.
	 */
	private String phoneNumber;
	/**
	 * Ticks once per second; its callbacks enable and disable both buttons.
	 */
	private TimeCount mTiemTimeCount;
	/**
	 * Written on the UI thread before the check thread starts, then read by that thread to build
	 * the URL.
	 */
	private String code;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_forgetpassword);
		// 120*1000 = 120000 ms in total with a tick about every 1000 ms, so the button counts down
		// from about 120 to 0.
		mTiemTimeCount=new TimeCount(120*1000, 1000);
		//获取需要找回密码的电话号码
		phoneNumber=getIntent().getStringExtra("phoneNumber");
		Log.i(TAG, "phoneNumber:"+phoneNumber);
		initView();
		initEvent();
		mSMSUtils=new SMSUtils();
		mSMSUtils.initSDK(this, null);
	}
	private void initView() {
		imageView_back_forgetpasswordAct = (ImageView) findViewById(R.id.imageView_back_forgetpasswordAct);
		editText_phoneNumber_forgetpasswordAct = (ImgEditText) findViewById(R.id.editText_phoneNumber_forgetpasswordAct);
		button_getCode_forgetpasswordAct = (Button) findViewById(R.id.button_getCode_forgetpasswordAct);
		editText_verificationCode_forgetpasswordAct = (ImgEditText) findViewById(R.id.editText_verificationCode_forgetpasswordAct);
		button_next_forgetpasswordAct = (Button) findViewById(R.id.button_next_forgetpasswordAct);
		//将电话号码写进电话号码输入框
		editText_phoneNumber_forgetpasswordAct.setText(phoneNumber);
	}

	private void initEvent() {
		imageView_back_forgetpasswordAct.setOnClickListener(this);
		button_getCode_forgetpasswordAct.setOnClickListener(this);
		button_next_forgetpasswordAct.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageView_back_forgetpasswordAct:
			finish();
			break;
		case R.id.button_getCode_forgetpasswordAct:
			// A request and the countdown start only when the click is not a rapid repeat and
			// recordSendCount returns true. The countdown starts at once rather than after the
			// server replies, and the failure branch of mHandler undoes it.
			if (!ButtonUtils.isFastDoubleClick()) {
				if(mSMSUtils.recordSendCount()){
					//向后台请求发送短信
					requestSendCode();
					//倒计时
					mTiemTimeCount.start();
				}
			}
			break;
		case R.id.button_next_forgetpasswordAct:
			if (!ButtonUtils.isFastDoubleClick()) {
				//对用户输入的验证码进行验证
				checkCode();
			}
			break;
		default:
			break;
		}
	}
	//获得输入框中的验证码，并向服务器发送
	private void checkCode() {
		// A code of only spaces trims to empty, so it gets the toast and no request is sent.
		code=editText_verificationCode_forgetpasswordAct.getText().toString().trim();
		if (TextUtils.isEmpty(code)) {
			Log.i(TAG, "验证码还未填写");
			Toast.makeText(this, "验证码还未填写", Toast.LENGTH_SHORT).show();
		} else {
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						// Uri.encode escapes characters such as & or + so they cannot break the
						// query string.
						String url = ConstantUtils.URL_CHECK_CODE + "?phone="+Uri.encode(phoneNumber)+"&code="+Uri.encode(code);
						HttpClient mHttpClient = new DefaultHttpClient();
						HttpGet mHttpGet = new HttpGet(url);
						HttpResponse mHttpResponse = mHttpClient.execute(mHttpGet);
						// The body is read only on 200. Any other status becomes a what=101
						// message carrying the status line.
						if (mHttpResponse.getStatusLine().getStatusCode() == 200) {
							String result = EntityUtils.toString(mHttpResponse.getEntity());
							Message msg = Message.obtain();
							msg.what = 100;
							// arg1=100 tags this reply as a code check, so the handler reads it as
							// a verification result and not as a send result.
							msg.arg1 = 100;
							msg.obj = result;
							mHandler.sendMessage(msg);
						} else {
							String result = "Error Response:" + mHttpResponse.getStatusLine().toString();
							Message msg = Message.obtain();
							msg.what=101;
							msg.obj=result;
							msg.arg1 = 100;
							mHandler.sendMessage(msg);
						}
					} catch (ClientProtocolException e) {
						e.printStackTrace();
						// Has the same what/arg1/obj layout as the non-200 branch, so the handler
						// treats network exceptions and bad statuses alike.
						mHandler.obtainMessage(101, 100, 0, e.toString()).sendToTarget();
					} catch (ParseException e) {
						e.printStackTrace();
						mHandler.obtainMessage(101, 100, 0, e.toString()).sendToTarget();
					} catch (IOException e) {
						e.printStackTrace();
						mHandler.obtainMessage(101, 100, 0, e.toString()).sendToTarget();
					}
				}
			}).start();
		}
	}
	/**
	 * Only true has an effect. A failed check leaves the screen open, and the server's status text
	 * is shown by the handler.
	 */
	protected void setCheckResult(boolean checkResult) {
		if(checkResult){
			Intent resetPwdIntent=new Intent(this, ResetPwdActivity.class);
			// Passes on the current phoneNumber, which may have been edited before the code was
			// sent.
			resetPwdIntent.putExtra("phoneNumber", phoneNumber);
			startActivity(resetPwdIntent);
			// Finishing keeps Back from returning to the verification step.
			finish();
		}
	}
	private void requestSendCode() {
		//号码可能在输入框中改过，验证码发到并核对输入框中的号码
		phoneNumber = editText_phoneNumber_forgetpasswordAct.getText().toString().trim();
		// The loading dialog is dismissed by mHandler when any message arrives.
		DialogUtils.showLoadingDialog(this, R.style.custom_dialog, R.layout.dialog_all_loading, 10, "正在发送验证码");
		new Thread(new Runnable() {
			@Override
			public void run() {
				String url = ConstantUtils.URL_REQUEST_CODE+"?phone="+Uri.encode(phoneNumber);
				Log.i(TAG, "提交到的服务端地址："+url);
				HttpClient mHttpClient = new DefaultHttpClient();
				HttpGet mHttpGet = new HttpGet(url);
				try {
					HttpResponse mHttpResponse = mHttpClient.execute(mHttpGet);
					if (mHttpResponse.getStatusLine().getStatusCode() == 200) {
						String result = EntityUtils.toString(mHttpResponse.getEntity());
						Message msg = Message.obtain();
						msg.what = 100;
						// arg1=101 tags this as a send-code reply, so a status such as "该用户未注册"
						// leads to registration.
						msg.arg1 = 101;
						msg.obj = result;
						mHandler.sendMessage(msg);
					} else {
						String result = "Error Response:" + mHttpResponse.getStatusLine().toString();
						Message msg = Message.obtain();
						msg.what=101;
						msg.obj=result;
						msg.arg1 = 101;
						mHandler.sendMessage(msg);
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					mHandler.obtainMessage(101, 101, 0, e.toString()).sendToTarget();
				} catch (ParseException e) {
					e.printStackTrace();
					mHandler.obtainMessage(101, 101, 0, e.toString()).sendToTarget();
				} catch (IOException e) {
					e.printStackTrace();
					mHandler.obtainMessage(101, 101, 0, e.toString()).sendToTarget();
				}
			}
		}).start();
	}
	
	/**
	 * Built during field initialisation on the UI thread, so handleMessage runs there and may
	 * touch views and show toasts.
	 */
	private Handler mHandler=new Handler(){
		public void handleMessage(Message msg) {
			// Runs for every message, including check replies, whether or not a dialog is showing.
			DialogUtils.cancelLoadingdialog();
			String internet_result = (String) msg.obj;
			switch (msg.what) {
			case 100:
				if (msg.arg1 == 100) {
					try {
						JSONObject object = new JSONObject(internet_result);
						String status = object.optString("status");
						// optString returns "" for a missing key, so equals never sees null. The
						// status toast below is shown whether or not the check passed.
						if(status.equals("验证通过")){
							setCheckResult(true);
						}
						Log.i(TAG, internet_result);
						Toast.makeText(ForgetPasswordActivity.this, status, Toast.LENGTH_SHORT).show();
					} catch (JSONException e) {
						Log.i(TAG, "解析json数据出错");
						e.printStackTrace();
					}
				}
				if (msg.arg1 == 101) {
					try {
						JSONObject object = new JSONObject(internet_result);
						String status = object.optString("status");
						// An unregistered number is sent to registration and this screen is
						// closed. Any other status is only shown as a toast.
						if(status.equals("该用户未注册")){
							Intent registerIntent=new Intent(ForgetPasswordActivity.this, RegisterActivity.class);
							startActivity(registerIntent);
							finish();
						}else{
							Toast.makeText(ForgetPasswordActivity.this, status, Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						Log.i(TAG, "解析json数据出错");
						e.printStackTrace();
					}
				}
				break;
			case 101:
				//和后台建立连接数据获取失败
				Log.i(TAG, internet_result);
				// Only a failed send stops the timer. CountDownTimer.cancel does not call
				// onFinish, so onFinish is called directly to restore the buttons.
				if (msg.arg1 == 101) {
					//验证码没有发出，停止倒计时
					mTiemTimeCount.cancel();
					mTiemTimeCount.onFinish();
				}
				Toast.makeText(ForgetPasswordActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}
		};
	};
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops further ticks from updating the buttons of a destroyed activity.
		mTiemTimeCount.cancel();
	}
	private class TimeCount extends CountDownTimer {
		/**
		 * @param millisInFuture
		 *            The number of millis in the future from the call to
		 *            {@link #start()} until the countdown is done and
		 *            {@link #onFinish()} is called.
		 * @param countDownInterval
		 *            The interval along the way to receive
		 *            {@link #onTick(long)} callbacks.
		 */
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// 计时过程显示
			button_getCode_forgetpasswordAct.setText("重新发送(" + millisUntilFinished / 1000 + ")");
			button_getCode_forgetpasswordAct.setEnabled(false);
			// "Next" is enabled only while the countdown runs. onFinish disables it again, so
			// after 120 s the user must request a new code.
			button_next_forgetpasswordAct.setEnabled(true);
		}
		@Override
		public void onFinish() {
			button_getCode_forgetpasswordAct.setText("获取验证码");
			button_getCode_forgetpasswordAct.setEnabled(true);
			button_next_forgetpasswordAct.setEnabled(false);
		}
	}
}
