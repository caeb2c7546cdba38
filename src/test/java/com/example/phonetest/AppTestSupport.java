/*
 * Base class for Robolectric tests. It runs one account server per test process, reads
 * verification codes back from that server's output or from the SMSSDK log tag, and provides
 * helpers to start activities, type, click, check started intents and wait for background replies.
 * Every activity started through start is tracked, and all of them are paused and stopped after
 * each test.
 */
package com.example.phonetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import accountserver.AccountServer;
import com.sun.net.httpserver.HttpServer;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.example.phonetest.littleicon.ImgEditText;
import com.example.phonetest.utils.ButtonUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** 测试共用：进程内的账号服务器替身和操作界面的小工具 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
	/**
	 * Collects all server output, including access lines, for serverLog and serverCode.
	 */
	private static ByteArrayOutputStream serverOut;
	private static AccountServer accountServer;
	private static HttpServer server;

	/** 账号服务器替身，每个测试进程一个，停下后再启动时用户还在 */
	protected static synchronized void startAccountServer() throws Exception {
		// The server object is created once, so accounts survive stopAccountServer and a later
		// start.
		if (serverOut == null) {
			serverOut = new ByteArrayOutputStream();
			accountServer = new AccountServer(new PrintStream(serverOut, true, "UTF-8"));
		}
		if (server == null) {
			// server is non-null only while the server is listening.
			server = accountServer.start(AccountServer.PORT);
		}
	}

	/** 停下账号服务器，就像没有网络 */
	protected static synchronized void stopAccountServer() {
		// Must follow startAccountServer: while the server is stopped, server is null and this
		// throws NullPointerException.
		server.stop(0);
		server = null;
	}

	/** 直接向服务器提交表单，作为测试的前提 */
	protected static String serverPost(String path, String form) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + AccountServer.PORT + "/" + path)
				.openConnection();
		// setDoOutput makes HttpURLConnection send a POST, with the form as its body.
		connection.setDoOutput(true);
		try (OutputStream out = connection.getOutputStream()) {
			out.write(form.getBytes(StandardCharsets.UTF_8));
		}
		// An error status makes getInputStream throw, which fails the calling test.
		try (InputStream in = connection.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** 服务器的输出，含访问日志 */
	protected static String serverLog() {
		return serverOut.toString(StandardCharsets.UTF_8);
	}

	/** 服务器“发给手机”的最近一条验证码 */
	protected static String serverCode(String phone) {
		// The latest match wins, so after two requests the second code is returned.
		return lastMatch(serverLog(), phone + " 的验证码：(\\d+)");
	}

	/** 短信SDK替身“发给手机”的最近一条验证码 */
	protected static String smsCode(String phone) {
		StringBuilder log = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SMSSDK")) {
			log.append(item.msg).append('\n');
		}
		return lastMatch(log.toString(), phone + " 的短信：验证码 (\\d+)");
	}

	private static String lastMatch(String text, String regex) {
		String found = null;
		Matcher m = Pattern.compile(regex).matcher(text);
		// Scans every match and keeps the last one.
		while (m.find()) {
			found = m.group(1);
		}
		// Fails the test when no code for that phone was logged.
		assertNotNull("没有收到验证码", found);
		return found;
	}

	private static final List<ActivityController<?>> controllers = new ArrayList<>();

	protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
		// setup() takes the activity through create, start, resume and visible.
		ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
		controllers.add(controller);
		idle();
		return controller.get();
	}

	/** 每个测试的时钟都从头开始：先记下一次点击时间，免得和上个测试的点击比 */
	@Before
	public void resetClickTime() {
		// Records the current time as the last click. The first click() of this test then sleeps
		// 1100 ms, and its interval of 1100 is not under 1000, so it is not treated as fast.
		ButtonUtils.isFastDoubleClick();
	}

	/** 停下本测试打开的界面，模式界面的等待计时就不会进入下一个测试 */
	@After
	public void stopActivities() {
		for (ActivityController<?> controller : controllers) {
			// Pausing and stopping ends each screen's lifecycle so its timers do not run into the
			// next test.
			controller.pause().stop();
		}
		controllers.clear();
	}

	/** 界面启动的下一个界面，必须是 cls */
	protected static Intent next(Activity from, Class<?> cls) {
		// getNextStartedActivity removes the intent it returns, so each started intent can be
		// checked only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("没有启动 " + cls.getSimpleName(), intent);
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** 离开界面后在几秒内回来 */
	protected static void leaveAndReturn(Activity activity) {
		for (ActivityController<?> controller : controllers) {
			if (controller.get() == activity) {
				// The restart cycle mimics leaving the screen and coming back.
				controller.pause().stop().restart().resume();
			}
		}
		idle();
	}

	protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
		// Starts the target with the very intent the previous screen sent, so its extras carry
		// over.
		return start(cls, next(from, cls));
	}

	protected static void type(Activity activity, int id, String text) {
		((ImgEditText) activity.findViewById(id)).setText(text);
	}

	/** 点击，先过一秒以免被当成连击 */
	protected static void click(Activity activity, int id) {
		// 1100 ms keeps each click outside ButtonUtils' 1000 ms window.
		SystemClock.sleep(1100);
		activity.findViewById(id).performClick();
		idle();
	}

	protected static void idle() {
		// Runs every task currently due on the main looper, including replies posted from
		// background threads.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** 等后台的网络请求回到主线程 */
	protected static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls up to 250 times at 20 ms, about 5 seconds. On timeout it returns without failing
		// and leaves the check to the caller's assertions.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			idle();
		}
	}

	protected static boolean visible(Activity activity, int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}
}
