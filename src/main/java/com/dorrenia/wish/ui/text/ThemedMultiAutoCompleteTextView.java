/*
 * Auto-complete text field that swaps its typeface for the FontUtil font matching its current
 * style. The style is treated as normal when no typeface is set, and the existing typeface is kept
 * when FontUtil returns null.
 */
package com.dorrenia.wish.ui.text;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import com.dorrenia.wish.util.FontUtil;

public class ThemedMultiAutoCompleteTextView extends MultiAutoCompleteTextView {

	public ThemedMultiAutoCompleteTextView(Context context) {
		super(context);
		init();
	}
	
	public ThemedMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public ThemedMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		int displayTextStyle = getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL;
		Typeface unifiedDisplayTextFont = FontUtil.getTypefaceForStyle(displayTextStyle);
		if (unifiedDisplayTextFont != null) {
			setTypeface(unifiedDisplayTextFont);
		}		
	}

}
