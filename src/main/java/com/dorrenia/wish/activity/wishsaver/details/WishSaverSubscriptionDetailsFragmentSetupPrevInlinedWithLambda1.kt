/*
 * Click listener that hands a fixed deep-link string to the deep-link manager, using the
 * fragment's base activity as the context.
 */
package com.dorrenia.wish.activity.wishsaver.details

import android.view.View
import com.dorrenia.wish.api.model.WishSaverSubscription
import com.dorrenia.wish.databinding.WishSaverSubscriptionDetailsFragmentBinding
import com.dorrenia.wish.link.DeepLink
import com.dorrenia.wish.link.DeepLinkManager

class WishSaverSubscriptionDetailsFragmentSetupPrevInlinedWithLambda1(private val deepLink: String, binding: WishSaverSubscriptionDetailsFragmentBinding, private val fragment: WishSaverSubscriptionDetailsFragment, private val subscription: WishSaverSubscription) : View.OnClickListener {
    override fun onClick(view: View) {
        // A new DeepLink is built from the same string on each click, so repeated clicks process
        // the same link again.
        DeepLinkManager.processDeepLink(fragment.baseActivity, DeepLink(deepLink))
    }

}
