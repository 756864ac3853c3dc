package com.dorrenia.wish.activity.actionbar;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.view.SlidingTabStrip;

public class WishActionBarTheme$MysteryBox$DefaultTheme extends WishActionBarTheme {

    @NonNull
    public OverlayType getOverlayType() {
        return OverlayType.SOLID;
    }

    @Override
    @ColorInt
    public int getBackgroundColor(@NonNull Context context) {
        return ContextCompat.getColor(context, R.color.main_primary);
    }

    @ColorInt
    public int getTextColor(@NonNull Context context) {
        return Color.WHITE;
    }

    @NonNull
    public StatusBarStyle getStatusBarStyle() {
        return StatusBarStyle.LIGHT;
    }

    @Override
    public void stylizeTabStrip(@NonNull SlidingTabStrip tabStrip, @NonNull Context context) {
        super.stylizeTabStrip(tabStrip, context);

        tabStrip.setBackgroundResource(R.color.main_primary);
        tabStrip.setIndicatorColorResource(R.color.white);
        tabStrip.setDividerColorResource(R.color.main_primary);
        tabStrip.setTextColorResource(R.color.white);
        tabStrip.setUnderlineHeight(0);
    }
}
