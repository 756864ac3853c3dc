/*
 * Zero-argument callback tied to one cancellation bottom sheet. Invoking it reaches the details
 * service fragment through that sheet rather than through the details fragment, and it does this
 * on each call.
 */
package com.dorrenia.wish.activity.wishsaver.details

import com.dorrenia.wish.activity.wishsaver.details.bottomsheet.WishSaverCancellationBottomSheetFragment

class WishSaverSubscriptionDetailsFragmentShowCancelSubscriptionDialogClosure1x1x1(private val bottomSheetFragment: WishSaverCancellationBottomSheetFragment) : () -> Unit {
    override fun invoke() {
        // Clears any error message shown by the service fragment
        bottomSheetFragment.withServiceFragment { _: WishSaverSubscriptionDetailsActivity, serviceFragment: WishSaverSubscriptionDetailsServiceFragment ->
            serviceFragment.showErrorMessage(null)
        }
    }

}
