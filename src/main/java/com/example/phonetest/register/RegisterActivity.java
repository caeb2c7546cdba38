/*
 * Registers an account in two stages: first the phone number is verified with an SMS code, then
 * phone, password and nickname are posted as a form. The get-code tap validates the inputs into
 * fields and asks SMSUtils to send a code. The single handler, also given to SMSUtils.initSDK,
 * reads SMS outcomes from arg1, arg2 and obj, and HTTP outcomes from what 100 or 101. A completed
 * send starts a 120-second countdown that blocks resending. A completed code submission calls
 * submitUserInfo, whose thread posts back to the same handler, so the order is get code, enter
 * code, then submit.
 */
package com.example.phonetest.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.example.phonetest.R;
import com.example.phonetest.littleicon.ImgEditText;
import com.example.phonetest.login.LoginActivity;
import com.example.phonetest.utils.ButtonUtils;
import com.example.phonetest.utils.ConstantUtils;
import com.example.phonetest.utils.DialogUtils;
import com.example.phonetest.utils.SMSUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends Activity implements OnClickListener{

	private static final String TAG = "RegisterActivity";
	/**
	 * 发送验证码倒计时时间
	 */
	private TimeCount mTiemTimeCount;
	/**
	 * 发送短信
	 */
	private SMSUtils mSMSUtils;
	/**
	 * 监听短信
	 */
	private EventHandler eh;
	/**
	 * 返回按钮
	 */
	private ImageView imageView_back_registerAct;
	/**
	 * 输入的用户名(即手机号)
	 */
	private ImgEditText editText_username_registerAct;
	/**
	 * 输入的密码
	 */
	private ImgEditText editText_password_registerAct;
	/**
	 * 确认密码
	 */
	private ImgEditText editText_doublePwd_registerAct;
	/**
	 * 输入的昵称
	 */
	private ImgEditText editText_nickname_registerAct;
	/**
	 * 获取验证码按钮
	 */
	private Button button_getCode_registerAct;
	/**
	 * 验证码
	 */
	private ImgEditText editText_code_registerAct;
	/**
	 * 继续下一步按钮
	 */
	private Button button_goto_registerAct;
	/**
	 * 用户名(即手机号)
	 */
	private String phoneNumber;
	/**
	 * 密码
	 */
	private String password;
	/**
	 * 再次确认密码
	 */
	private String doublePwd;
	/**
	 * 昵称
	 */
	private String nickName;	
	private SharedPreferences sp;
	private Editor editor;
	/**
	 * 判断服务器返回的结果是否成功,默认为false
	 * true:注册成功,false:注册失败
	 */
	public boolean registerResult=false;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_register);
		
		// 120000 ms with 1000 ms ticks, so the button counts down from about 120 seconds. The one
		// timer is started again each time the SDK reports a code sent.
		mTiemTimeCount = new TimeCount(120000, 1000);
		
		initView();
		initEvent();
		
		mSMSUtils =new SMSUtils();
		// handler is a field initializer, so it already exists when onCreate passes it here.
		mSMSUtils.initSDK(RegisterActivity.this, handler);
		
		sp =getSharedPreferences("login_sp", Context.MODE_PRIVATE);
		editor =sp.edit();
		
	}

	private void initView() {
		
		imageView_back_registerAct = (ImageView)findViewById(R.id.imageView_back_registerAct);
		editText_username_registerAct = (ImgEditText)findViewById(R.id.editText_username_registerAct);
		editText_password_registerAct = (ImgEditText)findViewById(R.id.editText_password_registerAct);
		editText_doublePwd_registerAct = (ImgEditText)findViewById(R.id.editText_doublePwd_registerAct);
		editText_nickname_registerAct = (ImgEditText)findViewById(R.id.editText_nickname_registerAct);
		button_getCode_registerAct = (Button)findViewById(R.id.button_getCode_registerAct);
		editText_code_registerAct = (ImgEditText)findViewById(R.id.editText_code_registerAct);
		button_goto_registerAct = (Button)findViewById(R.id.button_goto_registerAct);
		
	}
	
	
	private void initEvent() {
		
		imageView_back_registerAct.setOnClickListener(this);
		button_getCode_registerAct.setOnClickListener(this);
		button_goto_registerAct.setOnClickListener(this);
	}
	
	
	@Override
	public void onClick(View view) {
		
		switch (view.getId()) {
		case R.id.imageView_back_registerAct:
			finish();
			break;
		case R.id.button_getCode_registerAct:
			
			if (!ButtonUtils.isFastDoubleClick()) {
				// Besides validating, checkUserInfo copies the inputs into the fields that
				// submitUserInfo later sends, so those fields hold the values from this tap, not
				// the current text boxes.
				if(checkUserInfo()){
					Log.i(TAG, "需要注册的手机号："+phoneNumber);
					mSMSUtils.sendValidateCode(phoneNumber);
					// The dialog is closed by the next message the handler receives, whether an
					// SMS result or an HTTP outcome.
					DialogUtils.showLoadingDialog(this, R.style.custom_dialog, R.layout.dialog_all_loading, 10,
							"等待验证码发送");
				}
			}
			break;
		case R.id.button_goto_registerAct:
			if (!ButtonUtils.isFastDoubleClick()) {
				// 进行短信验证
				String smsValidate = editText_code_registerAct.getText().toString().trim();
				// An empty code shows a toast and makes no SDK call.
				if (!TextUtils.isEmpty(smsValidate)) {
					
					// Country code "86" is fixed, and the number comes from the last get-code tap.
					// Its outcome is handled in handler under EVENT_SUBMIT_VERIFICATION_CODE,
					// which starts submitUserInfo.
					SMSSDK.submitVerificationCode("86",
							phoneNumber,
							editText_code_registerAct.getText().toString().trim());
				} else {
					Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * 检验输入用户数据的合法性
	 * @return true：合法；false：非法
	 */
	private boolean checkUserInfo() {
		
		// The four fields are assigned before any check, so they take the latest text even when
		// validation fails. For example, a 10-digit number fails on length, while 11 digits with
		// "abc123" entered twice passes. The nickname is never checked and may be empty.
		boolean isCorrect = false;
		
		phoneNumber 	= editText_username_registerAct.getText().toString().trim();
		password		= editText_password_registerAct.getText().toString().trim();
		doublePwd		= editText_doublePwd_registerAct.getText().toString().trim();
		nickName 		= editText_nickname_registerAct.getText().toString().trim();
		
		if (TextUtils.isEmpty(phoneNumber)
				|| TextUtils.isEmpty(password)) {
			Toast.makeText(this, "手机号或者密码不能为空", Toast.LENGTH_SHORT).show();
		} else {
			// Only the length is checked; the characters are not tested to be digits.
			if (phoneNumber.length() != 11) {
				Toast.makeText(this, "输入的用户名不合法", Toast.LENGTH_SHORT).show();
				return isCorrect;
			}
			if (password.length() < 6 || password.length() > 15) {
				Toast.makeText(this, "密码长度不能小于6位且不能大于15位",
						Toast.LENGTH_SHORT).show();
				return isCorrect;
			}
			if (!password.equals(doublePwd)) {
				Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT)
						.show();
				
			} else {
		
				isCorrect = true;
			}
		}	
		return isCorrect;
		
	};
	
	/**
	 * 对请求参数进行URL编码，null值编码为"null"
	 */
	private static String encodeParam(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return String.valueOf(value);
		}
	}
	
	/**
	 * 提交用户注册信息给服务器
	 */
	private void submitUserInfo() {
		
		DialogUtils.showLoadingDialog(this, R.style.custom_dialog,R.layout.dialog_all_loading, 10, "正在提交用户信息");
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				// 用户信息放在请求体中，密码不出现在地址中
				final String form = "phone=" + encodeParam(phoneNumber) + "&" + "password=" + encodeParam(password)
						+ "&" + "nickname=" + encodeParam(nickName);
				
				Log.i(TAG, "提交到的服务端地址：" + ConstantUtils.URL_REGISTER);
				HttpClient mHttpClient = new DefaultHttpClient();
				HttpPost mHttpPost = new HttpPost(ConstantUtils.URL_REGISTER);
				try {
					StringEntity entity = new StringEntity(form, "UTF-8");
					entity.setContentType("application/x-www-form-urlencoded");
					mHttpPost.setEntity(entity);
					HttpResponse mHttpResponse = mHttpClient.execute(mHttpPost);
					// As in the reset flow, only status 200 yields what 100; any other status is
					// reported as 101 with the status line.
					if (mHttpResponse.getStatusLine().getStatusCode() == 200) {
						String json_string = EntityUtils.toString(mHttpResponse.getEntity());
						Message msg =Message.obtain();
						msg.what = 100;
						msg.obj = json_string;
						handler.sendMessage(msg);
					} else {
						String json_string="Error Response:"+mHttpResponse.getStatusLine().toString();
	   	                Message msg =Message.obtain();
	   	                msg.what = 101;
	   	                msg.obj = json_string;
	   	                handler.sendMessage(msg);
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					handler.obtainMessage(101, e.toString()).sendToTarget();
				} catch (ParseException e) {
					e.printStackTrace();
					handler.obtainMessage(101, e.toString()).sendToTarget();
				} catch (IOException e) {				
					e.printStackTrace();
					handler.obtainMessage(101, e.toString()).sendToTarget();
				}
			}
		}).start();		
	}
	
	
	/**
	 * 注册页面的消息处理
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Runs for every message, including SMS events such as the country list, so any of
			// them ends the current loading dialog.
			DialogUtils.cancelLoadingdialog();
			int event = msg.arg1;
			int result = msg.arg2;
			Object data = msg.obj;
			Log.e("event", "event=" + event);
			
			/**
			 * 短信验证成功的回调
			 */
			if (result == SMSSDK.RESULT_COMPLETE) {
				// 验证码提交成功后，提交用户信息
				if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
					Log.i(TAG, "提交验证码成功");
					// The account is posted only after the SDK accepts the code, and it uses the
					// fields stored by the last successful checkUserInfo.
					submitUserInfo();
					// 收到验证的短信后的操作
				} else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
					 // 已经开始倒计时计时
					mTiemTimeCount.start();
					button_getCode_registerAct.setEnabled(false);
					// The next-step button is enabled only after a code was sent;
					// TimeCount.onFinish disables it again when the 120 seconds run out.
					button_goto_registerAct.setEnabled(true);
					Log.i(TAG, "验证码已经发送");
					// 返回支持发送验证码的国家列表
				} else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {

					Toast.makeText(RegisterActivity.this, "获取国家列表成功",
							Toast.LENGTH_SHORT).show();
					Log.i(TAG, "获取国家列表成功");
				}
			} else if (data instanceof Throwable) {
				((Throwable) data).printStackTrace();
				// The text depends on the event: a failed submission means a wrong code, and any
				// other failure is reported as a failed send.
				Toast.makeText(RegisterActivity.this, event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE ? "验证码错误"
						: "验证码发送失败", Toast.LENGTH_SHORT).show();
			}
			switch (msg.what)
			{
				case 100: 	
							try {
								String interent_result = (String) msg.obj;
								JSONObject jsonObject =new JSONObject(interent_result);
								String status = jsonObject.optString("status");
								Log.i(TAG, "status"+status);
								// Only this exact status text counts as an existing user, which
								// clears the form. Any other status, including a missing one, is
								// treated as success and opens the login screen.
								if(!status.equals("用户已经存在")){									
									Toast.makeText(RegisterActivity.this, interent_result, Toast.LENGTH_LONG).show();
									Intent intent =new Intent(RegisterActivity.this,LoginActivity.class);									
									startActivity(intent);
									RegisterActivity.this.finish();
								}else{
									resetView();
									Toast.makeText(RegisterActivity.this,interent_result, Toast.LENGTH_LONG).show();																	
								}		
								
							} catch (JSONException e) {			
								e.printStackTrace();
								Log.i(TAG, (String) msg.obj);
								// Reply text that is not JSON is shown to the user as a network
								// failure, and the raw text is logged.
								Toast.makeText(RegisterActivity.this,"网络连接失败", Toast.LENGTH_SHORT).show();
							}							
							
						break;
				case 101: 	
										String json_string1=(String) msg.obj;
										Log.i(TAG, json_string1);
										Toast.makeText(RegisterActivity.this,"网络连接失败", Toast.LENGTH_SHORT).show();
									break;
				default: break;
			}		

		}
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the countdown so that onTick and onFinish do not update the buttons after the
		// activity is gone.
		mTiemTimeCount.cancel();
	}

	/**
	 * 输入手机号码或者密码错误后清空界面上的数据，重新输入
	 */
	protected void resetView() {
		editText_username_registerAct.setText("");
		editText_password_registerAct.setText("");
		editText_doublePwd_registerAct.setText("");
		editText_nickname_registerAct.setText("");
		editText_code_registerAct.setText("");
		//友好提示在用户名
		editText_username_registerAct.setHint("请重新输入手机号");
	}

	/** 
	 * 倒计时类
	 */
	private class TimeCount extends CountDownTimer {
	/**
	 * Drives the resend button. Each tick shows the whole seconds left; for example, 119500 ms
	 * remaining displays 119.
	 */
	public TimeCount(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
	}
	
	@Override
	public void onTick(long millisUntilFinished) {
		// Disables the button again on each tick, so it cannot be re-enabled while the countdown
		// runs.
		button_getCode_registerAct.setEnabled(false);
		button_getCode_registerAct.setText("重新发送(" + millisUntilFinished / 1000+ ")");
	}
	@Override
	public void onFinish() {
		// Re-enables resending but disables the next-step button, so a new code is needed before
		// the code can be submitted.
		button_getCode_registerAct.setText("获取验证码");
		button_getCode_registerAct.setEnabled(true);
		button_goto_registerAct.setEnabled(false);
	}
}
}
