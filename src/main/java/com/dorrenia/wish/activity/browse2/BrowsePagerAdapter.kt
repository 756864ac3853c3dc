/*
 * Builds one feed view per browse tab inside a ViewPager, picking the view class from the tab's
 * filterId, and keeps each built view by its position so that page selection and page removal can
 * be passed on to it. The first call to getView stores the pager and registers the page listener.
 * Until a page has been built, setSelectedTab and onBackPressed have no pager to act on. Each view
 * is tagged with its position, and onBackPressed uses that tag to find the page on screen.
 */
package com.dorrenia.wish.activity.browse2

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishFilter
import com.dorrenia.wish.ui.view.SlidingTabStrip
import com.dorrenia.wish.ui.viewpager.ViewPagerAdapter

class BrowsePagerAdapter : ViewPagerAdapter(), SlidingTabStrip.IconTabProvider, TabSelector, BackPressedReceiver {
    private var pager: ViewPager? = null
    /**
     * Assigning a new list notifies the pager, so the page count and the pages are rebuilt from
     * the new tabs.
     */
    var tabs: List<WishFilter> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Maps a page position to the view built for it. Entries are added in getView and removed in
     * destroyItem, so the map holds only pages that are currently built.
     */
    private val tempListenerMap = mutableMapOf<Int, PageSelectedListener>()

    override fun getView(container: ViewPager, position: Int): View {
        val context = container.context

        val tab = tabs[position]
        val productFeedView = when (tab.filterId) {
            "tabbed_feed_latest" -> PopularProductFeedView(context)
            "pickup__tab" -> BluePickupProductFeedView2(context)
            "deal_dash__tab", "blitz_buy__tab" -> BlitzBuyFeedView(context)
            else -> BrowseProductFeedView(context)
        }
        productFeedView.init(tab, this)
        tempListenerMap[position] = productFeedView

        // Only the first built page stores the pager, so the page listener is registered only
        // once.
        if (pager == null) {
            pager = container
            initPageListener(container)
        }
        productFeedView.tag = position
        return productFeedView
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        super.destroyItem(container, position, view)
        // Tells the removed view it is gone, so it can run its own teardown.
        tempListenerMap.remove(position)?.onPageRemoved()
    }

    private fun initPageListener(pager: ViewPager) {
        pager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                val listener = tempListenerMap[position]
                listener?.onPageSelected()
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
        })

        // The listener reports only later page changes, so the page already showing is told
        // directly that it is selected.
        tempListenerMap[pager.currentItem]?.onPageSelected()
    }

    override fun getPageTitle(position: Int): String {
        // A tab with a null name gets an empty title.
        return tabs[position].name ?: ""
    }

    /**
     * Tabs without a matching filterId get 0, meaning no icon.
     */
    override fun getPageIconResId(position: Int): Int = when (tabs[position].filterId) {
        "wish_express__tab",
        "express__tab" -> R.drawable.fast_shipping_tab_icon_v2
        "pickup__tab" -> R.drawable.pickup_icon_tab
        "deal_dash__tab",
        "blitz_buy__tab" -> R.drawable.deal_dash_icon_v2
        else -> 0
    }

    override fun getCount(): Int = tabs.size
    override fun setSelectedTab(tabId: String): Boolean {
        val index = indexOfFilterId(tabId)
        // An unknown id returns false and leaves the pager alone.
        return if (index >= 0) {
            pager?.currentItem = index
            true
        } else {
            false
        }
    }

    override fun hasTab(tabId: String) = indexOfFilterId(tabId) >= 0

    /**
     * Returns -1 when no tab matches.
     */
    private fun indexOfFilterId(filterId: String) = tabs.indexOfFirst { it.filterId == filterId }

    fun allowExternalHeaders(position: Int): Boolean {
        val tab = tabs[position].filterId
        return HashSet(listOf(
                "deal_dash__tab",
                "blitz_buy__tab")).contains(tab)
    }

    override fun onBackPressed(): Boolean {
        // Finds the visible page through the position tag set in getView.
        val currentView = pager?.findViewWithTag<View>(pager?.currentItem ?: 0)
        if ((currentView as? BackPressedReceiver)?.onBackPressed() == true) {
            return true
        }
        // If the page did not consume the back press, this moves to the latest tab and logs the
        // event. The method returns false only when the pager is already on that tab.
        val latestIndex = indexOfFilterId("tabbed_feed_latest")
        if ((pager?.currentItem ?: 0) != latestIndex) {
            setSelectedTab("tabbed_feed_latest")
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MOBILE_BACK_TO_BROWSE.log()
            return true
        }
        return false
    }
}
