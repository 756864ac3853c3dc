/*
 * Keeps two FeedBannerView instances in step, one returned as the expanded view and one as the
 * collapsed view of the collapsable header. setup gives both the same message and one shared close
 * listener. Image restore and release calls are forwarded to both children.
 */
package com.dorrenia.wish.ui.pinnedbanner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorrenia.wish.activity.feed.CollapsableFeedHeaderView
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.extensions.hideAll

class PinnedFeedBannerView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : CollapsableFeedHeaderView(context, attrs, defStyle) {

    // Both banners are built with this view's context at construction, so the expanded and
    // collapsed getters never return null.
    internal var expanded = FeedBannerView(context)
    internal var collapsed = FeedBannerView(context)

    fun setup(message: String, onCloseClickEvent: WishAnalyticsLogger.WishAnalyticsEvent) {
        // A click on either banner's close button hides both banners and logs the event once per
        // click.
        val closeClickListener = object : OnClickListener {
            override fun onClick(v: View) {
                hideAll(expanded, collapsed)
                onCloseClickEvent.log()
            }
        }

        expanded.setup(message, closeClickListener)
        collapsed.setup(message, closeClickListener)
    }

    override fun restoreImages() {
        expanded.restoreImages()
        collapsed.restoreImages()
    }

    override fun releaseImages() {
        expanded.releaseImages()
        collapsed.releaseImages()
    }

    override fun getExpandedView(): View {
        return expanded
    }

    override fun getCollapsedView(): View {
        return collapsed
    }

}
