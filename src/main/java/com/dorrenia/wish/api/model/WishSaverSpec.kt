package com.dorrenia.wish.api.model

import org.json.JSONObject

data class WishSaverSpec(
    val title: String? = null,
    val actionText: String? = null,
    val description: String? = null,
    val repeatPurchase: String? = null,
    val recurringDelivery: String? = null,
    val oneTimePurchase: String? = null,
    val firstDelivery: String? = null,
    val firstDeliveryDiscount: String? = null,
    val recurringDeliveryDiscount: String? = null,
    val manageSubscription: SubstringLinkedString,
    val repeatPurchaseDisabledText: String? = null,
    val deliveryFrequencyBottomSheetSpec: WishSaverDeliveryFrequencyBottomSheetSpec,
    val isWishSaverSubscribed: Boolean = false,
) {
    var repeatPurchaseDiscountedPrice: WishLocalizedCurrencyValue? = null

    fun parseCustomJson(json: JSONObject) {
        repeatPurchaseDiscountedPrice = WishLocalizedCurrencyValue.opt(json, "repeat_purchase_discounted_price", null)
    }
}
