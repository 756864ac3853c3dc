/*
 * Holds the loading outcomes that the reducer folds into a view state: loading, failure, or a list
 * of events.
 */
package com.dorrenia.wish.activity.feed

import com.dorrenia.wish.api.model.WishPartnerSummary

sealed class WishPartnerToastPartialState {
    class LoadSuccess(val events: List<WishPartnerSummary.WishPartnerEvent?>) :
        WishPartnerToastPartialState()

    class LoadFailed(message: String?) : WishPartnerToastPartialState()
    object Loading : WishPartnerToastPartialState()
}
