/*
 * A section header on a gray background with a title and a subtitle, whose starting texts come
 * from the view's XML attributes. Setters later replace the title, show or hide the subtitle and
 * the top divider, and attach a click listener to the subtitle.
 */
package com.dorrenia.wish.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StringRes

import com.dorrenia.cute.R
import com.dorrenia.wish.Styleables
import com.dorrenia.wish.databinding.CartHeaderTitleBinding
import com.dorrenia.wish.util.getColor
import com.dorrenia.wish.util.hideIf
import com.dorrenia.wish.util.inflater

class CartHeaderTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CartHeaderTitleBinding = CartHeaderTitleBinding.inflate(inflater(), this, true)

    init {
        binding.root.setBackgroundColor(getColor(R.color.gray6))
        // The typed array is recycled in finally, so it is released even if reading an attribute
        // throws.
        context.theme.obtainStyledAttributes(attrs, Styleables.CartHeaderTitle, 0, 0).apply {
            try {
                // attribute index 1 holds the title, index 0 the subtitle
                val defaultTitle = getString(1)
                // A missing attribute reads as null and becomes an empty title, which replaces any
                // text the inflated layout set.
                binding.headerViewSectionTitle.text = defaultTitle ?: ""
                val defaultSubtitle = getString(0)
                binding.headerViewSectionSubtitle.text = defaultSubtitle ?: ""
            } finally {
                recycle()
            }
        }
    }

    fun setSubtitleVisible(visible: Boolean) {
        // hideIf receives the negated flag, so visible true keeps the subtitle shown and false
        // hides it.
        binding.headerViewSectionSubtitle.hideIf(!visible)
    }

    fun setDividerVisible(visible: Boolean) {
        binding.dividerTop.hideIf(!visible)
    }

    fun setSubtitleClickListener(clickListener: View.OnClickListener) {
        binding.headerViewSectionSubtitle.setOnClickListener(clickListener)
    }

    fun setText(text: CharSequence?) {
        binding.headerViewSectionTitle.setText(text)
    }

    fun setText(@StringRes resId: Int) {
        binding.headerViewSectionTitle.setText(resId)
    }
}
