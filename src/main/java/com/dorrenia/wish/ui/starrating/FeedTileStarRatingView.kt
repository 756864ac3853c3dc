/*
 * Restyles the rating text for feed tiles before the base class sets its content. The text uses
 * the twelve text size and gray3 color. It fills the width at a fixed height from a dimension, has
 * a four_padding start margin and a resizable font.
 */
package com.dorrenia.wish.ui.starrating

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.util.ViewUtils

class FeedTileStarRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GenericRedesignedStarRatingView(context, attrs, defStyleAttr) {

    override fun setupText(text: String?) {
        mProductRatingText.apply {
            ViewUtils.setTextSizeRes(this, R.dimen.text_size_twelve)
            setTextColor(ViewUtils.getColor(this@FeedTileStarRatingView, R.color.gray3))
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ViewUtils.getDimensionPixelSize(this@FeedTileStarRatingView, R.dimen.filter_feed_original_price_layout_height_small)
            )
            // Only the left margin is set; the top, right and bottom margins are zero.
            params.setMargins(ViewUtils.getDimensionPixelSize(this@FeedTileStarRatingView, R.dimen.four_padding), 0, 0, 0)
            layoutParams = params
            setFontResizable(true)
        }
        // The styling is reapplied on every setupText call, and then the base class fills in the
        // text.
        super.setupText(text)
    }
}
