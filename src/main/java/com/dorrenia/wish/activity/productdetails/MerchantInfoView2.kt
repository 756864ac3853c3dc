/*
 * Builds the merchant block on a product details page: createView applies default padding, layout
 * params and a hidden state, then setup decides from the product and the fragment's source whether
 * to show the block at all. When it is shown, setup fills in the store name, the avatar or the
 * authorized-brand badge, the shipping text with a country image, the rating summary and an
 * optional shipping badge. Each helper hides its own group when its data is missing. Taps on the
 * avatar or store name open the merchant profile activity, and the rating text asks the fragment
 * to show store ratings. Image release and restore are passed to the child views, and a
 * scroll-visibility callback logs an impression.
 */
package com.dorrenia.wish.activity.productdetails

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.merchantprofile.MerchantProfileActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.model.WishShippingBadge
import com.dorrenia.wish.databinding.MerchantInfoView2Binding
import com.dorrenia.wish.dialog.addtocart.Source
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.extensions.updatePadding
import com.dorrenia.wish.ui.image.ContainerRestorable
import com.dorrenia.wish.ui.image.ImageRestorable
import com.dorrenia.wish.ui.scrollview.ObservableScrollView
import com.dorrenia.wish.ui.starrating.StarRatingView
import com.dorrenia.wish.util.LocaleUtil
import com.ixsafen.android.sdk.capture.utils.visibleIf
import java.util.Locale

class MerchantInfoView2 constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ImageRestorable,
    ObservableScrollView.ObservableScrollViewChild {

    /**
     * Inflates the layout and attaches it to this view at construction, so every binding view
     * exists before setup runs.
     */
    private val binding = MerchantInfoView2Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts the view hidden, with bottom padding and full-width, wrap-height params meant for a
     * LinearLayoutCompat parent; setup later decides whether it is visible.
     */
    private fun setDefaultAttributes() {
        updatePadding(bottom = dimen(R.dimen.sixteen_padding))
        layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        hide()
    }

    /**
     * Visibility is recomputed on every call, but the early return leaves earlier contents in
     * place while the block is hidden.
     */
    fun setup(fragment: ProductDetailsFragment, product: WishProduct) {
        if (!canShowMerchantView(fragment, product)) {
            hide()
            return
        } else {
            show()
        }

        setupClickListeners(fragment, product)
        setupShippingInfo(product.merchantInfoShippingText, product.merchantInfoShippingCountryCode)
        setupRatings(product.merchantRatingCount, product.merchantRating)

        // The same experiment-and-brand check decides both the shipping badge layout and the
        // avatar swap below.
        val showBrandedBadge = ExperimentDataCenter.getInstance()
            .canSeeBrandedFeedAndDetails() && product.authorizedBrand != null
        setupShippingBadge(product.badge, showBrandedBadge)

        var showAuthorizedBrandBadge = false
        if (product.authorizedBrand != null &&
            ExperimentDataCenter.getInstance().canSeeBrandedFeedAndDetails()
        ) {
            showAuthorizedBrandBadge = true
        }

        binding.storeName.text = product.merchantInfoTitle
        binding.authorizedBrandBadge.visibleIf(showAuthorizedBrandBadge)
        // The rating link is hidden when the product hides merchant reviews, which also puts its
        // click listener out of reach.
        binding.actionText.visibleIf(!product.shouldHideMerchantReviews())

        // The avatar and the authorized-brand badge never show together; the image URL is loaded
        // and circle-cropped only when the avatar is shown.
        binding.image.visibleIf(!showAuthorizedBrandBadge)
        if (!showAuthorizedBrandBadge) {
            binding.image.setImageUrl(product.merchantInfoImageUrl)
            binding.image.setCircleCrop(true)
        }
    }

    /**
     * Store-visit listeners are attached only when reviews are not hidden; otherwise no
     * store-visit listener is set on the avatar or name.
     */
    private fun setupClickListeners(fragment: ProductDetailsFragment, product: WishProduct) {
        if (!product.shouldHideMerchantReviews()) {
            binding.image.setOnClickListener {
                visitStore(
                    fragment,
                    product
                )
            }
            binding.storeName.setOnClickListener {
                visitStore(
                    fragment,
                    product
                )
            }
        }

        binding.actionText.setOnClickListener { fragment.showStoreRatings() }
    }

    /**
     * A null badge hides the whole badge group. Otherwise the plain style tints the title,
     * description and background from the badge color, while the branded style keeps the layout's
     * colors and removes the title, description and image margins.
     */
    private fun setupShippingBadge(shippingBadge: WishShippingBadge?, showBrandedBadge: Boolean) {
        if (shippingBadge == null) {
            binding.badgeGroup.hide()
            return
        }

        binding.badgeGroup.show()

        if (!showBrandedBadge) {
            // colorString must be in a form Color.parseColor accepts, such as #RRGGBB; the one
            // parsed color is reused for both texts.
            val badgeColor = Color.parseColor(shippingBadge.colorString)
            binding.badgeTitleText.setTextColor(badgeColor)
            binding.badgeDescriptionText.setTextColor(badgeColor)
            // Alpha 13 out of 255, about 5 percent, turns the background into a faint tint of the
            // badge color; for example #FF0000 becomes #0DFF0000.
            binding.badgeBackground.setBackgroundColor(
                ColorUtils.setAlphaComponent(
                    badgeColor,
                    13
                )
            )
        } else {
            (binding.badgeTitleText.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                // The as? casts skip any margin whose view does not have ConstraintLayout params.
                it.topMargin = 0
            }
            (binding.badgeDescriptionText.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.bottomMargin = 0
            }
            (binding.badgeImage.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.leftMargin = 0
            }
        }

        binding.badgeTitleText.text = shippingBadge.title
        binding.badgeDescriptionText.text = shippingBadge.subtitle

        binding.badgeImage.setUseDynamicScaling(true)
        binding.badgeImage.setImageUrl(shippingBadge.imageUrl)
    }

    /**
     * A null shipping text hides the group. The image shows only when LocaleUtil maps the country
     * code to a non-zero resource id, with 0 meaning no image.
     */
    private fun setupShippingInfo(shippingInfo: String?, countryCode: String?) {
        if (shippingInfo === null) {
            binding.shippingInfoGroup.hide()
            return
        }

        binding.shippingInfoGroup.show()

        binding.shippingInfoText.text = shippingInfo

        val resId = LocaleUtil.getResIdFromCountryCode(countryCode)
        binding.shippingInfoImage.visibleIf(resId != 0)
        if (resId != 0) {
            binding.shippingInfoImage.setImageResource(resId)
        }
    }

    /**
     * Ratings are hidden if either the count or the average is zero. For example, 120 ratings
     * averaging 4.56 show "4.6", a small star row and "(120)", and the default locale decides the
     * decimal separator.
     */
    private fun setupRatings(ratings: Int, averageRating: Double) {
        if (ratings == 0 || averageRating == 0.0) {
            binding.averageRatingText.hide()
            binding.starRatingView.hide()
            binding.ratingCountText.hide()
            return
        }

        binding.averageRatingText.text = String.format(Locale.getDefault(), "%.1f", averageRating)

        binding.starRatingView.setup(averageRating, StarRatingView.Size.SMALL, null)
        binding.ratingCountText.text = String.format(Locale.getDefault(), "(%1\$d)", ratings)
    }

    /**
     * The block appears only for commerce products with merchant info, and not when the page was
     * opened from the AUCTION or FREE_GIFT_25 source.
     */
    private fun canShowMerchantView(fragment: ProductDetailsFragment, product: WishProduct): Boolean {
        return product.hasMerchantInfo() && product.isCommerceProduct &&
            fragment.source !== Source.AUCTION && fragment.source !== Source.FREE_GIFT_25
    }

    /**
     * Logs the visit-store click first, then, through the fragment's activity, starts
     * MerchantProfileActivity with the merchant name and id as extras.
     */
    private fun visitStore(fragment: ProductDetailsFragment, product: WishProduct) {
        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_RATINGS_VISIT_STORE)
        fragment.withActivity { baseActivity: ProductDetailsActivity ->
            val intent = Intent(baseActivity, MerchantProfileActivity::class.java)
            intent.putExtra(MerchantProfileActivity.EXTRA_MERCHANT, product.merchantName)
            intent.putExtra(MerchantProfileActivity.EXTRA_MERCHANT_ID, product.merchantId)
            baseActivity.startActivity(intent)
        }
    }

    /**
     * Both image hooks hand this container to ContainerRestorable, which works on its child views.
     */
    override fun releaseImages() {
        ContainerRestorable.releaseChildren(this)
    }

    override fun restoreImages() {
        ContainerRestorable.restoreChildren(this)
    }

    /**
     * Logs the scroll-to-merchant-info impression when the scroll view reports this child as
     * visible.
     */
    override fun onViewVisible() {
        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_PRODUCT_DETAILS_SCROLL_TO_MERCHANT_INFO.log()
    }

    companion object {
        fun createView(
            context: Context,
            fragment: ProductDetailsFragment,
            product: WishProduct
        ): View {
            // setDefaultAttributes runs before setup, so the default hidden state comes first and
            // setup's show or hide decides the final visibility.
            val view = MerchantInfoView2(context)
            view.setDefaultAttributes()
            view.setup(fragment, product)
            return view
        }
    }
}
