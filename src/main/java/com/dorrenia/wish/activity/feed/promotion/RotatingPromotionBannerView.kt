/*
 * Feed header that shows promotion banners in a ViewPager, logs impressions once per spec, and can
 * rotate banners on a timer. setup builds the adapter, keeps every page alive, and registers a
 * listener. On each page change that listener records the index, restyles the indicator, logs, and
 * restarts the timer. Auto-scroll posts autoScrollRunnable on this view using an interval from
 * ExperimentDataCenter, and a null interval turns rotation off. Window attach/detach and lifecycle
 * resume/pause start and stop that timer.
 */
package com.dorrenia.wish.activity.feed.promotion

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.browse2.TabSelector
import com.dorrenia.wish.activity.feed.BaseFeedHeaderView
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.api.model.WishPromotionBaseSpec
import com.dorrenia.wish.api.model.WishPromotionSpec
import com.dorrenia.wish.databinding.RotatingPromotionBannerViewBinding
import com.dorrenia.wish.extensions.color
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.ui.image.ContainerRestorable

class RotatingPromotionBannerView : BaseFeedHeaderView, LifecycleObserver {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    private val binding: RotatingPromotionBannerViewBinding =
        RotatingPromotionBannerViewBinding.inflate(inflater(), this, true)
    /**
     * Kept so autoScrollRunnable can read the page count; it stays null until setup runs.
     */
    private var bannerAdapter: PromotionBannerAdapter? = null
    /**
     * Index last reported by onPageSelected. It is read by the auto-scroll step and by the drag
     * log.
     */
    private var pagerIndex = 0

    fun setup(tabSelector: TabSelector, specs: List<WishPromotionSpec>) {
        val context = context
        val paddingHeight = dimen(R.dimen.twelve_padding)
        val adapter =
            PromotionBannerAdapter(context, tabSelector, specs, paddingHeight)
        binding.pager.apply {
            this.adapter = adapter
            // The offscreen limit equals the page count, so no banner is destroyed while swiping.
            // For example, 4 specs keep all 4 views alive.
            offscreenPageLimit = adapter.count
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Any pending advance is removed before reposting, so only one is queued. A
                    // manual swipe therefore gives the new banner a full interval.
                    autoScrollInterval?.let {
                        removeCallbacks(autoScrollRunnable)
                        postDelayed(autoScrollRunnable, it)
                    }
                    pagerIndex = position
                    updateIndicator(specs.getOrNull(position))
                    val spec = adapter.getItemAtPosition(position) ?: return
                    // Each spec logs its two impression events only the first time it is selected.
                    // The map is not cleared by setup.
                    if (hasLoggedSpecMap[spec] != true) {
                        WishAnalyticsEvent.IMPRESSION_ROTATING_PROMO_FEED_BANNER.log(spec.extraInfo)
                        WishAnalyticsEvent.IMPRESSION_PROMO_BANNER_FEED.log(spec.extraInfo)
                        hasLoggedSpecMap[spec] = true
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // Only the start of a drag is logged. It is logged against pagerIndex, which
                    // still holds the page shown when the drag began.
                    if (state != ViewPager.SCROLL_STATE_DRAGGING) {
                        return
                    }
                    val spec = adapter.getItemAtPosition(pagerIndex) ?: return
                    WishAnalyticsEvent.CLICK_ROTATING_PROMO_FEED_BANNER_MANUAL_SCROLL.log(spec.extraInfo)
                }
            })
        }
        // Page 0 is styled and logged here directly and marked as logged, so selecting it again
        // later does not log it a second time.
        updateIndicator(specs.getOrNull(0))
        if (adapter.count > 0) {
            adapter.getItemAtPosition(0)?.let { spec ->
                WishAnalyticsEvent.IMPRESSION_ROTATING_PROMO_FEED_BANNER.log(spec.extraInfo)
                WishAnalyticsEvent.IMPRESSION_PROMO_BANNER_FEED.log(spec.extraInfo)
                hasLoggedSpecMap[spec] = true
            }
        }
        bannerAdapter = adapter
    }

    private val hasLoggedSpecMap: MutableMap<WishPromotionSpec, Boolean> = mutableMapOf()

    // Advances to the next banner, wrapping back to the first after the last one
    private val autoScrollRunnable: Runnable = object : Runnable {
        override fun run() {
            val currentSlide: Int = pagerIndex
            // With 3 pages, lastSlide is 2: index 0 or 1 moves forward by one, and index 2 wraps
            // to 0. With no adapter, lastSlide is -1 and the target is 0.
            val lastSlide: Int = (bannerAdapter?.count ?: 0) - 1
            val newSlide = if (currentSlide < lastSlide) pagerIndex + 1 else 0
            // setCurrentItem triggers onPageSelected, which reposts this runnable, so rotation
            // continues without the runnable rescheduling itself.
            binding.pager.setCurrentItem(newSlide)
        }
    }
    private val autoScrollInterval: Long? =
        ExperimentDataCenter.getInstance().bannerAutoRotateIntervalMs()


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The pager is measured with its height capped at the max-height dimen. This view then
        // takes exactly the pager's resulting height, so the header follows the banner up to that
        // cap.
        binding.pager.measure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                dimen(R.dimen.rotating_promo_feed_banner_max_height),
                MeasureSpec.AT_MOST
            )
        )
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(binding.pager.measuredHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun releaseImages() {
        ContainerRestorable.releaseChildren(this)
    }

    override fun restoreImages() {
        ContainerRestorable.restoreChildren(this)
    }

    fun updateIndicator(spec: WishPromotionSpec?) {
        // If the spec, its deal or its theme is null, nothing changes and the previous indicator
        // colours stay.
        spec?.wishPromotionDeal?.feedBannerTheme?.let {
            binding.pagerIndicator.setup(
                binding.pager,
                color(WishPromotionBaseSpec.PromotionTheme.getSelectedIndicatorColor(it)),
                color(WishPromotionBaseSpec.PromotionTheme.getUnselectedIndicatorColor(it))
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The timer is tied to the window as well as to lifecycle events, so rotation stops when
        // the view leaves the window and resumes when it returns.
        onPause()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        removeCallbacks(autoScrollRunnable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        autoScrollInterval?.let {
            postDelayed(autoScrollRunnable, it)
        }
    }
}
