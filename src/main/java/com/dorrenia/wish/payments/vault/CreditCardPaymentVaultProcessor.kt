package com.dorrenia.wish.payments.vault

import android.os.Bundle
import com.dorrenia.wish.api.model.WishCart
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.SaveCreditCardService

class CreditCardPaymentVaultProcessor(
    serviceFragment: CartPaymentVaultProcessorServiceFragment<*>
) : CartPaymentVaultProcessor(serviceFragment) {
    private val serviceProvider = ServiceProvider()

    override fun prepareTab(prepareListener: PrepareListener) {
        prepareListener.onTabPrepared(this)
    }

    override fun save(saveListener: SaveListener, parameters: Bundle) {
        mServiceFragment.showLoadingSpinner()
        serviceProvider.get(SaveCreditCardService::class.java).requestService(
            parameters.getString("ParamCreditCardNumber").orEmpty(),
            parameters.getInt("ParamCreditCardExpiryMonth"),
            parameters.getInt("ParamCreditCardExpiryYear"),
            parameters.getString("ParamCreditCardCvv").orEmpty(),
            parameters.getBoolean("paramIsForCommerceSubscription"),
            { billingInfo ->
                val cartContext = mServiceFragment.cartContext
                cartContext.updateData(cartContext.cart, cartContext.shippingInfo, billingInfo)
                cartContext.updatePreferredPaymentMode(WishCart.PaymentMode.PaymentModeCC.name)
                mServiceFragment.hideLoadingSpinner()
                saveListener.onSaveComplete(this)
            }
        ) { errorMessage ->
            mServiceFragment.hideLoadingSpinner()
            saveListener.onSaveFailed(this, errorMessage)
        }
    }
}
