/*
 * Keeps the last inbound Firebase dynamic link in preferences until it has been sent. A successful
 * lookup stores the link, its click timestamp and a sent flag set to false.
 * addDynamicLinkParamToRequestIfNecessary adds these values to a request, and
 * markDynamicLinkDataSent sets the flag. Only after that does
 * clearPendingDynamicLinkFromPreference remove all three keys, so a clear that runs before the
 * mark keeps the data.
 */
package com.dorrenia.wish.link

import android.content.Intent
import com.dorrenia.wish.api.SimpleRequest
import com.dorrenia.wish.util.PreferenceUtil
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

object DynamicLinkUtil {
    @JvmStatic
    fun storePendingDynamicLinkInPreference(intent: Intent, onStoreDynamicLink: (PendingDynamicLinkData) -> Unit) {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener { pendingDeepLinkData: PendingDynamicLinkData? ->
                    if (pendingDeepLinkData != null) {
                        PreferenceUtil.setString("lastInboundDynamicLink", "${pendingDeepLinkData.link}")
                        PreferenceUtil.setLong("lastInboundDynamicLinkClickTimestamp", pendingDeepLinkData.clickTimestamp)
                        PreferenceUtil.setBoolean("hasSentLastDynamicLink", false)
                        onStoreDynamicLink.invoke(pendingDeepLinkData)
                    }
                }
    }

    @JvmStatic
    fun peekPendingDynamicLinkFromPreference(): String? {
        return PreferenceUtil.getString("lastInboundDynamicLink")
    }

    @JvmStatic
    fun peekPendingDynamicLinkClickTimestampFromPreference(): Long {
        return PreferenceUtil.getLong("lastInboundDynamicLinkClickTimestamp", -1L)
    }

    @JvmStatic
    fun clearPendingDynamicLinkFromPreference() {
        if (PreferenceUtil.getBoolean("hasSentLastDynamicLink", false)) {
            PreferenceUtil.remove("lastInboundDynamicLink")
            PreferenceUtil.remove("lastInboundDynamicLinkClickTimestamp")
            PreferenceUtil.remove("hasSentLastDynamicLink")
        }
    }

    @JvmStatic
    fun addDynamicLinkParamToRequestIfNecessary(request: SimpleRequest, ifAddedToRequest: () -> Unit) {
        // When no link is stored, no parameter is added and ifAddedToRequest is not called.
        peekPendingDynamicLinkFromPreference()?.let {
            request.addParameter("dynamic_link", it)
            // -1 means no click timestamp was stored
            peekPendingDynamicLinkClickTimestampFromPreference().takeIf {
                it != -1L
            }?.let { ts ->
                request.addParameter("fdl_click_ts", ts)
            }
            ifAddedToRequest.invoke()
        }
    }

    @JvmStatic
    fun markDynamicLinkDataSent() {
        PreferenceUtil.setBoolean("hasSentLastDynamicLink", true)
    }

    @JvmStatic
    fun transformToExtraInfo(dynamicLinkData: PendingDynamicLinkData): Map<String, String> {
        // Uses the same keys as the request parameters and turns both values into strings, with
        // the click timestamp as a decimal number.
        return mapOf("dynamic_link" to "${dynamicLinkData.link}", "fdl_click_ts" to "${dynamicLinkData.clickTimestamp}")
    }
}
