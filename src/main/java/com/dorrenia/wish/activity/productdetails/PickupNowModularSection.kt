/*
 * Shows the nearby pickup location from a product's pickup-now details and lets the user tap it to
 * start the add-to-cart flow. init sets the text and the click listener. The tap reaches the
 * fragment's activity and service fragment, then asks AddToCartFlowDelegate for a selection with
 * the default source, handing the result to a new PickupNowAddToCartCallback.
 */
package com.dorrenia.wish.activity.productdetails

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.cart.AddToCartFlowDelegate
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.databinding.PickupNowModularSectionBinding
import com.dorrenia.wish.dialog.addtocart.Source
import com.dorrenia.wish.extensions.inflater

class PickupNowModularSection constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: PickupNowModularSectionBinding =
        PickupNowModularSectionBinding.inflate(inflater(), this, true)

    fun init(fragment: ProductDetailsFragment, product: WishProduct) {
        // The description view is nullable in the binding, and a missing pickupNowDetailInfo
        // leaves the text empty.
        binding.description?.text = product.pickupNowDetailInfo?.nearbyLocation
        binding.description?.setOnClickListener {
            showAddToCartModal(
                product,
                fragment
            )
        }
    }

    private fun showAddToCartModal(product: WishProduct, fragment: ProductDetailsFragment) {
        fragment.withServiceFragment { baseActivity: BaseActivity, serviceFragment: ProductDetailsServiceFragment ->
            AddToCartFlowDelegate.retrieveSelection(
                baseActivity,
                product,
                Source.DEFAULT,
                PickupNowAddToCartCallback(serviceFragment, product)
            )
        }
    }
}
