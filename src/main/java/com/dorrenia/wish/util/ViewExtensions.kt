@file:JvmName("ViewExtensions")

package com.dorrenia.wish.util

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.dorrenia.wish.api.model.WishTextViewSpec

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.hideIf(hidden: Boolean) {
    visibility = if (hidden) View.GONE else View.VISIBLE
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.inflater(): LayoutInflater = LayoutInflater.from(context)

fun View.getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

fun View.getDimension(@DimenRes resId: Int): Float = resources.getDimension(resId)

fun View.getDimensionPixelSize(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)

fun View.getDrawable(@DrawableRes resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

/** Shows the spec's styled text, or hides the view when there is no spec. */
fun TextView.setTextSpec(spec: WishTextViewSpec?) {
    TextUtil.setTextSpec(this, spec)
}
