package com.adyen.threeds2.internal.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ExpandableInfoTextView extends LinearLayout {

    private Integer headerBackgroundColor;
    private Integer stateIndicatorColor;

    public ExpandableInfoTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderBackgroundColor(final int color) {
        headerBackgroundColor = color;
        applyColors();
    }

    public void setStateIndicatorColor(final int color) {
        stateIndicatorColor = color;
        applyColors();
    }

    @Override
    public void onViewAdded(final View child) {
        super.onViewAdded(child);
        applyColors();
    }

    private void applyColors() {
        if (getChildCount() == 0) {
            return;
        }
        final View header = getChildAt(0);
        if (headerBackgroundColor != null) {
            header.setBackgroundColor(headerBackgroundColor);
        }
        if (stateIndicatorColor != null && header instanceof TextView) {
            for (final Drawable drawable : ((TextView) header).getCompoundDrawablesRelative()) {
                if (drawable != null) {
                    drawable.setTint(stateIndicatorColor);
                }
            }
        }
    }
}
