/*
 * Wraps one BLE GATT connection to the module and turns its events into app-wide broadcasts.
 * connect starts the link; the callback then discovers services, keeps the serial characteristic
 * and switches on notifications before it broadcasts ACTION_GATT_SERVICES_DISCOVERED. WriteValue
 * sends text commands through that stored characteristic, so a write reaches the module only after
 * discovery has succeeded. Before discovery, or after a disconnect clears the characteristic,
 * writes are logged and dropped. Incoming values go out as ACTION_DATA_AVAILABLE with the text in
 * EXTRA_DATA.
 */
package com.example.phonetest.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.UUID;

/**
 * 通过蓝牙BLE与油门模块通信，连接状态和收到的数据以广播发出
 */
public class BluetoothLeService {
	private static final String TAG = "BluetoothLeService";
	public static final String ACTION_GATT_CONNECTED = "com.example.phonetest.bluetooth.ACTION_GATT_CONNECTED";
	public static final String ACTION_GATT_DISCONNECTED = "com.example.phonetest.bluetooth.ACTION_GATT_DISCONNECTED";
	public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.example.phonetest.bluetooth.ACTION_GATT_SERVICES_DISCOVERED";
	public static final String ACTION_DATA_AVAILABLE = "com.example.phonetest.bluetooth.ACTION_DATA_AVAILABLE";
	public static final String EXTRA_DATA = "com.example.phonetest.bluetooth.EXTRA_DATA";
	/** 模块的串口服务和特征 */
	public static final UUID UUID_SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
	public static final UUID UUID_CHARACTERISTIC = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
	/** 打开通知用的描述符 */
	private static final UUID UUID_CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

	private final Context mContext;
	private BluetoothGatt mBluetoothGatt;
	private BluetoothGattCharacteristic mCharacteristic;

	public BluetoothLeService(Context context) {
		// The application context is kept so the object does not hold on to the Activity passed
		// in; every broadcast is sent through it.
		mContext = context.getApplicationContext();
	}

	/**
	 * 连接该地址的设备
	 */
	public boolean connect(String address) {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter == null || address == null) {
			Log.w(TAG, "蓝牙不可用或地址为空");
			return false;
		}
		// autoConnect is false, so this makes one direct connection attempt. The outcome arrives
		// later in mGattCallback, and a true return only means the request was started.
		mBluetoothGatt = adapter.getRemoteDevice(address).connectGatt(mContext, false, mGattCallback);
		return mBluetoothGatt != null;
	}

	/**
	 * 把命令写给模块
	 */
	public void WriteValue(String command) {
		if (mBluetoothGatt == null || mCharacteristic == null) {
			Log.w(TAG, "未连接，丢弃：" + command);
			return;
		}
		// The bytes use the platform default charset, the same one used to decode replies in
		// onCharacteristicChanged.
		mCharacteristic.setValue(command.getBytes());
		// The write is asynchronous and its result is not checked here.
		mBluetoothGatt.writeCharacteristic(mCharacteristic);
	}

	private void broadcastUpdate(String action) {
		mContext.sendBroadcast(new Intent(action));
	}

	private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
			if (newState == BluetoothProfile.STATE_CONNECTED) {
				broadcastUpdate(ACTION_GATT_CONNECTED);
				// Discovery may only start once the link is up. Its result comes back in
				// onServicesDiscovered, which is where mCharacteristic gets set.
				gatt.discoverServices();
			} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
				// Clearing the characteristic makes WriteValue drop commands until a later
				// discovery sets it again. mBluetoothGatt itself is left as it is.
				mCharacteristic = null;
				broadcastUpdate(ACTION_GATT_DISCONNECTED);
			}
		}

		@Override
		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			BluetoothGattService service = gatt.getService(UUID_SERVICE);
			// All three checks must pass. On any failure nothing is stored and no discovered
			// broadcast is sent, so listeners that wait for it never start writing.
			if (status != BluetoothGatt.GATT_SUCCESS || service == null
					|| service.getCharacteristic(UUID_CHARACTERISTIC) == null) {
				Log.w(TAG, "没有找到模块的串口服务");
				return;
			}
			mCharacteristic = service.getCharacteristic(UUID_CHARACTERISTIC);
			// 打开通知，模块的回复才能收到
			gatt.setCharacteristicNotification(mCharacteristic, true);
			// setCharacteristicNotification only enables delivery on the phone side. Writing
			// ENABLE_NOTIFICATION_VALUE to this descriptor is what asks the module to send
			// notifications.
			BluetoothGattDescriptor descriptor = mCharacteristic.getDescriptor(UUID_CLIENT_CONFIG);
			if (descriptor != null) {
				descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
				gatt.writeDescriptor(descriptor);
			}
			// This is sent as soon as the descriptor write is queued, not when that write
			// completes.
			broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
		}

		@Override
		public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
			Intent intent = new Intent(ACTION_DATA_AVAILABLE);
			// The raw value is decoded with the default charset. Each notification becomes one
			// broadcast, so a reply split across notifications arrives in pieces.
			intent.putExtra(EXTRA_DATA, new String(characteristic.getValue()));
			mContext.sendBroadcast(intent);
		}
	};
}
