/*
 * Shows a swipeable header of pickup-order reminder cards above a feed, and stays hidden until a
 * spec with orders arrives. setup builds the card adapter with the two click callbacks and
 * attaches it and a page listener to the pager. It then assigns orders, whose setter pushes the
 * list to the adapter and rebinds the indicator to the pager. Set impressionEvent and swipeEvent
 * before setup, because setup logs the impression once and the listener logs a swipe on each page
 * selection. onMeasure forces an exact height, and image release and restore are handed to the
 * adapter.
 */
package com.dorrenia.wish.activity.feed.blue

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.feed.BaseFeedHeaderView
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.PickupReminderSpec
import com.dorrenia.wish.api.model.WishBluePickupOrder
import com.dorrenia.wish.databinding.PickupReminderHeaderViewBinding
import com.dorrenia.wish.extensions.ViewUtils

class PickupReminderHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFeedHeaderView(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Inflated with attachToParent true, so the title, pager and indicator become children of this
     * view during construction.
     */
    val binding = PickupReminderHeaderViewBinding.inflate(ViewUtils.inflater(this), this, true)

    /**
     * Each assignment keeps the adapter and the indicator in step with the list; before setup the
     * adapter is null, so only the field and the indicator are updated.
     */
    var orders: List<WishBluePickupOrder> = listOf()
        set(value) {
            field = value
            reminderAdapter?.orders = value
            binding.pagerIndicator.setup(binding.pager)
        }
    private var reminderAdapter: PickupReminderCardAdapter? = null

    var swipeEvent: WishAnalyticsLogger.WishAnalyticsEvent? = null
    var impressionEvent: WishAnalyticsLogger.WishAnalyticsEvent? = null

    /**
     * Starts hidden so the header takes no feed space until setup finds orders.
     */
    init {
        ViewUtils.hide(this)
    }

    fun setup(
        spec: PickupReminderSpec?,
        onViewClicked: (expressPickupOrderId: String) -> Unit,
        onScanClicked: (expressPickupOrderId: String) -> Unit
    ) {
        // The adapter is rebuilt on every call from the current orders; the spec's list reaches it
        // later through the orders setter.
        reminderAdapter = PickupReminderCardAdapter(
            context,
            orders,
            onViewClicked,
            onScanClicked
        )
        // A null spec or a null or empty order list hides the header and returns before logging,
        // so no impression is recorded for an empty header.
        if (spec == null || spec.orders.isNullOrEmpty()) {
            ViewUtils.hide(this)
            return
        }
        impressionEvent?.log()
        ViewUtils.show(this)

        with(binding.pager) {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Fires once per page change rather than per scroll frame, so swipeEvent is logged
                // once for each newly selected page.
                override fun onPageSelected(position: Int) {
                    swipeEvent?.log()
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

            // The adapter is attached before orders is assigned, so the setter's indicator setup
            // sees a pager that already has an adapter.
            adapter = reminderAdapter
        }

        orders = spec.orders
        with(binding.title) { text = spec.title }
    }

    /**
     * Measures twice. The first pass sets measuredWidth and a height cap, the children are
     * measured against that cap, and the second pass fixes this view at exactly their heights plus
     * five paddings. For example, children of 40, 200 and 10 px with paddings summing to 66 px
     * give an exact height of 316 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Re-measure with an exact height that fits the title, pager, indicator and paddings.
        val contentWidth = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY)
        binding.title.measure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.AT_MOST)
        )
        binding.pager.measure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.AT_MOST)
        )
        binding.pagerIndicator.measure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.AT_MOST)
        )
        val verticalMargins = ViewUtils.dimen(this, R.dimen.twenty_padding) +
            ViewUtils.dimen(this, R.dimen.eight_padding) +
            ViewUtils.dimen(this, R.dimen.twelve_padding) +
            ViewUtils.dimen(this, R.dimen.twenty_padding) +
            ViewUtils.dimen(this, R.dimen.six_padding)
        val contentHeight = binding.title.measuredHeight +
            binding.pager.measuredHeight + binding.pagerIndicator.measuredHeight + verticalMargins
        super.onMeasure(
            contentWidth,
            View.MeasureSpec.makeMeasureSpec(contentHeight, View.MeasureSpec.EXACTLY)
        )
    }

    /**
     * Handed to the adapter together with the pager; does nothing before setup has created an
     * adapter.
     */
    override fun releaseImages() {
        reminderAdapter?.releaseImages(binding.pager)
    }

    override fun restoreImages() {
        reminderAdapter?.restoreImages(binding.pager)
    }
}
