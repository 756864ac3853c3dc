/*
 * Outcomes fed to WishPartnerRecentPurchaseStateReducer, each mapped to a new view state: loading
 * started, share shown, failure, a loaded page of items, or loaded share message data.
 */
package com.dorrenia.wish.activity.wishpartner.dashboard

import com.dorrenia.wish.api.model.WishPartnerInfoSpec
import com.dorrenia.wish.api.model.WishPartnerRecentPurchaseItems

sealed class WishPartnerRecentPurchasePartialState {
    object Loading : WishPartnerRecentPurchasePartialState()
    object ShowShare : WishPartnerRecentPurchasePartialState()
    class Error(errorMessage: String) : WishPartnerRecentPurchasePartialState()
    class ItemLoadSuccess(val spec: WishPartnerRecentPurchaseItems) : WishPartnerRecentPurchasePartialState()
    class ShareMessageLoadSuccess(val spec: WishPartnerInfoSpec) : WishPartnerRecentPurchasePartialState()
}
