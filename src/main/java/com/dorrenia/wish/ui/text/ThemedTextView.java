package com.dorrenia.wish.ui.text;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.dorrenia.wish.util.FontUtil;

public class ThemedTextView extends AppCompatTextView {
    private static final float MIN_RESIZED_TEXT_SIZE_SP = 8f;

    private int mDefaultMaxLines;
    private boolean mFontResizable;
    private float mUnresizedTextSize;

    public ThemedTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public ThemedTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ThemedTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL);
        mDefaultMaxLines = getMaxLines();
    }

    /** Sets the app's typeface in this style ({@link Typeface#BOLD}, {@link Typeface#NORMAL}...). */
    public void setTypeface(int style) {
        setTypeface(FontUtil.getTypefaceForStyle(style));
    }

    public void changeTypefaceToBold() {
        setTypeface(Typeface.BOLD);
    }

    public void changeTypefaceToNormal() {
        setTypeface(Typeface.NORMAL);
    }

    public boolean isFontResizable() {
        return mFontResizable;
    }

    /** When resizable, the text shrinks (down to a floor) until it fits the view's width and lines. */
    public void setFontResizable(boolean fontResizable) {
        if (mFontResizable == fontResizable) {
            return;
        }
        mFontResizable = fontResizable;
        if (fontResizable) {
            mUnresizedTextSize = getTextSize();
            int maxSize = Math.max(1, Math.round(mUnresizedTextSize));
            int minSize = Math.min(maxSize, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    MIN_RESIZED_TEXT_SIZE_SP, getResources().getDisplayMetrics())));
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, minSize, maxSize, 1, TypedValue.COMPLEX_UNIT_PX);
        } else {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mUnresizedTextSize);
        }
    }

    /** Puts back the number of lines the view was made with. */
    public void resetMaxLines() {
        setMaxLines(mDefaultMaxLines);
    }
}
