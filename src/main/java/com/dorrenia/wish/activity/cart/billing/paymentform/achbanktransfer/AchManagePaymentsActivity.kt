/*
 * Hosts the bank account management screen. It titles the action bar, builds the UI and service
 * fragments, and carries the user's billing info in its launch intent under one extra key.
 */
package com.dorrenia.wish.activity.cart.billing.paymentform.achbanktransfer

import android.content.Context
import android.content.Intent

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.api.model.WishUserBillingInfo

class AchManagePaymentsActivity : DrawerActivity() {

    override fun getActionBarTitle(): String {
        return getString(R.string.manage_bank_accounts)
    }

    override fun createMainContentFragment(): AchManagePaymentsFragment {
        return AchManagePaymentsFragment()
    }

    fun getBillingInfo(): WishUserBillingInfo {
        return intent.getParcelableExtra(EXTRA_BILLING_INFO)
    }

    override fun createServiceFragment(): AchManagePaymentsServiceFragment {
        return AchManagePaymentsServiceFragment()
    }

    companion object {
        const val EXTRA_BILLING_INFO = "ExtraAchBillingInfo"

        /**
         * Builds the launch intent. The fragment sends the edited billing info back in the
         * activity result under this same EXTRA_BILLING_INFO key.
         */
        fun createIntent(context: Context, billingInfo: WishUserBillingInfo): Intent {
            val intent = Intent(context, AchManagePaymentsActivity::class.java)
            intent.putExtra(EXTRA_BILLING_INFO, billingInfo)
            return intent
        }
    }

}
