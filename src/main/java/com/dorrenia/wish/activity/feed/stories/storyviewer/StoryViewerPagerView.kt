/*
 * Shows one set of stories full screen: a page with a poster header, an optional template overlay
 * and one image per story, whose timing is driven by a segmented progress bar. setup() picks the
 * starting story and shows it. The progress bar then calls back onNext, onPrev and onComplete to
 * move between stories. Touch and swipe callbacks from the swipeable parent pause, resume, skip,
 * close or open details. currIdx, isLoaded and currAnimator are shared by the image load path, the
 * pause/resume calls and the release/restore pair, so each of those paths reads or resets them.
 */
package com.dorrenia.wish.activity.feed.stories.storyviewer

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.model.WishImage
import com.dorrenia.wish.api.model.WishStory
import com.dorrenia.wish.databinding.WishStoryViewerPageLayoutBinding
import com.dorrenia.wish.extensions.color
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.drawable
import com.dorrenia.wish.extensions.fadeIn
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.http.ImageHttpPrefetcher
import com.dorrenia.wish.ui.image.ImageRestorable
import com.dorrenia.wish.ui.image.NetworkImageView
import com.dorrenia.wish.ui.view.SwipeableConstraintLayout
import com.dorrenia.wish.util.DisplayUtil

class StoryViewerPagerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SwipeableConstraintLayout(context, attrs, defStyleAttr),
        StoryViewerProgressView.StoriesListener, ImageRestorable {

    private val binding = WishStoryViewerPageLayoutBinding.inflate(inflater(), this, true)

    var stories: List<WishStory> = emptyList()
    private var storyListener: StoryListener? = null
    /**
     * Index into stories of the story on screen; onNext and onPrev keep it within 0 until
     * stories.size - 1.
     */
    var currIdx: Int = 0
    /**
     * Set false when a story starts showing and true only once its image has loaded; startStory
     * uses it to decide whether the progress bar waits.
     */
    private var isLoaded = false
    private var imagePrefetcher: ImageHttpPrefetcher? = null
    /**
     * Horizontal pan of an animated image, or null for still images; release/restore and
     * pause/resume all act on whatever is held here.
     */
    private var currAnimator: ObjectAnimator? = null

    private val displayWidth = DisplayUtil.getDisplayWidth(context)
    private val FADE_IN_ANIMATION_DURATION = 300
    private val DEFAULT_SLIDE_ANIMATION_DURATION = 15000L

    fun setup(stories: List<WishStory>, storyListener: StoryListener?, imagePrefetcher: ImageHttpPrefetcher?) {
        this.stories = stories
        this.storyListener = storyListener
        this.imagePrefetcher = imagePrefetcher

        imagePrefetcher?.let {
            binding.animatedImage.setImagePrefetcher(it)
            binding.nonAnimatedImage.setImagePrefetcher(it)
        }

        // The count is set before the per-index durations below, which address segments by index.
        binding.progressBar.storiesCount = stories.size
        prefetchImages()

        stories.forEachIndexed { index, wishStory ->
            binding.progressBar.setStoryDurationAt(wishStory.length * 1000L, index)
            // Moves the start to the first unseen story. Starting at 0 with seen flags [true,
            // true, false, false], index 2 is taken, and index 3 is skipped because stories[2] is
            // now unseen. If story 0 is unseen, the start stays at 0.
            if (!stories[index].userSeen && stories[currIdx].userSeen) {
                currIdx = index
            }
        }

        // Falls back to the first story when the index is out of range, for example when stories
        // is empty.
        if (currIdx >= stories.size || currIdx < 0) {
            currIdx = 0
        }

        binding.progressBar.setStoriesListener(this)
        showStory(currIdx)
    }

    private fun showPosterUI(story: WishStory) {
        with(binding) {
            posterName.text = story.name
            if (story.storyType == WishStory.StoryType.AUTH_BRAND) {
                val badgeImage = drawable(R.drawable.authorized_brand_icon)
                // setCompoundDrawables draws using the drawable's own bounds, so the badge is
                // sized here explicitly.
                badgeImage?.setBounds(0, 0, dimen(R.dimen.wish_story_badge_size), dimen(R.dimen.wish_story_badge_size))
                posterName.setCompoundDrawables(null, null, badgeImage, null)
                posterName.compoundDrawablePadding = dimen(R.dimen.eight_padding)
            } else {
                posterName.setCompoundDrawables(null, null, null, null)
                posterName.compoundDrawablePadding = 0
            }

            if (story.categoryText.isNullOrBlank()) {
                posterCategory.text = ""
            } else {
                posterCategory.text = story.categoryText
            }

            // The listener is set again on every story change, replacing the previous one.
            closeButton.setOnClickListener { closeStories() }
        }
    }

    private fun showStoryUI(story: WishStory) {
        // Only the first child is checked, because the container holds at most one overlay added
        // below.
        val child = binding.templateOverlayContainer.getChildAt(0)

        // For other template types the container is left as it is.
        if (story.templateType == WishStory.TemplateType.DEFAULT_BRAND_CENTER
                || story.templateType == WishStory.TemplateType.DEFAULT_BRAND_BOTTOM
                || story.templateType == WishStory.TemplateType.SMALL_BRAND_DARK
                || story.templateType == WishStory.TemplateType.SMALL_BRAND_LIGHT) {
            // Reuse the existing template overlay, or replace the container's content with a new one
            val templateView = if (child is StoryViewerTemplateView) {
                child
            } else {
                binding.templateOverlayContainer.removeAllViews()
                StoryViewerTemplateView(context).apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                    binding.templateOverlayContainer.addView(this)
                }
            }
            templateView.setup(story)
            // The lambda reads currIdx when tapped, so it opens whichever story is current at that
            // moment.
            templateView.setChevronOnClick { openOverlayAction(currIdx) }
        }
    }

    private fun showMedia(story: WishStory) {
        if (story.mediaSpec.mediaType == WishStory.MediaType.IMAGE) {
            val currView: NetworkImageView
            if (story.mediaSpec.animated) {
                currView = binding.animatedImage
                // Only one of the two image views is used per story; the other is cleared and
                // hidden.
                hideImageView(binding.nonAnimatedImage)
            } else {
                currView = binding.nonAnimatedImage
                hideImageView(binding.animatedImage)
            }
            currView.hide()
            // The chosen view is also cleared, which cancels any running pan from the previous
            // story before the new image loads.
            hideImageView(currView)
            setupConstraints(currView, story)

            // Set init start location
            if (story.mediaSpec.animated) {
                // Animated images start at the left spacer, while still images sit at the left
                // edge.
                currView.x = binding.spaceLeft.x
            } else {
                currView.x = 0f
            }

            currView.setPlaceholderSpinner(color(R.color.gray6))
            currView.setImage(WishImage(story.mediaSpec.imageUrl), object : NetworkImageView.NetworkImageViewCallback {
                override fun onImageLoaded() {
                    handleImageLoaded(story, currView)
                }

                override fun onImageLoadFailed() {
                    handleImageFailed(currView)
                }

            })
        } else {
            // Non-image media shows nothing and isLoaded stays false, so the progress bar is not
            // resumed from here.
            WishCrashLogger.logNonFatal(Exception("Wish Stories currently doesn't support videos!!"))
        }
    }

    private fun setupConstraints(currView: NetworkImageView, story: WishStory) {
        // Size the media by its percent height; below full height it is not pinned to the bottom
        ConstraintSet().apply {
            // Cloning from this layout keeps every other constraint and changes only the media
            // view.
            this.clone(this@StoryViewerPagerView)
            constrainPercentHeight(currView.id, story.mediaSpec.percentSize.toFloat())
            // For example, a percentSize of 0.6 gives 60% of the parent height with the bottom
            // left free, and 1.0 pins the bottom to the parent.
            if (story.mediaSpec.percentSize < 1.0) {
                clear(currView.id, ConstraintSet.BOTTOM)
            } else {
                connect(currView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }
            applyTo(this@StoryViewerPagerView)
        }
    }

    private fun hideImageView(view: NetworkImageView) {
        currAnimator?.cancel()
        view.clearAnimation()
        currAnimator = null
        view.setImageUrl(null)
        view.setPlaceholder(null)
        view.hide()
    }

    fun handleImageLoaded(story: WishStory, currHiddenView: NetworkImageView) {
        if (story.mediaSpec.animated) {
            // The pan moves x from 0 to minus half the display width; for example, with a width of
            // 1080 px it ends at -540 over 15 seconds at constant speed.
            val dx = 0f + -0.5f * displayWidth
            val animator = ObjectAnimator.ofFloat(
                    currHiddenView,
                    "x",
                    0f,
                    dx
            )
            animator.duration = DEFAULT_SLIDE_ANIMATION_DURATION
            currAnimator = animator.apply {
                interpolator = LinearInterpolator()
            }
        } else {
            currAnimator = null
        }

        currHiddenView.fadeIn(FADE_IN_ANIMATION_DURATION)
        isLoaded = true
        // Timing starts only after the image is visible, so load time does not count toward the
        // story's duration.
        resumeStory()
        currAnimator?.start()
    }

    fun handleImageFailed(currHiddenView: NetworkImageView) {
        currHiddenView.recycle()
        // A failed image does not stall the set; the progress bar is asked to skip past it.
        binding.progressBar.skip()
    }

    fun markStoryAsViewed(i: Int) {
        // The impression is logged on every view, before userSeen is set, so first_view is "true"
        // only the first time. The listener is told only once per story.
        WishAnalyticsEvent.IMPRESSION_WISH_STORY.log(getExtraInfo(i))
        if (!stories[i].userSeen) {
            stories[i].userSeen = true
            storyListener?.markStorySeen(stories[i].storyId, i)
        }
    }

    private fun showStory(i: Int) {
        val story = stories[i]
        isLoaded = false
        showPosterUI(story)
        showStoryUI(story)
        showMedia(story)
    }

    private fun prefetchImages() {
        if (imagePrefetcher == null) return
        for (story in stories) {
            imagePrefetcher?.queueImage(WishImage(story.mediaSpec.imageUrl))
        }
    }

    // region Gesture Listener
    override fun actionDown() {
        pauseStory()
    }

    override fun actionUp() {
        resumeStory()
    }

    override fun swipeDown() {
        closeStories()
    }

    override fun swipeUp() {
        openOverlayAction(currIdx)
    }

    override fun swipeLeft() {
        WishAnalyticsEvent.CLICK_WISH_STORY_SWIPE_NEXT_SET.log(getExtraInfo(currIdx))
    }

    override fun swipeRight() {
        WishAnalyticsEvent.CLICK_WISH_STORY_SWIPE_PREV_SET.log(getExtraInfo(currIdx))
    }

    override fun tapLeft() {
        tapPrevStory()
    }

    override fun tapRight() {
        tapNextStory()
    }

    private fun closeStories() {
        WishAnalyticsEvent.CLICK_WISH_STORY_CLOSE_STORY.log(getExtraInfo(currIdx))
        storyListener?.closeStories()
    }

    private fun openOverlayAction(i: Int) {
        WishAnalyticsEvent.CLICK_WISH_STORY_OPEN_DETAILS.log(getExtraInfo(i))
        storyListener?.openOverlayActivity(i)
    }

    private fun tapNextStory() {
        WishAnalyticsEvent.CLICK_WISH_STORY_NEXT.log(getExtraInfo(currIdx))
        binding.progressBar.skip()
    }

    private fun tapPrevStory() {
        WishAnalyticsEvent.CLICK_WISH_STORY_PREV.log(getExtraInfo(currIdx))
        binding.progressBar.reverse()
    }

    fun startStory() {
        // If the image is not loaded yet, the bar is told to wait; otherwise it resumes and the
        // pan restarts from the beginning.
        binding.progressBar.startStories(currIdx, !isLoaded)
        if (isLoaded) {
            binding.progressBar.resume()
            currAnimator?.cancel()
            currAnimator?.start()
        }
    }

    fun pauseStory() {
        binding.progressBar.pause()
        currAnimator?.pause()
    }

    fun resumeStory() {
        binding.progressBar.resume()
        currAnimator?.resume()
    }
    // endregion

    // region Progress Bar Listener
    override fun onNext() {
        // At the last story the index is put back and nothing is shown. For example, with 3
        // stories, currIdx 2 becomes 3 and then returns to 2.
        if (++currIdx >= stories.size) {
            currIdx--
        } else {
            markStoryAsViewed(currIdx)
            showStory(currIdx)
        }
    }

    override fun onPrev() {
        // Before the first story the index stays at 0 and the listener is asked to go to the
        // previous set.
        if (--currIdx < 0) {
            currIdx++
            storyListener?.previousStory()
        } else {
            markStoryAsViewed(currIdx)
            showStory(currIdx)
        }
    }

    override fun onComplete(isCompleted: Boolean) {
        storyListener?.nextStory(isCompleted)
    }
    // endregion


    fun destroy() {
        // Unlike releaseImages, this clears the animator and the listener, so the view is not
        // meant to be restored afterward.
        binding.progressBar.destroy()
        binding.root.setOnTouchListener(null)
        currAnimator?.cancel()
        currAnimator = null
        imagePrefetcher?.cancelPrefetching()
        binding.animatedImage.releaseImages()
        binding.nonAnimatedImage.releaseImages()
        storyListener = null
    }

    /**
     * Builds analytics parameters for story i; first_view reflects userSeen at the time of the
     * call, and a missing actionUrl becomes an empty string.
     */
    fun getExtraInfo(i: Int): Map<String, String> {
        val story = stories[i]
        return mapOf(
                "story_name" to story.name,
                "story_position" to i.toString(),
                "total_stories_in_set" to stories.size.toString(),
                "first_view" to (!story.userSeen).toString(),
                "story_type" to story.storyType.name,
                "template_type" to story.templateType.name,
                "media_type" to story.mediaSpec.mediaType.name,
                "action" to (story.actionUrl ?: "")
        )
    }

    /**
     * Callbacks to the screen that owns the page. nextStory's argument is the progress bar's
     * completion flag passed through by onComplete.
     */
    interface StoryListener {
        fun markStorySeen(storyId: String, position: Int)
        fun nextStory(isSwiped: Boolean)
        fun previousStory()
        fun openOverlayActivity(position: Int)
        fun closeStories()
    }

    override fun releaseImages() {
        binding.animatedImage.releaseImages()
        binding.nonAnimatedImage.releaseImages()
        // The animator is cancelled but kept, so restoreImages can start the pan again.
        currAnimator?.cancel()
        imagePrefetcher?.cancelPrefetching()
    }

    override fun restoreImages() {
        binding.animatedImage.restoreImages()
        binding.nonAnimatedImage.restoreImages()
        // start() runs the pan again from its starting value, not from where it was cancelled.
        currAnimator?.start()
        imagePrefetcher?.resumePrefetching()
    }
}
