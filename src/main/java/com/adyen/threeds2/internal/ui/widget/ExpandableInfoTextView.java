package com.adyen.threeds2.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * An expandable info text of the challenge screen ("why", "more info"): a header row with a state indicator.
 * The text challenges this SDK shows carry no such texts; the customizer colours it where a layout has one.
 */
public final class ExpandableInfoTextView extends LinearLayout {

    private int stateIndicatorColor;

    public ExpandableInfoTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderBackgroundColor(final int color) {
        setBackgroundColor(color);
    }

    public void setStateIndicatorColor(final int color) {
        stateIndicatorColor = color;
        invalidate();
    }
}
