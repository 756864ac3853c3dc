/*
 * Renders one collection tile in a product feed: an image, an optional gradient, and a title and
 * subtitle styled from a CollectionTileSpec. Setting collectionTileSpec clears the image and
 * gradient, then rebinds every part when the spec is non-null, so a reused tile does not keep the
 * previous spec's picture. The minimum height is fixed at construction from the display width and
 * the feed column count.
 */
package com.dorrenia.wish.activity.feed.collections

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.CollectionTileSpec
import com.dorrenia.wish.api.model.WishTextViewSpec
import com.dorrenia.wish.databinding.CollectionFeedTileViewBinding
import com.dorrenia.wish.extensions.FeedExtensions
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.util.ColorUtil
import com.dorrenia.wish.util.DisplayUtil
import com.dorrenia.wish.util.StringUtil

class CollectionFeedTileView : ConstraintLayout {
    var collectionTileSpec: CollectionTileSpec? = null
        set(value) {
            field = value
            refreshCommerceState()
        }

    /**
     * Initialized before the constructor body runs, which reads it for minHeight.
     */
    private val displayWidth = DisplayUtil.getDisplayWidth(context)
    val binding = CollectionFeedTileViewBinding.inflate(ViewUtils.inflater(this), this, true)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // One column's width plus padding, using integer division: a 1080 px display with 2
        // columns and a padding of 24 px gives 564 px.
        minHeight =
            displayWidth / FeedExtensions.getColumnCount() + ViewUtils.dimen(this, R.dimen.twenty_four_padding)
    }

    /**
     * A null spec leaves the image blank and the gradient hidden, while the title and subtitle
     * keep their previous text.
     */
    private fun refreshCommerceState() {
        binding.image.setImage(null)
        ViewUtils.hide(binding.imageGradient)
        collectionTileSpec?.let { setupUI(it) }
    }

    private fun setupUI(spec: CollectionTileSpec) {
        binding.image.setImageUrl(spec.imageUrl)
        // Compares the enum by identity; only BASIC_TILE_V2 shows the gradient.
        if (spec.templateType === CollectionTileSpec.TemplateType.BASIC_TILE_V2) {
            ViewUtils.show(binding.imageGradient)
        } else {
            ViewUtils.hide(binding.imageGradient)
        }
        WishTextViewSpec.applyTextViewSpec(binding.tileTitle, spec.titleSpec)
        WishTextViewSpec.applyTextViewSpec(binding.tileSubtitle, spec.subtitleSpec)
        // The chevron is added after applyTextViewSpec has set the subtitle, so it lands at the
        // end of the new text. Its tint follows the subtitle colour and falls back to black when
        // that colour cannot be parsed.
        if (!spec.subtitleSpec.hideChevron()) {
            val drawable = ViewUtils.drawable(this, R.drawable.ic_arrow_9x9)
            // Gets square bounds, with one dimen used for both width and height.
            drawable?.setBounds(
                0,
                0,
                ViewUtils.dimen(this, R.dimen.twelve_padding),
                ViewUtils.dimen(this, R.dimen.twelve_padding)
            )
            drawable?.setColorFilter(
                ColorUtil.safeParseColor(spec.subtitleSpec.color, Color.BLACK),
                PorterDuff.Mode.SRC_ATOP
            )
            if (drawable != null) {
                binding.tileSubtitle.text =
                    StringUtil.endingDrawable(binding.tileSubtitle.text.toString(), drawable)
            }
        }
    }
}
