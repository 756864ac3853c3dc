package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.WishCart
import com.dorrenia.wish.api.model.WishShippingInfo
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.dialog.address.AddressVerificationInfoRequest
import com.dorrenia.wish.dialog.address.AddressVerificationInfoResponse
import com.dorrenia.wish.extensions.JsonParser

class UpdateShippingInfoService : SingleApiService() {
    fun interface SuccessCallback {
        fun onSuccess(shippingInfo: WishShippingInfo, cart: WishCart?, verificationResponse: AddressVerificationInfoResponse?)
    }

    fun requestService(
        shippingInfo: WishShippingInfo,
        verificationRequest: AddressVerificationInfoRequest?,
        verifyAddress: Boolean,
        setAsDefault: Boolean,
        successCallback: SuccessCallback,
        failureCallback: ApiService.DefaultCodeFailureCallback?,
    ) {
        val request = ApiRequest("user/update-shipping-info")
        request.addParameter("name", shippingInfo.name)
        request.addParameter("street_address1", shippingInfo.streetAddressLineOne)
        request.addParameter("street_address2", shippingInfo.streetAddressLineTwo)
        request.addParameter("city", shippingInfo.city)
        request.addParameter("state", shippingInfo.state)
        request.addParameter("zipcode", shippingInfo.zipCode)
        request.addParameter("country_code", shippingInfo.countryCode)
        request.addParameter("phone_number", shippingInfo.phoneNumber)
        request.addParameter("verify_address", verifyAddress)
        request.addParameter("set_as_default", setAsDefault)
        verificationRequest?.let {
            request.addParameter("address_verification_request_number", it.addressVerificationRequestNumber)
            request.addParameter("address_verification_event", it.addressVerificationEvent)
            request.addParameter("address_verification_id", it.addressVerificationId)
        }
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val data = response.data
                val savedInfo = WishShippingInfo(data.getJSONObject("shipping_info"))
                val cart = data.optJSONObject("cart_info")?.let { WishCart(it) }
                val verification = data.optJSONObject("address_verification")
                    ?.let { JsonParser.toModel(it, AddressVerificationInfoResponse::class.java) }
                postRunnable { successCallback.onSuccess(savedInfo, cart, verification) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable {
                    failureCallback?.onFailure(getUserFacingErrorMessage(response, errorMessage), response?.code ?: -1)
                }
            }
        })
    }
}
