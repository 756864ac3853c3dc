/*
 * Click listener that asks the details fragment to resubscribe. The clicked view does not affect
 * what happens, so every click makes the same request.
 */
package com.dorrenia.wish.activity.wishsaver.details

import android.view.View
import com.dorrenia.wish.api.model.WishSaverSubscription
import com.dorrenia.wish.databinding.WishSaverSubscriptionDetailsFragmentBinding

class WishSaverSubscriptionDetailsFragmentInitInlinedWithLambda2(binding: WishSaverSubscriptionDetailsFragmentBinding, private val fragment: WishSaverSubscriptionDetailsFragment, private val subscription: WishSaverSubscription) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.resubscribeToSubscription()
    }

}
