/*
 * Activity task that turns a given intent into a launch of the product details screen for one
 * product.
 */
package com.dorrenia.wish.activity.wishsaver.details

import android.content.Intent
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.productdetails.ProductDetailsActivity
import com.dorrenia.wish.api.model.WishProduct

class WishSaverSubscriptionDetailsFragmentSetupHeaderInlinedWithLambda1x1(private val intent: Intent, private val product: WishProduct) : BaseFragment.ActivityTask<WishSaverSubscriptionDetailsActivity> {
    override fun performTask(activity: WishSaverSubscriptionDetailsActivity) {
        // The caller's intent is changed in place, so any extras it already carries travel along
        // with the target class and the initial product.
        intent.setClass(activity, ProductDetailsActivity::class.java)
        ProductDetailsActivity.addInitialProduct(intent, product)
        activity.startActivity(intent)
    }

}
