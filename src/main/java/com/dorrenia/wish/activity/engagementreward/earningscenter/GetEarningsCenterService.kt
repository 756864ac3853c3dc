package com.dorrenia.wish.activity.engagementreward.earningscenter

import android.net.Uri
import com.dorrenia.wish.api.ApiRequest
import com.dorrenia.wish.api.ApiResponse
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.SingleApiService
import org.json.JSONObject

class GetEarningsCenterService : SingleApiService() {

    class EarningsCenterSpec(json: JSONObject) {
        val title: String = json.getString("title")
        val subtitle: String = json.optString("subtitle")
        val totalEarned: String = json.getString("total_earned")
        val inviteCode: String = json.getString("invite_code")
        val shareMessage: String = json.getString("share_message")
        val referrals: List<String> = json.getJSONArray("referrals").let { list ->
            (0 until list.length()).map { list.getJSONObject(it).run { getString("name") + " - " + getString("status_text") } }
        }
    }

    fun requestService(sourceDeeplink: Uri?, onSuccess: (EarningsCenterSpec) -> Unit, onFailure: (String?) -> Unit) {
        val request = ApiRequest("referral/get-earnings-center")
        sourceDeeplink?.let { request.addParameter("source_deeplink", it.toString()) }
        startService(request, object : ApiService.ApiCallback {
            override fun handleSuccess(response: ApiResponse) {
                val spec = EarningsCenterSpec(response.data)
                postRunnable { onSuccess(spec) }
            }

            override fun handleFailure(response: ApiResponse?, errorMessage: String?) {
                postRunnable { onFailure(errorMessage) }
            }

            override fun getCallIdentifier() = "referral/get-earnings-center"
        })
    }
}
