package com.dorrenia.wish.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.dorrenia.wish.api.model.WishTextViewSpec
import com.dorrenia.wish.util.ColorUtil

fun SpannableString.setClickSpanWithSpec(spec: WishTextViewSpec, onClick: () -> Unit) {
    findSpanRange(toString(), spec.text)?.let { range ->
        setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick.invoke()
                }
            },
            range.first,
            range.second,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val color = ColorUtil.safeParseColor(spec.color, 0)
        if (color != 0) {
            setSpan(
                ForegroundColorSpan(color),
                range.first,
                range.second,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
}

private fun findSpanRange(target: String, toFind: String): Pair<Int, Int>? {
    val index = target.indexOf(toFind)
    val endIndex = index + toFind.length
    return if (index >= 0 && endIndex > index) {
        Pair(index, endIndex)
    } else null
}

fun SpannableString.findAndSetSpan(stringToFind: String, span: Any) {
    val start = toString().indexOf(stringToFind)
    if (start < 0) return
    val end = start + stringToFind.length
    setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableString.findAndSetClickSpan(stringToFind: String, onClick: () -> Unit) {
    val clickableSpan = clickableSpan { onClick() }
    findAndSetSpan(stringToFind, clickableSpan)
}

fun clickableSpan(block: () -> Unit) = object : ClickableSpan() {
    override fun onClick(widget: View) {
        block()
    }
}
