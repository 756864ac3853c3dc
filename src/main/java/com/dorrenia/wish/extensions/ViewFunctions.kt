@file:JvmName("ViewFunctions")

package com.dorrenia.wish.extensions

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.dorrenia.wish.api.model.WishTextViewSpec

// The view helpers called with the view as their first argument.

fun show(view: View?) {
    view?.show()
}

fun hide(view: View?) {
    view?.hide()
}

fun invisible(view: View?) {
    view?.visibility = View.INVISIBLE
}

fun showAll(vararg views: View?) {
    views.forEach { it?.show() }
}

fun hideAll(vararg views: View?) {
    views.forEach { it?.hide() }
}

fun color(view: View, @ColorRes resId: Int): Int = view.color(resId)

fun string(view: View, @StringRes resId: Int, vararg formatArgs: Any?): String = view.string(resId, *formatArgs)

fun setTextSpec(textView: TextView, spec: WishTextViewSpec?) {
    textView.setTextSpec(spec)
}
