/*
 * Displays one brand as a feed tile that fills its `ConstraintLayout` from a `WishBrand`, and is
 * sized at construction to at least one grid column's width plus padding. Assigning `brand` clears
 * the logo and then rebinds the logo, title, promo subtitle and first image. The release, restore
 * and recycle calls pass straight through to the half image and the logo image views.
 */
package com.dorrenia.wish.activity.feed.newbranded

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.WishBrand
import com.dorrenia.wish.api.model.WishImage
import com.dorrenia.wish.databinding.BrandFeedTileViewBinding
import com.dorrenia.wish.extensions.FeedExtensions
import com.dorrenia.wish.extensions.color
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.string
import com.dorrenia.wish.ui.image.ImageRestorable
import com.dorrenia.wish.ui.image.NetworkImageView
import com.dorrenia.wish.ui.view.Recyclable
import com.dorrenia.wish.util.DisplayUtil

class BrandFeedTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ImageRestorable, Recyclable {

    val binding: BrandFeedTileViewBinding =
        BrandFeedTileViewBinding.inflate(inflater(), this, true)
    private val displayWidth: Int = DisplayUtil.getDisplayWidth(context)

    /**
     * Each assignment rebinds the tile. A null brand clears only the logo, so the title, subtitle
     * and half image keep the previous brand's values.
     */
    var brand: WishBrand? = null
        set(value) {
            field = value
            refreshCommerceState()
        }

    init {
        // The minimum height is a square column plus padding; for example, a 1080px display with 2
        // columns gives 540 plus the 24-padding dimension.
        minHeight = displayWidth / FeedExtensions.getColumnCount() + dimen(R.dimen.twenty_four_padding)
    }

    override fun releaseImages() {
        binding.brandTileHalfImage?.releaseImages()
        binding.brandTileLogo?.releaseImages()
    }

    override fun restoreImages() {
        binding.brandTileHalfImage?.restoreImages()
        binding.brandTileLogo?.restoreImages()
    }

    override fun recycle() {
        binding.brandTileHalfImage?.recycle()
        binding.brandTileLogo?.recycle()
    }

    private fun refreshCommerceState() {
        // The logo is cleared first because the next step sets it only when `logoUrl` is non-null,
        // so a reused tile would otherwise keep the previous brand's logo.
        binding.brandTileLogo.setImage(null as WishImage?)
        setUpBrandTile()
    }

    private fun setUpBrandTile() {
        brand?.let {
            // The name falls back to `name` when `displayName` is null, empty or whitespace only.
            val title = if (!it.displayName.isNullOrBlank()) it.displayName!! else it.name
            setupUI(title, it)
        }
    }

    private fun setupUI(title: String, brand: WishBrand) {
        val binding = binding

        brand.logoUrl?.let { binding.brandTileLogo.setImage(WishImage(it), NetworkImageView.ResizeType.FIT) }
        binding.brandTileSubtitle.setText(brand.promoText)

        binding.brandTileTitle.setText(string(R.string.shop_brand, title))

        setBackgroundColor(color(R.color.white))

        // Only the first entry of `imageUrls` is shown.
        binding.brandTileHalfImage.setImage(WishImage(brand.imageUrls[0]), NetworkImageView.ResizeType.FIT)

        binding.brandTileRightArrow.setColorFilter(color(R.color.black))
    }
}
