/*
 * pair makes the device bonded and routes the app's GATT connection to accept, which builds the
 * ffe0/ffe1 service and wraps the app callback so every characteristic write is recorded and
 * parsed by receive. Field 3 equal to 6 sets only the gearbox, other 58 commands set mode and
 * level, and frames go out on the main looper only after notifications are enabled.
 */
package carmodule;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * 替身（stand-in）：车上的油门模块（BLE串口模块），在此无法使用真实设备。
 * 在 Robolectric 的蓝牙适配器上作为已配对设备出现，向应用打开的GATT提供 ffe0/ffe1 串口服务，
 * 读取应用写入的命令，并按自己的状态（设备号、模式、档位、油门深度）通过 onCharacteristicChanged 回复。
 */
public class CarModule {
	public static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
	public static final UUID SERIAL = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
	private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

	private final String name;
	private final String address;
	private final String accelId;
	private int mode;
	private int level = 1;
	private int gearbox = 1;
	private int gas = 1;
	/** 应用写了通知描述符后才发送 */
	private boolean notifying;
	private final List<String> received = new ArrayList<>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private BluetoothGatt gatt;
	private BluetoothGattCallback app;
	private BluetoothGattCharacteristic serial;

	public CarModule(String name, String address, String accelId) {
		this.name = name;
		this.address = address;
		this.accelId = accelId;
	}

	/** 与手机配对：出现在已配对设备中，等待应用连接 */
	public void pair() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		BluetoothDevice device = adapter.getRemoteDevice(address);
		shadowOf(device).setName(name);
		shadowOf(device).setGattConnectionInterceptor(this::accept);
		shadowOf(adapter).setBondedDevices(Collections.singleton(device));
	}

	private void accept(BluetoothGatt newGatt) {
		gatt = newGatt;
		ShadowBluetoothGatt shadow = shadowOf(gatt);
		app = shadow.getGattCallback();
		BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
		serial = new BluetoothGattCharacteristic(SERIAL, BluetoothGattCharacteristic.PROPERTY_WRITE
				| BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE);
		serial.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
		service.addCharacteristic(serial);
		shadow.addDiscoverableService(service);
		shadow.allowCharacteristicNotification(serial);
		// 转给应用的回调，同时读取应用写入的命令
		shadow.setGattCallback(new BluetoothGattCallback() {
			@Override
			public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
				app.onConnectionStateChange(g, status, newState);
			}

			@Override
			public void onServicesDiscovered(BluetoothGatt g, int status) {
				app.onServicesDiscovered(g, status);
			}

			@Override
			public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
				notifying = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
				app.onDescriptorWrite(g, descriptor, status);
			}

			@Override
			public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
				app.onCharacteristicWrite(g, c, status);
				receive(new String(c.getValue()));
			}
		});
		handler.post(() -> shadow.notifyConnection(address));
	}

	private void receive(String command) {
		received.add(command);
		String[] f = command.split(" ");
		if (command.equals("SR CHECK ACCEL ID EN")) {
			report();
		} else if (f.length == 7 && f[0].equals("SR") && f[2].equals("58") && f[6].equals("EN")) {
			if (Integer.parseInt(f[3]) == 6) {
				gearbox = Integer.parseInt(f[4]);
				send(String.format("SR 02 %s 06 %02d %02d EN", accelId, gearbox, gas));
			} else {
				mode = Integer.parseInt(f[3]);
				level = Integer.parseInt(f[4]);
				report();
			}
		}
	}

	/** 发出当前状态帧 SR 02 设备号 模式 档位 油门 EN */
	public void report() {
		send(String.format("SR 02 %s %02d %02d %02d EN", accelId, mode, level, gas));
	}

	/** 车上改变了状态（模式、档位、油门深度），并发出状态帧 */
	public void setState(int mode, int level, int gas) {
		this.mode = mode;
		this.level = level;
		this.gas = gas;
		report();
	}

	/** 断开连接 */
	public void dropLink() {
		handler.post(() -> shadowOf(gatt).notifyDisconnection(address));
	}

	/** 应用写给模块的全部命令 */
	public List<String> received() {
		return received;
	}

	private void send(String frame) {
		if (!notifying) {
			return;
		}
		byte[] bytes = frame.getBytes();
		handler.post(() -> {
			serial.setValue(bytes);
			app.onCharacteristicChanged(gatt, serial, bytes);
		});
	}
}
