/*
 * Shows a titled horizontal row of story sets as a feed header. It starts hidden and becomes
 * visible only when a loaded spec has at least one story set. storiesLoaded stores the spec and
 * renders it; updateStories swaps the list inside the stored spec and renders again. renderStories
 * reuses or creates a StoriesHeaderAdapter and registers this view as its listener, so clicks and
 * impressions come back here. Here they are logged as analytics events, and clicks are also
 * forwarded to the StoryClickedCallback. storiesLoaded must run before updateStories, and setup
 * must run before any click.
 */
package com.dorrenia.wish.activity.feed.stories

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.feed.BaseFeedHeaderView
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishStoryHeaderSpec
import com.dorrenia.wish.api.model.WishStorySet
import com.dorrenia.wish.databinding.WishStoriesHeaderViewBinding
import com.dorrenia.wish.extensions.drawable
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.show

open class StoriesHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFeedHeaderView(context, attrs, defStyleAttr), LifecycleObserver,
    StoriesHeaderAdapter.StoryHeaderListener {
    private val binding: WishStoriesHeaderViewBinding
    private lateinit var wishStoryHeaderSpec: WishStoryHeaderSpec
    /**
     * Assigned in setup. A story click before setup throws because this field is lateinit.
     */
    private lateinit var clickedCallback: StoryClickedCallback

    init {
        binding = WishStoriesHeaderViewBinding.inflate(inflater(), this, true)
        // Stays hidden until storiesLoaded receives a non-empty list.
        hide()
    }

    fun setup(clickedCallback: StoryClickedCallback) {
        this.clickedCallback = clickedCallback
    }

    open fun storiesLoaded(wishStoryHeaderSpec: WishStoryHeaderSpec) {
        this.wishStoryHeaderSpec = wishStoryHeaderSpec
        // An empty list hides the header and skips rendering, although the spec is still stored.
        if (wishStoryHeaderSpec.wishStories.isNotEmpty()) {
            show()
            renderStories()
        } else {
            hide()
        }
    }

    /**
     * Mutates the stored spec's list, which onStoryClicked and logAnalyticForPosition later read.
     * Calling this before storiesLoaded throws on the lateinit spec.
     */
    fun updateStories(wishStorySets: List<WishStorySet>) {
        wishStoryHeaderSpec.wishStories = wishStorySets
        renderStories()
    }

    open fun storiesFailedLoading() {
        hide()
    }

    private fun renderStories() {
        val existingAdapter = binding.recycler.adapter
        var adapter = existingAdapter as? StoriesHeaderAdapter
        binding.headerTitle.text = wishStoryHeaderSpec.headerTitle
        // A new horizontal layout manager is installed on every render, while an already attached
        // StoriesHeaderAdapter is reused.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.layoutManager = layoutManager
        if (adapter == null) {
            val newAdapter = StoriesHeaderAdapter(context)
            binding.recycler.adapter = newAdapter
            adapter = newAdapter
        }

        // only add this once
        if (binding.recycler.itemDecorationCount == 0) {
            binding.recycler.addItemDecoration(createDivider())
        }
        // The adapter is non-null here. setup replaces its items and makes this view the click and
        // impression listener.
        adapter?.setup(wishStoryHeaderSpec.wishStories, this)
    }

    private fun createDivider(): RecyclerView.ItemDecoration {
        val divider = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        val drawable = drawable(R.drawable.transparent_divider_vertical)
        // If the transparent divider resource cannot be loaded, the DividerItemDecoration keeps
        // its default drawable.
        if (drawable != null) {
            divider.setDrawable(drawable)
        }
        return divider
    }

    override fun onStoryClicked(position: Int) {
        logAnalyticForPosition(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_TABBED_WISH_STORY_SET, position)
        // The callback receives the whole current list together with the clicked index.
        clickedCallback.storyClicked(wishStoryHeaderSpec.wishStories, position)
    }

    private fun logAnalyticForPosition(analyticEvent: WishAnalyticsLogger.WishAnalyticsEvent, position: Int) {
        // Positions outside the current list are skipped without logging. For example, with 3
        // sets, position 3 logs nothing, which covers a bind-time position that is now stale after
        // updateStories shortened the list.
        if (position < 0 || position >= wishStoryHeaderSpec.wishStories.size) return
        val storySet = wishStoryHeaderSpec.wishStories[position]
        // Every value is sent as a string. story_type comes from the set's first story, so a set
        // with no stories throws here.
        analyticEvent.log(
            mapOf(
                "story_set_name" to storySet.storiesName,
                "story_set_position" to "$position",
                "total_story_sets" to "${wishStoryHeaderSpec.wishStories.size}",
                "user_seen_set" to "${storySet.userSeenSet}",
                "story_type" to storySet.stories[0].storyType.name
            )
        )
    }

    override fun logStoryImpression(position: Int) {
        logAnalyticForPosition(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_TABBED_WISH_STORY_SET, position)
    }

    /**
     * Both image lifecycle hooks are left empty in this header.
     */
    override fun restoreImages() {}
    override fun releaseImages() {}
    interface StoryClickedCallback {
        fun storyClicked(wishStories: List<WishStorySet>, position: Int)
    }
}
