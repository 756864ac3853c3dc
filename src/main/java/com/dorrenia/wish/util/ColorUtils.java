package com.dorrenia.wish.util;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class ColorUtils {

    /** The colour of the string ("#RRGGBB", "#AARRGGBB"), or the default when it is missing or bad. */
    @ColorInt
    public static int parseColor(@Nullable String color, @ColorInt int defaultColor) {
        return ColorUtil.safeParseColor(color, defaultColor);
    }
}
