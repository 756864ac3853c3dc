package com.adyen.threeds2.internal.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adyen.threeds2.R;

public final class ToolbarView extends LinearLayout {

    private final TextView titleView;
    private final Button cancelButton;

    public ToolbarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.a3ds2_widget_toolbar, this, true);
        titleView = findViewById(R.id.textView_toolbarTitle);
        cancelButton = findViewById(R.id.button_toolbarCancel);
    }

    public void setOnCancelListener(final OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    public void setTitle(final String title) {
        titleView.setText(title);
    }

    public void setCancelButtonText(final String text) {
        cancelButton.setText(text);
    }

    public void setTitleTextColor(final int color) {
        titleView.setTextColor(color);
    }

    public void setCancelButtonTextColor(final int color) {
        cancelButton.setTextColor(color);
    }

    public void setTitleTypeface(final Typeface typeface) {
        titleView.setTypeface(typeface);
    }

    public void setCancelButtonTextTypeface(final Typeface typeface) {
        cancelButton.setTypeface(typeface);
    }

    public void setTitleFontSize(final int size) {
        titleView.setTextSize(size);
    }
}
