/*
 * Shows the onboarding slide pager and finishes the activity with RESULT_OK when the user is done.
 * initialize asks the service fragment to load slides. handleNewUserOnboardingSlidesLoaded
 * receives the list, then builds the adapter, indicator, button and page listener and starts
 * auto-scrolling. Auto-scroll posts autoScrollRunnable on the fragment handler after each slide's
 * duration and advances the pager until the last slide or a zero duration. The page listener keeps
 * pagerIndex and the button label in step with the selected page and tells the adapter to animate
 * it.
 */
package com.dorrenia.wish.activity.login.onboarding

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BindingUiFragment
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.api.model.NewUserOnboardingSlideSpec
import com.dorrenia.wish.api.model.NewUserOnboardingSlideSpec.OnboardingButtonAction
import com.dorrenia.wish.databinding.NewUserOnboardingPageLayoutBinding
import com.dorrenia.wish.util.PreferenceUtil

class OnboardingFragment : BindingUiFragment<OnboardingActivity, NewUserOnboardingPageLayoutBinding>() {
    private var onboardingAdapter: OnboardingAdapter? = null
    private var slides: List<NewUserOnboardingSlideSpec> = listOf()
    private lateinit var binding: NewUserOnboardingPageLayoutBinding
    /**
     * Updated only in onPageSelected.
     */
    private var pagerIndex = 0

    /**
     * Advances one slide and re-arms itself with the new slide's duration. With 3 slides and
     * pagerIndex 1, 1 < 2, so it moves to slide 2; from slide 2 it stops.
     */
    private val autoScrollRunnable: Runnable =
        Runnable {
            var newIndex = -1
            if (pagerIndex < (onboardingAdapter?.count ?: 0) - 1) {
                newIndex = pagerIndex + 1
            }
            if (newIndex >= 0) {
                binding.viewPager.currentItem = newIndex
                scrollToNextSlide(newIndex)
            } else {
                stopAutoScrolling()
            }
        }

    /**
     * A duration of 0 ends auto-scrolling on that slide. If the handler is null, nothing is
     * posted.
     */
    private fun scrollToNextSlide(currentIndex: Int) {
        if (slides[currentIndex].duration != 0L) {
            handler?.postDelayed(autoScrollRunnable, slides[currentIndex].duration)
        } else {
            stopAutoScrolling()
        }
    }

    private fun stopAutoScrolling() {
        handler?.removeCallbacks(autoScrollRunnable)
    }

    /**
     * The slides are built later, when the load result arrives, so the binding must be stored here
     * first.
     */
    override fun initialize(binding: NewUserOnboardingPageLayoutBinding) {
        this.binding = binding
        withServiceFragment { _: BaseActivity, serviceFragment: OnboardingServiceFragment ->
            serviceFragment.getNewUserOnboardingSlides()
        }
    }

    private fun setupOnboardingSlides() {
        val context = context!!
        onboardingAdapter = OnboardingAdapter(context, slides)
        binding.viewPager.adapter = onboardingAdapter
        binding.viewPager.currentItem = 0
        binding.viewPagerIndicator.setup(
            binding.viewPager,
            ContextCompat.getColor(context, R.color.main_primary),
            ContextCompat.getColor(context, R.color.gray5),
        )
        // Labels for later pages are set by onPageSelected.
        binding.pageButton.text = slides[0].buttonText
        binding.pageButton.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentIndex = binding.viewPager.currentItem
                    val extras = mapOf("position" to currentIndex.toString())
                    // NEXT_SLIDE only advances the pager. Any other action logs a click and
                    // finishes the activity with RESULT_OK.
                    if (slides[currentIndex].buttonAction == OnboardingButtonAction.NEXT_SLIDE) {
                        binding.viewPager.currentItem = currentIndex + 1
                        if (ExperimentDataCenter.getInstance().isNewUserOnboardingGlobalV2) {
                            WishAnalyticsEvent.CLICK_NEW_USER_ONBOARDING_NEXT_BUTTON_GLOBAL_V2.log(extras)
                        }
                    } else {
                        if (ExperimentDataCenter.getInstance().isNewUserOnboardingSEA) {
                            WishAnalyticsEvent.CLICK_NEW_USER_ONBOARDING_BUTTON_SEA.log(extras)
                        } else {
                            WishAnalyticsEvent.CLICK_NEW_USER_ONBOARDING_BUTTON_GLOBAL.log(extras)
                        }
                        withActivity { activity ->
                            activity.setResult(Activity.RESULT_OK)
                            activity.finishActivity()
                        }
                    }
                }
            },
        )
        // FadePageTransformer sets each page's alpha from its scroll offset; false keeps the
        // normal drawing order.
        binding.viewPager.setPageTransformer(false, FadePageTransformer())
        binding.viewPager.addOnPageChangeListener(
            object : OnPageChangeListener {
                override fun onPageScrolled(
                    i: Int,
                    v: Float,
                    i1: Int,
                ) {}

                // Runs on swipes and also on the programmatic currentItem changes made by
                // auto-scroll and the button, so pagerIndex follows every page change.
                override fun onPageSelected(position: Int) {
                    pagerIndex = position
                    if (onboardingAdapter != null) {
                        onboardingAdapter?.pageChanged(position)
                        binding.pageButton.text = slides[position].buttonText
                    }
                }

                override fun onPageScrollStateChanged(i: Int) {}
            },
        )
        // Schedules the first auto-advance using slide 0's duration.
        scrollToNextSlide(0)
    }

    fun handleNewUserOnboardingSlidesLoaded(slides: List<NewUserOnboardingSlideSpec>?) {
        // A null or empty list skips onboarding by finishing at once with RESULT_OK, and the seen
        // flag is not set.
        if (slides == null || slides.size <= 0) {
            withActivity { activity ->
                activity.setResult(Activity.RESULT_OK)
                activity.finishActivity()
            }
            return
        }
        this.slides = slides
        setupOnboardingSlides()
        // Recorded as soon as the slides are shown, not when the user finishes them.
        PreferenceUtil.setBoolean("seenNewUserOnboardingSlides", true)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.new_user_onboarding_page_layout
    }

    override fun releaseImages() {}

    override fun restoreImages() {}

    override fun onStop() {
        super.onStop()
        // Cancels any pending auto-advance while the fragment is stopped.
        stopAutoScrolling()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
