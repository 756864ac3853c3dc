/*
 * Builds a brand feed header with a title followed by a badge icon, a description, and either a
 * remote image or a text fallback. Callers pass a BrandedHeaderSpec to setup. The base header's
 * release and restore hooks go straight to the image view.
 */
package com.dorrenia.wish.activity.feed.outlet

import android.content.Context
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.feed.BaseFeedHeaderView
import com.dorrenia.wish.api.model.BrandedHeaderSpec
import com.dorrenia.wish.databinding.BrandedFeedBrandHeaderViewBinding
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.drawable
import com.dorrenia.wish.util.Truss

class BrandedFeedBrandHeaderView : BaseFeedHeaderView {

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    private val binding: BrandedFeedBrandHeaderViewBinding =
        BrandedFeedBrandHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.image.setUseDynamicScaling(true)
    }

    fun setup(spec: BrandedHeaderSpec) {
        binding.title.text = getTitleText(spec.title)
        binding.description.text = spec.description
        // imageUrl takes priority over imageText. When both are null, neither view is touched, so
        // values from an earlier setup call remain.
        if (spec.imageUrl != null) {
            binding.image.setImageUrl(spec.imageUrl)
        } else if (spec.imageText != null) {
            binding.imageText.text = spec.imageText
        }
    }

    /**
     * The title is built as the text, two spaces, then one space covered by an ImageSpan, so the
     * badge draws in place of that final space. The drawable is given square bounds of
     * authorized_brand_icon_size first, because ImageSpan draws the drawable at its bounds.
     */
    private fun getTitleText(titleText: String): CharSequence {
        val checkmarkDrawable =
            drawable(R.drawable.authorized_brand_icon)?.let {
                val size = dimen(R.dimen.authorized_brand_icon_size)
                it.apply { setBounds(0, 0, size, size) }
            }
        return Truss().apply {
            append(titleText)
            append("  ")
            pushSpan(ImageSpan(checkmarkDrawable, ImageSpan.ALIGN_BASELINE))
            append(" ")
            popSpan()
        }.build()
    }

    override fun releaseImages() {
        binding.image.releaseImages()
    }

    override fun restoreImages() {
        binding.image.restoreImages()
    }
}
