/*
 * Drives the Wish Saver dashboard through one immutable view state published via LiveData. The
 * network actions (dashboard spec, billing update, resubscribe, details bottom sheet) first
 * publish a loading copy through getCurrentState, then replace it from the service callbacks. The
 * other fields work as one-shot signals: a method sets dashboardSpec, selectTab, bottomSheetSpec,
 * errorMessage or shouldReloadSubscriptions, and a matching method such as dashboardDrawn or
 * tabSelected resets it. Because LiveData hands the latest value to new observers, resetting the
 * field keeps the same signal from being acted on again.
 */
package com.dorrenia.wish.activity.wishsaver.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrenia.wish.api.model.WishBottomSheetSpec
import com.dorrenia.wish.api.model.WishSaverDashboardSpec
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.GetWishSaverDashboardService
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.UpdateSubscriptionBillingInfoService
import com.dorrenia.wish.api.service.WishSaverResubscribeService
import com.dorrenia.wish.api.service.standalone.WishBottomSheetService

class WishSaverDashboardViewModel : ViewModel() {
    private val serviceProvider = ServiceProvider()
    private val _viewState = MutableLiveData<WishSaverDashboardViewState>()

    val viewState: LiveData<WishSaverDashboardViewState>
        get() = _viewState

    /**
     * The callbacks copy the snapshot from getCurrentState, which already has isLoading true, and
     * set it back to false. A failure keeps any earlier dashboardSpec and only adds errorMessage.
     */
    fun loadDashboardSpec() {
        val currentState = getCurrentState(loading = true)

        serviceProvider.get(GetWishSaverDashboardService::class.java)
            .requestService(
                { spec ->
                    _viewState.value = currentState.copy(dashboardSpec = spec, isLoading = false)
                },
                { errorMessage ->
                    _viewState.value =
                        currentState.copy(errorMessage = errorMessage, isLoading = false)
                },
            )
    }

    /**
     * Success stores no data. Instead it raises shouldReloadSubscriptions so the subscription list
     * can be fetched again, and the flag stays true until subscriptionsReloaded is called.
     */
    fun updateSubscriptionBillingInfo(subscriptionId: String) {
        val currentState = getCurrentState(loading = true)
        serviceProvider.get(UpdateSubscriptionBillingInfoService::class.java)
            .requestService(
                subscriptionId,
                {
                    _viewState.value =
                        currentState.copy(shouldReloadSubscriptions = true, isLoading = false)
                },
                { errorMessage ->
                    _viewState.value =
                        currentState.copy(errorMessage = errorMessage, isLoading = false)
                },
            )
    }

    /**
     * Same flow as updateSubscriptionBillingInfo, but it goes through the resubscribe service.
     */
    fun resubscribeToSubscription(subscriptionId: String) {
        val currentState = getCurrentState(loading = true)
        serviceProvider.get(WishSaverResubscribeService::class.java)
            .requestService(
                subscriptionId,
                {
                    _viewState.value =
                        currentState.copy(shouldReloadSubscriptions = true, isLoading = false)
                },
                { errorMessage ->
                    _viewState.value =
                        currentState.copy(errorMessage = errorMessage, isLoading = false)
                },
            )
    }

    /**
     * Uses explicit callback objects instead of lambdas. The fetched sheet stays in
     * bottomSheetSpec until bottomSheetShown clears it.
     */
    fun showWishSaverDetailsBottomSheet() {
        val currentState = getCurrentState(loading = true)
        serviceProvider.get(WishBottomSheetService::class.java)
            .requestService(
                "wish_saver",
                null,
                object : ApiService.DefaultDataSuccessCallback<WishBottomSheetSpec> {
                    override fun onSuccess(bottomSheetSpec: WishBottomSheetSpec) {
                        _viewState.value =
                            currentState.copy(bottomSheetSpec = bottomSheetSpec, isLoading = false)
                    }
                },
                object : ApiService.DefaultFailureCallback {
                    override fun onFailure(errorMessage: String?) {
                        _viewState.value =
                            currentState.copy(errorMessage = errorMessage, isLoading = false)
                    }
                },
            )
    }

    /**
     * Passes loading false, so isLoading keeps whatever value a pending request gave it.
     */
    fun showErrorMessage(errorMessage: String?) {
        val currentState = getCurrentState(loading = false)
        _viewState.value = currentState.copy(errorMessage = errorMessage)
    }

    fun reloadSubscriptions() {
        val currentState = getCurrentState(loading = false)
        _viewState.value = currentState.copy(shouldReloadSubscriptions = true)
    }

    fun selectTab(tab: WishSaverDashboardSpec.Tab) {
        val currentState = getCurrentState(loading = false)
        _viewState.value = currentState.copy(selectTab = tab)
    }

    /**
     * This method and the four below each reset one signal field to its default and leave every
     * other field as it was.
     */
    fun subscriptionsReloaded() {
        val currentState = getCurrentState(loading = false)
        _viewState.value = currentState.copy(shouldReloadSubscriptions = false)
    }

    fun errorMessageShown() {
        val currentState = getCurrentState(loading = false)
        _viewState.value = currentState.copy(errorMessage = null)
    }

    fun dashboardDrawn() {
        val currentState = getCurrentState(loading = false)
        _viewState.value = currentState.copy(dashboardSpec = null)
    }

    fun tabSelected() {
        val currentState = getCurrentState(loading = false)
        _viewState.value = currentState.copy(selectTab = null)
    }

    fun bottomSheetShown() {
        val currentState = getCurrentState(loading = false)
        _viewState.value = currentState.copy(bottomSheetSpec = null)
    }

    /**
     * Returns the published state, or a default one when nothing has been published yet. With
     * loading true it also publishes a copy with isLoading true and returns that copy. A callback
     * that later copies this snapshot replaces anything published in between, for example a
     * selectTab set while the request runs.
     */
    private fun getCurrentState(loading: Boolean): WishSaverDashboardViewState {
        var currentState =
            _viewState.value
                ?: WishSaverDashboardViewState()

        if (loading) {
            currentState = currentState.copy(isLoading = true)
            _viewState.value = currentState
        }

        return currentState
    }

    /**
     * Cancels outstanding requests through the shared provider when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        serviceProvider.cancelAllRequests()
    }
}
