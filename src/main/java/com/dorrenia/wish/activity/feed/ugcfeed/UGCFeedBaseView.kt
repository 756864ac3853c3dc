/*
 * Shared base for the feed tiles. setup fills a tile from one WishRating through three
 * layout-specific hooks in a fixed order: user, review, then product. It then wires the tap
 * callback and logs an impression, so subclasses only supply the hooks that fill their own views.
 */
package com.dorrenia.wish.activity.feed.ugcfeed

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishRating
import com.dorrenia.wish.api.model.WishUser

abstract class UGCFeedBaseView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    fun setup(
        item: WishRating,
        upvoteText: String?,
        listener: UgcProductClickListener,
        position: Int
    ) {
        // A non-empty video thumbnail wins; otherwise the large image URL is used. For example, an
        // empty thumbnail string falls back to the image and marks the tile as not a video.
        val productUrl = if (!item.videoThumbnailUrlString.isNullOrEmpty()) {
            item.videoThumbnailUrlString
        } else {
            item.imageLargeUrlString
        }
        val isVideo = !item.videoThumbnailUrlString.isNullOrEmpty()
        setupUserInfo(item.author)
        setupReviewInfo(item, upvoteText)
        setProduct(productUrl)

        setOnClickListener {
            // The position is captured when the tile is bound and is passed unchanged on every
            // later tap.
            listener.onUgcTileClicked(item, isVideo, position)
        }
        // An impression is logged on every setup call, so rebinding the same tile logs it again.
        if (isVideo) {
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_UGC_TILE_VIDEO.log()
        } else {
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_UGC_TILE_IMAGE.log()
        }
    }

    protected abstract fun setupUserInfo(author: WishUser)
    protected abstract fun setupReviewInfo(item: WishRating, upvoteText: String?)
    protected abstract fun setProduct(productUrl: String?)
}
