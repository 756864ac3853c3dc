/*
 * Loads the dashboard's subscription list and publishes it to observers as one immutable view
 * state through LiveData. The load method first publishes a loading copy of the current state and
 * then asks the subscriptions service for data. The service's success or failure callback then
 * replaces that state with a new copy. All requests go through a ServiceProvider that this view
 * model owns, and it cancels them when the view model is cleared or when cancelAllRequests is
 * called.
 */
package com.dorrenia.wish.activity.wishsaver.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrenia.wish.api.model.WishSaverSubscription
import com.dorrenia.wish.api.model.WishSaverSubscriptionEmptyState
import com.dorrenia.wish.api.service.GetWishSaverDashboardSubscriptionsService
import com.dorrenia.wish.api.service.ServiceProvider

class WishSaverDashboardSubscriptionViewModel : ViewModel() {
    private val serviceProvider = ServiceProvider()
    private val _viewState = MutableLiveData<WishSaverDashboardSubscriptionViewState>()

    val viewState: LiveData<WishSaverDashboardSubscriptionViewState>
        get() = _viewState

    /**
     * Both callbacks copy the state taken before isLoading was set and end with isLoading false,
     * so anything published while the request runs is replaced by that earlier snapshot.
     */
    fun load() {
        val currentState =
            _viewState.value
                ?: WishSaverDashboardSubscriptionViewState()

        val loadingState = currentState.copy(isLoading = true)
        _viewState.value = loadingState

        serviceProvider.get(GetWishSaverDashboardSubscriptionsService::class.java)
            .requestService(
                { subscriptions, emptyState ->
                    _viewState.value =
                        currentState.copy(
                            subscriptions = subscriptions,
                            emptyState = emptyState,
                            isLoading = false
                        )
                },
                { errorMessage ->
                    _viewState.value = currentState.copy(isLoading = false, isErrored = true)
                },
            )
    }

    override fun onCleared() {
        super.onCleared()
        serviceProvider.cancelAllRequests()
    }

    fun cancelAllRequests() {
        serviceProvider.cancelAllRequests()
    }
}
