@file:JvmName("ViewExtensions")

package com.dorrenia.wish.extensions

import android.content.ContextWrapper
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.api.model.SubstringsBoldedString
import com.dorrenia.wish.api.model.WishButtonViewSpec
import com.dorrenia.wish.api.model.WishTextViewSpec
import com.dorrenia.wish.util.ColorUtil
import com.dorrenia.wish.util.StringUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Visibility

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.visibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Fades the view in from transparent over the duration (ms). */
fun View.fadeIn(duration: Int) {
    alpha = 0f
    show()
    animate().alpha(1f).setDuration(duration.toLong()).start()
}

// Resources

fun View.inflater(): LayoutInflater = LayoutInflater.from(context)

fun View.string(@StringRes resId: Int, vararg formatArgs: Any?): String =
    context.getString(resId, *formatArgs)

fun View.color(@ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

/** The dimension in whole pixels. */
fun View.dimen(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)

fun View.dimenAsFloat(@DimenRes resId: Int): Float = resources.getDimension(resId)

fun View.drawable(@DrawableRes resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

// Activity

/** The activity the view is shown in, or null when it isn't shown in a BaseActivity. */
fun View.getBaseActivity(): BaseActivity? {
    var context = context
    while (context is ContextWrapper) {
        if (context is BaseActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

fun View.requireBaseActivity(): BaseActivity =
    getBaseActivity() ?: throw IllegalStateException("View $this is not shown in a BaseActivity")

val View.baseActivity: BaseActivity?
    @JvmName("baseActivityOf") get() = getBaseActivity()

// Text

/** Shows the text, or hides the view when there is none. */
fun TextView.setTextOrHide(text: CharSequence?) {
    if (text.isNullOrEmpty()) {
        hide()
    } else {
        this.text = text
        show()
    }
}

fun TextView.setTextOrHide(text: SubstringsBoldedString?) {
    setTextOrHide(text?.let { StringUtil.boldSubstrings(it) })
}

/** Shows the spec's styled text, or hides the view when there is no spec. */
fun TextView.setTextSpec(spec: WishTextViewSpec?) {
    if (spec == null) {
        hide()
    } else {
        WishTextViewSpec.applyTextViewSpec(this, spec)
        show()
    }
}

/** Shows the specs' texts one after the other, each in its own style, joined by the separator. */
fun TextView.setTextSpecs(separator: String, vararg specs: WishTextViewSpec?) {
    val builder = SpannableStringBuilder()
    specs.filterNotNull().forEach { spec ->
        if (builder.isNotEmpty()) {
            builder.append(separator)
        }
        val start = builder.length
        builder.append(spec.text)
        val end = builder.length
        val flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        spec.color?.let { builder.setSpan(ForegroundColorSpan(ColorUtil.safeParseColor(it, currentTextColor)), start, end, flags) }
        if (spec.fontSize > 0) {
            builder.setSpan(AbsoluteSizeSpan(spec.fontSize, true), start, end, flags)
        }
        if (spec.isBold) {
            builder.setSpan(StyleSpan(Typeface.BOLD), start, end, flags)
        }
    }
    setTextOrHide(builder)
}

/** Shows the button spec (its styled text and, when given, its colours), or hides the button when there is none. */
fun TextView.setButtonSpec(spec: WishButtonViewSpec?) {
    if (spec == null) {
        hide()
        return
    }
    WishTextViewSpec.applyTextViewSpec(this, spec.textSpec)
    if (spec.backgroundColor != null || spec.borderColor != null) {
        background = GradientDrawable().apply {
            cornerRadius = dimenAsFloat(R.dimen.corner_radius)
            setColor(ColorUtil.safeParseColor(spec.backgroundColor, 0))
            spec.borderColor?.let { setStroke(dimen(R.dimen.divider), ColorUtil.safeParseColor(it, 0)) }
        }
    }
    show()
}

fun TextView.setTextColorRes(@ColorRes resId: Int) {
    setTextColor(color(resId))
}

fun TextView.setTextSizeRes(@DimenRes resId: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenAsFloat(resId))
}

fun TextView.getCompoundDrawableEnd(): Drawable? = compoundDrawablesRelative[2]

fun TextView.setCompoundDrawableEnd(drawable: Drawable?) {
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelative(drawables[0], drawables[1], drawable, drawables[3])
}

// Layout

/** Changes the given paddings and keeps the others. */
fun View.updatePadding(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    setPadding(left ?: paddingLeft, top ?: paddingTop, right ?: paddingRight, bottom ?: paddingBottom)
}

/** Changes the given margins and keeps the others. */
fun View.updateMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = marginLayoutParams()
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    layoutParams = params
}

/** Changes the given start/end-relative margins and keeps the others. */
internal fun View.updateMarginRelative(start: Int?, top: Int?, end: Int?, bottom: Int?) {
    val params = marginLayoutParams()
    start?.let { params.marginStart = it }
    top?.let { params.topMargin = it }
    end?.let { params.marginEnd = it }
    bottom?.let { params.bottomMargin = it }
    layoutParams = params
}

/** Changes the view's layout params (full width when it has none yet). */
fun View.updateLayoutParams(block: ViewGroup.LayoutParams.() -> Unit) {
    val params = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.block()
    layoutParams = params
}

private fun View.marginLayoutParams(): ViewGroup.MarginLayoutParams =
    when (val params = layoutParams) {
        is ViewGroup.MarginLayoutParams -> params
        null -> ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        else -> ViewGroup.MarginLayoutParams(params)
    }

// Observing

/** Calls the callback when the bottom sheet gets hidden. */
fun BottomSheetBehavior<*>.onHidden(callback: () -> Unit) {
    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                callback()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    })
}

/** Observes the live data while the view is attached to a window. */
fun <T> LiveData<T>.observeWhileAttached(view: View, observer: (T?) -> Unit) {
    val closure = AndroidArchExtensionsObserveWhileAttachedClosure(this, Observer<T> { observer(it) })
    view.addOnAttachStateChangeListener(closure)
    if (view.isAttachedToWindow) {
        closure.onViewAttachedToWindow(view)
    }
}
