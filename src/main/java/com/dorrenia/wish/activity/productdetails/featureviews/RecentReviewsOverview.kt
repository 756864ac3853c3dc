/*
 * Builds the product-details section that lists a product's top ratings, or the store's ratings
 * when the product has none. The companion factory creates the view, applies layout defaults that
 * leave it hidden, and then calls setup. Setup chooses which list to show, builds a
 * RatingsCallback and fills the container with one row view per rating. Voting clicks on product
 * ratings are logged with the rating id and passed to the fragment's service fragment. The
 * tracking map built in setup is shared state that the impression events reuse, including the
 * scroll-into-view event.
 */
package com.dorrenia.wish.activity.productdetails.featureviews

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment
import com.dorrenia.wish.activity.productdetails.ProductDetailsRatingsRowView
import com.dorrenia.wish.activity.productdetails.ProductDetailsRatingsRowView.RatingsCallback
import com.dorrenia.wish.activity.productdetails.ProductDetailsServiceFragment
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.model.WishProductExtraImage
import com.dorrenia.wish.api.model.WishRating
import com.dorrenia.wish.databinding.RecentReviewsOverviewBinding
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.ui.image.ContainerRestorable
import com.dorrenia.wish.ui.image.ImageRestorable
import com.dorrenia.wish.ui.scrollview.ObservableScrollView
import com.dorrenia.wish.util.StringUtil
import java.util.Collections

/**
 * A vertical section that also takes part in image release and restore and in scroll-visibility
 * callbacks.
 */
class RecentReviewsOverview(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ImageRestorable,
    ObservableScrollView.ObservableScrollViewChild {
    private val binding: RecentReviewsOverviewBinding = RecentReviewsOverviewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Analytics parameters built by setup. The map stays empty when setup returns early for a
     * non-commerce product, so onViewVisible would then log no extra parameters.
     */
    private var extraInfo: Map<String, String> = emptyMap()

    /**
     * Sets full width, content height and vertical orientation, and starts the view hidden. Setup
     * must run afterwards to show it when there are ratings.
     */
    private fun setDefaultAttributes() {
        val layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        setLayoutParams(layoutParams)
        ViewUtils.hide(this)
    }

    fun setup(fragment: ProductDetailsFragment, product: WishProduct) {
        // Non-commerce products never show this section, and extraInfo is left unset for them.
        if (!product.isCommerceProduct()) {
            ViewUtils.hide(this)
            return
        }

        extraInfo = getTrackingExtraInfo(fragment, product)
        val callback: RatingsCallback
        val topRatings = product.topRatings
        // Both checks must pass. For example, three top ratings with a product rating count of 0
        // still count as no product reviews, so the code falls through to the merchant check.
        val hasTopReviews =
            topRatings.isNotEmpty() && product.getProductRatingCount() > 0
        val topMerchantRatings = product.topMerchantRatings
        val hasMerchantReviews =
            topMerchantRatings.isNotEmpty() && product.merchantRatingCount > 0
        // Only product ratings get the voting and media-viewer overrides. Merchant ratings are
        // populated with showVoting false, so the plain callback never receives votes.
        if (hasTopReviews) {
            callback = object : RatingsCallback(
                fragment.baseActivity, product.productId
            ) {
                // Logs only the rating id in a single-entry map under "rating_id", without the
                // shared extraInfo.
                private fun log(
                    event: WishAnalyticsEvent,
                    ratingId: String?
                ) {
                    event.log(
                        Collections.singletonMap(
                            "rating_id",
                            ratingId
                        )
                    )
                }

                override fun productRatingUpvote(ratingId: String) {
                    log(
                        WishAnalyticsEvent.CLICK_PRODUCT_DETAILS_RATING_UPVOTE,
                        ratingId
                    )
                    // The vote is logged first and then handed to the service fragment under the
                    // same rating id.
                    fragment.withServiceFragment<ProductDetailsServiceFragment> { _: BaseActivity?, serviceFragment: ProductDetailsServiceFragment ->
                        serviceFragment.productRatingUpvote(ratingId)
                    }
                    return
                }

                override fun removeProductRatingUpvote(ratingId: String) {
                    log(
                        WishAnalyticsEvent
                            .CLICK_PRODUCT_DETAILS_RATING_REMOVE_UPVOTE, ratingId
                    )
                    fragment.withServiceFragment<ProductDetailsServiceFragment> { _: BaseActivity?, serviceFragment: ProductDetailsServiceFragment ->
                        serviceFragment.removeProductRatingUpvote(ratingId)
                    }
                    return
                }

                override fun productRatingDownvote(ratingId: String) {
                    log(
                        WishAnalyticsEvent
                            .CLICK_PRODUCT_DETAILS_RATING_DOWNVOTE, ratingId
                    )
                    fragment.withServiceFragment<ProductDetailsServiceFragment> { _: BaseActivity?, serviceFragment: ProductDetailsServiceFragment ->
                        serviceFragment.productRatingDownvote(ratingId)
                    }
                    return
                }

                override fun removeProductRatingDownvote(ratingId: String) {
                    log(
                        WishAnalyticsEvent
                            .CLICK_PRODUCT_DETAILS_RATING_REMOVE_DOWNVOTE, ratingId
                    )
                    fragment.withServiceFragment<ProductDetailsServiceFragment> { _: BaseActivity?, serviceFragment: ProductDetailsServiceFragment ->
                        serviceFragment.removeProductRatingDownvote(
                            ratingId
                        )
                    }
                    return
                }

                // Rebuilds every product rating row from product.topRatings with this same
                // callback, so the rows reflect that list as it is when the viewer returns.
                override fun onMediaViewerActivityResult(image: WishProductExtraImage) {
                    populateTopRatings(product.topRatings, this, true)
                }

                override fun getMediaViewerIntent(): Intent {
                    val intent = super.getMediaViewerIntent()
                    // Asks the media viewer to show the helpful buttons, which happens only in the
                    // product-ratings case.
                    intent.putExtra("ExtraShowHelpfulButtons", true)
                    return intent
                }
            }
        } else {
            callback = RatingsCallback(
                fragment.baseActivity, product.productId
            )
        }
        // Product ratings take priority over store ratings. The store list is shown only when
        // there are no product reviews.
        if (hasTopReviews) {
            ViewUtils.show(binding.headerContainer)
            ViewUtils.show(binding.recentReviewsContainer)
            ViewUtils.show(this)
            binding.viewMoreText
                .setOnClickListener { view: View? -> fragment.showProductRatings() }

            WishAnalyticsEvent.IMPRESSION_TOP_PRODUCT_REVIEWS.log(extraInfo)
            populateTopRatings(product.topRatings, callback, true)
        } else if (hasMerchantReviews) {
            // Swaps the header to the store-reviews text. The product case leaves the header text
            // as the layout sets it.
            binding.headerText.setText(R.string.store_reviews)
            ViewUtils.show(binding.headerContainer)
            ViewUtils.show(binding.recentReviewsContainer)
            ViewUtils.show(this)

            WishAnalyticsEvent.IMPRESSION_TOP_MERCHANT_REVIEWS.log(extraInfo)
            populateTopRatings(product.topMerchantRatings, callback, false)
        } else {
            // Hides the header, the list and the whole section, so no empty frame remains.
            ViewUtils.hide(binding.headerContainer)
            ViewUtils.hide(binding.recentReviewsContainer)
            ViewUtils.hide(this)
        }
    }

    /**
     * Clears the container first, so repeated calls such as the one after the media viewer returns
     * replace the rows instead of adding duplicates. Only the final row is flagged as last, so
     * with three ratings index 2 has its divider hidden. An empty list leaves the container empty.
     */
    fun populateTopRatings(
        list: List<WishRating>, callback: RatingsCallback, showVoting: Boolean
    ) {
        binding.recentReviewsContainer.removeAllViews()
        val size = list.size
        for (i in 0 until size) {
            val rating = list[i]
            addRatingRowToViewGroup(
                rating, binding.recentReviewsContainer,
                i == list.size - 1, callback, showVoting
            )
        }
    }

    private fun addRatingRowToViewGroup(
        rating: WishRating, group: ViewGroup, isLastRow: Boolean,
        callback: RatingsCallback, showVoting: Boolean
    ) {
        val ratingsRowView = ProductDetailsRatingsRowView(context)
        ratingsRowView.setup(rating)
        // The rating id is stored as the row's tag, and the voting section is set up only when
        // voting is shown.
        if (showVoting) {
            ratingsRowView.tag = rating.ratingId
            ratingsRowView.setupVotingSection(callback, showVoting)
        }
        ratingsRowView.setOnRatingImageClickListener {
            // Photo taps are ignored for ratings that have no large image URL.
            if (rating.imageLargeUrlString != null) {
                callback.showRatingPhotosImageViewer(rating)
            }
        }
        // The last row hides its divider so that no line trails the list.
        ratingsRowView.hideDivider(isLastRow)
        ratingsRowView.setOnItemClickListener { callback.showRatingAuthorProfile(rating) }
        ratingsRowView.setOnWishStarBadgeClickListener { callback.showWishStarDialog(rating.author.firstName) }
        group.addView(ratingsRowView)
    }

    /**
     * Image release and restore are delegated to the row views inside the container.
     */
    override fun releaseImages() {
        ContainerRestorable.releaseChildren(binding.recentReviewsContainer)
    }

    override fun restoreImages() {
        ContainerRestorable.restoreChildren(binding.recentReviewsContainer)
    }

    private fun getTrackingExtraInfo(
        fragment: ProductDetailsFragment,
        product: WishProduct
    ): Map<String, String> {
        // The two counts split topRatings on isAdditionalRating. For example, four ratings with
        // one additional rating give top_reviews_count "3" and non_top_reviews_count "1".
        val extraInfo = mutableMapOf(
            "product_rating_ids" to buildWishRatingString(
                product.topRatings
            ),
            "merchant_rating_ids" to buildWishRatingString(
                product.topMerchantRatings
            ),
            "top_reviews_count" to product.topRatings
                .count { rating: WishRating -> !rating.isAdditionalRating }
                .toString(),
            "non_top_reviews_count" to product.topRatings
                .count { obj: WishRating -> obj.isAdditionalRating }
                .toString()
        )
        val trackingExtraInfo = fragment.trackingExtraInfo
        // The fragment's entries are added last, so on a key clash the fragment's value replaces
        // the one built here.
        extraInfo.putAll(trackingExtraInfo)
        return extraInfo
    }

    /**
     * Joins the rating ids in list order with commas, so ratings with ids r1 and r2 give "r1,r2".
     */
    private fun buildWishRatingString(list: ArrayList<WishRating>): String {
        val ratingIds = ArrayList<String?>()
        for (rating in list) {
            ratingIds.add(rating.ratingId)
        }
        return StringUtil.join(ratingIds, ",")
    }

    /**
     * Logs the scroll-to-ratings impression with the same parameters that setup built.
     */
    override fun onViewVisible() {
        WishAnalyticsEvent.IMPRESSION_PRODUCT_DETAILS_SCROLL_TO_RATINGS
            .log(
                extraInfo
            )
    }

    companion object {
        @JvmStatic
        fun createView(
            context: Context, fragment: ProductDetailsFragment,
            product: WishProduct
        ): View {
            // The defaults must be applied before setup, because they hide the view and setup then
            // shows it only when there are ratings to display.
            val view = RecentReviewsOverview(context)
            view.setDefaultAttributes()
            view.setup(fragment, product)
            return view
        }
    }
}
