package com.dorrenia.wish.extensions

import com.dorrenia.wish.api.model.WishSaverCancellationBottomSheetSpec
import com.dorrenia.wish.api.model.WishSaverDashboardSpec
import com.dorrenia.wish.api.model.WishSaverSubscription
import com.dorrenia.wish.api.model.WishSaverSubscriptionEmptyState
import com.dorrenia.wish.api.service.WishSaverProductRowResponse
import org.json.JSONObject

// The Wish Saver models, built from the backend's JSON by JsonParser's rule.
fun toWishSaverCancellationBottomSheetSpec(json: JSONObject): WishSaverCancellationBottomSheetSpec =
    JsonParser.parse(json)

fun toWishSaverDashboardSpec(json: JSONObject): WishSaverDashboardSpec = JsonParser.parse(json)

fun toWishSaverProductRowResponse(json: JSONObject): WishSaverProductRowResponse = JsonParser.parse(json)

fun toWishSaverSubscription(json: JSONObject): WishSaverSubscription = JsonParser.parse(json)

fun toWishSaverSubscriptionEmptyState(json: JSONObject): WishSaverSubscriptionEmptyState = JsonParser.parse(json)
