package com.dorrenia.wish.activity.actionbar;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;

public class WishActionBarTheme$MysteryBox$ShippingAndBillingTheme extends WishActionBarTheme {
    @NonNull
    public OverlayType getOverlayType() {
        return OverlayType.GONE;
    }

    public int getStatusBarColor(@NonNull Context context) {
        return ContextCompat.getColor(context, R.color.gray7);
    }

    @NonNull
    public StatusBarStyle getStatusBarStyle() {
        return StatusBarStyle.LIGHT;
    }
}
