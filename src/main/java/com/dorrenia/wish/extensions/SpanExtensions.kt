/*
 * Finds the first occurrence of a piece of text in a SpannableString and attaches spans over it: a
 * click action, and for the spec variant also a color. Text that does not occur leaves the string
 * unchanged. The extension forms forward to the plain functions.
 */
package com.dorrenia.wish.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.dorrenia.wish.api.model.WishTextViewSpec
import com.dorrenia.wish.util.ColorUtil

fun setClickSpanWithSpec(spannable: SpannableString, spec: WishTextViewSpec, onClick: () -> Unit) {
    findSpanRange(spannable.toString(), spec.text)?.let { range ->
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick.invoke()
                }
            },
            range.first,
            range.second,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The click span is already set; the color span covers the same range only when the parsed
        // color is nonzero, 0 being the fallback passed in.
        val color = ColorUtil.safeParseColor(spec.color, 0)
        if (color != 0) {
            spannable.setSpan(
                ForegroundColorSpan(color),
                range.first,
                range.second,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
}

/**
 * Gives the start and exclusive end of the first match, e.g. "here" in "Tap here" gives (4, 8);
 * null when absent or when toFind is empty.
 */
private fun findSpanRange(target: String, toFind: String): Pair<Int, Int>? {
    val index = target.indexOf(toFind)
    val endIndex = index + toFind.length
    return if (index >= 0 && endIndex > index) {
        Pair(index, endIndex)
    } else null
}

fun findAndSetSpan(spannable: SpannableString, stringToFind: String, span: Any) {
    val start = spannable.toString().indexOf(stringToFind)
    if (start < 0) return
    val end = start + stringToFind.length
    // Unlike the spec variant's INCLUSIVE_EXCLUSIVE spans, these do not grow when text is inserted
    // at their start.
    spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun findAndSetClickSpan(spannable: SpannableString, stringToFind: String, onClick: () -> Unit) {
    val clickableSpan = clickableSpan { onClick() }
    findAndSetSpan(spannable, stringToFind, clickableSpan)
}

fun clickableSpan(block: () -> Unit) = object : ClickableSpan() {
    override fun onClick(widget: View) {
        block()
    }
}

/** The span helpers above for callers that call them on the spannable. */
@JvmName("setClickSpanWithSpecOn")
fun SpannableString.setClickSpanWithSpec(spec: WishTextViewSpec, onClick: () -> Unit) =
    setClickSpanWithSpec(this, spec, onClick)

@JvmName("findAndSetSpanOn")
fun SpannableString.findAndSetSpan(stringToFind: String, span: Any) = findAndSetSpan(this, stringToFind, span)

@JvmName("findAndSetClickSpanOn")
fun SpannableString.findAndSetClickSpan(stringToFind: String, onClick: () -> Unit) =
    findAndSetClickSpan(this, stringToFind, onClick)
