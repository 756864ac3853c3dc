/*
 * Hosts a product feed for one collection tag and passes the tag id, query parameters and title
 * through intent extras. createIntent writes the three extras under the same keys that the
 * properties read back. CollectionFeedFragment is the main content and a
 * BaseProductFeedServiceFragment runs the loads. The action bar falls back to the app name when no
 * title was passed.
 */
package com.dorrenia.wish.activity.feed.collections

import android.content.Context
import android.content.Intent

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.activity.feed.BaseProductFeedServiceFragment
import com.dorrenia.wish.analytics.WishAnalyticsLogger

class CollectionFeedActivity : DrawerActivity() {

    /**
     * Read lazily once the intent is available, and null when the intent was built with a null
     * feedTagId.
     */
    val tagId by lazy { intent.getStringExtra("ExtraFeedTagId") }

    /**
     * Read from the intent on every access; the extra must be present, since a missing extra fails
     * the cast to HashMap.
     */
    @Suppress("UNCHECKED_CAST")
    val extraQueryParams
        get() = intent.getSerializableExtra("ExtraQueryParams") as HashMap<String, String>

    override fun createMainContentFragment(): CollectionFeedFragment {
        return CollectionFeedFragment()
    }

    override fun createServiceFragment(): BaseProductFeedServiceFragment {
        return BaseProductFeedServiceFragment()
    }

    override fun getActionBarTitle(): String {
        return intent.getStringExtra("ExtraTitle") ?: getString(R.string.app_name)
    }

    override fun canHaveMenu(): Boolean {
        return false
    }

    override fun getWishAnalyticsPageViewType(): WishAnalyticsLogger.WishAnalyticsEvent {
        return WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_COLLECTION_FEED
    }

    companion object {
        /**
         * A nullable id and title are stored as they are; the activity's properties read them back
         * under the same keys.
         */
        fun createIntent(
            context: Context,
            feedTagId: String?,
            queryParams: HashMap<String, String>,
            title: String?
        ): Intent {
            val intent = Intent(context, CollectionFeedActivity::class.java)
            intent.putExtra("ExtraFeedTagId", feedTagId)
            intent.putExtra("ExtraTitle", title)
            intent.putExtra("ExtraQueryParams", queryParams)
            return intent
        }
    }
}
