/*
 * Supplies the wish saver dashboard pages, one view for each entry in tabOrdering, and passes page
 * selection on to them. Each view that getView builds is stored by position as a
 * PageSelectedListener, and the first call also adds one page-change listener to the pager.
 * Selection events then reach the view at the chosen position. destroyItem drops that entry and
 * tells the view it was removed.
 */
package com.dorrenia.wish.activity.wishsaver.dashboard

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import com.dorrenia.wish.activity.browse2.PageSelectedListener
import com.dorrenia.wish.api.model.WishSaverDashboardSpec
import com.dorrenia.wish.ui.viewpager.ViewPagerAdapter

class WishSaverDashboardAdapter(
    private val viewPager: ViewPager,
    private val tabTitles: List<String?>,
    private val tabOrdering: List<WishSaverDashboardSpec.Tab>
) : ViewPagerAdapter() {
    /**
     * Guards initPageListener so the pager gets only one listener, however many pages are built.
     */
    private var pagerInitialized = false
    private val tempListenerMap: MutableMap<Int, PageSelectedListener> = LinkedHashMap()

    private fun initPageListener() {
        if (pagerInitialized) {
            return
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                tempListenerMap[position]?.onPageSelected()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The pager sends no selection event for the page already showing when the listener is
        // added, so that page is told here, if its view exists.
        tempListenerMap[viewPager.currentItem]?.onPageSelected()
        pagerInitialized = true
    }

    fun selectTabType(tabType: WishSaverDashboardSpec.Tab) {
        if (tabOrdering.isEmpty()) {
            return
        }
        val index = tabOrdering.indexOf(tabType)
        // A tab missing from tabOrdering leaves the current page unchanged.
        if (index != -1) {
            viewPager.currentItem = index
        }
    }

    override fun getView(container: ViewPager, position: Int): View {
        val tab = tabOrdering[position]
        val view = when (tab) {
            WishSaverDashboardSpec.Tab.SUBSCRIPTIONS -> {
                WishSaverDashboardSubscriptionView(container.context)
            }
            WishSaverDashboardSpec.Tab.FEED -> {
                WishSaverProductFeedView(container.context)
            }
        }
        tempListenerMap[position] = view
        initPageListener()
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        super.destroyItem(container, position, view)
        tempListenerMap.remove(position)?.onPageRemoved()
    }

    override fun getCount(): Int {
        return tabOrdering.size
    }

    override fun getPageTitle(position: Int): String? {
        // Titles are looked up by the tab's value, not by its position; for example, position 0
        // holding FEED returns tabTitles[FEED.value], and getOrNull gives null when that value is
        // outside tabTitles.
        return tabTitles.getOrNull(tabOrdering[position].value)
    }
}
