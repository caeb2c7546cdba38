/*
 * Lists paired Bluetooth devices; tapping a row creates a BluetoothLeService, publishes it in
 * ConstantUtils and connects to that row's address. While the screen is started, a receiver waits
 * for the service's discovered broadcast, sends an ID query, and turns the first reply shaped SR …
 * EN into an integer that is passed to MainActivity. The visitor entry opens MainActivity flagged
 * as a visitor with no connection. Help opens HelpActivity, and back opens LoginActivity marked
 * for a user change and closes this screen.
 */
package com.example.phonetest.functionmenu;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.phonetest.R;
import com.example.phonetest.bluetooth.BluetoothLeService;
import com.example.phonetest.capdrive.MainActivity;
import com.example.phonetest.help.HelpActivity;
import com.example.phonetest.login.LoginActivity;
import com.example.phonetest.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 登陆后的功能菜单：选择已配对的蓝牙设备连接，或以游客身份进入
 */
public class FunctionActivity extends Activity implements View.OnClickListener {
	private static final String TAG = "FunctionActivity";
	private ListView listView_bluetoothDevieces_centermenu;
	/**
	 * Filled in the same loop as the list rows, so index i is the address for row i; onItemClick
	 * depends on this.
	 */
	private final List<String> deviceAddresses = new ArrayList<String>();
	/** 已向模块查询设备号，等待第一条回复 */
	private boolean waitingForId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_functionmenu);
		// Published statically so other code can reach this screen to show prompts.
		ConstantUtils.mFunctionActivity = this;
		listView_bluetoothDevieces_centermenu = (ListView) findViewById(R.id.listView_bluetoothDevieces_centermenu);
		findViewById(R.id.textView_visitor_centermenu).setOnClickListener(this);
		findViewById(R.id.menuItem_help).setOnClickListener(this);
		findViewById(R.id.menuItem_back).setOnClickListener(this);
		listBondedDevices();
		listView_bluetoothDevieces_centermenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Each tap builds a new service object and replaces the static one, which the
				// receiver below writes through.
				BluetoothLeService service = new BluetoothLeService(FunctionActivity.this);
				ConstantUtils.mBluetoothLeService = service;
				// The return value is ignored; success shows up later only as broadcasts.
				service.connect(deviceAddresses.get(position));
			}
		});
	}

	/**
	 * 列出已配对的蓝牙设备（名称和地址）
	 */
	private void listBondedDevices() {
		List<String> items = new ArrayList<String>();
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// A null adapter means no Bluetooth, and the list is then shown empty.
		Set<BluetoothDevice> devices = adapter == null ? null : adapter.getBondedDevices();
		if (devices != null) {
			for (BluetoothDevice device : devices) {
				deviceAddresses.add(device.getAddress());
				items.add(device.getName() + "\n" + device.getAddress());
			}
		}
		listView_bluetoothDevieces_centermenu.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, items));
	}

	@Override
	protected void onStart() {
		super.onStart();
		IntentFilter filter = new IntentFilter(BluetoothLeService.ACTION_GATT_SERVICES_DISCOVERED);
		filter.addAction(BluetoothLeService.ACTION_DATA_AVAILABLE);
		// The receiver is active only between onStart and onStop. A discovery or reply broadcast
		// that arrives while another screen is in front is missed.
		registerReceiver(mGattUpdateReceiver, filter);
	}

	@Override
	protected void onStop() {
		super.onStop();
		unregisterReceiver(mGattUpdateReceiver);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textView_visitor_centermenu:
			Intent visitorIntent = new Intent(this, MainActivity.class);
			visitorIntent.putExtra("is_visitor", true);
			startActivity(visitorIntent);
			break;
		case R.id.menuItem_help:
			startActivity(new Intent(this, HelpActivity.class));
			break;
		case R.id.menuItem_back:
			Intent loginIntent = new Intent(this, LoginActivity.class);
			// The extra marks this as a change of user rather than a fresh launch.
			loginIntent.putExtra("changeUser", true);
			startActivity(loginIntent);
			// Finishing here keeps Back from returning to this menu after leaving it.
			finish();
			break;
		default:
			break;
		}
	}

	private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (BluetoothLeService.ACTION_GATT_SERVICES_DISCOVERED.equals(action)) {
				// 连接成功后查询模块的设备号
				waitingForId = true;
				// This relies on ConstantUtils.mBluetoothLeService, which the row tap set before
				// connecting.
				ConstantUtils.mBluetoothLeService.WriteValue("SR CHECK ACCEL ID EN");
			} else if (waitingForId && BluetoothLeService.ACTION_DATA_AVAILABLE.equals(action)) {
				String data = intent.getStringExtra(BluetoothLeService.EXTRA_DATA);
				// A missing extra becomes an empty array, which fails the length check below.
				String[] temps = data == null ? new String[0] : data.split(" ");
				// Replies of any other shape are ignored and waitingForId stays true. Example: "SR
				// ID 12 EN" splits into [SR, ID, 12, EN]: its length is 4, it starts with SR and
				// ends with EN, and temps[2] gives 12. If the third token is not an integer,
				// parseInt throws NumberFormatException.
				if (temps.length > 2 && temps[0].equals("SR") && temps[temps.length - 1].equals("EN")) {
					// Cleared before parsing, so later replies do not open MainActivity again.
					waitingForId = false;
					int accelId = Integer.parseInt(temps[2]);
					Log.i(TAG, "设备号：" + accelId);
					Intent mainIntent = new Intent(FunctionActivity.this, MainActivity.class);
					mainIntent.putExtra("intent_equit_id", accelId);
					startActivity(mainIntent);
				}
			}
		}
	};
}
