/*
 * Lets a user set a new password for the phone number handed over in the launching Intent. Tapping
 * submit checks that both entries match and are 6 to 15 characters after trimming, and stores the
 * accepted value in a field. It then shows a loading dialog and posts a form-encoded request from
 * a background thread. That thread never touches views: it passes the response body (what 100) or
 * an error text (what 101) to mHandler. mHandler closes the dialog and, on a parsable reply, shows
 * the server's status field and moves on to the login screen.
 */
package com.example.phonetest.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import com.example.phonetest.R;
import com.example.phonetest.littleicon.ImgEditText;
import com.example.phonetest.utils.ButtonUtils;
import com.example.phonetest.utils.ConstantUtils;
import com.example.phonetest.utils.DialogUtils;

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

public class ResetPwdActivity extends Activity implements OnClickListener {

	protected static final String TAG = "ResetPwdActivity";
	private ImageView imageView_back_resetpwdAct;
	private ImgEditText editText_firstPwd_resetpwdAct;
	private ImgEditText editText_secondPwd_resetpwdAct;
	private Button button_submit_resetpwdAct;
	/**
	 * Set only when checkLegitimacy passes; the worker thread in submitInfo reads it, so
	 * validation must come before the request.
	 */
	private String password;
	/**
	 * Read from the "phoneNumber" Intent extra in onCreate; if the extra is absent it stays null,
	 * and encodeParam then sends the text "null".
	 */
	private String phoneNumber;	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_resetpwd);
		
		phoneNumber = getIntent().getStringExtra("phoneNumber");	
		
		// initView must run before initEvent, because the listeners are attached to the views that
		// initView looks up.
		initView();
		initEvent();		
	}

	private void initView() {
		
		imageView_back_resetpwdAct = (ImageView) findViewById(R.id.imageView_back_resetpwdAct);
		editText_firstPwd_resetpwdAct = (ImgEditText) findViewById(R.id.editText_firstPwd_resetpwdAct);
		editText_secondPwd_resetpwdAct = (ImgEditText) findViewById(R.id.editText_secondPwd_resetpwdAct);
		button_submit_resetpwdAct = (Button) findViewById(R.id.button_submit_resetpwdAct);
	}
	
	private void initEvent() {
		
		imageView_back_resetpwdAct.setOnClickListener(this);
		button_submit_resetpwdAct.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageView_back_resetpwdAct :
				finish();
				break;
		case R.id.button_submit_resetpwdAct:
				// A tap that ButtonUtils flags as a fast double click is ignored, so one burst of
				// taps does not start two requests.
				if(!ButtonUtils.isFastDoubleClick()){
					if(checkLegitimacy()){
						submitInfo();
					}
				}
			break;

		default:
			break;
		}
		
	}
	
	/**
	 * Returns true only when both trimmed entries are non-empty, identical and 6 to 15 characters
	 * long, and only then copies the value into password. For example, "abc12" twice fails on
	 * length 5, while "abc123" twice passes.
	 */
	private boolean checkLegitimacy() {
		
		boolean isLegitimacy = false;
		
		String firstPwd = editText_firstPwd_resetpwdAct.getText().toString().trim();
		String secondPwd = editText_secondPwd_resetpwdAct.getText().toString().trim();
		
		if (TextUtils.isEmpty(firstPwd)|| TextUtils.isEmpty(secondPwd)) {
			Toast.makeText(this, "不能为空", Toast.LENGTH_SHORT).show();
			return isLegitimacy;
		}
		if (!firstPwd.equals(secondPwd)) {
			Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
		} else {
			// Both bounds are inclusive: lengths 6 and 15 pass, 5 and 16 are rejected.
			if(firstPwd.length()<6||firstPwd.length()>15){
				Toast.makeText(this, "密码长度不能小于6位或者小于15位", Toast.LENGTH_SHORT).show();
			}else{
				this.password = firstPwd;
				isLegitimacy = true;
			}
		}
		return isLegitimacy;
	}
	
	/**
	 * URL-encodes a form parameter value; a null value becomes "null"
	 */
	private static String encodeParam(String value) {
		try {
			// Encodes the value as a form value, so a password such as "a+b c" is sent as
			// "a%2Bb+c" and cannot break the "&"-separated body.
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return String.valueOf(value);
		}
	}
	
	private void submitInfo() {		
		
		// The dialog stays up until mHandler handles either outcome message, because handleMessage
		// cancels it first.
		DialogUtils.showLoadingDialog(this, R.style.custom_dialog,R.layout.dialog_all_loading, 10, "正在重置密码");
		
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				// the new password goes in the request body, not in the URL
				final String form = "phone=" + encodeParam(phoneNumber) + "&password=" + encodeParam(password);
				HttpClient mHttpClient = new DefaultHttpClient();
				HttpPost mHttpPost = new HttpPost(ConstantUtils.URL_MODIFY_CODE);
				try {
					StringEntity entity = new StringEntity(form, "UTF-8");
					entity.setContentType("application/x-www-form-urlencoded");
					mHttpPost.setEntity(entity);
					HttpResponse mHttpResponse = mHttpClient.execute(mHttpPost);
					// Only status 200 counts as a reply. Any other code, including other 2xx
					// codes, goes to what 101 with the status line as the text.
					if (mHttpResponse.getStatusLine().getStatusCode() == 200) {
						String json_string = EntityUtils.toString(mHttpResponse.getEntity());
						Message msg =Message.obtain();
						msg.what = 100;
						msg.obj = json_string;
						mHandler.sendMessage(msg);

					} else {
						String json_string="Error Response:"+mHttpResponse.getStatusLine().toString();
     	                Message msg =Message.obtain();
     	                msg.what = 101;
     	                msg.obj = json_string;
     	                mHandler.sendMessage(msg);
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					// Each of the three caught exception types is turned into a 101 message, so
					// the loading dialog still gets closed when the request fails.
					mHandler.obtainMessage(101, e.toString()).sendToTarget();
				} catch (ParseException e) {
					e.printStackTrace();
					mHandler.obtainMessage(101, e.toString()).sendToTarget();
				} catch (IOException e) {				
					e.printStackTrace();
					mHandler.obtainMessage(101, e.toString()).sendToTarget();
				}
			}
		}).start();
	}
	
    /**
     * Built as a field with the no-argument constructor while the activity is created on the main
     * thread, so handleMessage runs there and may show toasts and start activities.
     */
    private Handler mHandler=new Handler(){
		
		@Override
		public void handleMessage(Message msg) {
			DialogUtils.cancelLoadingdialog();
			String internet_result =(String) msg.obj;			
			switch (msg.what) 
			{
				case 100:
					JSONObject jsonObject;
					try {
						// Any reply that parses as JSON leads to the login screen whatever its
						// status says; only a parse failure keeps the user here, and then it is
						// just logged.
						jsonObject = new JSONObject(internet_result);
						String status = jsonObject.optString("status");
						Toast.makeText(ResetPwdActivity.this, status, Toast.LENGTH_SHORT).show();
						
						Intent loginIntent =new Intent(ResetPwdActivity.this,LoginActivity.class);
						startActivity(loginIntent);
						ResetPwdActivity.this.finish();
					} catch (JSONException e) {
						Log.i(TAG, "解析json数据出错");
						e.printStackTrace();
					}
					break;
				case 101:
					String error=(String) msg.obj;
					Log.i(TAG,error);
					// The user sees a generic network message; the status line or exception text
					// goes only to the log.
					Toast.makeText(ResetPwdActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
			}
		}
	};
}
