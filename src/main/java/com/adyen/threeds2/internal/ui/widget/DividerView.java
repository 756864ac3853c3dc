package com.adyen.threeds2.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class DividerView extends View {

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final Orientation orientation;
    private int thickness = -1;

    public DividerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        orientation = attrs.getAttributeIntValue(ANDROID, "orientation", 0) == 1
                ? Orientation.VERTICAL : Orientation.HORIZONTAL;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void setColor(final int color) {
        setBackgroundColor(color);
    }

    /** The line's thickness in pixels, over the layout's */
    public void setThickness(final int thickness) {
        this.thickness = thickness;
        requestLayout();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (thickness >= 0) {
            if (orientation == Orientation.HORIZONTAL) {
                setMeasuredDimension(getMeasuredWidth(), thickness);
            } else {
                setMeasuredDimension(thickness, getMeasuredHeight());
            }
        }
    }
}
