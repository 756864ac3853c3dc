/*
 * Holds the product row's state in LiveData and fills it from GetWishSaverProductRowService. load
 * copies the state as it stood when called, so a success replaces the products, title and divider
 * text together. Pending requests are cancelled when the view model is cleared.
 */
package com.dorrenia.wish.activity.wishsaver.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorrenia.wish.api.service.GetWishSaverProductRowService
import com.dorrenia.wish.api.service.ServiceProvider

class WishSaverRowViewModel : ViewModel() {
    private val serviceProvider = ServiceProvider()

    private val _viewState = MutableLiveData<WishSaverRowViewState>()
    val viewState: LiveData<WishSaverRowViewState> get() = _viewState

    fun load() {
        // The state is captured before the request, and a default empty state is used when none
        // has been set yet.
        val currentState = _viewState.value ?: WishSaverRowViewState()

        serviceProvider.get(GetWishSaverProductRowService::class.java).requestService(
            { response ->
                _viewState.value = currentState.copy(
                    products = response.products,
                    title = response.title,
                    dividerText = response.dividerText,
                )
            },
            {
                // Fail silently; the view state is left unchanged
            }
        )
    }

    override fun onCleared() {
        super.onCleared()

        serviceProvider.cancelAllRequests()
    }
}
