/*
 * Builds a horizontal, padded row from the opt-in layout whose checkbox mirrors the
 * "FacebookMessengerLogAllowed" preference. Each constructor runs init, which loads the stored
 * value into the checkbox (true when unset) and writes every later toggle back to the preference.
 */
package com.dorrenia.wish.activity.facebook;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.dorrenia.wish.R;
import com.dorrenia.wish.util.PreferenceUtil;

public class FacebookMessengerOptInView extends LinearLayout {
	public FacebookMessengerOptInView(Context context) {
		super(context);
		init();
	}
	
	public FacebookMessengerOptInView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public FacebookMessengerOptInView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	private void init() {
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this view as root attaches the layout's children directly to this
		// LinearLayout, so the orientation, padding and background set below apply to them.
		View inflatedView = inflater.inflate(R.layout.facebook_messenger_opt_in, this);
		setOrientation(HORIZONTAL);
		int padding = getResources().getDimensionPixelSize(R.dimen.screen_padding);
		setPadding(padding, padding, padding, padding);
		
		setBackgroundResource(R.drawable.facebook_messenger_opt_in_background);
		
		CheckBox checkbox = (CheckBox)inflatedView.findViewById(R.id.facebook_messenger_opt_in_checkbox);
		// The listener is attached only after setChecked, so loading the initial value does not
		// write it back to the preference.
		checkbox.setChecked(PreferenceUtil.getBoolean("FacebookMessengerLogAllowed", true));
		checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				PreferenceUtil.setBoolean("FacebookMessengerLogAllowed", isChecked);
			}
		});
	}
}
