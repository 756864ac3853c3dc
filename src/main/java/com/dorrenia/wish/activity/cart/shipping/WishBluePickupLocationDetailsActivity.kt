package com.dorrenia.wish.activity.cart.shipping

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.FullScreenActivity

/**
 * A pickup store's details (extra "ExtraStoreId"). With "ExtraEnableSelection" its button picks the
 * store: the result is RESULT_OK with the store as "ExtraSelectedPickupLocationId".
 */
class WishBluePickupLocationDetailsActivity : FullScreenActivity() {
    override fun createMainContentFragment() = WishBluePickupLocationDetailsFragment()

    override fun getActionBarTitle(): String = getString(R.string.store_details)

    val storeId: String
        get() = intent.getStringExtra("ExtraStoreId") ?: ""

    val selectionEnabled: Boolean
        get() = intent.getBooleanExtra("ExtraEnableSelection", false)
}
