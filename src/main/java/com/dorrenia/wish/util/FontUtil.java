package com.dorrenia.wish.util;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

public class FontUtil {

    /** The app's font in the style (Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC). */
    @NonNull
    public static Typeface getTypefaceForStyle(int style) {
        return Typeface.create(Typeface.SANS_SERIF, style);
    }
}
