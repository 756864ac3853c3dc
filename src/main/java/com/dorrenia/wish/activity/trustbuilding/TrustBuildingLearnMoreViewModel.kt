/*
 * Holds the loading, content and error state of a trust-building learn-more screen. It starts as
 * loading and switches to content or error when load() gets an answer from
 * GetTrustBuildingLearnMoreService; observers read it through state.
 */
package com.dorrenia.wish.activity.trustbuilding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.GetTrustBuildingLearnMoreService

class TrustBuildingLearnMoreViewModel : ViewModel() {
    /**
     * Owned by this view model, so onCleared can cancel the requests it started.
     */
    private val serviceProvider: ServiceProvider = ServiceProvider()

    data class ViewState(
        val isLoading: Boolean = true,
        val spec: TrustBuildingLearnMoreSpec? = null,
        val isErrored: Boolean = false,
        val errorMessage: String? = null
    )

    private val _state = MutableLiveData<ViewState>()
    val state: LiveData<ViewState>
        get() = _state

    init {
        _state.value = ViewState()
    }

    fun load() {
        // Both callbacks copy this snapshot taken before the request, so any change to _state
        // while the request runs is overwritten, and a success keeps whatever errorMessage the
        // snapshot held.
        val previousState = _state.value ?: ViewState()

        serviceProvider.get(GetTrustBuildingLearnMoreService::class.java).requestService({ spec ->
            _state.value = previousState.copy(
                isLoading = false,
                spec = spec,
                isErrored = false
            )
        }, { errorMessage ->
            _state.value = previousState.copy(
                isLoading = false,
                isErrored = true,
                errorMessage = errorMessage
            )
        })
    }

    override fun onCleared() {
        super.onCleared()
        serviceProvider.cancelAllRequests()
    }
}
