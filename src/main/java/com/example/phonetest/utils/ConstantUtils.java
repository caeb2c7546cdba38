/*
 * Holds app-wide shared data. The five mode arrays have six entries each and share one index
 * order, so index 3 is Super Sport in every one. resbarId has eleven entries indexed by gear 0 to
 * 10. resgasId has ten entries, so depth d is at index d-1. It also holds the account endpoint
 * URLs built from one base, plus two static mutable references that screens set and read to share
 * the Bluetooth service and the function menu.
 */
package com.example.phonetest.utils;

import com.example.phonetest.R;
import com.example.phonetest.bluetooth.BluetoothLeService;
import com.example.phonetest.functionmenu.FunctionActivity;

/**
 * 全局常量：模式图片、服务器地址和蓝牙连接
 */
public class ConstantUtils {
	/**
	 * 模式顺序 Original:0 Save:1 Sport:2 Super Sport:3 Race:4 Smart:5
	 */
	public static final int[] resModeImgNormalId = { R.drawable.mode_original, R.drawable.mode_save,
			R.drawable.mode_sport, R.drawable.mode_super, R.drawable.mode_race, R.drawable.mode_smart };

	/**
	 * Must stay the same length and order as resModeImgNormalId, because the same mode index picks
	 * from both arrays.
	 */
	public static final int[] resModeImgSelectedId = { R.drawable.mode_original_selected,
			R.drawable.mode_save_selected, R.drawable.mode_sport_selected, R.drawable.mode_super_selected,
			R.drawable.mode_race_selected, R.drawable.mode_smart_selected };

	/** 模式标题 */
	public static final int[] txtId = { R.drawable.mode_title_original, R.drawable.mode_title_save,
			R.drawable.mode_title_sport, R.drawable.mode_title_super, R.drawable.mode_title_race,
			R.drawable.mode_title_smart };

	/** 模式圆盘上的六个图标，与上面的模式顺序一致 */
	public static final int[] mCircleImageViewIds = { R.id.imgyuanche, R.id.imgfuel, R.id.imgsp, R.id.imgssp,
			R.id.imgrace, R.id.imgcap };

	/** 档位条，下标即档位0~10 */
	public static final int[] resbarId = { R.drawable.mode_bar0, R.drawable.mode_bar1, R.drawable.mode_bar2,
			R.drawable.mode_bar3, R.drawable.mode_bar4, R.drawable.mode_bar5, R.drawable.mode_bar6,
			R.drawable.mode_bar7, R.drawable.mode_bar8, R.drawable.mode_bar9, R.drawable.mode_bar10 };

	/** 油门深度1~10 */
	public static final int[] resgasId = { R.drawable.wait_gas_degree1, R.drawable.wait_gas_degree2,
			R.drawable.wait_gas_degree3, R.drawable.wait_gas_degree4, R.drawable.wait_gas_degree5,
			R.drawable.wait_gas_degree6, R.drawable.wait_gas_degree7, R.drawable.wait_gas_degree8,
			R.drawable.wait_gas_degree9, R.drawable.wait_gas_degree10 };

	/** 账号服务器地址：本机，端口与账号服务器替身一致 */
	public static final String URL_BASE = "http://localhost:18080/";
	/**
	 * Each endpoint is URL_BASE plus a path, so changing the base moves all five endpoints
	 * together.
	 */
	public static final String URL_LOGIN = URL_BASE + "login";
	public static final String URL_REGISTER = URL_BASE + "register";
	public static final String URL_REQUEST_CODE = URL_BASE + "requestCode";
	public static final String URL_CHECK_CODE = URL_BASE + "checkCode";
	public static final String URL_MODIFY_CODE = URL_BASE + "modifyPassword";

	/** 当前连接的蓝牙模块，由功能菜单设置 */
	public static BluetoothLeService mBluetoothLeService;

	/** 功能菜单界面，用于显示提示 */
	public static FunctionActivity mFunctionActivity;
}
