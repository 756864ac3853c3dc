/*
 * Builds one page per slide spec for a ViewPager and plays an entrance animation the first time
 * each page is shown. instantiateItem inflates and fills a page. For a page not yet seen, it hides
 * the page and stores its animator and root view under its position. pageChanged, called by the
 * hosting fragment when a page is selected, then starts that animation, marks the position seen,
 * logs an impression and drops the stored view. Position 0 calls pageChanged itself to handle the
 * initial selection.
 */
package com.dorrenia.wish.activity.login.onboarding

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.api.model.NewUserOnboardingSlideSpec
import com.dorrenia.wish.databinding.NewUserOnboardingPageViewBinding
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.ui.image.NetworkImageView
import com.dorrenia.wish.util.DisplayUtil

class OnboardingAdapter(
    private val context: Context,
    private val slides: List<NewUserOnboardingSlideSpec>,
) : PagerAdapter() {
    private val DEFAULT_ANIMATION_DURATION = 500L
    /**
     * Keyed by page position; an entry is added when an unseen page is inflated and removed in
     * destroyItem.
     */
    private val animations = SparseArray<AnimatorSet>()
    /**
     * Positions whose animation has already played; never cleared, so a page recreated after
     * swiping back appears without animating.
     */
    private val viewsSeen = SparseBooleanArray()
    /**
     * Holds the root of each unseen page until pageChanged starts its animation.
     */
    private val views = SparseArray<View>()

    override fun isViewFromObject(
        view: View,
        obj: Any,
    ): Boolean {
        return view === obj
    }

    override fun getCount(): Int {
        return slides.size
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int,
    ): Any {
        val binding = NewUserOnboardingPageViewBinding.inflate(LayoutInflater.from(context), container, false)
        val slideSpec = slides[position]
        val width = DisplayUtil.getDisplayWidth(context).toFloat()
        val height = DisplayUtil.getDisplayHeight(context).toFloat()
        // A landscape or square display fits the whole image; a portrait one, such as 1080x1920,
        // crops it to fill.
        val resizeType = if (width >= height) NetworkImageView.ResizeType.FIT else NetworkImageView.ResizeType.CROP

        binding.imageView.setImageUrl(slideSpec.imageUrl, resizeType)
        binding.pageTitle.text = slideSpec.title
        binding.pageSubtitle.text = slideSpec.subtitle

        if (!viewsSeen.get(position)) {
            ViewUtils.hide(binding.root)
            // Slides in from one full display width to the right while fading from 0 to 1, both
            // over 500 ms.
            val translator = ObjectAnimator.ofFloat(binding.root, "translationX", width * 1.0f, 0.0f)
            val fader = ObjectAnimator.ofFloat(binding.root, "alpha", 0.0f, 1.0f)
            val animation = AnimatorSet()
            animation.playTogether(translator, fader)
            animation.duration = DEFAULT_ANIMATION_DURATION
            animations.put(position, animation)
            views.put(position, binding.root)
            if (position == 0) {
                // Needed to handle initial selection
                pageChanged(position)
            }
        }

        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        obj: Any,
    ) {
        container.removeView(obj as ConstraintLayout)
        // viewsSeen is left alone, so recreating this page later does not replay its animation.
        animations.remove(position)
    }

    /**
     * Only the first call for a position does anything, and it expects instantiateItem to have
     * stored that position's view already.
     */
    fun pageChanged(position: Int) {
        // This is getting called from both onPageSelected and instantiateItem
        // so we may see this twice for the initial page.
        if (!viewsSeen.get(position)) {
            val view = views.get(position)
            view.alpha = 0.0f
            view.visibility = View.VISIBLE
            animations.get(position)?.start()
            viewsSeen.put(position, true)
            logImpression(position)
            // The view is no longer needed once its animation has started.
            views.remove(position)
        }
    }

    private fun logImpression(position: Int) {
        val extras =
            mapOf(
                "position" to position.toString(),
                "title" to slides[position].title,
            )
        // The experiment flag decides whether the SEA or the global impression event is logged.
        if (ExperimentDataCenter.getInstance().isNewUserOnboardingSEA) {
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_NEW_USER_ONBOARDING_SLIDE_SEA.log(extras)
        } else {
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_NEW_USER_ONBOARDING_SLIDE_GLOBAL.log(extras)
        }
    }
}
