package com.dorrenia.wish.activity.cart.shipping

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.FullScreenActivity

class WishBluePickupLocationDetailsActivity : FullScreenActivity() {
    override fun createMainContentFragment() = WishBluePickupLocationDetailsFragment()

    override fun getActionBarTitle(): String = getString(R.string.store_details)

    val storeId: String
        get() = intent.getStringExtra("ExtraStoreId") ?: ""

    val selectionEnabled: Boolean
        get() = intent.getBooleanExtra("ExtraEnableSelection", false)
}
