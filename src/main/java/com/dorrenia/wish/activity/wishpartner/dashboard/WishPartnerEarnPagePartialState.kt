/*
 * Load step results fed to the reducer; Loading is one shared object, while LoadFailed and
 * LoadSuccess are new instances each time.
 */
package com.dorrenia.wish.activity.wishpartner.dashboard

import com.dorrenia.wish.api.model.WishPartnerEarnItems

sealed class WishPartnerEarnPagePartialState {
    object Loading : WishPartnerEarnPagePartialState()
    class LoadFailed(errorMessage: String = "") : WishPartnerEarnPagePartialState()
    class LoadSuccess(val item: WishPartnerEarnItems) : WishPartnerEarnPagePartialState()
}
