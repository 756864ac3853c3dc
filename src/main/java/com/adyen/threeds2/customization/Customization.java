package com.adyen.threeds2.customization;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;

public class Customization {

    private String textColor;
    private String textFontName;
    private int textFontSize;

    /** The colour of a "#RRGGBB" (or "#AARRGGBB") code; null when there is none or it is not one */
    public static Integer parseHexColorCode(final String hexColorCode) {
        if (TextUtils.isEmpty(hexColorCode)) {
            return null;
        }
        try {
            return Color.parseColor(hexColorCode);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The typeface of a font family name; null when none is named */
    public static Typeface parseTypeface(final Context context, final String fontName) {
        return TextUtils.isEmpty(fontName) ? null : Typeface.create(fontName, Typeface.NORMAL);
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(final String textColor) {
        this.textColor = textColor;
    }

    public String getTextFontName() {
        return textFontName;
    }

    public int getTextFontSize() {
        return textFontSize;
    }
}
