/*
 * Renders a branded feed header from a NewBrandedFeedHeaderViewSpec: a top banner, a horizontal
 * row of categories, a horizontal row of brands and a feed title, each hidden when its part of the
 * spec is null. setup drives the three render methods, which share one inflated binding and, on
 * taps, log an analytics event before opening an activity or a bottom sheet. setup can run again
 * on the same view: the badge, adapters and dividers are built on the first pass and reused, and
 * only the items are refreshed. Image release and restore reach the top background only.
 */
package com.dorrenia.wish.activity.feed.newbranded.header

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.feed.BaseFeedHeaderView
import com.dorrenia.wish.activity.feed.newbranded.AuthorizedBrandProductsActivity
import com.dorrenia.wish.activity.feed.newbranded.AuthorizedBrandsFeedActivity
import com.dorrenia.wish.activity.feed.outlet.BrandedCategoryListActivity
import com.dorrenia.wish.activity.feed.outlet.BrandedFeedActivity
import com.dorrenia.wish.activity.productdetails.BuyerGuaranteeBottomSheet
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.BrandedBuyerGuaranteePageInfo
import com.dorrenia.wish.databinding.NewBrandedFeedHeaderBinding
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.drawable
import com.dorrenia.wish.extensions.getCompoundDrawableEnd
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.setCompoundDrawableEnd
import com.dorrenia.wish.extensions.setTextOrHide
import com.dorrenia.wish.extensions.show

class NewBrandedFeedHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseFeedHeaderView(context, attrs, defStyle) {
    /**
     * Inflated once and attached to this view, so every render method writes into the same child
     * views.
     */
    private val binding: NewBrandedFeedHeaderBinding =
        NewBrandedFeedHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * May be called again with a new spec, in which case each section is shown or hidden afresh to
     * match it.
     */
    fun setup(spec: NewBrandedFeedHeaderViewSpec) {
        renderTopSection(spec.topSection)
        renderCategoriesSection(spec.categoriesSection)
        renderBrandsSection(spec.brandsSection)
        // A null title hides the title view rather than leaving it blank.
        binding.feedTitleText.setTextOrHide(spec.feedTitle)
    }

    private fun renderTopSection(topSection: NewBrandedFeedHeaderTopSection?) {
        binding.apply {
            // A missing top section hides the whole group and returns before any badge or click
            // handling runs.
            if (topSection == null) {
                topSectionGroup.hide()
                return
            }
            topSectionGroup.show()
            topSectionTitle.text = topSection.title
            topSectionSubtitle.setTextOrHide(topSection.subtitle)
            topSectionBg.setImageUrl(topSection.bgImageUrl)

            // Trusted-brand badge at the end of the title, sized to the title's line height
            topSectionTitle.apply {
                // The title view keeps its end drawable, so this guard stops later setup calls
                // from rebuilding the badge.
                if (getCompoundDrawableEnd() == null) {
                    val btmLeftDrawable = drawable(R.drawable.trusted_brand_icon)
                    val trustedIconSize = dimen(R.dimen.four_padding)
                    // With a 40 px line height and a 4 px inset, badgeSize is 36, so the bounds
                    // span x 0..32 and y 2..34. That is a 32 px square, lineHeight minus twice the
                    // inset, shifted down by half the inset.
                    val badgeSize = lineHeight - trustedIconSize
                    btmLeftDrawable?.setBounds(
                        0,
                        trustedIconSize / 2,
                        badgeSize - trustedIconSize,
                        badgeSize - trustedIconSize / 2
                    )
                    compoundDrawablePadding = dimen(R.dimen.eight_padding)
                    setCompoundDrawableEnd(btmLeftDrawable)
                }
            }

            // The background gets a click handler only when a popup spec is present.
            topSection.popupSpec?.let { popupSpec ->
                topSectionBg.setOnClickListener {
                    onPopupTriggered(popupSpec)
                }
            }
        }
    }

    /**
     * Logs the click, then shows the buyer guarantee sheet built from the given page info.
     */
    private fun onPopupTriggered(info: BrandedBuyerGuaranteePageInfo) {
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_AUTH_BRAND_POPUP_IN_BRANDS_HEADER.log()
        BuyerGuaranteeBottomSheet.createDefault(
            context,
            info
        ).show()
    }

    private fun renderBrandsSection(brandsSection: NewBrandedFeedHeaderBrandsSection?) {
        binding.apply {
            if (brandsSection == null) {
                brandsSectionGroup.hide()
                return
            }
            brandsSectionGroup.show()
            brandsSectionTitle.setTextOrHide(brandsSection.title)
            brandsSectionActionText.setTextOrHide(brandsSection.actionText)
            // View all opens the authorized brands feed and passes no data from this section.
            brandsSectionActionText.setOnClickListener {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_NEW_BRANDS_HEADER_BRANDS_VIEW_ALL.log()
                context.startActivity(Intent(context, AuthorizedBrandsFeedActivity::class.java))
            }

            // A new horizontal layout manager is assigned on every call.
            brandsSectionRecycler.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The adapter is looked up on the recycler, so it and its click handler survive
            // repeated setup calls; only the first call creates one.
            var adapter =
                brandsSectionRecycler.adapter as? NewBrandedFeedHeaderBrandAdapter
            if (adapter == null) {
                adapter = NewBrandedFeedHeaderBrandAdapter().apply {
                    // Each brand tap logs the brand's name and id, then opens that brand's product
                    // list keyed by name.
                    onItemClick = {
                        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_NEW_BRANDS_HEADER_BRANDS_ITEM.log(
                            mapOf(
                                "brand_name" to it.name,
                                "brand_id" to it.brandId
                            )
                        )
                        context?.let { context ->
                            context.startActivity(
                                AuthorizedBrandProductsActivity.createIntent(
                                    context,
                                    it.name
                                )
                            )
                        }
                    }
                }
                brandsSectionRecycler.adapter = adapter
            }
            // Checking the count keeps repeated setup calls from stacking extra dividers.
            if (brandsSectionRecycler.itemDecorationCount == 0) {
                brandsSectionRecycler.addItemDecoration(createDivider())
            }

            val available = brandsSection.items
            // showFirst caps the list: with 10 items and showFirst 4, the first 4 are shown; with
            // 3 items and showFirst 5, minOf clamps it to 3; null shows all. subList is a view
            // over the spec's list.
            val toShow = brandsSection.showFirst?.let { available.subList(0, minOf(it, available.size)) } ?: available
            adapter.setItems(toShow)
        }
    }

    private fun renderCategoriesSection(categoriesSection: NewBrandedFeedHeaderCategorySection?) {
        binding.apply {
            if (categoriesSection == null) {
                categoriesSectionGroup.hide()
                return
            }
            categoriesSectionGroup.show()
            categoriesSectionTitle.setTextOrHide(categoriesSection.title)
            categoriesSectionActionText.setTextOrHide(categoriesSection.actionText)
            // Captures this spec's items, so View all opens the category list with whatever the
            // current spec carried.
            categoriesSectionActionText.setOnClickListener {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_BRANDED_PRODUCT_CATEGORY_VIEW_ALL.log()
                context.startActivity(
                    BrandedCategoryListActivity.createIntent(context, categoriesSection.items)
                )
            }

            categoriesSectionRecycler.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            var adapter =
                categoriesSectionRecycler.adapter as? NewBrandedFeedHeaderCategoriesAdapter
            if (adapter == null) {
                adapter = NewBrandedFeedHeaderCategoriesAdapter().apply {
                    // Tapping a category logs its name and filter id, then opens the branded feed
                    // for that category.
                    onItemClick = {
                        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_BRANDED_PRODUCT_SELECT_CATEGORY_ITEM.log(
                            mapOf(
                                "category_name" to it.name,
                                "category_filter_id" to it.filterId
                            )
                        )
                        context.startActivity(BrandedFeedActivity.createIntent(context, it))
                    }
                }
                categoriesSectionRecycler.adapter = adapter
            }
            if (categoriesSectionRecycler.itemDecorationCount == 0) {
                categoriesSectionRecycler.addItemDecoration(createDivider())
            }

            val available = categoriesSection.items
            // Same capping rule as the brands row.
            val toShow = categoriesSection.showFirst?.let { available.subList(0, minOf(it, available.size)) } ?: available
            adapter.setItems(toShow)
        }
    }

    /**
     * Only the top background's images are released here; the recycler items are left as they are.
     */
    override fun releaseImages() {
        binding.topSectionBg.releaseImages()
    }

    override fun restoreImages() {
        binding.topSectionBg.restoreImages()
    }

    /**
     * Spaces the horizontal items with a transparent divider; if the drawable lookup yields null,
     * the decoration keeps its default divider.
     */
    private fun createDivider() = DividerItemDecoration(context, RecyclerView.HORIZONTAL).apply {
        drawable(R.drawable.transparent_divider_vertical)?.let { setDrawable(it) }
    }
}
