/*
 * Requests one page of cross-sell products from GetEpcCrossSellProductFeedService and routes the
 * result to the on-screen EpcCrossSellFeedFragment. Both callbacks do their UI work inside
 * withUiFragment tasks instead of holding the fragment directly. A success with both a product
 * list and an extra-data bundle goes to handleEpcCrossSellLoadingSuccess. A success missing either
 * one, or a service failure that carries a message, opens an error dialog through showFailure. The
 * failure path looks the fragment up by the explicit tag "FragmentTagMainContent", while the
 * success path uses withUiFragment's default lookup.
 */
package com.dorrenia.wish.activity.feed.epccrosssell

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.feed.BaseProductFeedServiceFragment
import com.dorrenia.wish.api.model.EpcCrossSellFeedExtraDataBundle
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.standalone.GetEpcCrossSellProductFeedService
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment

class EpcCrossSellFeedServiceFragment : BaseProductFeedServiceFragment() {
    /**
     * Offset, limit and the nullable epcSubsource go to the service unchanged, so paging is driven
     * entirely by the caller.
     */
    fun loadEpcCrossSellProducts(offset: Int, limit: Int, epcSubsource: String?) {
        val service = serviceProvider
            .get(GetEpcCrossSellProductFeedService::class.java)
        service.requestService(
            offset,
            limit,
            epcSubsource,
            object : GetEpcCrossSellProductFeedService.SuccessCallback {
                override fun onSuccess(
                    products: ArrayList<WishProduct>?,
                    nextOffset: Int,
                    noMoreItems: Boolean,
                    epcCrossSellFeedExtraDataBundle: EpcCrossSellFeedExtraDataBundle?
                ) {
                    // A success with a null product list or a null bundle is treated as a load
                    // error, not as an empty page.
                    withUiFragment(BaseFragment.UiTask<BaseActivity, EpcCrossSellFeedFragment> { _, uiFragment ->
                        if (products == null || epcCrossSellFeedExtraDataBundle == null) {
                            // If the fragment has no activity at this point, the error is dropped
                            // without a dialog.
                            if (baseActivity != null) {
                                showFailure(
                                    baseActivity!!,
                                    getString(R.string.epc_load_product_error)
                                )
                            }
                        } else {
                            uiFragment.handleEpcCrossSellLoadingSuccess(
                                products,
                                nextOffset,
                                noMoreItems,
                                epcCrossSellFeedExtraDataBundle
                            )
                        }
                    })
                }
            },
            object : ApiService.DefaultFailureCallback {
                override fun onFailure(errorMessage: String?) {
                    // A failure whose message is null shows nothing, so the caller's loading state
                    // is left as it was.
                    withUiFragment(BaseFragment.UiTask<BaseActivity, EpcCrossSellFeedFragment> { activity, _ ->
                        if (activity != null && errorMessage != null) {
                            showFailure(activity, errorMessage)
                        }
                    }, "FragmentTagMainContent")
                }
            }
        )
    }

    /**
     * Shared by the success path, using a localized string, and the failure path, using the
     * server's message. Both show the same multi-button error dialog.
     */
    private fun showFailure(activity: BaseActivity, errorMessage: String) {
        activity.startDialog(MultiButtonDialogFragment.createMultiButtonErrorDialog(errorMessage))
    }

    companion object {
        /**
         * Fixed page size of 30 items, exposed through the companion object.
         */
        val PAGE_SIZE = 30
    }
}
