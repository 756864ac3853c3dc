/*
 * Reports to "mobile/app/ping-restore" whether the app was restored from a backup. It sends this
 * flag along with install and login-session flags and an optional advertiser id. It takes no
 * callbacks, so callers cannot learn the outcome.
 */
package com.dorrenia.wish.api.service.standalone

import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import com.dorrenia.wish.application.WishApplication

class RestoreFromBackupPingService : SingleApiService() {
    fun requestService(
            restoredFromBackup: Boolean,
            advertiserId: String?) {
        val apiRequest = ApiRequest("mobile/app/ping-restore")
        apiRequest.addParameter("restored_from_backup", restoredFromBackup)
        // These two flags come from the WishApplication singleton at call time, not from the
        // caller.
        apiRequest.addParameter("is_fresh_download",
                WishApplication.getInstance().isFreshDownload)
        apiRequest.addParameter("is_first_login_session",
                WishApplication.getInstance().isFirstLoginSession)
        apiRequest.addParameter("advertiser_id", advertiserId)
        // Fire-and-forget ping; the response is ignored.
        startService(apiRequest, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {}
            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {}
        })
    }
}
