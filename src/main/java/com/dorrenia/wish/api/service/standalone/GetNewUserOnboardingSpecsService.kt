/*
 * Fetches the slides for new-user onboarding. A request with no parameters goes out through
 * startService, and the list under "onboarding_slideshow" in the response data is turned into
 * NewUserOnboardingSlideSpec objects. That list is posted to the optional success callback, while
 * a failure forwards the raw message through postRunnable.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.model.NewUserOnboardingSlideSpec
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.JsonParser
import com.dorrenia.wish.extensions.JsonUtils

class GetNewUserOnboardingSpecsService : SingleApiService() {
    interface SuccessCallback {
        fun onSuccess(onboardingSlides: List<NewUserOnboardingSlideSpec>)
    }

    fun requestService(
        successCallback: SuccessCallback?,
        failureCallback: ApiService.DefaultFailureCallback?
    ) {
        val apiRequest = ApiRequest("mobile/get-onboarding-specs")
        startService(apiRequest, object : ApiService.ApiCallback {
            override fun handleFailure(
                response: ApiResponse?,
                message: String?
            ) {
                if (failureCallback != null) {
                    // The message is passed on unchanged, with no user-facing rewording.
                    postRunnable(Runnable { failureCallback.onFailure(message) })
                }
            }

            override fun handleSuccess(response: ApiResponse) {
                val responseData = response.data
                // The lambda converts each element found under "onboarding_slideshow". Parsing
                // happens here, before posting, so the callback receives finished objects.
                val onboardingSlides: List<NewUserOnboardingSlideSpec> =
                    JsonUtils.getList(
                        responseData,
                        "onboarding_slideshow"
                    ) { JsonParser.toNewUserOnboardingSlideSpec(it) }
                if (successCallback != null) {
                    postRunnable(Runnable { successCallback.onSuccess(onboardingSlides) })
                }
            }
        })
    }
}
