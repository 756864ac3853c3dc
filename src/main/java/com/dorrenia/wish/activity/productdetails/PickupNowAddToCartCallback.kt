/*
 * Receives the choice made in the add-to-cart flow for a pickup-now product and turns it into
 * either a postal-code store search or a cart addition. The overload with an option index opens a
 * postal code dialog in store mode, passing this same object as its callback along with four
 * analytics events. The overload with a store id adds one unit through the service fragment, using
 * the store shipping option when a store is given and the variation's default option otherwise.
 * Both keep the fragment and product in nullable fields and skip their work when the fragment or
 * its activity is null.
 */
package com.dorrenia.wish.activity.productdetails

import com.dorrenia.wish.activity.cart.AddToCartFlowDelegate
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.dialog.address.EnterPostalCodeStoreListDialog

class PickupNowAddToCartCallback(
    serviceFragment: ProductDetailsServiceFragment,
    wishProduct: WishProduct
) : AddToCartFlowDelegate.AddToCartCallback {

    private var serviceFragment: ProductDetailsServiceFragment? = serviceFragment
    private var product: WishProduct? = wishProduct

    override fun onSelection(productId: String, variationId: String, pickupNowOptionIndex: Int) {
        serviceFragment?.baseActivity?.apply {
            showPostalCodeDialogFragment(
                null,
                true,
                EnterPostalCodeStoreListDialog.Mode.STORE,
                productId,
                variationId,
                this@PickupNowAddToCartCallback,
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBMIT_DETAILS_SHEET_POSTAL_CODE_SUCCESS,
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBMIT_DETAILS_SHEET_POSTAL_CODE_FAILURE,
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBMIT_DETAILS_SHEET_POSTAL_CODE,
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBMIT_DETAILS_SHEET_LOCATION
            )
        }
    }

    override fun onSelection(productId: String, variationId: String, storeId: String?) {
        val addToCartOfferId = product!!.addToCartOfferId
        serviceFragment?.let { fragment ->
            val p = product!!
            // Store pickup always uses the "wish_blue" shipping option
            val shippingOptionId = if (storeId != null) {
                "wish_blue"
            } else {
                p.getDefaultShippingOptionId(variationId)
            }

            // Quantity is fixed at 1, and storeId is forwarded so a store pickup carries its
            // store.
            fragment.addItemToCart(
                p,
                variationId,
                shippingOptionId,
                1,
                addToCartOfferId,
                product!!.value,
                null,
                null,
                storeId
            )
        }
    }

    /**
     * Cancelling needs no work here.
     */
    override fun onCancel() {}
}
