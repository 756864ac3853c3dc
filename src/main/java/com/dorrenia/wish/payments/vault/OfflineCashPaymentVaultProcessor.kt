/*
 * Saves the offline cash payment choice for a store. It sends the store id from the save bundle to
 * a billing-info update service, copies the returned billing info into the shared cart context and
 * reports the outcome to the save listener. prepareTab needs no setup and reports readiness at
 * once.
 */
package com.dorrenia.wish.payments.vault

import android.os.Bundle
import com.dorrenia.wish.api.model.WishUserBillingInfo
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.UpdateOfflineCashBillingInfoService

class OfflineCashPaymentVaultProcessor(
    serviceFragment: CartPaymentVaultProcessorServiceFragment<*>
) : CartPaymentVaultProcessor(serviceFragment) {
    private val serviceProvider = ServiceProvider()
    override fun prepareTab(prepareListener: PrepareListener) {
        prepareListener.onTabPrepared(this)
    }

    /**
     * When the bundle has no "paramStoreId" string, the method returns without showing the spinner
     * or calling either listener method, so the caller gets no result.
     */
    override fun save(saveListener: SaveListener, parameters: Bundle) {
        val storeId = parameters.getString("paramStoreId")
        if (storeId != null) {
            mServiceFragment.showLoadingSpinner()
            val updateOfflineCashBillingInfoService =
                serviceProvider.get(
                    UpdateOfflineCashBillingInfoService::class.java
                )
            updateOfflineCashBillingInfoService.requestService(
                storeId,
                { billingInfo: WishUserBillingInfo? ->
                    mServiceFragment.cartContext.updateData(
                        mServiceFragment.cartContext.cart,
                        mServiceFragment.cartContext.shippingInfo,
                        billingInfo
                    )
                    // The previous mode is read after updateData has already replaced the billing
                    // info, and before the preferred mode is switched to offline cash.
                    mServiceFragment.cartContext.previousPaymentMode =
                        mServiceFragment.cartContext.effectivePaymentMode
                    mServiceFragment.cartContext.updatePreferredPaymentMode(
                        "PaymentModeOfflineCash"
                    )
                    // The listener is told of the result before the spinner hides, and the failure
                    // path keeps the same order.
                    saveListener.onSaveComplete(this)
                    mServiceFragment.hideLoadingSpinner()
                }
            ) { errorMessage: String? ->
                saveListener.onSaveFailed(this, errorMessage)
                mServiceFragment.hideLoadingSpinner()
            }
        }
    }
}
