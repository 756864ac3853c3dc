/*
 * Lets the user pick a shipping address in the standalone address manager and applies it to the
 * current subscription. The result handler needs four things: an OK result, non-null data, the
 * address-selected flag, and a parcelable WishShippingInfo. Only then does it send the address id
 * to the service fragment and show the new address in the fragment's shipping text.
 */
package com.dorrenia.wish.activity.wishsaver.details

import android.app.Activity
import android.content.Intent
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.cart.shipping.StandaloneManageAddressesActivity
import com.dorrenia.wish.api.model.WishShippingInfo
import com.dorrenia.wish.util.IntentUtil

class WishSaverSubscriptionDetailsFragmentChangeShippingAddressClosure(private val fragment: WishSaverSubscriptionDetailsFragment) : BaseFragment.ActivityTask<WishSaverSubscriptionDetailsActivity> {
    override fun performTask(activity: WishSaverSubscriptionDetailsActivity) {
        val intent = Intent()
        intent.setClass(activity, StandaloneManageAddressesActivity::class.java)
        activity.startActivityForResult(intent, activity.addResultCodeCallback { _, _, resultCode, data ->
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A missing flag reads as false, so a result that doesn't say an address was
                // chosen is ignored.
                val addressSelected = data.getBooleanExtra("ResultExtraAddressSelected", false)
                if (addressSelected) {
                    val selectedAddress = IntentUtil.getParcelableExtra<WishShippingInfo>(data, "ResultExtraCurrentShipping")
                    if (selectedAddress != null) {
                        fragment.withServiceFragment { _: WishSaverSubscriptionDetailsActivity, serviceFragment: WishSaverSubscriptionDetailsServiceFragment ->
                            serviceFragment.updateSubscriptionShippingInfo(fragment.currentSubscription.id, selectedAddress.id)
                        }
                        // This label update runs whether or not withServiceFragment ran its block,
                        // and no reload follows, unlike the billing change.
                        fragment.binding.shippingText.text = selectedAddress.getCondensedStreetAddressString(true)
                    }
                }
            }
        })
    }
}
