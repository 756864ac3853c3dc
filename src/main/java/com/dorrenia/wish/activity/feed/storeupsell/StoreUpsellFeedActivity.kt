/*
 * Full-screen host for the store upsell feed. It supplies the feed fragment and its service
 * fragment, no right drawer, the title and the analytics page type. It reads the store and
 * transaction ids from the launching intent's extras under the companion's keys.
 */
package com.dorrenia.wish.activity.feed.storeupsell

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.FullScreenActivity
import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.activity.UiFragment
import com.dorrenia.wish.analytics.GoogleAnalyticsLogger

class StoreUpsellFeedActivity : FullScreenActivity() {
    override fun createMainContentFragment(): UiFragment<*> {
        return StoreUpsellFeedFragment()
    }

    override fun createRightDrawerFragment(): UiFragment<*>? {
        return null
    }

    override fun createServiceFragment(): ServiceFragment<*>? {
        return StoreUpsellFeedServiceFragment()
    }

    override fun getActionBarTitle(): String? {
        return getString(R.string.store_upsell_title)
    }

    override fun getGoogleAnalyticsPageViewType(): GoogleAnalyticsLogger.PageViewType {
        return GoogleAnalyticsLogger.PageViewType.STORE_UPSELL
    }

    /**
     * Read from the intent on each access; null when the launcher did not put the extra.
     */
    val transactionId: String?
        get() = intent.getStringExtra(ExtraTransactionId)

    val storeId: String?
        get() = intent.getStringExtra(ExtraStoreId)

    companion object {
        const val ExtraStoreId = "ExtraStoreId"
        const val ExtraTransactionId = "ExtraTransactionId"
    }
}
