package com.dorrenia.wish.util;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class ColorUtil {

    /** The colour resource as "#RRGGBB". */
    @NonNull
    public static String resIdToHex(@NonNull Context context, @ColorRes int colorRes) {
        return String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, colorRes));
    }

    /** The colour of a "#RRGGBB" / "#AARRGGBB" (or named) string, or the default when it is missing or bad. */
    @ColorInt
    public static int safeParseColor(@Nullable String color, @ColorInt int defaultColor) {
        if (color == null || color.isEmpty()) {
            return defaultColor;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }
}
