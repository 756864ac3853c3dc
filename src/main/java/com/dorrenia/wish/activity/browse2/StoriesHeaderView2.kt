/*
 * Story header view that fetches its stories from the activity's BrowseViewModel during
 * construction and shows a loaded or failed state from the result. On a story tap it opens the
 * story viewer for a result, then refreshes its stories from the story sets the viewer returns.
 */
package com.dorrenia.wish.activity.browse2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.feed.stories.StoriesHeaderView
import com.dorrenia.wish.activity.feed.stories.storyviewer.StoryViewerActivity
import com.dorrenia.wish.api.Result
import com.dorrenia.wish.api.model.WishStoryHeaderSpec
import com.dorrenia.wish.api.model.WishStorySet
import com.dorrenia.wish.extensions.AndroidArchExtensionsObserveWhileAttachedClosure
import com.dorrenia.wish.extensions.ViewUtils

/**
 * [StoriesHeaderView] that handles its own story clicks and loads its stories from [BrowseViewModel]
 */
class StoriesHeaderView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): StoriesHeaderView(context, attrs, defStyle), StoriesHeaderView.StoryClickedCallback {
    /**
     * Resolved on first use from the activity found by ViewUtils, so every view asking the same
     * activity for BrowseViewModel shares one instance.
     */
    val viewModel: BrowseViewModel by lazy {
        ViewModelProviders
            .of(ViewUtils.requireBaseActivity(this))
            .get(BrowseViewModel::class.java)
    }

    /**
     * Registers this view as the click handler, then starts loading, which resolves viewModel
     * during construction.
     */
    init {
        setup(this)
        loadStories()
    }

    /**
     * Does nothing when no base activity is found. The request code is the value
     * addResultCodeCallback returns, which ties the result to this callback.
     */
    override fun storyClicked(storySets: List<WishStorySet>, startPosition: Int) {
        ViewUtils.getBaseActivity(this)?.let { baseActivity ->
            baseActivity.startActivityForResult(
                StoryViewerActivity.createIntent(baseActivity, storySets, startPosition),
                baseActivity.addResultCodeCallback(object : BaseActivity.ActivityResultCallback {
                    override fun onActivityResult(
                        activity: BaseActivity,
                        requestCode: Int,
                        resultCode: Int,
                        data: Intent?
                    ) {
                        // Cancelled results, or results without an intent, leave the current
                        // stories unchanged; updated sets come under the ExtraStorySets key.
                        if (resultCode == Activity.RESULT_OK && data != null) {
                            val visitedStories =
                                data.getParcelableArrayListExtra<WishStorySet>("ExtraStorySets")
                            updateStories(visitedStories)
                        }
                    }
                })
            )
        }
    }

    private fun loadStories() {
        val liveData = viewModel.fetchStories()

        val observer: Observer<Result<WishStoryHeaderSpec>> = Observer { result ->
            val data = result?.data
            // A null result and a result whose data is null both take the failure path.
            if (data != null) {
                // Success case
                storiesLoaded(data)
            } else {
                storiesFailedLoading()
            }
        }
        // observeForever has no lifecycle owner, so the LiveData and observer are also handed to
        // an attach-state listener.
        liveData.observeForever(observer)

        addOnAttachStateChangeListener(AndroidArchExtensionsObserveWhileAttachedClosure(liveData, observer))
    }
}
