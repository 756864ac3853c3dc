/*
 * Fetches data for the blue pickup feed through services taken from the inherited serviceProvider.
 * Most fetch methods create a new LiveData on each call, start the request and return the LiveData
 * at once, then fill it later with a success or error Result from the callbacks.
 * fetchLatestHeaderText is the exception: it writes into the long-lived spinnerText instead.
 */
package com.dorrenia.wish.activity.browse2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorrenia.wish.activity.feed.blue.GetBlueLocationProvidedService
import com.dorrenia.wish.activity.feed.blue.GetPickupRemindersService
import com.dorrenia.wish.api.Result
import com.dorrenia.wish.api.model.PickupReminderSpec
import com.dorrenia.wish.api.model.WishBluePickupTabInfo
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.standalone.GetPickupTabHeaderService

class BlueFeedViewModel : FeedViewModel() {
    /**
     * A private mutable backing field exposed read-only as spinnerText, so only this view model
     * can change the text.
     */
    private val _spinnerText = MutableLiveData<String>()
    val spinnerText: LiveData<String>
        get() = _spinnerText

    /**
     * The returned LiveData stays empty until the request answers, and each call sends a new
     * request with its own LiveData.
     */
    fun fetchBlueLocationProvided(): LiveData<Result<Boolean>> {
        val blueLocationProvidedLiveData = MutableLiveData<Result<Boolean>>()
        serviceProvider.get(GetBlueLocationProvidedService::class.java)
            .requestService(
                ApiService.DefaultDataSuccessCallback { pickupLocationProvided: Boolean ->
                    blueLocationProvidedLiveData.value = Result.success(pickupLocationProvided)
                },
                ApiService.DefaultFailureCallback { message: String? ->
                    blueLocationProvidedLiveData.value = Result.error(message)
                }
            )
        return blueLocationProvidedLiveData
    }

    /**
     * Uses the same header service as fetchLatestHeaderText, but delivers the whole tab info, or
     * an error, to a fresh LiveData.
     */
    fun fetchPickupTabHeader(): LiveData<Result<WishBluePickupTabInfo>> {
        val pickupTabInfoLiveData = MutableLiveData<Result<WishBluePickupTabInfo>>()
        serviceProvider.get(GetPickupTabHeaderService::class.java)
            .requestService(
                GetPickupTabHeaderService.SuccessCallback { blueFeedTabInfo: WishBluePickupTabInfo ->
                    pickupTabInfoLiveData.value = Result.success(blueFeedTabInfo)
                },
                ApiService.DefaultFailureCallback { message: String? ->
                    pickupTabInfoLiveData.value = Result.error(message)
                }
            )
        return pickupTabInfoLiveData
    }

    /**
     * No failure callback is passed, so spinnerText is only written on success, and a failed
     * request leaves the previous text in place.
     */
    fun fetchLatestHeaderText() {
        serviceProvider.get(GetPickupTabHeaderService::class.java)
            .requestService(
                GetPickupTabHeaderService.SuccessCallback { blueFeedTabInfo: WishBluePickupTabInfo ->
                    this._spinnerText.value = blueFeedTabInfo.spinnerText
                },
                null
            )
    }

    /**
     * Follows the same pattern as fetchBlueLocationProvided, carrying the pickup reminder spec
     * instead.
     */
    fun fetchPickupReminders(): LiveData<Result<PickupReminderSpec>> {
        val pickupReminderSpecLiveData = MutableLiveData<Result<PickupReminderSpec>>()
        serviceProvider.get(GetPickupRemindersService::class.java)
            .requestService(
                ApiService.DefaultDataSuccessCallback { pickupReminderSpec: PickupReminderSpec ->
                    pickupReminderSpecLiveData.value = Result.success(pickupReminderSpec)
                },
                ApiService.DefaultFailureCallback { message: String? ->
                    pickupReminderSpecLiveData.value = Result.error(message)
                }
            )
        return pickupReminderSpecLiveData
    }
}
