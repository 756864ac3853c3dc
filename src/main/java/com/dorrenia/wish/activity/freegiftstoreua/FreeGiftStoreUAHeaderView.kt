/*
 * Header shown above the free gift grid, a white vertical layout holding a title and a
 * description. setup fills both from FreeGiftStoreUASpec and colors the spec's free-gift word
 * inside the title.
 */
package com.dorrenia.wish.activity.freegiftstoreua

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.LinearLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.FreeGiftStoreUASpec
import com.dorrenia.wish.databinding.FreeGiftStoreUaHeaderBinding
import com.dorrenia.wish.extensions.color
import com.dorrenia.wish.extensions.inflater

class FreeGiftStoreUAHeaderView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view during property initialization, which runs before the
     * init block below.
     */
    private val binding = FreeGiftStoreUaHeaderBinding.inflate(inflater(), this, true)

    init {
        // Full width, height fitted to the title and description.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        setBackgroundColor(color(R.color.white))
    }

    fun setup(freeGiftStoreUASpec: FreeGiftStoreUASpec) {
        binding.title.text = getTitle(freeGiftStoreUASpec.title, freeGiftStoreUASpec.freeGift)
        binding.description.text = freeGiftStoreUASpec.description
    }

    /**
     * Colors only the first occurrence of freeGiftWord. For a title of "Pick a free gift now" and
     * the word "free gift", start is 7 and the length is 9, so indices 7 to 16 are colored. If the
     * word is absent, indexOf gives -1 and the title stays plain.
     */
    private fun getTitle(title: String, freeGiftWord: String): SpannableString {
        val start = title.indexOf(freeGiftWord)
        val end = freeGiftWord.length
        val titleText = SpannableString(title)
        if (start >= 0) {
            titleText.setSpan(
                ForegroundColorSpan(color(R.color.wish_blue)),
                start,
                end+start,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return titleText
    }
}
