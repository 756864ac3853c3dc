/*
 * A feed screen for one brand's products, configured entirely by intent extras. createIntent
 * writes the extras and the lazy properties read them back on first access. It hosts
 * AuthorizedBrandProductsFragment as main content and a plain BaseProductFeedServiceFragment,
 * which that fragment calls to load products. The isBrandStory flag changes this activity's open
 * and close animation, and the fragment also reads brandName, isBrandTile, isBrandStory and
 * collectionId from here.
 */
package com.dorrenia.wish.activity.feed.newbranded

import android.content.Context
import android.content.Intent
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.activity.feed.BaseProductFeedServiceFragment
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.analytics.sessionlogger.ScreenSessionId

class AuthorizedBrandProductsActivity : DrawerActivity() {
    /**
     * Lazy, so the intent is read once on first use, after the activity has it. The value is null
     * when the extra is absent.
     */
    val brandName: String? by lazy {
        intent.getStringExtra(EXTRA_BRAND_NAME)
    }
    /**
     * Missing boolean extras default to false, so an intent without them behaves like a plain
     * brand feed.
     */
    val isBrandTile: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_IS_BRAND_TILE, false)
    }
    val isBrandStory: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_IS_BRAND_STORY, false)
    }
    /**
     * Null both when the extra is absent and when createIntent was given a null collection ID.
     */
    val collectionId: String? by lazy {
        intent.getStringExtra(EXTRA_COLLECTION_ID)
    }

    override fun createMainContentFragment(): AuthorizedBrandProductsFragment {
        return AuthorizedBrandProductsFragment()
    }

    override fun createServiceFragment(): BaseProductFeedServiceFragment {
        return BaseProductFeedServiceFragment()
    }

    override fun screenSessionId(): ScreenSessionId {
        return ScreenSessionId.FEED
    }

    /**
     * The action bar title is the brand name, and it is null if the intent carried none.
     */
    override fun getActionBarTitle(): String? {
        return brandName
    }

    /**
     * Brand stories slide up on entry and slide down on exit. isFinishing separates the two cases:
     * it is true while closing, which gives SLIDE_DOWN. Every other entry point gets no animation.
     */
    override fun getDefaultActivityAnimation(): BaseActivity.ActivityAnimationTypes {
        return if (isBrandStory) {
            if (isFinishing) BaseActivity.ActivityAnimationTypes.SLIDE_DOWN else BaseActivity.ActivityAnimationTypes.SLIDE_UP
        } else BaseActivity.ActivityAnimationTypes.NONE
    }

    override fun getWishAnalyticsPageViewType(): WishAnalyticsLogger.WishAnalyticsEvent {
        return WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_NEW_BRANDS_HEADER_PRODUCTS_FEED
    }

    override fun canHaveMenu(): Boolean {
        return false
    }

    companion object {
        private const val EXTRA_BRAND_NAME = "ExtraBrandName"
        private const val EXTRA_IS_BRAND_TILE = "ExtraIsBrandTile"
        private const val EXTRA_IS_BRAND_STORY = "ExtraIsBrandStory"
        private const val EXTRA_COLLECTION_ID = "ExtraCollectionId"

        /**
         * Short form for a plain brand feed: not a tile, not a story, and no collection.
         */
        fun createIntent(context: Context, brandName: String): Intent {
            return createIntent(context, brandName, false, false, null)
        }

        fun createIntent(
            context: Context,
            brandName: String,
            isBrandTile: Boolean,
            isBrandStory: Boolean,
            collectionId: String?
        ): Intent {
            val intent = Intent(context, AuthorizedBrandProductsActivity::class.java)
            intent.putExtra(EXTRA_BRAND_NAME, brandName)
            intent.putExtra(EXTRA_IS_BRAND_TILE, isBrandTile)
            intent.putExtra(EXTRA_IS_BRAND_STORY, isBrandStory)
            // A null collectionId is stored as a null extra, so collectionId reads back null.
            intent.putExtra(EXTRA_COLLECTION_ID, collectionId)
            return intent
        }
    }
}
