/*
 * Presents a four-page image help carousel with a radio-button position indicator, plus a text
 * introduction that the type label toggles with the images. onCreate finds the views, wires the
 * listeners and then installs HelpPagerAdapter, which inflates one page per entry in imgs.
 * Selecting a page checks the matching radio button and shows the back button only on the last
 * page. The back button closes the screen.
 */
package com.example.phonetest.help;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.phonetest.R;

public class HelpActivity extends Activity implements View.OnClickListener {
	/** 轮播图管理器 */
	private ViewPager pager_helpAct;

	private RadioGroup radioGroup_helpAct;

	private ImageView imageView_back_helpAct;

	/**
	 * Indexed by pager position, so it must be at least as long as imgs, whose length sets the
	 * page count.
	 */
	private int[] radioBtnsId = { R.id.radioButton0_helpAct,
			R.id.radioButton1_helpAct, R.id.radioButton2_helpAct,
			R.id.radioButton3_helpAct };

	private int[] imgs = { R.drawable.help_1, R.drawable.help_2,
			R.drawable.help_3, R.drawable.help_4 };

	private HelpPagerAdapter adapter;

	private TextView textView_intruductionType_helpAct;

	private RelativeLayout relativeLayout_imgintruduction_helpAct;

	private ScrollView scrollView_textIntruduction_helpAct;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_help);
		this.initView();
		this.initEvent();

		adapter = new HelpPagerAdapter();
		this.pager_helpAct.setAdapter(adapter);
	}

	private void initView() {
		this.pager_helpAct = (ViewPager) this
				.findViewById(R.id.pager_helpAct);

		this.radioGroup_helpAct = (RadioGroup) this
				.findViewById(R.id.radioGroup_helpAct);

		this.imageView_back_helpAct = (ImageView) this
				.findViewById(R.id.imageView_back_helpAct);

		this.textView_intruductionType_helpAct=(TextView)this.findViewById(R.id.textView_intruductionType_helpAct);
		
		this.relativeLayout_imgintruduction_helpAct=(RelativeLayout)this.findViewById(R.id.relativeLayout_imgintruduction_helpAct);
		
		this.scrollView_textIntruduction_helpAct=(ScrollView)this.findViewById(R.id.scrollView_textIntruduction_helpAct);
		
		// The image panel starts hidden, so the text introduction appears first;
		// changeIntruductionType relies on INVISIBLE marking this state.
		this.relativeLayout_imgintruduction_helpAct.setVisibility(View.INVISIBLE);
	}

	private void initEvent() {
		this.imageView_back_helpAct.setOnClickListener(this);
		
		this.textView_intruductionType_helpAct.setOnClickListener(this);
		
		this.pager_helpAct.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				radioGroup_helpAct.check(radioBtnsId[position]);

				// With four images, the back button appears only when position 3 is selected.
				if (position == (imgs.length - 1)) {
					imageView_back_helpAct.setVisibility(View.VISIBLE);
				} else {
					imageView_back_helpAct.setVisibility(View.GONE);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 返回至主界面
		case R.id.imageView_back_helpAct:
			this.finish();
			break;
		case R.id.textView_intruductionType_helpAct:
			changeIntruductionType();
			break;
		default:
			break;
		}
	}

	/**
	 * Switches between the two panels by testing only the image panel's visibility: hidden means
	 * switch to the images, anything else means switch back to the text. The back button is hidden
	 * while the images show and shown with the text, and the label text is swapped to match.
	 */
	private void changeIntruductionType(){
		if(this.relativeLayout_imgintruduction_helpAct.getVisibility()==View.INVISIBLE){
			this.relativeLayout_imgintruduction_helpAct.setVisibility(View.VISIBLE);
			this.scrollView_textIntruduction_helpAct.setVisibility(View.INVISIBLE);
			this.imageView_back_helpAct.setVisibility(View.INVISIBLE);
			this.textView_intruductionType_helpAct.setText("图片说明");
		}else{
			this.relativeLayout_imgintruduction_helpAct.setVisibility(View.INVISIBLE);
			this.scrollView_textIntruduction_helpAct.setVisibility(View.VISIBLE);
			this.imageView_back_helpAct.setVisibility(View.VISIBLE);
			this.textView_intruductionType_helpAct.setText("文档说明");
		}
	}

	
	class HelpPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return imgs.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The view is inflated without a parent and then added to the container by hand, as
			// PagerAdapter requires of instantiateItem.
			View view = LayoutInflater.from(HelpActivity.this).inflate(
					R.layout.item_pager_help_act, null);

			ImageView imageView_item_helpAct = (ImageView) view
					.findViewById(R.id.imageView_item_helpAct);

			imageView_item_helpAct.setImageResource(imgs[position]);

			container.addView(view);

			// The page view itself is the key object, which is why isViewFromObject compares by
			// identity and destroyItem casts it back to remove it.
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

	}
}
