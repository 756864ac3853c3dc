/*
 * A store-upsell banner that reuses the cross-sell offer layout, styled in init with a
 * dimension-resource padding. setupForCart sends a tap through the view's processDeepLink
 * extension. setupForOrderConfirmed instead launches StoreUpsellFeedActivity with the transaction
 * id and the store id from the deep link. Each setup overwrites the title and this view's click
 * listener.
 */
package com.dorrenia.wish.activity.cart.items

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.feed.storeupsell.StoreUpsellFeedActivity
import com.dorrenia.wish.api.model.StoreUpsellCartOfferSpec
import com.dorrenia.wish.databinding.CartFragmentEpcCrossSellBinding
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.drawable
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.processDeepLink
import com.dorrenia.wish.link.DeepLink

class CartStoreUpsellOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The binding class is the EPC cross-sell layout, so this banner shares its epcOfferMessage
     * field and look.
     */
    private val binding = CartFragmentEpcCrossSellBinding.inflate(
        inflater(),
        this,
        true
    )

    init {
        background = drawable(R.drawable.cart_epc_offer_background)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Unlike the fixed value in the cross-sell banner, this padding comes from a dimension
        // resource.
        val padding = dimen(R.dimen.eight_padding)
        setPadding(
            padding,
            padding,
            padding,
            padding
        )
    }

    fun setupForCart(spec: StoreUpsellCartOfferSpec) {
        with(binding) {
            epcOfferMessage.text = spec.title
            // The listener is on this container itself, reached through the labelled this because
            // with(binding) changes the receiver.
            this@CartStoreUpsellOfferView.setOnClickListener {
                this@CartStoreUpsellOfferView.processDeepLink(spec.deepLink)
            }
        }
    }

    fun setupForOrderConfirmed(spec: StoreUpsellCartOfferSpec, transactionId: String) {
        with(binding) {
            epcOfferMessage.text = spec.title
            // The store id is parsed once here at setup rather than on each tap, so the same value
            // goes into every launch.
            val storeId = DeepLink(spec.deepLink).storeId
            this@CartStoreUpsellOfferView.setOnClickListener {
                val intent = Intent(context, StoreUpsellFeedActivity::class.java).apply {
                    putExtra("ExtraTransactionId", transactionId)
                    // When the deep link has no store id, the extra is left out entirely rather
                    // than sent as null.
                    if (storeId != null) {
                        putExtra("ExtraStoreId", storeId)
                    }
                }
                context.startActivity(intent)
            }
        }
    }
}
