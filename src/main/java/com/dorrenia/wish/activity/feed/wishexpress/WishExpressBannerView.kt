package com.dorrenia.wish.activity.feed.wishexpress

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.feed.BaseFeedHeaderView

class WishExpressBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFeedHeaderView(context, attrs, defStyle) {
    private val text = TextView(context).apply {
        val padding = resources.getDimensionPixelSize(R.dimen.sixteen_padding)
        setPadding(padding, padding, padding, padding)
        gravity = Gravity.CENTER_VERTICAL
        compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.eight_padding)
    }

    init {
        addView(text)
    }

    fun setup(message: String, showIcon: Boolean) {
        text.text = message
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(if (showIcon) R.drawable.fast_shipping_tab_icon_v2 else 0, 0, 0, 0)
    }

    override fun releaseImages() = Unit

    override fun restoreImages() = Unit
}
