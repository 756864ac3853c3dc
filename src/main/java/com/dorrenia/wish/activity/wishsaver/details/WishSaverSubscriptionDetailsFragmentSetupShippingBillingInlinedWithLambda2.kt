/*
 * Click listener that starts the billing-info change flow on the details fragment. The fragment
 * decides how the payments screen is opened and how a successful result updates and reloads the
 * subscription.
 */
package com.dorrenia.wish.activity.wishsaver.details

import android.view.View
import com.dorrenia.wish.api.model.WishSaverSubscription
import com.dorrenia.wish.databinding.WishSaverSubscriptionDetailsFragmentBinding
import java.util.concurrent.atomic.AtomicReference

class WishSaverSubscriptionDetailsFragmentSetupShippingBillingInlinedWithLambda2(binding: WishSaverSubscriptionDetailsFragmentBinding, expanded: AtomicReference<Boolean?>, private val fragment: WishSaverSubscriptionDetailsFragment, private val subscription: WishSaverSubscription) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.changeBillingInfo()
    }
}
