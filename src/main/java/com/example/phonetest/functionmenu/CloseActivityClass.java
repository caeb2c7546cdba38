/*
 * Holds a single static, mutable list that any code can add Activity instances to and read from.
 */
package com.example.phonetest.functionmenu;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开过的界面
 */
public class CloseActivityClass {
	public static List<Activity> activityList = new ArrayList<Activity>();
}
