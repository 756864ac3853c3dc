package com.dorrenia.wish.extensions

import android.widget.TextView
import com.dorrenia.wish.api.model.WishTextViewSpec

object TextUtil {

    /** Shows the spec's styled text in the view; a null spec changes nothing. */
    @JvmStatic
    fun applyTextSpec(textView: TextView, spec: WishTextViewSpec?) {
        WishTextViewSpec.applyTextViewSpec(textView, spec)
    }
}
