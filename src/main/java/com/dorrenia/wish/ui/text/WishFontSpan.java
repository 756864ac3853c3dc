package com.dorrenia.wish.ui.text;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.dorrenia.wish.util.FontUtil;

public class WishFontSpan extends MetricAffectingSpan {
    private final int mStyle;

    public WishFontSpan(int style) {
        mStyle = style;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        paint.setTypeface(FontUtil.getTypefaceForStyle(mStyle));
    }
}
