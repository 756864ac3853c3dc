/*
 * Requests one page of upsell products for a store and routes the result either to the visible
 * StoreUpsellFeedFragment or to an error dialog. The success callback runs its UI work inside a
 * task given to withUiFragment, so the result reaches the fragment only through that task. The
 * failure callback runs inside a task given to withActivity, hides the loading spinner, and shows
 * the server message. Both error paths share showFailure.
 */
package com.dorrenia.wish.activity.feed.storeupsell

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.feed.BaseProductFeedServiceFragment
import com.dorrenia.wish.api.model.StoreUpsellFeedExtraDataBundle
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.standalone.GetStoreUpsellProductFeedService
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment

class StoreUpsellFeedServiceFragment : BaseProductFeedServiceFragment() {
    fun loadStoreUpsellProducts(
        pageSize: Int,
        startIndex: Int,
        sinceId: String?,
        storeId: String
    ) {
        // The service instance comes from serviceProvider. The four paging and store arguments are
        // forwarded in the same order the service signature declares them.
        serviceProvider.get(GetStoreUpsellProductFeedService::class.java).requestService(
            pageSize,
            startIndex,
            sinceId,
            storeId,
            object : GetStoreUpsellProductFeedService.SuccessCallback {
                override fun onSuccess(
                    response: ArrayList<WishProduct>?,
                    nextIndex: Int,
                    noMoreItems: Boolean,
                    extraDataBundle: StoreUpsellFeedExtraDataBundle?
                ) {
                    withUiFragment(object : BaseFragment.UiTask<BaseActivity, StoreUpsellFeedFragment> {
                        override fun performTask(
                            baseActivity: BaseActivity,
                            uiFragment: StoreUpsellFeedFragment
                        ) {
                            val dataResponse = response
                            // A success response without a product list or without the extra data
                            // bundle is treated as a load error and shows the generic error
                            // string.
                            if (dataResponse == null || extraDataBundle == null) {
                                showFailure(
                                    baseActivity,
                                    getString(R.string.epc_load_product_error)
                                )
                                return
                            }
                            // nextIndex and noMoreItems are passed through unchanged, so the UI
                            // fragment holds the paging state for the next request.
                            uiFragment.handleStoreUpsellLoadingSuccess(
                                dataResponse,
                                nextIndex,
                                noMoreItems,
                                extraDataBundle
                            )
                        }
                    })
                }
            },
            object : ApiService.DefaultFailureCallback {
                // The message can be null. In that case the generic product load error string is
                // shown instead.
                override fun onFailure(message: String?) {
                    withActivity(object : BaseFragment.ActivityTask<BaseActivity> {
                        override fun performTask(baseActivity: BaseActivity) {
                            hideLoadingSpinner()
                            showFailure(
                                baseActivity,
                                message ?: getString(R.string.epc_load_product_error)
                            )
                        }
                    })
                }
            }
        )
    }

    /**
     * Wraps the reason in a multi-button error dialog and starts it on the given activity.
     */
    private fun showFailure(activity: BaseActivity, reason: String) {
        activity.startDialog(MultiButtonDialogFragment.createMultiButtonErrorDialog(reason))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
