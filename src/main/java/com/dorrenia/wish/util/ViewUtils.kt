package com.dorrenia.wish.util

import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.widget.ImageViewCompat
import com.dorrenia.wish.activity.BaseActivity

object ViewUtils {

    @JvmStatic
    fun show(view: View?) {
        view?.show()
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.hide()
    }

    @JvmStatic
    fun inflater(view: View): LayoutInflater = view.inflater()

    /** The activity the view is shown in, or null when it isn't shown in a BaseActivity. */
    @JvmStatic
    fun getBaseActivity(view: View): BaseActivity? {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is BaseActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    @JvmStatic
    fun getColor(view: View, @ColorRes resId: Int): Int = view.getColor(resId)

    @JvmStatic
    fun getDimensionPixelSize(view: View, @DimenRes resId: Int): Int = view.getDimensionPixelSize(resId)

    /** The same padding on all four sides. */
    @JvmStatic
    fun applyPadding(view: View, padding: Int) {
        view.setPadding(padding, padding, padding, padding)
    }

    @JvmStatic
    fun setTextSizeRes(textView: TextView, @DimenRes resId: Int) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getDimension(resId))
    }

    @JvmStatic
    fun tint(imageView: ImageView, @ColorInt color: Int) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color))
    }
}
