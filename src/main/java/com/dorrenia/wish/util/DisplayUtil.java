package com.dorrenia.wish.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.dorrenia.wish.application.WishApplication;

public class DisplayUtil {
    public static int getDisplayWidth() {
        return getDisplayWidth(WishApplication.getInstance());
    }

    public static int getDisplayWidth(@NonNull Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getDisplayHeight() {
        return getDisplayHeight(WishApplication.getInstance());
    }

    public static int getDisplayHeight(@NonNull Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static boolean isLandscape() {
        return WishApplication.getInstance().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isTabletInLandscape(@NonNull Context context) {
        return TabletUtil.isTablet() && context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getStatusBarHeight() {
        Context context = WishApplication.getInstance();
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    @NonNull
    private static DisplayMetrics getDisplayMetrics(@NonNull Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
