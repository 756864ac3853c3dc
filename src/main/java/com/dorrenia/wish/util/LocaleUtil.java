package com.dorrenia.wish.util;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.dorrenia.wish.application.WishApplication;

import java.util.Locale;

public class LocaleUtil {

    /** The flag drawable ("flag_" + the lower-cased ISO country code) of the country, or 0 when there is none. */
    @DrawableRes
    public static int getResIdFromCountryCode(@Nullable String countryCode) {
        if (countryCode == null || countryCode.trim().isEmpty()) {
            return 0;
        }
        Context context = WishApplication.getInstance();
        String name = "flag_" + countryCode.trim().toLowerCase(Locale.US);
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
