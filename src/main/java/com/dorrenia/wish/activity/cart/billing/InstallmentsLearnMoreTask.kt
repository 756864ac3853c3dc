/*
 * Service task that calls getInstallmentsLearnMoreDialog(false) on the cart service fragment; the
 * installments learn-more link runs it.
 */
package com.dorrenia.wish.activity.cart.billing

import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.cart.CartServiceFragment

internal object InstallmentsLearnMoreTask : BaseFragment.ServiceTask<BaseActivity, CartServiceFragment> {
    override fun performTask(activity: BaseActivity, serviceFragment: CartServiceFragment) {
        serviceFragment.getInstallmentsLearnMoreDialog(false)
    }
}
