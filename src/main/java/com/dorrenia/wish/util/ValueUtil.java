package com.dorrenia.wish.util;

import android.util.TypedValue;

import com.dorrenia.wish.application.WishApplication;

public class ValueUtil {

    /** The pixels of the density-independent pixels on this display. */
    public static float convertDpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                WishApplication.getInstance().getResources().getDisplayMetrics());
    }
}
