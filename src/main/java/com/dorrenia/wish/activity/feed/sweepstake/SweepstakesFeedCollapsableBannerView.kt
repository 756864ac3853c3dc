/*
 * Builds a collapsible feed header from two separate sweepstakes banners, a large one for the
 * expanded state and a small one for the collapsed state. Each call on this header is passed on to
 * both banners, so they show and time the same sweepstakes.
 */
package com.dorrenia.wish.activity.feed.sweepstake

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorrenia.wish.activity.feed.CollapsableFeedHeaderView
import com.dorrenia.wish.api.model.SweepstakesFeedSpec

class SweepstakesFeedCollapsableBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CollapsableFeedHeaderView(context, attrs, defStyle) {
    private val sweepstakesFeedBannerViewSmall: SweepstakesFeedBannerView = SweepstakesFeedBannerView(context)
    private val sweepstakesFeedBannerViewLarge: SweepstakesFeedBannerView = SweepstakesFeedBannerView(context)

    override fun getExpandedView(): View {
        return sweepstakesFeedBannerViewLarge
    }

    override fun getCollapsedView(): View {
        return sweepstakesFeedBannerViewSmall
    }

    /**
     * Both banners get the same spec and each runs its own countdown, hiding and showing itself
     * independently.
     */
    fun setup(sweepstakesFeedSpec: SweepstakesFeedSpec) {
        sweepstakesFeedBannerViewSmall.setup(sweepstakesFeedSpec)
        sweepstakesFeedBannerViewLarge.setup(sweepstakesFeedSpec)
    }

    override fun releaseImages() {
        sweepstakesFeedBannerViewLarge.releaseImages()
        sweepstakesFeedBannerViewSmall.releaseImages()
    }

    override fun restoreImages() {
        sweepstakesFeedBannerViewLarge.restoreImages()
        sweepstakesFeedBannerViewSmall.restoreImages()
    }
}
