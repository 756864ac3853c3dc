/*
 * Hosts the full-screen story viewer, with StoryViewerFragment as its content and
 * StoryViewerServiceFragment as its service fragment. createIntent writes the story sets and a
 * starting set index into intent extras, and the lazy properties read them back on first access.
 * The activity turns off the action bar and splash ads, and applies the stories action bar theme.
 */
package com.dorrenia.wish.activity.feed.stories.storyviewer

import android.content.Context
import android.content.Intent

import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.FullScreenActivity
import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.activity.UiFragment
import com.dorrenia.wish.activity.actionbar.ActionBarManager
import com.dorrenia.wish.activity.actionbar.WishActionBarTheme
import com.dorrenia.wish.analytics.GoogleAnalyticsLogger
import com.dorrenia.wish.api.model.WishStorySet
import com.dorrenia.wish.util.IntentUtil

class StoryViewerActivity : FullScreenActivity() {

    /**
     * Read once on first access from the extra that createIntent writes. It is null when the extra
     * is absent, and StoryViewerFragment checks for that before use.
     */
    val storySets: List<WishStorySet>? by lazy { IntentUtil.getParcelableArrayListExtra<WishStorySet>(intent, ExtraStorySets) }

    /**
     * Index of the story set to open first, or 0 when the extra is absent.
     */
    val startIndex by lazy { intent.getIntExtra(ExtraStartIndex, 0) }

    override fun createMainContentFragment(): UiFragment<*> = StoryViewerFragment()

    override fun createServiceFragment(): ServiceFragment<*>? = StoryViewerServiceFragment()

    /**
     * Slides down only while the activity is finishing, so closing is animated but opening uses no
     * animation.
     */
    override fun getDefaultActivityAnimation(): BaseActivity.ActivityAnimationTypes = if (isFinishing) {
        BaseActivity.ActivityAnimationTypes.SLIDE_DOWN
    } else {
        BaseActivity.ActivityAnimationTypes.NONE
    }

    override fun initializeActionBarManager(actionBarManager: ActionBarManager) {
        super.initializeActionBarManager(actionBarManager)
        actionBarManager.setTheme(WishActionBarTheme.WishStories())
    }

    override fun getGoogleAnalyticsPageViewType(): GoogleAnalyticsLogger.PageViewType =
        GoogleAnalyticsLogger.PageViewType.WISH_STORY

    override fun canHaveActionBar(): Boolean = false

    override fun canShowSplashAd(): Boolean = false

    companion object {
        internal const val ExtraStorySets = "ExtraStorySets"
        internal const val ExtraStartIndex = "ExtraStartIndex"

        fun createIntent(context: Context, storySets: List<WishStorySet>, startIndex: Int): Intent {
            val intent = Intent(context, StoryViewerActivity::class.java)
            // The list is copied into an ArrayList, which is the type this extra is written as.
            IntentUtil.putParcelableArrayListExtra(intent, ExtraStorySets, ArrayList(storySets))
            intent.putExtra(ExtraStartIndex, startIndex)
            return intent
        }
    }
}
