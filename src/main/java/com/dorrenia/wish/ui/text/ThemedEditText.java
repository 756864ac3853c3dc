package com.dorrenia.wish.ui.text;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.dorrenia.wish.util.FontUtil;

public class ThemedEditText extends AppCompatEditText {

    public ThemedEditText(@NonNull Context context) {
        super(context);
        init();
    }

    public ThemedEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ThemedEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int style = getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL;
        setTypeface(FontUtil.getTypefaceForStyle(style));
    }
}
