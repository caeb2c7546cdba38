/*
 * Robolectric tests that drive the login, registration, forgotten-password and reset screens
 * through their views. The account server is started before each test, and verification codes are
 * read back from the server's output or the SMSSDK log. Helpers type into fields, click with
 * spacing, and poll until a screen finishes or a toast appears. Assertions check toast texts,
 * which screen opens next, what the login preferences keep, and that passwords never appear in the
 * server log. Accounts persist across tests in one process, so each test uses its own phone
 * numbers to avoid hitting an existing user.
 */
package com.example.phonetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;

import com.example.phonetest.functionmenu.FunctionActivity;
import com.example.phonetest.littleicon.ImgEditText;
import com.example.phonetest.login.ForgetPasswordActivity;
import com.example.phonetest.login.LoginActivity;
import com.example.phonetest.login.ResetPwdActivity;
import com.example.phonetest.register.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 账号：登录、短信验证码注册、找回并重置密码，对着账号服务器和短信SDK的替身 */
public class AccountsTest extends AppTestSupport {

	@Before
	public void setUp() throws Exception {
		// This starts the server or restarts it after a test stopped it; registered users are kept
		// either way.
		startAccountServer();
	}

	private static LoginActivity launch() {
		return start(LoginActivity.class, new Intent(Intent.ACTION_MAIN));
	}

	private static SharedPreferences loginSp() {
		// This is the same preferences file whose username and password entries the assertions
		// inspect for a saved login.
		return RuntimeEnvironment.getApplication().getSharedPreferences("login_sp", Context.MODE_PRIVATE);
	}

	/** 登录，等到服务器的回复处理完 */
	private static void login(LoginActivity login, String phone, String password) throws Exception {
		type(login, R.id.editText_username_loginAct, phone);
		type(login, R.id.editText_password_LoginAct, password);
		// Reset so the wait below reacts only to a toast caused by this click.
		ShadowToast.reset();
		click(login, R.id.button_login_loginAct);
		// Returns when the screen finishes (success) or any toast appears (failure), or when
		// waitFor's time runs out.
		waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
	}

	@Test
	public void loginSavesUserAndOpensFunctionMenu() throws Exception {
		serverPost("register", "phone=13800000001&password=secret1");
		LoginActivity login = launch();
		// Stopped after the screen is up, so the login request fails with a network error and the
		// loading dialog must be dismissed.
		stopAccountServer();
		login(login, "13800000001", "secret1");
		assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Restarted; the user registered above is still there.
		startAccountServer();

		login(login, "13800000001", "wrong12");
		assertEquals("用户名或者密码错误", ShadowToast.getTextOfLatestToast());
		// A failed login must not save anything.
		assertNull(loginSp().getString("username", null));

		login(login, "13800000001", "secret1");
		next(login, FunctionActivity.class);
		assertTrue(login.isFinishing());
		assertEquals("13800000001", loginSp().getString("username", null));
		// Only the username is kept after success, never the password.
		assertNull(loginSp().getString("password", null));
		// The password must not show up in the server's access log.
		assertFalse(serverLog().contains("secret1"));
	}

	@Test
	public void savedUserGoesOnToFunctionMenu() {
		// With saved credentials, the login screen moves straight on without any click.
		loginSp().edit().putString("username", "13800000002").putString("password", "secret2").commit();
		LoginActivity login = launch();
		next(login, FunctionActivity.class);
		assertTrue(login.isFinishing());
	}

	private static RegisterActivity fillRegister(String phone, String password, String again) {
		LoginActivity login = launch();
		click(login, R.id.textView_register_loginAct);
		RegisterActivity register = follow(login, RegisterActivity.class);
		type(register, R.id.editText_username_registerAct, phone);
		type(register, R.id.editText_password_registerAct, password);
		type(register, R.id.editText_doublePwd_registerAct, again);
		type(register, R.id.editText_nickname_registerAct, "小明");
		return register;
	}

	@Test
	public void registerWithSmsCodeThenLogin() throws Exception {
		RegisterActivity register = fillRegister("13800000003", "secret3", "secret3");
		click(register, R.id.button_getCode_registerAct);
		// After a valid code request, the register button becomes enabled.
		assertTrue(register.findViewById(R.id.button_goto_registerAct).isEnabled());
		type(register, R.id.editText_code_registerAct, smsCode("13800000003"));
		click(register, R.id.button_goto_registerAct);
		waitFor(() -> register.isFinishing());
		next(register, LoginActivity.class);

		LoginActivity login = launch();
		login(login, "13800000003", "secret3");
		next(login, FunctionActivity.class);
		assertFalse(serverLog().contains("secret3"));
	}

	@Test
	public void registerRejectsBadInputWrongCodeAndExistingUser() throws Exception {
		// Each row is phone, password, repeated password and expected toast: empty phone, 10-digit
		// phone, 5-character password, and mismatched repeat.
		String[][] bad = { { "", "secret4", "secret4", "手机号或者密码不能为空" },
				{ "1380000000", "secret4", "secret4", "输入的用户名不合法" },
				{ "13800000004", "12345", "12345", "密码长度不能小于6位且不能大于15位" },
				{ "13800000004", "secret4", "secret5", "两次输入的密码不一致" } };
		for (String[] c : bad) {
			RegisterActivity register = fillRegister(c[0], c[1], c[2]);
			click(register, R.id.button_getCode_registerAct);
			assertEquals(c[3], ShadowToast.getTextOfLatestToast());
			// Any input error must leave the register button disabled.
			assertFalse(register.findViewById(R.id.button_goto_registerAct).isEnabled());
		}

		RegisterActivity register = fillRegister("13800000004", "secret4", "secret4");
		click(register, R.id.button_goto_registerAct);
		assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
		click(register, R.id.button_getCode_registerAct);
		String code = smsCode("13800000004");
		// This picks a code that surely differs from the real one: if the real code is "0000",
		// "0001" is typed instead.
		type(register, R.id.editText_code_registerAct, code.equals("0000") ? "0001" : "0000");
		click(register, R.id.button_goto_registerAct);
		// A wrong code finishes nothing that could be waited on, so the test sleeps for a fixed
		// time and then drains the looper.
		Thread.sleep(300);
		idle();
		assertFalse(register.isFinishing());
		// The account must not exist, so a direct login returns an error.
		assertTrue(serverPost("login", "phone=13800000004&password=secret4").contains("error"));

		// Registered directly first, so the screen's registration of the same phone hits the
		// existing-user case.
		serverPost("register", "phone=13800000005&password=other5");
		RegisterActivity existing = fillRegister("13800000005", "secret5", "secret5");
		click(existing, R.id.button_getCode_registerAct);
		type(existing, R.id.editText_code_registerAct, smsCode("13800000005"));
		click(existing, R.id.button_goto_registerAct);
		// String.valueOf turns a missing toast text into "null", so the check does not throw.
		waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("用户已经存在"));
		assertTrue(ShadowToast.getTextOfLatestToast().contains("用户已经存在"));
		assertFalse(existing.isFinishing());
		// After the existing-user error, the phone field is cleared.
		assertEquals("", ((ImgEditText) existing.findViewById(R.id.editText_username_registerAct)).getText());
	}

	/** 在忘记密码界面获取验证码，等服务器回复 */
	private static void requestCode(ForgetPasswordActivity forget, String status) throws Exception {
		ShadowToast.reset();
		click(forget, R.id.button_getCode_forgetpasswordAct);
		waitFor(() -> forget.isFinishing() || ShadowToast.getLatestToast() != null);
		assertEquals(status, ShadowToast.getTextOfLatestToast());
	}

	/**
	 * The phone is typed on the login screen before following the link, so the forgotten-password
	 * screen starts with it.
	 */
	private static ForgetPasswordActivity forgetFromLogin(String phone) {
		LoginActivity login = launch();
		type(login, R.id.editText_username_loginAct, phone);
		click(login, R.id.textView_forgetPwd_loginAct);
		return follow(login, ForgetPasswordActivity.class);
	}

	@Test
	public void forgottenPasswordIsResetWithServerCode() throws Exception {
		serverPost("register", "phone=13800000006&password=old6666");
		ForgetPasswordActivity forget = forgetFromLogin("13800000006");
		// Without the server the request fails, and the button must be enabled again and show its
		// original label.
		stopAccountServer();
		requestCode(forget, "网络连接失败");
		Button getCode = (Button) forget.findViewById(R.id.button_getCode_forgetpasswordAct);
		assertTrue(getCode.isEnabled());
		assertEquals("获取验证码", getCode.getText().toString());
		startAccountServer();
		requestCode(forget, "验证码已发送");
		// The code is read from the server's own output, not from the SMS log.
		type(forget, R.id.editText_verificationCode_forgetpasswordAct, serverCode("13800000006"));
		click(forget, R.id.button_next_forgetpasswordAct);
		waitFor(() -> forget.isFinishing());
		ResetPwdActivity reset = follow(forget, ResetPwdActivity.class);

		type(reset, R.id.editText_firstPwd_resetpwdAct, "new6666");
		type(reset, R.id.editText_secondPwd_resetpwdAct, "new6666");
		click(reset, R.id.button_submit_resetpwdAct);
		waitFor(() -> reset.isFinishing());
		assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
		LoginActivity login = follow(reset, LoginActivity.class);
		login(login, "13800000006", "new6666");
		next(login, FunctionActivity.class);
		assertFalse(serverLog().contains("new6666"));
	}

	@Test
	public void forgottenPasswordChecksPhoneCodeAndDailyLimit() throws Exception {
		LoginActivity login = launch();
		click(login, R.id.textView_forgetPwd_loginAct);
		// With no phone and then a 10-digit phone, only toasts appear and no screen is started.
		assertEquals("请输入需要找回密码的手机号", ShadowToast.getTextOfLatestToast());
		type(login, R.id.editText_username_loginAct, "1380000000");
		click(login, R.id.textView_forgetPwd_loginAct);
		assertEquals("你输入的手机号码有误", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(login).getNextStartedActivity());

		// An unregistered number sends the user to registration instead.
		ForgetPasswordActivity unknown = forgetFromLogin("13800000099");
		ShadowToast.reset();
		click(unknown, R.id.button_getCode_forgetpasswordAct);
		waitFor(() -> unknown.isFinishing());
		next(unknown, RegisterActivity.class);

		serverPost("register", "phone=13800000007&password=old7777");
		ForgetPasswordActivity forget = forgetFromLogin("13800000007");
		requestCode(forget, "验证码已发送");
		click(forget, R.id.button_next_forgetpasswordAct);
		assertEquals("验证码还未填写", ShadowToast.getTextOfLatestToast());
		String code = serverCode("13800000007");
		// This picks a six-digit code that surely differs from the real one.
		type(forget, R.id.editText_verificationCode_forgetpasswordAct, code.equals("000000") ? "000001" : "000000");
		ShadowToast.reset();
		click(forget, R.id.button_next_forgetpasswordAct);
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(forget.isFinishing());

		// The unknown-number request and the one above were the first two of the day, so requests
		// 3 to 5 succeed and the sixth reaches the limit.
		for (int i = 3; i <= 5; i++) {
			requestCode(forget, "验证码已发送");
		}
		requestCode(forget, "今天获取验证码的次数已达上限");
	}

	@Test
	public void resetPasswordChecksBothEntries() {
		// Each row is first entry, second entry and expected toast.
		String[][] bad = { { "", "", "不能为空" }, { "secret8", "secret9", "两次密码不一致" },
				{ "12345", "12345", "密码长度不能小于6位或者小于15位" } };
		// The reset screen is started directly, with the phone it needs passed as an extra.
		ResetPwdActivity reset = start(ResetPwdActivity.class, new Intent().putExtra("phoneNumber", "13800000008"));
		for (String[] c : bad) {
			type(reset, R.id.editText_firstPwd_resetpwdAct, c[0]);
			type(reset, R.id.editText_secondPwd_resetpwdAct, c[1]);
			click(reset, R.id.button_submit_resetpwdAct);
			assertEquals(c[2], ShadowToast.getTextOfLatestToast());
		}
		assertFalse(reset.isFinishing());
	}
}
