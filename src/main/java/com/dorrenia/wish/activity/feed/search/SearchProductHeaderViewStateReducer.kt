/*
 * Computes the next header view state from the current one and a partial update, and serves as the
 * scan step of the header view model. Loading only sets the loading flag. Loaded builds the shown
 * price, the crossed-out original price and a rounded-down discount badge from the product's
 * commerce value and base value. Each call logs the states before and after for crash reports.
 */
package com.dorrenia.wish.activity.feed.search

import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger

import java.util.Locale
import kotlin.math.floor

class SearchProductHeaderViewStateReducer(private val freeString: String) {
    fun reduce(
        originalState: PickupProductHeaderViewState,
        partialState: PickupProductHeaderPartialState
    ): PickupProductHeaderViewState {
        WishCrashLogger.logWithNextCrash("Original State: $originalState")
        val finalState = when (partialState) {
            is PickupProductHeaderPartialState.Loading -> {
                originalState.copy(isLoading = true)
            }
            is PickupProductHeaderPartialState.Loaded -> {
                val product = partialState.headerViewState.product
                // A Loaded update without a product keeps the old state and marks it loading.
                if (product == null) {
                    originalState.copy(isLoading = true)
                } else {
                    val productPrice = product.commerceValue
                    // Zero or negative prices show the constructor's free text instead of a
                    // formatted amount.
                    val productPriceString = if (productPrice.value > 0.0) {
                        productPrice.toFormattedString()
                    } else {
                        freeString
                    }
                    val productBasePrice = product.value
                    val originalPriceString =
                        if (productBasePrice.value > productPrice.value) {
                            productBasePrice.toFormattedString()
                        } else {
                            null
                        }

                    // Only a base value above the selling price counts as a discount; for example,
                    // base 20.0 and price 15.0 give (20 - 15) / 20 * 100 = 25.
                    val discountPercent =
                        if (productBasePrice.value > productPrice.value) {
                            productBasePrice.subtract(productPrice)
                                .divide(productBasePrice)
                                .times(100)
                        } else 0.0
                    // Rounding down turns 25.9 into -25%. A discount under 1%, such as base 10.0
                    // and price 9.95, shows no badge even though the original price is still
                    // shown.
                    val discountDisplayString = if (floor(discountPercent) > 0) {
                        String.format(
                            Locale.getDefault(),
                            "-%1\$.0f%%",
                            floor(discountPercent)
                        )
                    } else null


                    // The result starts from the header state carried by the update, not from
                    // originalState, so earlier values not set here are replaced.
                    partialState.headerViewState.copy(
                        image = product.image,
                        price = productPriceString,
                        discountText = discountDisplayString,
                        originalPrice = originalPriceString
                    )
                }
            }
        }
        WishCrashLogger.logWithNextCrash("New State: $finalState")
        return finalState
    }
}
