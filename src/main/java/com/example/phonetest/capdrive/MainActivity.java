/*
 * Lets the user pick a drive mode by dragging a center button onto one of six round mode icons,
 * then sends the choice over a shared BLE service as space-separated text frames that start with
 * SR and end with EN. onStart finds the views, hides the modes the device id does not support,
 * starts an idle timer, wires the listeners and registers a receiver, and onStop interrupts the
 * timer. Each mode's bar level (1 to 10 from the +/- buttons) is stored in the "login_sp"
 * preferences and restored when that mode is chosen. Incoming frames update the mode, the bar and
 * the AT/MT image. If neither a touch nor a click resets the idle counter in time, the timer posts
 * a message that opens WaitActivity.
 */
package com.example.phonetest.capdrive;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.Toast;

import com.example.phonetest.R;
import com.example.phonetest.bluetooth.BluetoothLeService;
import com.example.phonetest.functionmenu.CloseActivityClass;
import com.example.phonetest.littleicon.CircleImageView;
import com.example.phonetest.utils.ConstantUtils;

import java.util.concurrent.atomic.AtomicInteger;

@SuppressLint("NewApi")
public class MainActivity extends Activity implements OnClickListener {
	protected static final String TAG = "MainActivity";
	/**
	 * The only message id mHandler acts on.
	 */
	private final int MESSAGE_GOTO_WAITUI = 0;
	private RelativeLayout relativeLayout_controlMode_mainAct;
	private ImageView imageView_back_mainAct;
	private ImageView imageView_mode_mainAct;
	private ImageView imageView_modeTitle_mainAct, imageView_modeDegree_mainAct;
	private Button button_sub_mainAct, button_add_mainAct,
			button_center_mainAct;
	private CircleImageView imageView_sport, imageView_super,
			imageView_original, imageView_save, imageView_smart,
			imageView_race;
	private FrameLayout frameLayout_mainAct;
	/**
	 * barnum is the level of the current mode and indexes ConstantUtils.resbarId. The +/- buttons
	 * keep it within 1..10, but received frames and stored preferences can set it directly.
	 */
	int barnum = 1, yuanchenum = 0, fuelnum = 1, spnum = 2, sspnum = 3,
			racenum = 4, calnum = 5;
	private LayoutParams params;
	private RelativeLayout.LayoutParams mParams;
	int height, width, yuanR, yuanh, yuanw;

	/**
	 * Index into the ConstantUtils mode arrays, in the order given in onCreate. It is static, so
	 * it outlives this instance, and it is what WaitActivity and getbacknum receive.
	 */
	private static int current_mode_id = 0;
	/**
	 * Device id from the launching intent, defaulting to 0. initEquit uses it to choose which mode
	 * icons to show.
	 */
	private int equit_id;

	/** 空闲计数：等待线程加一，界面线程的触摸和点击清零 */
	private final AtomicInteger counter = new AtomicInteger();
	/**
	 * Guards sendtostr. It becomes false on GATT disconnect and true again on any non-null
	 * received data.
	 */
	private boolean mConnected = false;
	/**
	 * true while the MT image is shown; a click on the mode image and a mode-6 frame both change
	 * it.
	 */
	boolean isATmode = false;

	private SharedPreferences mSharedPreferences;
	private Editor mEditor;

	private String data;

	private BluetoothLeService mBluetoothLeService;

	boolean isStop;

	private Thread subThread;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		// Treated as connected from the start, so the first sends are not blocked before any data
		// arrives.
		mConnected = true;
		
		// Original:0 Save:1 Sport:2 Super Sport:3 Race:4 Smart:5
		CloseActivityClass.activityList.add(MainActivity.this);
		// Comes from a shared static and may be null; onStart and sendtostr check for that before
		// writing.
		mBluetoothLeService = ConstantUtils.mBluetoothLeService;

		mSharedPreferences = this
				.getSharedPreferences("login_sp", Context.MODE_PRIVATE);
		mEditor = mSharedPreferences.edit();
		equit_id = getIntent().getIntExtra("intent_equit_id", 0);
		Log.i(TAG, "equit_id:" + equit_id);
	}

	/**
	 * 进入等待界面的handler
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The Handler is built on the thread that creates the activity, so the idle thread's
			// message reaches here on the main thread. It starts WaitActivity with the mode under
			// the "current_mode" extra.
			if (msg.what == MESSAGE_GOTO_WAITUI) {
				Intent waituiIntent = new Intent(MainActivity.this,
						WaitActivity.class);
				waituiIntent.putExtra("current_mode", current_mode_id);
				startActivity(waituiIntent);
			}
		}
	};

	@Override
	protected void onStart() {
		super.onStart();
		// Cleared before the new idle thread starts, so a timer that finishes while the activity
		// is visible can post.
		isStop = false;
		// initView runs before initEvent because initEvent attaches listeners to the views it
		// finds. initView can also call finish() for an unsupported device, yet the rest of
		// onStart still runs.
		initView();
		initWait();
		initEvent();
		registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
		if (mConnected && mBluetoothLeService != null) {
			// Sent only when a service exists and the activity counts as connected; otherwise
			// nothing is sent.
			mBluetoothLeService.WriteValue("SR CHECK ACCEL ID EN");
			Log.i(TAG, "check");
		} else if (mBluetoothLeService == null) {
			Log.i(TAG, "蓝牙服务为空");
		}
	}

	/**
	 * 开启等待界面线程
	 */
	private void initWait() {
		// A fresh thread is made on every onStart, and the thread from the last start was
		// interrupted in onStop. counter is atomic because this thread and the UI thread both
		// change it.
		subThread = new Thread(new Runnable() {

			@Override
			public void run() {
				counter.set(0);
				// 50 steps of 100 ms give about 5 s of idle time. Touches and clicks set counter
				// back to 0 to restart it. onStop interrupts the thread, which ends it, and onStart
				// starts a new one.
				while (counter.get() < 50) {
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						return;
					}
					counter.incrementAndGet();
				}
				// 倒计时完成，如果运行到此处
				if (!isStop) {
					// Hands off to mHandler so the activity is started from the main thread.
					mHandler.sendEmptyMessage(MESSAGE_GOTO_WAITUI);
				}
			}
		});
		subThread.start();
	}

	@Override
	protected void onStop() {
		super.onStop();
		isStop = true;
		// Interrupting makes the pending sleep throw, so run returns without posting.
		subThread.interrupt();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mGattUpdateReceiver);
		CloseActivityClass.activityList.remove(this);
	}

	public void initView() {
		imageView_back_mainAct = (ImageView) findViewById(R.id.imageView_back_mainAct);
		button_center_mainAct = (Button) findViewById(R.id.button_center_mainAct);
		imageView_mode_mainAct = (ImageView) findViewById(R.id.imageView_mode_mainAct);
		imageView_modeTitle_mainAct = (ImageView) findViewById(R.id.imageView_modeTitle_mainAct);
		imageView_sport = (CircleImageView) findViewById(R.id.imgsp);
		imageView_super = (CircleImageView) findViewById(R.id.imgssp);
		imageView_original = (CircleImageView) findViewById(R.id.imgyuanche);
		imageView_save = (CircleImageView) findViewById(R.id.imgfuel);
		imageView_smart = (CircleImageView) findViewById(R.id.imgcap);
		imageView_race = (CircleImageView) findViewById(R.id.imgrace);
		relativeLayout_controlMode_mainAct = (RelativeLayout) findViewById(R.id.relativeLayout_controlMode_mainAct);
		imageView_modeDegree_mainAct = (ImageView) findViewById(R.id.imageView_modeDegree_mainAct);
		button_sub_mainAct = (Button) findViewById(R.id.button_sub_mainAct);
		button_add_mainAct = (Button) findViewById(R.id.button_add_mainAct);
		frameLayout_mainAct = (FrameLayout) findViewById(R.id.frameLayout_mainAct);
		// One LayoutParams instance that updateModeView reuses to put the button back in the
		// center.
		params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		
		initEquit(equit_id);

	}

	/**
	 * 根据设备Id设置可见模式
	 * @param equit_id
	 */
	private void initEquit(int equit_id) {
		boolean[] modeVisiable = new boolean[] { true, true, true, true, true, true };
		// Reads the decimal digits of the id as hexadecimal. For example, equit_id 92 becomes
		// "92", which parses to 0x92, so Race (4) and Smart (5) are hidden. Array indexes follow
		// the mode order in onCreate.
		switch (Integer.parseInt(String.valueOf(equit_id), 16)) {
		case 0x99:
			break;
		case 0x92:
			modeVisiable[5] = false;
			modeVisiable[4] = false;
			break;
		case 0x98:
			modeVisiable[5] = false;
			break;
		case 0x94:
			modeVisiable[5] = false;
			modeVisiable[4] = false;
			modeVisiable[3] = false;
			break;
		case 0x90:
			modeVisiable[5] = false;
			modeVisiable[4] = false;
			modeVisiable[3] = false;
			break;
		case 0x96:
			modeVisiable[5] = false;
			modeVisiable[1] = false;
			break;
		case 0x9A:
			modeVisiable[4] = false;
			modeVisiable[3] = false;
			break;
		default:
			// Unknown ids close the screen with a toast unless the intent marks a visitor; a
			// visitor sees all six modes. setModeVisiable runs either way.
			if (!getIntent().getBooleanExtra("is_visitor", false)) {
				finish();
				Toast.makeText(this, "该设备不具备此功能", Toast.LENGTH_SHORT).show();
			}
			break;
		}
		setModeVisiable(modeVisiable);
	}

	/**
	 * 根据设备标识设置模式可见度
	 * @param modeVisiable
	 */
	private void setModeVisiable(boolean[] modeVisiable) {
		// INVISIBLE keeps each icon's space so the others stay in place. The hit tests in moveset
		// and upset go by layout position, not visibility.
		imageView_original.setVisibility(modeVisiable[0] ? View.VISIBLE
				: View.INVISIBLE);
		imageView_save.setVisibility(modeVisiable[1] ? View.VISIBLE
				: View.INVISIBLE);
		imageView_sport.setVisibility(modeVisiable[2] ? View.VISIBLE
				: View.INVISIBLE);
		imageView_super.setVisibility(modeVisiable[3] ? View.VISIBLE
				: View.INVISIBLE);
		imageView_race.setVisibility(modeVisiable[4] ? View.VISIBLE
				: View.INVISIBLE);
		imageView_smart.setVisibility(modeVisiable[5] ? View.VISIBLE
				: View.INVISIBLE);
	}

	/**
	 * 给各种控件设置点击和触摸事件
	 */
	private void initEvent() {
		imageView_back_mainAct.setOnClickListener(this);
		button_sub_mainAct.setOnClickListener(this);
		button_add_mainAct.setOnClickListener(this);
		imageView_mode_mainAct.setOnClickListener(this);
		// Drag handler for the center button. It returns false, so the Button's own touch handling
		// still runs.
		button_center_mainAct.setOnTouchListener(new View.OnTouchListener() {
			int lastX;
			int lastY, saveX, saveY, x1, y1;
			private int fx;
			private int fy;

			public boolean onTouch(View v, MotionEvent ev) {
				// Any touch restarts the idle countdown.
				counter.set(0);
				final int action = ev.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					lastX = (int) ev.getRawX();
					lastY = (int) ev.getRawY();
					// 按下时按钮的中心点，拖动的距离从这里算
					fx = v.getLeft() + v.getWidth() / 2;
					fy = v.getTop() + v.getHeight() / 2;
					saveX = (int) ev.getRawX();
					saveY = (int) ev.getRawY();
					button_center_mainAct
							.setBackgroundResource(ConstantUtils.resModeImgSelectedId[current_mode_id]);
					break;
				case MotionEvent.ACTION_MOVE:
					// The offset is measured from the last accepted position. A rejected move
					// leaves lastX and lastY unchanged, so the distance keeps growing until a
					// later move is accepted.
					int dx = (int) ev.getRawX() - lastX;
					int dy = (int) ev.getRawY() - lastY;
					int movx = v.getLeft(); // 点击view的中心点
					int movy = v.getTop();
					if (movx - width < 0) {
						movx = movx - v.getWidth() / 2;
					} else {
						movx = movx + v.getWidth() / 2;
					}
					if (movy - width < 0) {
						movy = movy - v.getHeight() / 2;
					} else {
						movy = movy + v.getHeight() / 2;
					}
					// Squared distance, compared with squared limits so no square root is needed.
					float centerDist = ((movx - fx) * (movx - fx) + (movy - fy)
							* (movy - fy));
					// For example, a control area 600 wide with a 100-wide button gives (300-50)²
					// = 62500, a limit of 250 px.
					float outerRadius = ((relativeLayout_controlMode_mainAct
							.getWidth() / 2 - v.getWidth() / 2) * (relativeLayout_controlMode_mainAct
							.getWidth() / 2 - v.getWidth() / 2)); // 开平方后大圆半的半径即为移动后中心点与中心的距离
					float innerRadius = ((yuanR - v.getWidth() / 2) * (yuanR - v
							.getHeight() / 2));
					// saveX - lastX - dx reduces to saveX - rawX, so this is the squared distance
					// from the press point to the finger now.
					int moveDist = (saveX - lastX - dx)
							* (saveX - lastX - dx)
							+ (saveY - lastY - dy) * (saveY - lastY - dy);
					x1 = (int) ev.getX();
					int l = v.getLeft() + dx;// 根据位移情况重新布局
					int t = v.getTop() + dy;
					int rig = v.getRight() + dx;
					int bot = v.getBottom() + dy;

					// A move passes if either test passes; v.layout shifts the button by dx, dy
					// and makes the current finger position the new reference.
					if (centerDist < outerRadius) {// 移动后中心距小圆中心的半径小于大挖出小圆的半径才能移动
						v.layout(l, t, rig, bot);
						lastX = (int) ev.getRawX();
						lastY = (int) ev.getRawY();
					} else if (moveDist < innerRadius) {
						v.layout(l, t, rig, bot);
						lastX = (int) ev.getRawX();
						lastY = (int) ev.getRawY();
					}

					x1 = (int) v.getX();
					y1 = (int) v.getY();
					// Highlights whichever mode icon the button now overlaps.
					moveset(x1, y1, v);

					break;
				case MotionEvent.ACTION_UP:
					// Uses x1 and y1 from the last MOVE; a press with no move passes the
					// listener's earlier values.
					upset(x1, y1, v);
					break;
				}
				return false;
			}
		});
	}

	/**
	 * 按键 +
	 */
	public void addbtn() {// 增加按钮
		Log.i(TAG, "addbtn");
		Log.i(TAG, "barnum" + barnum);
		// The level stops at 10. For example, at 10 with mode 2 the frame is "SR 02 58 02 10 00
		// EN" again.
		if (barnum < 10) {
			barnum = barnum + 1;
		}
		String sendto = String.format("SR 02 58 %02d %02d 00 EN",
				current_mode_id, barnum);
		// Only modes 1 to 4 save and send a level. In modes 0 and 5, barnum changes but nothing is
		// sent or stored.
		switch (current_mode_id) {
		case 1:
			mEditor.putInt("save_mode_bar_number", barnum);
			sendtostr(sendto);
			mEditor.commit();
			Log.i(TAG, "barnum" + barnum);
			break;
		case 2:
			mEditor.putInt("sport_mode_bar_number", barnum);
			sendtostr(sendto);
			mEditor.commit();
			break;
		case 3:
			mEditor.putInt("super_mode_bar_number", barnum);
			sendtostr(sendto);
			mEditor.commit();
			break;
		case 4:
			mEditor.putInt("race_mode_bar_number", barnum);
			sendtostr(sendto);
			mEditor.commit();
			break;
		}
	}

	/**
	 * 按键 -
	 */
	public void subbtn() {// 减少按钮
		Log.i(TAG, "subbtn");
		Log.i(TAG, "barnum" + barnum);
		// The level stops at 1, mirroring addbtn.
		if (barnum > 1) {
			barnum = barnum - 1;
		}
		String sendto = String.format("SR 02 58 %02d %02d 00 EN",
				current_mode_id, barnum);
		switch (current_mode_id) {
		case 1:
			mEditor.putInt("save_mode_bar_number", barnum);
			sendtostr(sendto);
			mEditor.commit();
			Log.i(TAG, "barnum" + barnum);
			break;
		case 2:
			mEditor.putInt("sport_mode_bar_number", barnum);
			sendtostr(sendto);
			mEditor.commit();
			break;
		case 3:
			mEditor.putInt("super_mode_bar_number", barnum);
			sendtostr(sendto);
			mEditor.commit();
			break;
		case 4:
			mEditor.putInt("race_mode_bar_number", barnum);
			sendtostr(sendto);
			mEditor.commit();
			break;
		}
	}

	/**
	 * @param x1
	 *            移动后一级按钮坐标x
	 * @param y1
	 *            移动后一级按钮坐标y
	 * @param v
	 * 
	 *            移动后一级按钮选中时背景设置
	 */
	public void moveset(int x1, int y1, View v) {
		Log.i(TAG, "moveset");
		// Index i must match between mCircleImageViewIds and resModeImgSelectedId. A miss resets
		// every icon, so only the first icon in reach stays highlighted and the center button is
		// hidden. If no icon is in reach, the icons are plain and the button is shown.
		for (int i = 0; i < ConstantUtils.mCircleImageViewIds.length; i++) {
			CircleImageView mCircleImageView = (CircleImageView) findViewById(ConstantUtils.mCircleImageViewIds[i]);
			int offset_x = Math.abs((v.getLeft() + v.getRight()) / 2
					- (mCircleImageView.getLeft() + mCircleImageView.getRight())
					/ 2);
			int offset_y = Math.abs((v.getTop() + v.getBottom()) / 2
					- (mCircleImageView.getTop() + mCircleImageView.getBottom())
					/ 2);
			double offset = Math.sqrt(offset_x * offset_x + offset_y * offset_y);

			// 选中半径
			int select_width = v.getWidth() / 2 + mCircleImageView.getWidth()
					/ 2;
			int select_height = v.getHeight() / 2
					+ mCircleImageView.getHeight() / 2;
			// The threshold is the diagonal of the two half-sizes added together. For example, a
			// 100×100 button and an 80×80 icon give √(90²+90²) ≈ 127.3 px between centers.
			double select = Math.sqrt(select_width * select_width
					+ select_height * select_height);
			if (offset <= select) {
				button_center_mainAct.setAlpha(0);
				mCircleImageView.setImageResource(ConstantUtils.resModeImgSelectedId[i]);
				break;
			} else {
				button_center_mainAct.setAlpha(255);
				imageView_original.setImageResource(R.drawable.mode_original);
				imageView_super.setImageResource(R.drawable.mode_super);
				imageView_sport.setImageResource(R.drawable.mode_sport);
				imageView_save.setImageResource(R.drawable.mode_save);
				imageView_smart.setImageResource(R.drawable.mode_smart);
				imageView_race.setImageResource(R.drawable.mode_race);
			}

		}
	}

	/**
	 * @param x1
	 *            移动后一级按钮坐标x
	 * @param y1
	 *            移动后一级按钮坐标y
	 * @param v
	 * 
	 *            松开后一级按钮选中时背景设置
	 */
	public void upset(int x1, int y1, View v) {
		Log.i(TAG, "upset");

		for (int i = 0; i < ConstantUtils.mCircleImageViewIds.length; i++) {
			CircleImageView mCircleImageView = (CircleImageView) findViewById(ConstantUtils.mCircleImageViewIds[i]);
			int offset_x = Math.abs((v.getLeft() + v.getRight()) / 2
					- (mCircleImageView.getLeft() + mCircleImageView.getRight())
					/ 2);
			int offset_y = Math.abs((v.getTop() + v.getBottom()) / 2
					- (mCircleImageView.getTop() + mCircleImageView.getBottom())
					/ 2);
			double offset = Math.sqrt(offset_x * offset_x + offset_y * offset_y);
			// 选中半径
			int select_width = v.getWidth() / 2 + mCircleImageView.getWidth()
					/ 2;
			int select_height = v.getHeight() / 2
					+ mCircleImageView.getHeight() / 2;
			double select = Math.sqrt(select_width * select_width
					+ select_height * select_height);
			// Uses a strict < where moveset uses <=, so a button exactly at the threshold is
			// highlighted but not selected. If no icon matches, current_mode_id keeps its old
			// value.
			if (offset < select) {
				current_mode_id = i;
				setSelect(current_mode_id);
				break;
			}
        }
		imageView_original.setImageResource(R.drawable.mode_original);
		imageView_super.setImageResource(R.drawable.mode_super);
		imageView_sport.setImageResource(R.drawable.mode_sport);
		imageView_save.setImageResource(R.drawable.mode_save);
		imageView_smart.setImageResource(R.drawable.mode_smart);
		imageView_race.setImageResource(R.drawable.mode_race);
		// Hidden first; displayModeBar shows it again only for modes 1 to 4.
		frameLayout_mainAct.setVisibility(View.INVISIBLE);
		updateModeView(v);
		// Runs before the frame is built so that barnum holds the new mode's stored level.
		displayModeBar(current_mode_id);
		String sendto = String.format("SR 02 58 %02d %02d 00 EN",
				current_mode_id, barnum);
		// Sent after every release, even when the mode did not change.
		sendtostr(sendto);
	}

	/**
	 * @param selectId
	 * 
	 *            设置选中模式的背景和标题
	 */
	public void setSelect(int selectId) {
		Log.i(TAG, "setSelect");
		button_center_mainAct
				.setBackgroundResource(ConstantUtils.resModeImgSelectedId[selectId]);
		imageView_modeTitle_mainAct
				.setImageResource(ConstantUtils.txtId[selectId]);
		button_center_mainAct.setAlpha(255);
		// Uses barnum as it stands; the new mode's stored level is loaded later by displayModeBar.
		setBarImage(barnum);
	}

	/**
	 * @param v
	 * 
	 *            更新模式内容图片跟随一级按钮
	 */
	public void updateModeView(View v) {
		// CENTER_IN_PARENT puts the dragged button back in the center, because positions set with
		// layout() last only until the next layout pass.
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		v.requestLayout();
		v.setLayoutParams(params);
	}

	/**
	 * @param current_mode_id
	 * 
	 *            判断当前一级按钮id判断是否需要显示滚动条
	 */
	public void displayModeBar(int current_mode_id) {
		// Modes 1 to 4 show the bar and load their stored level, which defaults to 1. Modes 0 and
		// 5 hide it, and any other id leaves it as it is.
		switch (current_mode_id) {
		case 1:
			frameLayout_mainAct.setVisibility(View.VISIBLE);
			barnum = mSharedPreferences.getInt("save_mode_bar_number", 1);
			setBarImage(barnum);
			break;
		case 2:
			frameLayout_mainAct.setVisibility(View.VISIBLE);
			barnum = mSharedPreferences.getInt("sport_mode_bar_number", 1);
			setBarImage(barnum);
			break;
		case 3:
			frameLayout_mainAct.setVisibility(View.VISIBLE);
			barnum = mSharedPreferences.getInt("super_mode_bar_number", 1);
			setBarImage(barnum);
			break;
		case 4:
			frameLayout_mainAct.setVisibility(View.VISIBLE);
			barnum = mSharedPreferences.getInt("race_mode_bar_number", 1);
			setBarImage(barnum);
			break;
		case 0:
			frameLayout_mainAct.setVisibility(View.INVISIBLE);
			break;
		case 5:
			frameLayout_mainAct.setVisibility(View.INVISIBLE);
			break;
		}

	}

	/**
	 * @param barNum
	 * 
	 *            根据传进来的barnum值设置scrollbar中小球位置
	 */
	public void setBarImage(int barNum) {
		// barNum must be a valid index into resbarId.
		imageView_modeDegree_mainAct.setImageResource(ConstantUtils.resbarId[barNum]);
	}

	
	/**
	 * Five actions are registered, but the receiver acts only on data-available and disconnected.
	 */
	private static IntentFilter makeGattUpdateIntentFilter() {
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(BluetoothLeService.ACTION_GATT_CONNECTED);
		intentFilter.addAction(BluetoothLeService.ACTION_GATT_DISCONNECTED);
		intentFilter
				.addAction(BluetoothLeService.ACTION_GATT_SERVICES_DISCOVERED);
		intentFilter.addAction(BluetoothLeService.ACTION_DATA_AVAILABLE);
		intentFilter.addAction(BluetoothDevice.ACTION_UUID);
		return intentFilter;
	}

	private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
		private String[] temps;

		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			// A frame such as "SR 02 58 03 05 00 EN" parses to handcar 2, accel 58, mode 3, bar 5,
			// brk 0. Tokens 1 to 5 must be decimal integers, and the log reads token 6, so a frame
			// needs at least seven tokens.
			if (BluetoothLeService.ACTION_DATA_AVAILABLE.equals(action)) {
				String data = intent.getStringExtra(BluetoothLeService.EXTRA_DATA);
				Log.i(TAG, "接受到的数据：" + data);
				if (data != null) {
					mConnected = true;
					temps = data.split(" ");
					// 第一个数据为头 SR，最后一个为尾 EN
					if (temps[0].equals("SR")
							&& temps[temps.length - 1].equals("EN")) {
						int handcar_id = Integer.parseInt(temps[1]);
						int accel_id = Integer.parseInt(temps[2]);
						int mode_id = Integer.parseInt(temps[3]);
						int mode_bar = Integer.parseInt(temps[4]);
						int brk = Integer.parseInt(temps[5]);
						Log.i(TAG, "接收到的信号 " + temps[0] + " " + temps[1] + " "
								+ temps[2] + " " + temps[3] + " " + temps[4]
								+ " " + temps[5] + " " + temps[6]);
						// Modes 0 to 5 take both mode and bar from the device. Mode 6 carries the
						// AT/MT state in the bar field, and other mode ids are ignored.
						switch (mode_id) {
						case 0:
						case 5:
						case 4:
						case 3:
						case 2:
						case 1:
							current_mode_id = mode_id;
							barnum = mode_bar;
							updateUI(mode_id, mode_bar);
							break;
						case 6:
							// Bar 1 means AT and bar 2 means MT; any other value leaves the image
							// and the flag unchanged.
							if (mode_bar == 1) {
								imageView_mode_mainAct
										.setImageResource(R.drawable.mode_at);
								isATmode = false;
							}
							if (mode_bar == 2) {
								imageView_mode_mainAct
										.setImageResource(R.drawable.mode_mt);
								isATmode = true;
							}
							break;
						}
					}
				}

			} else if (BluetoothLeService.ACTION_GATT_DISCONNECTED
					.equals(action)) {
				// Further sends show a toast instead of writing until data arrives again.
				mConnected = false;
				System.out.println("suc" + "   " + "g");
				Showrecv("蓝牙设备已经断开，请重新连接。");
			}
		}
	};

	/**
	 * @return current_mode_id
	 *         返回当前的current_mode_id
	 */
	public int getbacknum() {
		return current_mode_id;
	}

	/**
	 * @param message
	 * 
	 *            用Toast显示message信息
	 */
	private void Showrecv(String message) {
		// The toast uses the context held in ConstantUtils.mFunctionActivity, not this activity.
		Toast toast = Toast.makeText(ConstantUtils.mFunctionActivity, message, Toast.LENGTH_SHORT);
		toast.show();
	}

	public void sendtostr(String command) {
		System.out.println("连接状态：" + mConnected);
		Log.i("debug", "发送的数据为：" + command);
		// Both conditions must hold; otherwise the command is dropped and only a toast is shown.
		if (mConnected && mBluetoothLeService != null) {
			mBluetoothLeService.WriteValue(command);
			System.out.println("sendsucc" + " " + command);
		} else {
			Showrecv("蓝牙未连接");
		}
	}

	public void updateUI(int receive_mode_id, int receive_bar_num) {
		Log.i(TAG, "updateUI");
		// Saving comes first because displayModeBar reads the level back from preferences. For
		// example, mode 2 with bar 7 stores 7 under the sport key and then shows 7.
		// receive_mode_id must be 0 to 5 to index the image arrays.
		setModeBarNum(receive_mode_id, receive_bar_num);
		displayModeBar(receive_mode_id);
		button_center_mainAct
				.setBackgroundResource(ConstantUtils.resModeImgSelectedId[receive_mode_id]);
		imageView_modeTitle_mainAct
				.setImageResource(ConstantUtils.txtId[receive_mode_id]);
		current_mode_id = receive_mode_id;
	}

	public void setModeBarNum(int receive_mode_id, int receive_bar_num) {
		Log.i(TAG, "setModeBar");
		// Modes 0 and 5 have no stored level, so nothing is written for them.
		switch (receive_mode_id) {
		case 1:
			mEditor.putInt("save_mode_bar_number", receive_bar_num);
			mEditor.commit();
			break;
		case 2:
			mEditor.putInt("sport_mode_bar_number", receive_bar_num);
			mEditor.commit();
			break;
		case 3:
			mEditor.putInt("super_mode_bar_number", receive_bar_num);
			mEditor.commit();
			break;
		case 4:
			mEditor.putInt("race_mode_bar_number", receive_bar_num);
			mEditor.commit();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Any click restarts the idle countdown.
		counter.set(0);
		switch (v.getId()) {
		case R.id.imageView_back_mainAct:
			finish();
			break;
		case R.id.imageView_mode_mainAct:
			// The AT/MT toggle goes out as mode 6 with bar 02 for MT and 01 for AT, matching how
			// the receiver reads mode-6 frames, for example "SR 02 58 06 02 00 EN". The image and
			// flag change whether or not the send succeeds.
			int modenum = 6;
			if (!isATmode) {
				imageView_mode_mainAct.setImageResource(R.drawable.mode_mt);
				isATmode = true;
				data = String.format("SR 02 58 %02d 02 00 EN", modenum);
				sendtostr(data);
			} else {
				imageView_mode_mainAct.setImageResource(R.drawable.mode_at);
				isATmode = false;
				data = String.format("SR 02 58 %02d 01 00 EN", modenum);
				sendtostr(data);
			}

			break;
		case R.id.button_sub_mainAct:
			subbtn();
			break;
		case R.id.button_add_mainAct:
			addbtn();
			break;
		}
	}

}
