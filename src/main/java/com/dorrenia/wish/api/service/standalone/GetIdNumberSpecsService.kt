/*
 * Requests the identity number change spec and parses its change_id_spec object into a
 * ChangeIdNumberSpec for the caller. Success and failure are both delivered through postRunnable.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.activity.settings.changeidnumber.ChangeIdNumberSpec
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.extensions.toChangeIdNumberSpec

class GetIdNumberSpecsService : SingleApiService() {
    fun requestService(
        successCallback: ApiService.DefaultDataSuccessCallback<ChangeIdNumberSpec>?,
        failureCallback: ApiService.DefaultFailureCallback?
    ) {
        startService(ApiRequest("identity-number-specs/get"), object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                // Parsing happens only when a success callback exists, so with a null callback the
                // response body is never read.
                if (successCallback != null) {
                    // getJSONObject requires change_id_spec to be present; without it org.json
                    // throws before anything is posted.
                    val changeIdNumberSpecData = response.data.getJSONObject("change_id_spec")
                    val changeIdNumberSpec = changeIdNumberSpecData.toChangeIdNumberSpec()
                    postRunnable(object : Runnable {
                        override fun run() {
                            successCallback.onSuccess(changeIdNumberSpec)
                        }
                    })
                }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                // The null check runs before posting, so no runnable is queued when nobody listens
                // for failures.
                if (failureCallback != null) {
                    postRunnable(object : Runnable {
                        override fun run() {
                            failureCallback.onFailure(errorMessage)
                        }
                    })
                }
            }
        })
    }
}
