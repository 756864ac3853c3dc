/*
 * Registers a data binding adapter so a layout can set a drawableTint color on any TextView, which
 * DrawableUtil applies to its compound drawables.
 */
package com.dorrenia.wish.databinding;

import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.dorrenia.wish.util.DrawableUtil;

public final class BindingAdapters {
    @BindingAdapter({"drawableTint"})
    public static void tintCompoundDrawables(@NonNull TextView textView, @ColorInt int color) {
        DrawableUtil.tintCompoundDrawables(textView, color);
    }
}
