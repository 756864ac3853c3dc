/*
 * Wraps a pickup-now section in a collapsible container on the product-details page. bindLayout
 * inflates the layout into this view. setup stores the scroll view and then builds a
 * PickupNowModularSection. It passes that section to the container along with a title, open and
 * close analytics events, and the scroll view. createView sets full-width, wrap-content, vertical
 * layout before calling setup.
 */
package com.dorrenia.wish.activity.productdetails.featureviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorrenia.wish.activity.productdetails.CollapsableContainer
import com.dorrenia.wish.activity.productdetails.PickupNowModularSection
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.databinding.PickupNowCollapsibleDetailViewBinding
import com.dorrenia.wish.ui.scrollview.ObservableScrollView

class PickupNowCollapsibleDetailView(
    context: Context,
    attrs: AttributeSet? = null
) : DetailSectionView(context, attrs) {
    /**
     * Stays null until bindLayout runs. The safe calls in setupPickupNow then skip configuring the
     * container.
     */
    private var binding: PickupNowCollapsibleDetailViewBinding? = null

    private var scrollView: ObservableScrollView? = null

    override fun bindLayout() {
        binding = PickupNowCollapsibleDetailViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setDefaultAttributes() {
        layoutParams = LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    fun setup(
        fragment: ProductDetailsFragment,
        product: WishProduct,
        scroller: ObservableScrollView
    ) {
        super.setup(fragment, product)
        // Must be set before setupPickupNow, which passes this field to the container.
        this.scrollView = scroller
        setupPickupNow()
    }

    private fun setupPickupNow() {
        // Reads the view's fragment and product properties, so it runs after super.setup.
        val modularSection = PickupNowModularSection(context).apply {
            init(fragment, product)
        }
        // The title is the section title and the promo text joined by one space, for example
        // "Pickup" and "Free today" give "Pickup Free today".
        binding?.pickupNowCollapsibleContainer?.setup(
            "${product.pickupNowDetailInfo?.sectionTitle} ${product.pickupNowDetailInfo?.promoText}",
            modularSection,
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_PRODUCT_DETAILS_PICKUP_NOW_OPEN,
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_PRODUCT_DETAILS_PICKUP_NOW_CLOSE,
            scrollView
        )
    }

    companion object {
        fun createView(
            context: Context,
            fragment: ProductDetailsFragment,
            product: WishProduct,
            scroller: ObservableScrollView
        ): View {
            val view = PickupNowCollapsibleDetailView(context)
            // Layout params and orientation are set before setup builds any content.
            view.setDefaultAttributes()
            view.setup(fragment, product, scroller)
            return view
        }
    }
}
