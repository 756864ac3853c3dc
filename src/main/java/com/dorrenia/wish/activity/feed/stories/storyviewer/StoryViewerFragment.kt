/*
 * Shows one story set per ViewPager page. It moves between sets on swipes or on requests from the
 * page views, and records which stories the user has seen. currentSetIdx tracks the shown set and
 * is the baseline for swipe analytics, seen flags and overlays. The seen flags are written into
 * storySets itself, and closeStories hands that list back as the activity result. initialize must
 * succeed before setupStories runs; a saved page index takes priority over the start index from
 * the intent.
 */
package com.dorrenia.wish.activity.feed.stories.storyviewer

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BindingUiFragment
import com.dorrenia.wish.activity.feed.newbranded.AuthorizedBrandProductsActivity
import com.dorrenia.wish.activity.webview.WebViewActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.model.WishStory
import com.dorrenia.wish.api.model.WishStorySet
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.databinding.WishStoryViewerLayoutBinding
import com.dorrenia.wish.link.DeepLink
import com.dorrenia.wish.link.DeepLinkManager

class StoryViewerFragment : BindingUiFragment<StoryViewerActivity, WishStoryViewerLayoutBinding>(),
        StoryViewerPagerView.StoryListener {

    private val SAVED_STATE_INDEX = "SavedStateIndex"
    /**
     * Index of the set on the current page; handlePageSelected updates it after every page change.
     */
    private var currentSetIdx: Int = 0
    private var storySets: List<WishStorySet> = emptyList()

    /**
     * Set by nextStory so that handlePageSelected can tell an automatic advance from a user swipe.
     */
    private var isAutomaticPageSwitch: Boolean = false
    private var adapter: StoryViewerPagerAdapter? = null

    override fun initialize(binding: WishStoryViewerLayoutBinding) {
        adapter = StoryViewerPagerAdapter(context!!)
        // With no sets the fragment logs and stops, so storySets stays empty and the pager never
        // gets the adapter.
        if (baseActivity.storySets.isNullOrEmpty()) {
            WishCrashLogger.logNonFatal(Exception("Story sets cannot be null"))
            return
        }
        storySets = baseActivity.storySets!!
        currentSetIdx = baseActivity.startIndex

        setupStories()
    }

    private fun setupStories() {
        // A saved index overrides the intent's start index, so recreation returns to the set that
        // was last shown.
        savedInstanceState?.let {
            currentSetIdx = it.getInt(SAVED_STATE_INDEX, 0)
        }
        adapter?.setup(storySets, this)
        adapter?.currIdx = currentSetIdx
        binding.viewPager.adapter = adapter

        binding.viewPager.currentItem = currentSetIdx
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                handlePageSelected(position)
            }
        })
    }

    private fun handlePageSelected(position: Int) {
        // Logs a swipe unless this is the automatic one-step advance. For example, with
        // currentSetIdx 2, nextStory(true) moves to 3, and 3 == 2 + 1 so nothing is logged; a
        // manual move from 3 to 2 logs PREV and clears the flag.
        if (position != currentSetIdx + 1 || !isAutomaticPageSwitch) {
            isAutomaticPageSwitch = false
            if (position > currentSetIdx) {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_WISH_STORY_SWIPE_NEXT_SET.log(getExtraInfo(currentSetIdx, position))
            } else {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_WISH_STORY_SWIPE_PREV_SET.log(getExtraInfo(currentSetIdx, position))
            }
        }
        // Updated only after logging, because the log compares the old index with the new
        // position.
        currentSetIdx = position
        adapter?.onPageSelected(position)
    }

    override fun closeStories() {
        withActivity {
            val intent = Intent()
            // Returns the sets, including the seen flags set by markStorySeen, under the same
            // extra key the activity was launched with.
            intent.putParcelableArrayListExtra(StoryViewerActivity.ExtraStorySets, ArrayList(storySets))
            it.setResult(Activity.RESULT_OK, intent)
            it.finishActivity()
        }
    }

    override fun nextStory(isAutomaticPageSwitch: Boolean) {
        // Resyncs with the pager so that the bounds check and handlePageSelected measure from the
        // page actually shown.
        currentSetIdx = binding.viewPager.currentItem
        this.isAutomaticPageSwitch = isAutomaticPageSwitch
        // After the last set the viewer closes instead of paging; with 3 sets on index 2, 3 >= 3
        // closes.
        if (currentSetIdx + 1 >= storySets.size) {
            closeStories()
        } else {
            binding.viewPager.setCurrentItem(currentSetIdx + 1, true)
        }
    }

    override fun previousStory() {
        currentSetIdx = binding.viewPager.currentItem
        // On the first set the viewer closes.
        if (currentSetIdx == 0) {
            closeStories()
        }
        binding.viewPager.setCurrentItem(currentSetIdx - 1, true)
    }

    override fun openOverlayActivity(index: Int) {
        val baseActivity = baseActivity ?: return
        // index picks a story within the current set and is not bounds checked here.
        val story = storySets[currentSetIdx].stories[index]
        // Registered before a branch is chosen; its handler logs the close-overlay event with this
        // story's name, action URL and type.
        val closeOverlayResultCallback = baseActivity.addResultCodeCallback { _, _, _, _ ->
            val attributes: MutableMap<String, String?> = HashMap()
            attributes["story_name"] = story.name
            attributes["action"] = story.actionUrl
            attributes["story_type"] = story.storyType.toString()
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_WISH_STORY_CLOSE_OVERLAY.log(attributes)
        }
        // Branch order: a WEBVIEW story with a URL opens the web view, any other story with a URL
        // goes through deep link handling, and only AUTH_BRAND stories without a URL open brand
        // products.
        if (story.storyType == WishStory.StoryType.WEBVIEW && story.actionUrl != null) {
            val webViewIntent = Intent()
            webViewIntent.setClass(WishApplication.getInstance(), WebViewActivity::class.java)
            webViewIntent.putExtra("ExtraAnimateSlideUpDown", true)
            webViewIntent.putExtra("ExtraForceCloseExternalDeeplink", false)
            webViewIntent.putExtra("ExtraUrl", story.actionUrl)
            baseActivity.startActivityForResult(webViewIntent, closeOverlayResultCallback)
        } else if (story.actionUrl != null) {
            val deeplink = DeepLink(story.actionUrl!!)
            deeplink.isClickedFromInApp = true
            DeepLinkManager.processDeepLink(baseActivity, deeplink, true, null, false, true, closeOverlayResultCallback)
        } else if (story.storyType == WishStory.StoryType.AUTH_BRAND) {
            // Falls back to the story name when there is no feed search tag.
            var searchTag: String? = story.feedSearchTag
            if (searchTag == null) {
                searchTag = story.name
            }
            baseActivity.startActivity(AuthorizedBrandProductsActivity.createIntent(baseActivity, searchTag, false, true, null))
        }
    }

    override fun markStorySeen(storyId: String, index: Int) {
        // Only the set index is range checked; index is not checked against that set's stories.
        if (currentSetIdx < 0 || currentSetIdx >= storySets.size) {
            return
        }
        storySets[currentSetIdx].stories[index].userSeen = true
        // The set flag is recomputed on each mark, so it becomes true once every story in the set
        // is seen; the id is then passed to the service fragment.
        checkIfStorySetSeen()
        withServiceFragment { _: BaseActivity, serviceFragment: StoryViewerServiceFragment ->
            serviceFragment.markStorySeen(storyId)
        }
    }

    private fun checkIfStorySetSeen() {
        val storySetFullySeen = storySets[currentSetIdx].stories.all { it.userSeen }
        storySets[currentSetIdx].userSeenSet = storySetFullySeen
    }

    override fun getLayoutResourceId(): Int = R.layout.wish_story_viewer_layout

    override fun restoreImages() {
        adapter?.restoreImages()
    }

    override fun releaseImages() {
        adapter?.releaseImages()
    }

    override fun onPause() {
        super.onPause()
        adapter?.pause()
    }

    override fun handleResume() {
        super.handleResume()
        adapter?.resume()
    }

    override fun handleSaveInstanceState(outState: Bundle) {
        // Saves the pager's live page rather than currentSetIdx; setupStories reads this value
        // back.
        outState.putInt(SAVED_STATE_INDEX, binding.viewPager.currentItem)
    }

    fun getExtraInfo(currentIndex: Int, nextIndex: Int): Map<String, String?> {
        val set = this.storySets[currentIndex]
        val nextSet = this.storySets[nextIndex]

        // Position within the current set's page view, or an empty string when there is no adapter
        // or no view at the adapter's index.
        val storyCurrentPosition = adapter?.let {
            (it.currViews.get(it.currIdx) as StoryViewerPagerView?)?.currIdx.toString()
        } ?: ""

        return mapOf(
                "story_set_curr_name" to set.storiesName,
                "story_curr_position" to storyCurrentPosition,
                "total_stories_in_curr_set" to set.stories.size.toString(),
                "first_view_next_story_set" to ((!nextSet.userSeenSet).toString()),
                "story_set_next_name" to nextSet.storiesName,
                "total_stories_in_next_set" to nextSet.stories.size.toString()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the adapter's resources after the fragment's own teardown.
        this.adapter?.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
