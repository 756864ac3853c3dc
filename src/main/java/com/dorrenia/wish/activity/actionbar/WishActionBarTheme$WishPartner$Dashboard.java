package com.dorrenia.wish.activity.actionbar;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.view.SlidingTabStrip;

public class WishActionBarTheme$WishPartner$Dashboard extends WishActionBarTheme {

    @ColorInt
    public int getBackgroundColor(@NonNull Context context) {
        return ContextCompat.getColor(context, R.color.wish_partner_main_blue);
    }

    @Override
    public void stylizeTabStrip(@NonNull SlidingTabStrip tabStrip, @NonNull Context context) {
        super.stylizeTabStrip(tabStrip, context);

        tabStrip.setBackgroundResource(R.color.wish_partner_main_blue);
        tabStrip.setIndicatorColorResource(R.color.white);
        tabStrip.setDividerColorResource(R.color.wish_partner_main_blue);
        tabStrip.setTextColorResource(R.color.white);
        tabStrip.setUnderlineHeight(0);
    }
}
