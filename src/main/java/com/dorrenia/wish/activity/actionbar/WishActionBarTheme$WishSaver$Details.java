package com.dorrenia.wish.activity.actionbar;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;

public class WishActionBarTheme$WishSaver$Details extends WishActionBarTheme {
    @ColorInt
    public int getBackgroundColor(@NonNull Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    @ColorInt
    public int getTextColor(@NonNull Context context) {
        return ContextCompat.getColor(context, R.color.text_primary);
    }
    @ColorInt
    public int getNavIconTintColor(@NonNull Context context) {
        return ContextCompat.getColor(context, R.color.gray1);
    }

    @NonNull
    public StatusBarStyle getStatusBarStyle() {
        return StatusBarStyle.LIGHT;
    }

    public int getStatusBarColor(@NonNull Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }
}
