/*
 * Shows the drive mode passed in by the previous screen, then keeps the mode and gas images in
 * step with data frames broadcast by BluetoothLeService. onCreate builds the views from the
 * "current_mode" extra. onStart registers mGattUpdateReceiver and onStop unregisters it, so frames
 * are handled only while the screen is visible. The receiver splits each frame on spaces, checks
 * its end markers and swaps image resources from the ConstantUtils arrays. Tapping the mode image
 * closes the screen.
 */
package com.example.phonetest.capdrive;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.example.phonetest.R;
import com.example.phonetest.bluetooth.BluetoothLeService;
import com.example.phonetest.utils.ConstantUtils;

public class WaitActivity extends Activity implements View.OnClickListener {

	private ImageView imageView_currentModeName_waitAct;

	private ImageView imageView_currentModeImg_waitAct;

	private ImageView imageView_gasDegree_waitAct;

	protected static final String TAG = "WaitActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_wait);
		initView();
		initEvent();
	}

	@Override
	protected void onStart() {
		super.onStart();
		System.out.println("waitstart");
		// This registration is matched by the unregister in onStop; unregistering a receiver that
		// is not registered throws, so the two calls must stay paired.
		registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
	}

	@Override
	protected void onStop() {
		super.onStop();
		unregisterReceiver(mGattUpdateReceiver);
		System.out.println("waitpause");
	}

	private void initView() {
		this.imageView_currentModeName_waitAct = (ImageView) this
				.findViewById(R.id.imageView_currentModeName_waitAct);

		this.imageView_currentModeImg_waitAct = (ImageView) this
				.findViewById(R.id.imageView_currentModeImg_waitAct);

		this.imageView_gasDegree_waitAct = (ImageView) this
				.findViewById(R.id.imageView_gasDegree_waitAct);

		// A missing extra falls back to mode 0. The index reads from both arrays, so both bounds
		// are checked; a value outside either leaves the images the layout defines.
		int current_mode = this.getIntent().getIntExtra("current_mode", 0);

		if (current_mode >= 0 && current_mode < ConstantUtils.txtId.length
				&& current_mode < ConstantUtils.resModeImgNormalId.length) {
			this.imageView_currentModeName_waitAct.setImageResource(ConstantUtils.txtId[current_mode]);
			// The start-up image comes from the normal set, while frames received later switch to
			// the selected set.
			this.imageView_currentModeImg_waitAct.setImageResource(ConstantUtils.resModeImgNormalId[current_mode]);
		}
	}

	private void initEvent() {
		imageView_currentModeImg_waitAct.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		System.out.println("a");
		
		this.finish();
	}

	@SuppressLint("NewApi")
	private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
		// These receiver fields are reused across broadcasts and hold only the latest frame's
		// tokens and gas level.
		private String[] temps;
		private int gas_num;

		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			if (BluetoothLeService.ACTION_DATA_AVAILABLE.equals(action)) {
				String data = intent
						.getStringExtra(BluetoothLeService.EXTRA_DATA);

				if (data != null) {
					Log.i(TAG, "data:" + data);

					// Splitting on single spaces turns a frame like "SR a b 2 c 4 EN" into seven
					// tokens. The length test below needs at least seven, which makes indexes 3
					// and 5 safe to read.
					temps = data.split(" ");

					// frame format: "SR ... EN", mode at index 3, gas level at index 5
					if (temps.length > 6 && temps[0].equals("SR")
							&& temps[temps.length - 1].equals("EN")) {

						final int mode_id;
						// A non-numeric mode or gas token drops the whole frame and leaves the
						// current images unchanged.
						try {
							mode_id = Integer.parseInt(temps[3]);

							gas_num = Integer.parseInt(temps[5]);
						} catch (NumberFormatException e) {
							Log.w(TAG, "invalid frame: " + data);
							return;
						}

						// Mode 6 frames change nothing, not even the gas image.
						if (mode_id != 6) {
							// Gas levels count from 1, so level 4 shows resgasId[3]; zero,
							// negative or too-large levels keep the previous gas image.
							if (gas_num >= 1 && gas_num <= ConstantUtils.resgasId.length) {
								imageView_gasDegree_waitAct
										.setImageResource(ConstantUtils.resgasId[gas_num - 1]);
							}

							// Modes 0 to 5 each pick the same index in resModeImgSelectedId and
							// txtId. Any other value still updates the gas image above but leaves
							// the mode images alone.
							switch (mode_id) {
							case 0:
								imageView_currentModeImg_waitAct
										.setImageResource(ConstantUtils.resModeImgSelectedId[0]);
								imageView_currentModeName_waitAct
										.setImageResource(ConstantUtils.txtId[0]);
								break;

							case 1:
								imageView_currentModeImg_waitAct
										.setImageResource(ConstantUtils.resModeImgSelectedId[1]);
								imageView_currentModeName_waitAct
										.setImageResource(ConstantUtils.txtId[1]);
								break;

							case 2:
								imageView_currentModeImg_waitAct
										.setImageResource(ConstantUtils.resModeImgSelectedId[2]);
								imageView_currentModeName_waitAct
										.setImageResource(ConstantUtils.txtId[2]);
								break;

							case 3:
								imageView_currentModeImg_waitAct
										.setImageResource(ConstantUtils.resModeImgSelectedId[3]);
								imageView_currentModeName_waitAct
										.setImageResource(ConstantUtils.txtId[3]);
								break;
							case 4:
								imageView_currentModeImg_waitAct
										.setImageResource(ConstantUtils.resModeImgSelectedId[4]);
								imageView_currentModeName_waitAct
										.setImageResource(ConstantUtils.txtId[4]);
								break;
							case 5:
								imageView_currentModeImg_waitAct
										.setImageResource(ConstantUtils.resModeImgSelectedId[5]);
								imageView_currentModeName_waitAct
										.setImageResource(ConstantUtils.txtId[5]);
								break;

							default:
								break;
							}
						}
					}
				}
			}
		}
	};

	/**
	 * Besides data frames, the filter admits connection, disconnection, service discovery and UUID
	 * broadcasts; the receiver ignores every action except ACTION_DATA_AVAILABLE.
	 */
	private static IntentFilter makeGattUpdateIntentFilter() {
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter
				.addAction(BluetoothLeService.ACTION_GATT_CONNECTED);
		intentFilter
				.addAction(BluetoothLeService.ACTION_GATT_DISCONNECTED);
		intentFilter
				.addAction(BluetoothLeService.ACTION_GATT_SERVICES_DISCOVERED);
		intentFilter
				.addAction(BluetoothLeService.ACTION_DATA_AVAILABLE);
		intentFilter.addAction(BluetoothDevice.ACTION_UUID);
		return intentFilter;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageView_currentModeImg_waitAct:
			this.finish();
			break;
		}
	}
}
