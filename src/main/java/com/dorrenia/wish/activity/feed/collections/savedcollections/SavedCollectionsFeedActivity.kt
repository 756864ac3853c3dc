/*
 * Shows the saved collections feed in a DrawerActivity, backed by a FeedViewModel as its service
 * fragment. The title travels in the intent built by `createIntent` and is read back for the
 * action bar.
 */
package com.dorrenia.wish.activity.feed.collections.savedcollections

import android.content.Context
import android.content.Intent
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.activity.actionbar.ColorProvider
import com.dorrenia.wish.activity.actionbar.ToolbarConfig
import com.dorrenia.wish.activity.feed.FeedViewModel

class SavedCollectionsFeedActivity : DrawerActivity() {

    companion object {
        /**
         * The extra key must match the one read in `getActionBarTitle`. A null title is allowed.
         */
        fun createIntent(context: Context, title: String?): Intent {
            return Intent(context, SavedCollectionsFeedActivity::class.java).apply {
                putExtra("ExtraTitle", title)
            }
        }
    }

    override fun createMainContentFragment(): SavedCollectionsFeedFragment {
        return SavedCollectionsFeedFragment()
    }

    override fun initializeActionBarManager(actionBarManager: ToolbarConfig) {
        // The parent setup runs first, so the default color theme set afterward takes effect over
        // it.
        super.initializeActionBarManager(actionBarManager)
        actionBarManager.setTheme(ColorProvider.Default())
    }

    override fun createServiceFragment(): FeedViewModel? {
        return FeedViewModel()
    }

    override fun getActionBarTitle(): String {
        // Falls back to the app name when no title was supplied.
        return intent.getStringExtra("ExtraTitle") ?: getString(R.string.app_name)
    }

    override fun canShowMenu(): Boolean {
        return false
    }
}
