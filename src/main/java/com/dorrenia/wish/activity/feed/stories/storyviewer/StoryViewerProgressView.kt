package com.dorrenia.wish.activity.feed.stories.storyviewer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.dorrenia.wish.databinding.WishStoryProgressBarBinding
import com.dorrenia.wish.extensions.inflater

class StoryViewerProgressView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete(isCompleted: Boolean)
    }

    private val bars = ArrayList<WishStoryProgressBarBinding>()
    private val durations = ArrayList<Long>()
    private var listener: StoriesListener? = null
    private var currIdx = 0
    private var animator: ObjectAnimator? = null

    var storiesCount: Int = 0
        set(value) {
            field = value
            destroy()
            removeAllViews()
            bars.clear()
            durations.clear()
            repeat(value) {
                val segment = FrameLayout(context)
                addView(segment, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
                bars.add(WishStoryProgressBarBinding.inflate(inflater(), segment, true))
                durations.add(DEFAULT_DURATION)
            }
        }

    fun setStoryDurationAt(duration: Long, index: Int) {
        durations[index] = duration
    }

    fun setStoriesListener(listener: StoriesListener?) {
        this.listener = listener
    }

    /** Shows story [index] as current (those before it full, those after empty) and runs its segment, paused if [startPaused]. */
    fun startStories(index: Int, startPaused: Boolean) {
        currIdx = index
        bars.forEachIndexed { i, bar -> setFilled(bar, i < index) }
        animator?.removeAllListeners()
        animator?.cancel()
        val front = bars.getOrNull(index)?.frontProgress ?: return
        front.pivotX = 0f
        animator = ObjectAnimator.ofFloat(front, "scaleX", 0f, 1f).apply {
            duration = durations[index]
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    next(true)
                }
            })
            start()
            if (startPaused) {
                pause()
            }
        }
    }

    fun skip() = next(false)

    fun reverse() {
        if (currIdx == 0) {
            listener?.onPrev()
            return
        }
        startStories(currIdx - 1, true)
        listener?.onPrev()
    }

    fun pause() {
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }

    fun destroy() {
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }

    private fun next(isCompleted: Boolean) {
        if (currIdx + 1 >= bars.size) {
            bars.lastOrNull()?.let { setFilled(it, true) }
            destroy()
            listener?.onComplete(isCompleted)
            return
        }
        startStories(currIdx + 1, true)
        listener?.onNext()
    }

    private fun setFilled(bar: WishStoryProgressBarBinding, filled: Boolean) {
        bar.maxProgress.visibility = if (filled) VISIBLE else INVISIBLE
        bar.frontProgress.scaleX = 0f
    }

    companion object {
        private const val DEFAULT_DURATION = 10000L
    }
}
