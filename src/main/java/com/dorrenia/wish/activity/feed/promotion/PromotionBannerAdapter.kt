/*
 * ViewPager adapter that turns each WishPromotionSpec into a feed banner view built by the spec's
 * promotion deal. Each page view is tagged with its spec so getItemPosition can map the view back
 * to an index. When the pager destroys a page, views implementing ImageRestorable release their
 * images first.
 */
package com.dorrenia.wish.activity.feed.promotion

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dorrenia.wish.activity.browse2.TabSelector
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.model.WishPromotionSpec
import com.dorrenia.wish.ui.image.ImageRestorable

class PromotionBannerAdapter(
    private val context: Context,
    private val tabSelector: TabSelector,
    specs: List<WishPromotionSpec>,
    private val paddingHeight: Int
) : PagerAdapter() {

    private val specs: List<WishPromotionSpec> = specs

    fun getItemAtPosition(position: Int): WishPromotionSpec? {
        return this.specs.getOrNull(position)
    }

    override fun getCount(): Int = specs.count()

    override fun isViewFromObject(view: View, o: Any): Boolean {
        // instantiateItem returns the page view itself as the key object, so an identity check is
        // enough.
        return view === o
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val spec = specs.getOrNull(position)
        // A position with no spec, or a spec whose deal gives no view, ends in a
        // NullPointerException.
        val view = spec?.wishPromotionDeal?.getFeedBannerView(
            context,
            tabSelector,
            null,
            WishAnalyticsEvent.CLICK_PROMO_BANNER_FEED,
            paddingHeight
        ) ?: throw NullPointerException()
        collection.addView(view)
        view.tag = spec
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        if (view is ImageRestorable) {
            (view as ImageRestorable).releaseImages()
        }
        container.removeView(view as View)
    }

    /**
     * Finds the tagged spec in the list. For example, a view tagged with the spec at index 2
     * returns 2, while a spec no longer in the list returns POSITION_NONE so the pager drops that
     * page.
     */
    override fun getItemPosition(view: Any): Int {
        val tag = (view as View).tag
        val indexOf = specs.indexOf(tag)
        if (indexOf == -1) {
            return POSITION_NONE
        }
        return indexOf
    }
}
