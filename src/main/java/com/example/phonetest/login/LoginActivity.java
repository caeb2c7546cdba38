/*
 * Handles sign-in and its two side routes. In onStart, a username saved in the "login_sp"
 * preferences skips straight to FunctionActivity, unless the "changeUser" extra is true, in which
 * case the name is only filled in. The login button posts a form on a worker thread, and mHandler
 * passes the reply to JsonStringToObject on the UI thread. That method fills userInfo, which
 * saveUserInfo then writes to preferences without the password. The forgot-password link forwards
 * the typed number to ForgetPasswordActivity.
 */
package com.example.phonetest.login;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.phonetest.R;
import com.example.phonetest.entity.UserInfo;
import com.example.phonetest.functionmenu.FunctionActivity;
import com.example.phonetest.littleicon.ImgEditText;
import com.example.phonetest.register.RegisterActivity;
import com.example.phonetest.utils.ConstantUtils;
import com.example.phonetest.utils.DialogUtils;

import java.io.IOException;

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

/**
 * 登陆界面
 */
public class LoginActivity extends Activity implements View.OnClickListener {
	private static final String TAG="LoginActivity";
	private ImgEditText editText_username_loginAct;
	private ImgEditText editText_password_LoginAct;
	private Button button_login_loginAct;
	private TextView textView_forgetPwd_loginAct;
	private TextView textView_register_loginAct;
	/**
	 * Set in JsonStringToObject and read in saveUserInfo right after, so the save must follow the
	 * parse.
	 */
	private UserInfo userInfo;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login);
		initView();
		initEvent();
	}
	/**
	 * 初始化页面中的各个控件
	 */
	private void initView() {
		editText_username_loginAct = (ImgEditText) findViewById(R.id.editText_username_loginAct);
		editText_password_LoginAct = (ImgEditText) findViewById(R.id.editText_password_LoginAct);
		button_login_loginAct = (Button) findViewById(R.id.button_login_loginAct);
		textView_forgetPwd_loginAct = (TextView) findViewById(R.id.textView_forgetPwd_loginAct);
		textView_register_loginAct = (TextView) findViewById(R.id.textView_register_loginAct);
	}
	/**
	 * 对页面中的控件设置监听器
	 */
	private void initEvent(){
		button_login_loginAct.setOnClickListener(this);
		textView_forgetPwd_loginAct.setOnClickListener(this);
		textView_register_loginAct.setOnClickListener(this);
	}
	@Override
	protected void onStart() {
		super.onStart();
		//从本地SharedPreferences获取用户信息，获取到则直接自动登陆
		SharedPreferences sp=getSharedPreferences("login_sp", MODE_PRIVATE);
		// The null default marks "no saved login" and skips both auto-login and pre-filling.
		String username=sp.getString("username", null);
		//changeUser为true时不自动登陆，只填充用户名输入框
		if( username!=null){
			boolean changeUser=getIntent().getBooleanExtra("changeUser", false);
			if (!changeUser) {
				//本地保存有登陆信息，则可以自动登陆
				Intent intent=new Intent(this, FunctionActivity.class);
				startActivity(intent);
				finish();
			}
			editText_username_loginAct.setText(username);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_login_loginAct://登陆按钮的点击事件
			checkUserInfo();
			break;
		case R.id.textView_register_loginAct://注册
			Intent registerIntent=new Intent(this, RegisterActivity.class);
			startActivity(registerIntent);
			break;
		case R.id.textView_forgetPwd_loginAct://忘记密码
			//获取需要找回密码的用户名
			String phoneNumber = editText_username_loginAct.getText().toString().trim();
			// Only emptiness and an exact length of 11 are checked. "1380013800" (10 characters)
			// is rejected, but non-digit characters are not checked.
			if (TextUtils.isEmpty(phoneNumber)) {
				Toast.makeText(this, "请输入需要找回密码的手机号", Toast.LENGTH_SHORT).show();
				Log.i("LoginActivity", "请输入需要找回密码的手机号");
			}else if(phoneNumber.length()!=11){
				Toast.makeText(this, "你输入的手机号码有误", Toast.LENGTH_SHORT).show();
				Log.i("LoginActivity", "你输入的手机号码有误");
			}else{
				Intent forgetpasswordIntent=new Intent(this, ForgetPasswordActivity.class);
				forgetpasswordIntent.putExtra("phoneNumber", phoneNumber);
				startActivity(forgetpasswordIntent);
			}
			break;
		default:
			break;
		}
	}
	/**
	 * 使用post方式向服务器提交用户登陆信息，密码放在请求体中而不在地址中
	 */
	private void checkUserInfo() {
		//显示加载框
		DialogUtils.showLoadingDialog(this, R.style.custom_dialog, R.layout.dialog_all_loading, 10, "正在登陆");
		new Thread(new Runnable() {
			// These initialisers run when the Runnable is built on the UI thread, so the EditTexts
			// are read there and run() uses only the copied strings.
			String username=editText_username_loginAct.getText().toString().trim();
			String password=editText_password_LoginAct.getText().toString().trim();
			String url = ConstantUtils.URL_LOGIN;
			// Uri.encode escapes & and =, so a password containing them stays one form field.
			String form = "phone="+Uri.encode(username)+"&password="+Uri.encode(password);
			@Override
			public void run() {
				String result=null;
				HttpClient mHttpClient = new DefaultHttpClient();
				HttpPost mHttpPost = new HttpPost(url);
				try {
					StringEntity entity = new StringEntity(form, "UTF-8");
					// The form content type tells the server to parse the body as key=value pairs.
					entity.setContentType("application/x-www-form-urlencoded");
					mHttpPost.setEntity(entity);
					HttpResponse mHttpResponse = mHttpClient.execute(mHttpPost);
					if (mHttpResponse.getStatusLine().getStatusCode() == 200) {
						result = EntityUtils.toString(mHttpResponse.getEntity());
						Message msg = Message.obtain();
						msg.what = 100;
						msg.obj = result;
						mHandler.sendMessage(msg);
					} else {
						result = "Error Response:" + mHttpResponse.getStatusLine().toString();
						Message msg = Message.obtain();
						msg.what=101;
						msg.obj=result;
						mHandler.sendMessage(msg);
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					// This two-argument form leaves arg1 at 0, and the handler does not read it.
					mHandler.obtainMessage(101, e.toString()).sendToTarget();
				} catch (ParseException e) {
					e.printStackTrace();
					mHandler.obtainMessage(101, e.toString()).sendToTarget();
				} catch (IOException e) {
					e.printStackTrace();
					mHandler.obtainMessage(101, e.toString()).sendToTarget();
				}
				//返回数据含有用户密码，只记录是否收到结果
				Log.i(TAG, "Result received:" + (result != null));
			}
		}).start();
	}

	protected void JsonStringToObject(String result) {
		try {
			JSONObject object = new JSONObject(result);
			//status字段的属性值为"error"说明登录验证未通过，通过则返回userInfo对象
			if(object.optString("status").equals("error")){
				Toast.makeText(LoginActivity.this, "用户名或者密码错误", Toast.LENGTH_SHORT).show();
			}else{
				JSONObject userInfo_Object = object.optJSONObject("userInfo");
				userInfo=new UserInfo();
				// The phone number stored locally comes from the server's u_Name field.
				userInfo.setPhone(userInfo_Object.optString("u_Name"));
				userInfo.setPassword(userInfo_Object.optString("u_Pwd"));
				userInfo.setNickname(userInfo_Object.optString("u_NickName"));
				userInfo.setRegisterTime(userInfo_Object.optString("u_RegTime"));
				//登录成功将用户信息保存到本地
				saveUserInfo();
				Intent functionIntent=new Intent(LoginActivity.this, FunctionActivity.class);
				startActivity(functionIntent);
				finish();
			}
		} catch (JSONException e) {
			Log.i(TAG, "JSON数据解析出现异常");
			e.printStackTrace();
		}

	}
	private void saveUserInfo() {
		//将用户登陆的信息存到本地，第二次启动该APP的时候，不用再次输入用户名密码登陆
		SharedPreferences sp=getSharedPreferences("login_sp", MODE_PRIVATE);
		SharedPreferences.Editor editor=sp.edit();
		if(userInfo!=null){
			String username=userInfo.getPhone();
			String registerTime=userInfo.getRegisterTime();
			String nickname=userInfo.getNickname();
			editor.putString("username", username);
			//密码不保存到本地，并清除以前保存的密码
			editor.remove("password");
			editor.putString("register_time", registerTime);
			editor.putString("nickname", nickname);
			// commit writes the preferences to disk synchronously on the UI thread.
			editor.commit();
			Log.i(TAG, "保存用户数据到本地成功");
		}else{
			Log.i(TAG, "用户数据为空");
		}
	}
	private Handler mHandler=new Handler(){
		public void handleMessage(Message msg) {
			//取消加载框
			DialogUtils.cancelLoadingdialog();
			String result;
			switch (msg.what) {
			case 100:
				result = (String) msg.obj;
				JsonStringToObject(result);
				break;
			case 101:
				result = (String) msg.obj;
				Log.i(TAG, result);
				Toast.makeText(LoginActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}
		};
	};
}
