package com.dorrenia.wish.util;

import com.dorrenia.wish.application.WishApplication;

public class TabletUtil {
    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    public static boolean isTablet() {
        return WishApplication.getInstance().getResources().getConfiguration().smallestScreenWidthDp
                >= TABLET_SMALLEST_WIDTH_DP;
    }
}
