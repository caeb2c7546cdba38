/*
 * An ImageView subclass that adds no behaviour; its two constructors pass straight to the parent
 * so it can be created in code or inflated from a layout.
 */
package com.example.phonetest.littleicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 模式圆盘上的模式图标
 */
public class CircleImageView extends ImageView {

	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
