/*
 * Shows one free gift product as a vertical tile with an image, a claim button and, when the
 * product has a positive value, a struck-through price. setup binds a product and sends image and
 * claim taps to the adapter's OnClickListener, also logging image taps with the tile position.
 * releaseImages and restoreImages pass straight through to the image view.
 */
package com.dorrenia.wish.activity.freegiftstoreua

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.dorrenia.wish.analytics.FeedTileLogger
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.databinding.FreeGiftStoreUaProductTileBinding
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.http.ImageHttpPrefetcher
import com.dorrenia.wish.ui.image.ImageRestorable

class FreeGiftStoreUATileView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ImageRestorable {
    /**
     * Inflated and attached to this view at construction, so the child views exist before setup is
     * called.
     */
    private val binding = FreeGiftStoreUaProductTileBinding.inflate(inflater(), this, true)
    fun setup(
            position: Int,
            product: WishProduct,
            imageHttpPrefetcher: ImageHttpPrefetcher,
            onClickListener: FreeGiftStoreUAAdapter.OnClickListener
    ) {
        binding.apply {
            image.setOnClickListener {
                onClickListener.onImageClicked(product)
                // Only image taps are logged, as CLICKED at the tile's position under the
                // FREE_GIFT_STORE_UA feed type; claim taps are not logged here.
                FeedTileLogger.getInstance().addToQueue(product.loggingFields, FeedTileLogger.Action.CLICKED, position, FeedTileLogger.FeedType.FREE_GIFT_STORE_UA.toString())
            }
            claimButton.setOnClickListener {
                onClickListener.onClaimButtonClicked(product)
            }
            // A value of 0.0 or below leaves listPrice as the layout set it. For example, a
            // product worth 12.0 gets its whole formatted price string struck through and made
            // visible.
            if (product.value.value > 0.0) {
                val crossedOutPrice = SpannableString(product.value.toFormattedString())
                crossedOutPrice.setSpan(StrikethroughSpan(), 0, crossedOutPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                listPrice.text = crossedOutPrice
                listPrice.visibility = View.VISIBLE
            }
            // The prefetcher is handed to the image view before setImage is called.
            image.setImagePrefetcher(imageHttpPrefetcher)
            image.setImage(product.image)
        }
    }

    init {
        orientation = VERTICAL
    }

    override fun releaseImages() {
        binding.image.releaseImages()
    }

    override fun restoreImages() {
        binding.image.restoreImages()
    }
}
