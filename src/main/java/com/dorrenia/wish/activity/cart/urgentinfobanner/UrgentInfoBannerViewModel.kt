/*
 * Reports to the server that a user saw a guider, and cancels pending requests when cleared.
 */
package com.dorrenia.wish.activity.cart.urgentinfobanner

import androidx.lifecycle.ViewModel
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.UserSeenGuiderService

class UrgentInfoBannerViewModel: ViewModel() {
    private val serviceProvider = ServiceProvider()

    override fun onCleared() {
        super.onCleared()
        serviceProvider.cancelAllRequests()
    }

    fun logUserSeenGuider(seenGuiderName: String) {
        val service = serviceProvider.get(UserSeenGuiderService::class.java)
        // Both callbacks are null, so the request's result is ignored.
        service.requestService(seenGuiderName, null, null)
    }
}
