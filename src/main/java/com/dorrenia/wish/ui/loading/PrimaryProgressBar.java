package com.dorrenia.wish.ui.loading;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;

public class PrimaryProgressBar extends ProgressBar {

    public PrimaryProgressBar(@NonNull Context context) {
        super(context);
        init();
    }

    public PrimaryProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PrimaryProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setIndeterminate(true);
        setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.main_primary)));
    }
}
