package com.dorrenia.wish.activity.feed.stories.storyviewer

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dorrenia.wish.api.model.WishStorySet
import com.dorrenia.wish.http.ImageHttpPrefetcher

class StoryViewerPagerAdapter(private val context: Context) : PagerAdapter() {

    private var storySets: List<WishStorySet> = emptyList()
    private var listener: StoryViewerPagerView.StoryListener? = null
    private val imagePrefetcher = ImageHttpPrefetcher()
    val currViews = SparseArray<StoryViewerPagerView>()
    var currIdx = 0

    fun setup(storySets: List<WishStorySet>, listener: StoryViewerPagerView.StoryListener) {
        this.storySets = storySets
        this.listener = listener
        notifyDataSetChanged()
    }

    override fun getCount(): Int = storySets.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = StoryViewerPagerView(context)
        view.setup(storySets[position].stories, listener, imagePrefetcher)
        container.addView(view)
        currViews.put(position, view)
        if (position == currIdx) {
            play(view)
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as StoryViewerPagerView
        view.destroy()
        container.removeView(view)
        currViews.remove(position)
    }

    fun onPageSelected(position: Int) {
        currViews.get(currIdx)?.pauseStory()
        currIdx = position
        currViews.get(position)?.let { play(it) }
    }

    private fun play(view: StoryViewerPagerView) {
        view.markStoryAsViewed(view.currIdx)
        view.startStory()
    }

    fun pause() {
        currViews.get(currIdx)?.pauseStory()
    }

    fun resume() {
        currViews.get(currIdx)?.resumeStory()
    }

    fun restoreImages() {
        forEachView { it.restoreImages() }
    }

    fun releaseImages() {
        forEachView { it.releaseImages() }
    }

    fun destroy() {
        forEachView { it.destroy() }
        currViews.clear()
        imagePrefetcher.cancelPrefetching()
    }

    private inline fun forEachView(action: (StoryViewerPagerView) -> Unit) {
        for (i in 0 until currViews.size()) {
            action(currViews.valueAt(i))
        }
    }
}
