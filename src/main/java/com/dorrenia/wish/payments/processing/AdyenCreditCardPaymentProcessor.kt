package com.dorrenia.wish.payments.processing

import com.dorrenia.cute.R
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.AdyenAddChallengeInfoService
import com.dorrenia.wish.api.service.standalone.AdyenAddDeviceInfoService
import com.dorrenia.wish.api.service.standalone.InitiateAdyenPaymentService
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.payments.CartContext
import com.dorrenia.wish.payments.adyen.AdyenSecurityManager

class AdyenCreditCardPaymentProcessor(serviceFragment: CartPaymentProcessorServiceFragment<*>) :
    CartPaymentProcessor(serviceFragment) {

    private val serviceProvider = ServiceProvider()

    override fun checkout(successListener: SuccessListener, failureListener: FailureListener) {
        mServiceFragment.showLoadingSpinner()
        val cartContext = mServiceFragment.cartContext
        val successCallback = InitiateAdyenPaymentService.SuccessCallback { transactionId ->
            mServiceFragment.hideLoadingSpinner()
            handleSuccessfulPayment()
            val paymentContext = PaymentContext()
            paymentContext.transactionId = transactionId
            successListener.onSuccess(this, paymentContext)
        }
        val failureCallback = InitiateAdyenPaymentService.FailureCallback { errorMessage, errorCode, errorSpec ->
            mServiceFragment.hideLoadingSpinner()
            val paymentContext = PaymentContext()
            paymentContext.errorMessage =
                errorMessage ?: WishApplication.getInstance().getString(R.string.general_payment_error)
            paymentContext.errorCode = errorCode
            paymentContext.populateFromErrorSpec(errorSpec)
            failureListener.onFailure(this, paymentContext)
        }
        val challengeCallback =
            InitiateAdyenPaymentService.ChallengeShopperSuccessCallback { response, transaction, token ->
                AdyenSecurityManager.handleChallengeShopper(
                    mServiceFragment, response, serviceProvider.get(AdyenAddChallengeInfoService::class.java),
                    transaction, token, successCallback, failureCallback
                )
            }
        serviceProvider.get(InitiateAdyenPaymentService::class.java).requestService(
            cartContext.currencyCode,
            cartContext.checkoutOfferId,
            cartContext.cartType.value,
            if (cartContext.cartType == CartContext.CartType.COMMERCE_EXPRESS_CHECKOUT) cartContext.cart?.cartId else null,
            successCallback,
            { identifyShopperResponse ->
                AdyenSecurityManager.handleIdentifyShopper(
                    mServiceFragment, identifyShopperResponse,
                    serviceProvider.get(AdyenAddDeviceInfoService::class.java),
                    successCallback, challengeCallback, failureCallback
                )
            },
            failureCallback
        )
    }
}
