/*
 * Runs the network side of the free gift store screen: loadFreeGiftStoreUA fetches the gift
 * products with their spec and passes them to the FreeGiftStoreUAFragment, while
 * claimFreeGiftStoreUA claims one product variation and then moves to the cart. Results reach the
 * screen only through withUiFragment or withActivity tasks. The loading spinner and error messages
 * are handled here rather than in the UI fragment.
 */
package com.dorrenia.wish.activity.freegiftstoreua

import android.content.Intent
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.activity.cart.CartActivity
import com.dorrenia.wish.api.model.FreeGiftStoreUASpec
import com.dorrenia.wish.api.model.WishLocalizedCurrencyValue
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.standalone.ClaimFreeGiftStoreUAService
import com.dorrenia.wish.api.service.standalone.GetFreeGiftStoreUAService

class FreeGiftStoreUAServiceFragment : ServiceFragment<FreeGiftStoreUAActivity>() {

    fun loadFreeGiftStoreUA() {
        mServiceProvider.get(GetFreeGiftStoreUAService::class.java)
            .requestService(object : GetFreeGiftStoreUAService.SuccessCallback {
                override fun onSuccess(
                    freeGifts: List<WishProduct>,
                    spec: FreeGiftStoreUASpec?
                ) {
                    // The spec may be null and is forwarded unchanged, so the UI fragment decides
                    // how to render a missing spec.
                    withUiFragment(BaseFragment.UiTask<BaseActivity, FreeGiftStoreUAFragment> { _, uiFragment ->
                        uiFragment.handleLoadingSuccess(freeGifts, spec)
                    })
                }
            }, object : ApiService.DefaultFailureCallback {
                override fun onFailure(errorMessage: String?) {
                    // Within one UI task, the spinner is hidden first, then the UI fragment is
                    // told about the failure, and then the error message is shown; that message
                    // may be null.
                    withUiFragment(BaseFragment.UiTask<BaseActivity, FreeGiftStoreUAFragment> { _, uiFragment ->
                        hideLoadingSpinner()
                        uiFragment.handleLoadingFailure()
                        showErrorMessage(errorMessage)
                    })
                }
            })
    }

    /** Puts the claimed free gift in the cart, then shows the cart. */
    fun claimFreeGiftStoreUA(productId: String, variationId: String, value: WishLocalizedCurrencyValue) {
        showLoadingSpinner()
        // The first lambda is the success callback and the second receives the failure's error
        // message; either way the spinner shown above is hidden.
        mServiceProvider.get(ClaimFreeGiftStoreUAService::class.java).requestService(productId, variationId, {
            hideLoadingSpinner()
            // The cart is started before finishActivity is called on the host activity.
            withActivity { activity ->
                activity.startActivity(Intent(activity, CartActivity::class.java))
                activity.finishActivity()
            }
        }, { errorMessage ->
            hideLoadingSpinner()
            showErrorMessage(errorMessage)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
