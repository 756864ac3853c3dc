/*
 * Each holder's whole row view is one `ThemedTextView`, exposed as `title` so that the adapter can
 * set its text without knowing the row kind. Header rows are bold and smaller on a grey background
 * with tight vertical padding. Brand rows are larger, with more vertical padding.
 */
package com.dorrenia.wish.activity.feed.newbranded

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.cute.R
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.setTextColorRes
import com.dorrenia.wish.extensions.setTextSizeRes
import com.dorrenia.wish.ui.text.ThemedTextView

sealed class ViewHolder(val title: ThemedTextView) : RecyclerView.ViewHolder(title) {

    class Header(textView: ThemedTextView) : ViewHolder(textView) {
        init {
            with(textView) {
                changeTypefaceToBold()
                setTextSizeRes(R.dimen.text_size_fourteen)
                setBackgroundResource(R.color.gray6)
                setTextColorRes(R.color.gray2)
                // Layout params are set here because the adapter creates the text view without a
                // parent or params, so the row fills the list's width.
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                val vp = dimen(R.dimen.four_padding)
                val hp = dimen(R.dimen.thirty_two_padding)
                // The padding arguments are left, top, right and bottom, so `hp` is the horizontal
                // inset and `vp` is the vertical one.
                setPadding(hp, vp, hp, vp)
            }
        }
    }

    class Item(textView: ThemedTextView) : ViewHolder(textView) {
        init {
            with(textView) {
                setTextSizeRes(R.dimen.text_size_sixteen)
                setTextColorRes(R.color.gray1)
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                // Brand rows use the same horizontal inset as headers, so their text lines up with
                // the letter header above.
                val vp = dimen(R.dimen.sixteen_padding)
                val hp = dimen(R.dimen.thirty_two_padding)
                setPadding(hp, vp, hp, vp)
            }
        }
    }
}
