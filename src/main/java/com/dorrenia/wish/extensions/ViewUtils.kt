package com.dorrenia.wish.extensions

import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.api.model.SubstringsBoldedString
import com.dorrenia.wish.api.model.WishButtonViewSpec
import com.dorrenia.wish.api.model.WishTextViewSpec
import com.google.android.material.bottomsheet.BottomSheetBehavior

object ViewUtils {

    // Visibility

    @JvmStatic
    fun show(view: View?) {
        view?.show()
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.hide()
    }

    @JvmStatic
    fun invisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun showAll(vararg views: View?) {
        views.forEach { it?.show() }
    }

    @JvmStatic
    fun hideAll(vararg views: View?) {
        views.forEach { it?.hide() }
    }

    @JvmStatic
    fun visibleIf(view: View, visible: Boolean) {
        view.visibleIf(visible)
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibleIf(visible)
    }

    // Resources

    @JvmStatic
    fun inflater(view: View): LayoutInflater = view.inflater()

    @JvmStatic
    fun string(view: View, @StringRes resId: Int, vararg formatArgs: Any?): String = view.string(resId, *formatArgs)

    @JvmStatic
    fun color(view: View, @ColorRes resId: Int): Int = view.color(resId)

    @JvmStatic
    fun getColor(view: View, @ColorRes resId: Int): Int = view.color(resId)

    @JvmStatic
    fun dimen(view: View, @DimenRes resId: Int): Int = view.dimen(resId)

    @JvmStatic
    fun getDimensionPixelSize(view: View, @DimenRes resId: Int): Int = view.dimen(resId)

    @JvmStatic
    fun dimenAsFloat(view: View, @DimenRes resId: Int): Float = view.dimenAsFloat(resId)

    @JvmStatic
    fun getDimension(view: View, @DimenRes resId: Int): Float = view.dimenAsFloat(resId)

    @JvmStatic
    fun drawable(view: View, @DrawableRes resId: Int): Drawable? = view.drawable(resId)

    @JvmStatic
    fun getDrawable(view: View, @DrawableRes resId: Int): Drawable? = view.drawable(resId)

    /** A full-width divider line for the container. */
    @JvmStatic
    fun defaultDivider(container: ViewGroup): View =
        View(container.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dimen(R.dimen.divider))
            setBackgroundColor(color(R.color.gray6))
        }

    // Activity

    @JvmStatic
    fun getBaseActivity(view: View): BaseActivity? = view.getBaseActivity()

    @JvmStatic
    fun requireBaseActivity(view: View): BaseActivity = view.requireBaseActivity()

    @JvmStatic
    fun processDeepLink(view: View, deepLink: String) = view.processDeepLink(deepLink)

    // Text

    @JvmStatic
    fun setTextOrHide(textView: TextView, text: CharSequence?) {
        textView.setTextOrHide(text)
    }

    @JvmStatic
    fun setTextOrHide(textView: TextView, text: SubstringsBoldedString?) {
        textView.setTextOrHide(text)
    }

    @JvmStatic
    fun setTextSpec(textView: TextView, spec: WishTextViewSpec?) {
        textView.setTextSpec(spec)
    }

    @JvmStatic
    fun setTextSpecs(textView: TextView, separator: String, vararg specs: WishTextViewSpec?) {
        textView.setTextSpecs(separator, *specs)
    }

    @JvmStatic
    fun setButtonSpec(textView: TextView, spec: WishButtonViewSpec?) {
        textView.setButtonSpec(spec)
    }

    @JvmStatic
    fun setTextColorRes(textView: TextView, @ColorRes resId: Int) {
        textView.setTextColorRes(resId)
    }

    @JvmStatic
    fun setTextSizeRes(textView: TextView, @DimenRes resId: Int) {
        textView.setTextSizeRes(resId)
    }

    @JvmStatic
    fun safeSetLetterSpacing(textView: TextView, letterSpacing: Float) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textView.letterSpacing = letterSpacing
        }
    }

    // Layout

    @JvmStatic
    fun updatePadding(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
        view.updatePadding(left, top, right, bottom)
    }

    @JvmStatic
    fun setHorizontalPadding(view: View, padding: Int) {
        view.updatePadding(left = padding, right = padding)
    }

    @JvmStatic
    fun setVerticalPadding(view: View, padding: Int) {
        view.updatePadding(top = padding, bottom = padding)
    }

    @JvmStatic
    fun updateMargin(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
        view.updateMargin(left, top, right, bottom)
    }

    @JvmStatic
    fun setMargins(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
        view.updateMargin(left, top, right, bottom)
    }

    @JvmStatic
    fun setMarginsRelative(view: View, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
        view.updateMarginRelative(start, top, end, bottom)
    }

    @JvmStatic
    fun updateLayoutParams(view: View, block: ViewGroup.LayoutParams.() -> Unit) {
        view.updateLayoutParams(block)
    }

    // Observing

    @JvmStatic
    fun onHidden(behavior: BottomSheetBehavior<*>, callback: () -> Unit) {
        behavior.onHidden(callback)
    }
}
