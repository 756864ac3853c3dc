/*
 * Hosts the cross-sell feed full screen, pairing EpcCrossSellFeedFragment with
 * EpcCrossSellFeedServiceFragment. It has no right drawer and takes its title from a string
 * resource. It also gives fragments the transaction id from its launch intent.
 */
package com.dorrenia.wish.activity.feed.epccrosssell

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.FullScreenActivity
import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.activity.UiFragment
import com.dorrenia.wish.analytics.GoogleAnalyticsLogger

class EpcCrossSellFeedActivity : FullScreenActivity() {
    override fun createMainContentFragment(): UiFragment<*> {
        return EpcCrossSellFeedFragment()
    }

    override fun createRightDrawerFragment(): UiFragment<*>? {
        return null
    }

    override fun createServiceFragment(): ServiceFragment<*> {
        return EpcCrossSellFeedServiceFragment()
    }

    override fun getActionBarTitle(): String {
        return getString(R.string.epc_cross_sell_title)
    }

    override fun getGoogleAnalyticsPageViewType(): GoogleAnalyticsLogger.PageViewType {
        return GoogleAnalyticsLogger.PageViewType.EPC_CROSS_SELL
    }

    /**
     * Read from the intent on each access. It is null when the launcher did not put
     * "ExtraTransactionId".
     */
    val transactionId: String?
        get() = intent.getStringExtra("ExtraTransactionId")

    companion object
}
