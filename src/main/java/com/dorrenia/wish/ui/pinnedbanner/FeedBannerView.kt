/*
 * A full-width, content-height banner with a light green background, which inflates its layout
 * binding into itself when built. Callers fill it through setup, which sets the title text and
 * hands the listener to the close button. The image restore and release hooks do nothing here.
 */
package com.dorrenia.wish.ui.pinnedbanner

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.feed.BaseFeedHeaderView
import com.dorrenia.wish.databinding.FeedBannerViewBinding
import com.dorrenia.wish.extensions.color
import com.dorrenia.wish.extensions.inflater

class FeedBannerView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : BaseFeedHeaderView(context, attrs, defStyle) {

    lateinit var binding: FeedBannerViewBinding

    init {
        // The binding is attached to this view at construction, so it is already set when setup
        // reads it.
        binding = FeedBannerViewBinding.inflate(inflater(), this, true)

        setBackgroundColor(color(R.color.banner_background_light_green))
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setup(message: String, onCloseClickedListener: OnClickListener) {
        binding.title.text = message
        binding.closeButton.setOnClickListener(onCloseClickedListener)
    }

    override fun restoreImages() {}

    override fun releaseImages() {}

}
