package com.dorrenia.wish.api.service.standalone

import com.adyen.checkout.base.model.paymentmethods.PaymentMethod
import com.adyen.checkout.core.api.Environment
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService

class GetAdyenBankingIssuersService : SingleApiService() {
    interface SuccessCallback {
        fun onSuccess(result: PaymentMethod, environment: Environment)
    }

    /** The Adyen environments by the value the server gives. */
    enum class AdyenEnvironment(val value: Int, val environment: Environment) {
        TEST(0, Environment.TEST),
        EUROPE(1, Environment.EUROPE),
        UNITED_STATES(2, Environment.UNITED_STATES),
        AUSTRALIA(3, Environment.AUSTRALIA);

        companion object {
            @JvmStatic
            fun environmentFromValue(value: Int): Environment =
                (values().firstOrNull { it.value == value } ?: TEST).environment
        }
    }

    fun requestService(successCallback: SuccessCallback, failureCallback: ApiService.DefaultFailureCallback) {
        startService(
            ApiRequest("payment/adyen/get-banking-issuers"),
            GetAdyenBankingIssuersServiceRequestServiceClosure(this, failureCallback, successCallback)
        )
    }
}
