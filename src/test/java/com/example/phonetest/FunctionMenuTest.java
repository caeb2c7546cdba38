/*
 * Robolectric tests exercise the function menu reached by auto-login, the mode screen, the waiting
 * screen, help and the change-user flow, with a CarModule paired in setUp as the only bonded
 * Bluetooth device. connect() builds on menu(): saved credentials let login forward to
 * FunctionActivity, the first listed device is tapped, and the MainActivity that opens is
 * returned. Tests check the text commands the module recorded, via lastCommand, and which drawable
 * resource each view shows, via shown. drag and travel build touch sequences on the centre button.
 */
package com.example.phonetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import carmodule.CarModule;

import com.example.phonetest.capdrive.MainActivity;
import com.example.phonetest.capdrive.WaitActivity;
import com.example.phonetest.functionmenu.FunctionActivity;
import com.example.phonetest.help.HelpActivity;
import com.example.phonetest.littleicon.ImgEditText;
import com.example.phonetest.login.LoginActivity;
import com.example.phonetest.utils.ConstantUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 功能菜单和蓝牙：连接油门模块（替身），模式界面、等待界面和帮助 */
public class FunctionMenuTest extends AppTestSupport {
	/**
	 * Created and paired anew before each test; its received() list is the record of every command
	 * the app wrote, in order.
	 */
	private CarModule module;

	@Before
	public void setUp() {
		// The static service reference outlives a single test in the same JVM, so it is cleared to
		// keep one test's connection from leaking into the next.
		ConstantUtils.mBluetoothLeService = null;
		// Name and address must match the list item text asserted in connect(); "92" is the device
		// id the module puts into every status frame it sends.
		module = new CarModule("油门模块", "20:16:06:12:00:92", "92");
		module.pair();
	}

	/** 本地已保存用户，启动后登陆界面直接进入功能菜单 */
	private static FunctionActivity menu() {
		// commit() writes synchronously, so the saved user is on disk before LoginActivity starts
		// and reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences("login_sp", Context.MODE_PRIVATE).edit()
				.putString("username", "13800000010").putString("password", "secret10").commit();
		LoginActivity login = start(LoginActivity.class, new Intent(Intent.ACTION_MAIN));
		return follow(login, FunctionActivity.class);
	}

	private MainActivity connect() {
		FunctionActivity menu = menu();
		ListView list = (ListView) menu.findViewById(R.id.listView_bluetoothDevieces_centermenu);
		// The list shows name, a newline, then address for the single bonded device.
		assertEquals("油门模块\n20:16:06:12:00:92", list.getItemAtPosition(0));
		shadowOf(list).performItemClick(0);
		// CarModule posts the connection and all its replies to the main looper, so nothing
		// arrives until the looper is run here.
		idle();
		return follow(menu, MainActivity.class);
	}

	private String lastCommand() {
		List<String> received = module.received();
		// Gives null when nothing was written, so asserting against it fails cleanly instead of
		// throwing an index error.
		return received.isEmpty() ? null : received.get(received.size() - 1);
	}

	private static int shown(View view) {
		// ImageViews are checked by their drawable and other views by their background;
		// getCreatedFromResId returns the resource id the drawable was loaded from, which
		// assertions compare with R.drawable constants.
		return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground())
				.getCreatedFromResId();
	}

	/** 把中间的按钮拖到模式图标上松开 */
	private static void drag(MainActivity main, int iconId) {
		View button = main.findViewById(R.id.button_center_mainAct);
		View icon = main.findViewById(iconId);
		// dx is the icon's centre minus the button's centre, e.g. icon 200..300 and button 0..100
		// give (500 - 100) / 2 = 200; the same holds for dy.
		float dx = (icon.getLeft() + icon.getRight() - button.getLeft() - button.getRight()) / 2f;
		float dy = (icon.getTop() + icon.getBottom() - button.getTop() - button.getBottom()) / 2f;
		long t = SystemClock.uptimeMillis();
		// The press starts at local point (50, 50) and moves by dx, dy, so the release lands over
		// the icon's centre; all three events share one timestamp.
		button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
		button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50 + dx, 50 + dy, 0));
		button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50 + dx, 50 + dy, 0));
		idle();
	}

	/** 按住中间的按钮一步步横着拖，返回它走了多远 */
	private static int travel(MainActivity main, int step) {
		View button = main.findViewById(R.id.button_center_mainAct);
		// The start position is taken before the press, and the distance is read while still
		// pressed, because ACTION_UP is sent back at the starting point.
		int left = button.getLeft();
		long t = SystemClock.uptimeMillis();
		button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 500, 0));
		// With step 10 the pointer visits 510..800 in 30 moves; with step -10 it visits 490..200.
		// A step of 0 would never leave the loop.
		for (int x = 500 + step; Math.abs(x - 500) <= 300; x += step) {
			button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, 500, 0));
		}
		int moved = button.getLeft() - left;
		button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, 500, 0));
		idle();
		return moved;
	}

	@Test
	public void tapOnPairedModuleConnectsAndOpensModesOfItsId() {
		MainActivity main = connect();
		// The id check is the first command the app writes after connecting.
		assertEquals("SR CHECK ACCEL ID EN", module.received().get(0));
		// A module reporting id "92" shows only the imgssp mode icon.
		assertTrue(visible(main, R.id.imgssp));
		assertFalse(visible(main, R.id.imgrace));
		assertFalse(visible(main, R.id.imgcap));
	}

	@Test
	public void deviceIdDecidesModesAndVisitorSendsNothing() {
		FunctionActivity menu = menu();
		// Id 99 shows every icon; id 12 is rejected with a toast and the screen finishes at once.
		MainActivity all = start(MainActivity.class, new Intent().putExtra("intent_equit_id", 99));
		for (int id : ConstantUtils.mCircleImageViewIds) {
			assertTrue(visible(all, id));
		}
		MainActivity unknown = start(MainActivity.class, new Intent().putExtra("intent_equit_id", 12));
		assertTrue(unknown.isFinishing());
		assertEquals("该设备不具备此功能", ShadowToast.getTextOfLatestToast());

		click(menu, R.id.textView_visitor_centermenu);
		MainActivity visitor = follow(menu, MainActivity.class);
		assertFalse(visitor.isFinishing());
		assertTrue(visible(visitor, R.id.imgcap));
		click(visitor, R.id.imageView_mode_mainAct);
		assertEquals("蓝牙未连接", ShadowToast.getTextOfLatestToast());
		// The visitor path never connects, so tapping the gearbox icon only toasts and the module
		// records nothing.
		assertTrue(module.received().isEmpty());
	}

	@Test
	public void dragPlusMinusAndGearboxSendCommands() {
		MainActivity main = connect();
		drag(main, R.id.imgsp);
		// Commands read "SR 02 58 mode level 00 EN": dragging to imgsp sends mode 02 at level 01.
		assertEquals("SR 02 58 02 01 00 EN", lastCommand());
		assertEquals(R.drawable.mode_title_sport, shown(main.findViewById(R.id.imageView_modeTitle_mainAct)));
		assertTrue(visible(main, R.id.frameLayout_mainAct));

		click(main, R.id.button_add_mainAct);
		// Plus raises the level to 02, stores 2 under sport_mode_bar_number and shows mode_bar2;
		// two minus presses then give 01.
		assertEquals("SR 02 58 02 02 00 EN", lastCommand());
		assertEquals(2, main.getSharedPreferences("login_sp", 0).getInt("sport_mode_bar_number", 0));
		assertEquals(R.drawable.mode_bar2, shown(main.findViewById(R.id.imageView_modeDegree_mainAct)));
		click(main, R.id.button_sub_mainAct);
		click(main, R.id.button_sub_mainAct);
		assertEquals("SR 02 58 02 01 00 EN", lastCommand());

		click(main, R.id.imageView_mode_mainAct);
		// Field 3 value 06 is the gearbox command: the first tap sends 02 and shows mode_mt, the
		// second sends 01 and shows mode_at.
		assertEquals("SR 02 58 06 02 00 EN", lastCommand());
		assertEquals(R.drawable.mode_mt, shown(main.findViewById(R.id.imageView_mode_mainAct)));
		click(main, R.id.imageView_mode_mainAct);
		assertEquals("SR 02 58 06 01 00 EN", lastCommand());
		assertEquals(R.drawable.mode_at, shown(main.findViewById(R.id.imageView_mode_mainAct)));

		drag(main, R.id.imgyuanche);
		// imgyuanche selects mode 00, which hides the frame layout holding the level controls.
		assertEquals("SR 02 58 00 01 00 EN", lastCommand());
		assertFalse(visible(main, R.id.frameLayout_mainAct));

		int right = travel(main, 10);
		assertTrue(right > 0);
		// The button moves the same distance left as right, so the two results cancel.
		assertEquals(right, -travel(main, -10));
	}

	@Test
	public void levelStaysWithinOneToTen() {
		MainActivity main = connect();
		drag(main, R.id.imgfuel);
		for (int i = 0; i < 10; i++) {
			click(main, R.id.button_add_mainAct);
		}
		// Starting from level 1, nine presses reach 10 and the tenth is held there; levels go out
		// as decimal text, "10".
		assertEquals("SR 02 58 01 10 00 EN", lastCommand());
		for (int i = 0; i < 10; i++) {
			click(main, R.id.button_sub_mainAct);
		}
		// Ten minus presses from 10 stop at 01 instead of going below it.
		assertEquals("SR 02 58 01 01 00 EN", lastCommand());
	}

	@Test
	public void moduleStateAndDroppedLinkReachModeScreen() {
		MainActivity main = connect();
		// The module sends "SR 02 92 03 07 01 EN", which the screen shows as the super title,
		// selected super button and bar 7.
		module.setState(3, 7, 1);
		idle();
		assertEquals(R.drawable.mode_title_super, shown(main.findViewById(R.id.imageView_modeTitle_mainAct)));
		assertEquals(R.drawable.mode_super_selected, shown(main.findViewById(R.id.button_center_mainAct)));
		assertEquals(R.drawable.mode_bar7, shown(main.findViewById(R.id.imageView_modeDegree_mainAct)));

		// The disconnect is posted to the main looper, so idle() is needed before the toast
		// appears.
		module.dropLink();
		idle();
		assertEquals("蓝牙设备已经断开，请重新连接。", ShadowToast.getTextOfLatestToast());
		// Taken after the drop so the assertion proves the plus press writes nothing while
		// disconnected.
		int before = module.received().size();
		click(main, R.id.button_add_mainAct);
		assertEquals("蓝牙未连接", ShadowToast.getTextOfLatestToast());
		assertEquals(before, module.received().size());
	}

	@Test
	public void idleModeScreenOpensWaitingScreen() throws Exception {
		MainActivity main = connect();
		leaveAndReturn(main);
		drag(main, R.id.imgssp);
		// Clearing queued starts makes the later peeks see only what the idle timer starts.
		shadowOf(main).clearNextStartedActivities();
		// After 3.5 s of real time the waiting screen must not have opened yet; waitFor then polls
		// until it does.
		Thread.sleep(3500);
		idle();
		assertNull(shadowOf(main).peekNextStartedActivity());
		waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
		Intent waitIntent = next(main, WaitActivity.class);
		// Dragging to imgssp selected mode 3, which the waiting screen shows with the super
		// drawables.
		assertEquals(3, waitIntent.getIntExtra("current_mode", -1));
		// Only one WaitActivity start is queued.
		assertNull(shadowOf(main).peekNextStartedActivity());

		WaitActivity wait = start(WaitActivity.class, waitIntent);
		assertEquals(R.drawable.mode_title_super, shown(wait.findViewById(R.id.imageView_currentModeName_waitAct)));
		assertEquals(R.drawable.mode_super, shown(wait.findViewById(R.id.imageView_currentModeImg_waitAct)));
		// Mode 2 with gas 6 switches the images to sport selected and gas degree 6; level 4 is not
		// shown on this screen.
		module.setState(2, 4, 6);
		idle();
		assertEquals(R.drawable.mode_sport_selected, shown(wait.findViewById(R.id.imageView_currentModeImg_waitAct)));
		assertEquals(R.drawable.wait_gas_degree6, shown(wait.findViewById(R.id.imageView_gasDegree_waitAct)));

		click(wait, R.id.imageView_currentModeImg_waitAct);
		assertTrue(wait.isFinishing());
	}

	private static void frame(WaitActivity wait, String data) {
		// Sends a raw frame as the data-available broadcast, without the module, so malformed text
		// can be delivered.
		wait.sendBroadcast(new Intent("com.example.phonetest.bluetooth.ACTION_DATA_AVAILABLE")
				.putExtra("com.example.phonetest.bluetooth.EXTRA_DATA", data));
		idle();
	}

	@Test
	public void waitingScreenSkipsBadFramesAndGearbox() {
		WaitActivity wait = start(WaitActivity.class, new Intent().putExtra("current_mode", 4));
		View mode = wait.findViewById(R.id.imageView_currentModeImg_waitAct);
		View gas = wait.findViewById(R.id.imageView_gasDegree_waitAct);
		assertEquals(R.drawable.mode_race, shown(mode));
		// A gas field of "x9" makes the whole frame ignored, and a gearbox frame (field 3 = 06)
		// changes neither image, so race and degree 1 remain.
		frame(wait, "SR 02 92 05 01 x9 EN");
		frame(wait, "SR 02 92 06 02 07 EN");
		assertEquals(R.drawable.mode_race, shown(mode));
		assertEquals(R.drawable.wait_gas_degree1, shown(gas));
		// A valid mode 05 frame switches the mode image to smart selected, while gas 11 leaves the
		// gas image at degree 1.
		frame(wait, "SR 02 92 05 01 11 EN");
		assertEquals(R.drawable.mode_smart_selected, shown(mode));
		assertEquals(R.drawable.wait_gas_degree1, shown(gas));
	}

	@Test
	public void helpSwapsSectionsAndPagesImages() {
		FunctionActivity menu = menu();
		click(menu, R.id.menuItem_help);
		HelpActivity help = follow(menu, HelpActivity.class);
		assertTrue(visible(help, R.id.scrollView_textIntruduction_helpAct));
		assertFalse(visible(help, R.id.relativeLayout_imgintruduction_helpAct));

		// Tapping the type label swaps the text section for the image section and relabels it
		// "图片说明".
		click(help, R.id.textView_intruductionType_helpAct);
		assertTrue(visible(help, R.id.relativeLayout_imgintruduction_helpAct));
		assertFalse(visible(help, R.id.scrollView_textIntruduction_helpAct));
		assertEquals("图片说明", ((TextView) help.findViewById(R.id.textView_intruductionType_helpAct)).getText());
		ViewPager pager = (ViewPager) help.findViewById(R.id.pager_helpAct);
		RadioGroup radios = (RadioGroup) help.findViewById(R.id.radioGroup_helpAct);
		// Each page checks the radio button of the same index; the back image is hidden on page 1
		// and shown on page 3.
		pager.setCurrentItem(1);
		assertEquals(R.id.radioButton1_helpAct, radios.getCheckedRadioButtonId());
		assertFalse(visible(help, R.id.imageView_back_helpAct));
		pager.setCurrentItem(3);
		assertEquals(R.id.radioButton3_helpAct, radios.getCheckedRadioButtonId());
		assertTrue(visible(help, R.id.imageView_back_helpAct));
	}

	@Test
	public void changeUserOpensLoginWithSavedPhone() {
		FunctionActivity menu = menu();
		// Changing user finishes the menu and opens login, which stays open despite the saved
		// credentials and fills in the saved phone number.
		click(menu, R.id.menuItem_back);
		assertTrue(menu.isFinishing());
		LoginActivity login = follow(menu, LoginActivity.class);
		assertNull(shadowOf(login).getNextStartedActivity());
		assertFalse(login.isFinishing());
		assertEquals("13800000010", ((ImgEditText) login.findViewById(R.id.editText_username_loginAct)).getText());
	}
}
