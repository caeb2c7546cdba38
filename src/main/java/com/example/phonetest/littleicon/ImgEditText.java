/*
 * Wraps an EditText and a clear button in one FrameLayout. The button shows while the field holds
 * text, hides when the field loses focus and empties the field when tapped. The setters and
 * getters pass straight through to the inner EditText.
 */
package com.example.phonetest.littleicon;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.example.phonetest.R;

public class ImgEditText extends FrameLayout {
	private EditText editText_imgEditText;

	private ImageButton imgButton_imgEditText;

	public ImgEditText(Context context) {
		// Delegates with no attributes, so instances created in code get only the layout's
		// defaults.
		this(context, null);
	}

	public ImgEditText(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Attaching to this layout is what lets the following findViewById calls on this find the
		// inflated children.
		LayoutInflater.from(context).inflate(R.layout.edittext_custom, this,
				true);

		editText_imgEditText = (EditText) this
				.findViewById(R.id.edittext_imgEditText);

		imgButton_imgEditText = (ImageButton) this
				.findViewById(R.id.imageview_imgEditText);

		editText_imgEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// This also fires on setText calls, so text set from code shows the button even
				// without focus.
				if (!TextUtils.isEmpty(s)) {
					imgButton_imgEditText.setVisibility(View.VISIBLE);
				} else {
					imgButton_imgEditText.setVisibility(View.GONE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		editText_imgEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Regaining focus does not bring the button back; only a later text change does.
				if(!hasFocus){
					imgButton_imgEditText.setVisibility(View.GONE);
				}
			}
		});

		imgButton_imgEditText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing the text fires the watcher with empty text, which also hides the
				// button.
				editText_imgEditText.setText(null);

				imgButton_imgEditText.setVisibility(View.GONE);
			}
		});
	}
	
	public String getContent(){
		return editText_imgEditText.getText().toString();
	}

	public void setText(String text) {
		this.editText_imgEditText.setText(text);
	}

	public String getText() {
		return this.editText_imgEditText.getText().toString();
	}

	public void setHint(String text) {
		this.editText_imgEditText.setHint(text);
	}
}
