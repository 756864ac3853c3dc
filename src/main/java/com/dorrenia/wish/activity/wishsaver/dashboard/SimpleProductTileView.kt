/*
 * Shows one product as a vertical tile, with its image above the price text. Setting product fills
 * the price views and loads the image over a light placeholder color. Setting imagePrefetcher
 * passes the prefetcher on to the image view.
 */
package com.dorrenia.wish.activity.wishsaver.dashboard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.feed.ProductFeedTileView
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.databinding.SimpleProductTileViewBinding
import com.dorrenia.wish.extensions.color
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.http.ImageHttpPrefetcher

class SimpleProductTileView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding: SimpleProductTileViewBinding =
        SimpleProductTileViewBinding.inflate(inflater(), this, true)

    init {
        orientation = VERTICAL
    }

    var product: WishProduct? = null
        set(product) {
            field = product
            // A null product is stored, but the previous price and image stay on screen.
            product?.let {
                ProductFeedTileView.updatePriceFields(
                    it.commerceValue,
                    it.value,
                    binding.priceMainText,
                    binding.priceSubText,
                    false
                )

                with(binding.productImage) {
                    // The placeholder color is set before the image, so the tile shows it while
                    // the image loads.
                    setPlaceholderColor(
                        color(
                            R.color.image_placeholder_light_background
                        )
                    )
                    setImage(it.image)
                }
            }
        }

    var imagePrefetcher: ImageHttpPrefetcher? = null
        set(imagePrefetcher) {
            field = imagePrefetcher
            binding.productImage.setImagePrefetcher(imagePrefetcher)
        }
}
