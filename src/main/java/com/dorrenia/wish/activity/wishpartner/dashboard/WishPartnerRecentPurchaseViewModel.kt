/*
 * Holds the recent-purchase screen state as a one-way flow: intents start service calls, each
 * callback pushes a partial state into publisher, and the reducer folds it with scan into a full
 * view state that is delivered on the main thread to liveData. Guards in the intent methods read
 * the latest liveData value to decide whether to act. onCleared disposes the stream and cancels
 * outstanding requests.
 */
package com.dorrenia.wish.activity.wishpartner.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.model.WishPartnerInfoSpec
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.GetWishPartnerInfoService
import com.dorrenia.wish.api.service.standalone.GetWishPartnerRecentPurchaseService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class WishPartnerRecentPurchaseViewModel: ViewModel() {
    private val disposables = CompositeDisposable()
    private val mutableLiveData = MutableLiveData<WishPartnerRecentPurchaseViewState>()
    private val stateReducer = WishPartnerRecentPurchaseStateReducer()
    private val serviceProvider = ServiceProvider()
    /**
     * Every change goes through this subject, including loading, page results, share results and
     * errors, so no state is set directly after init.
     */
    private val publisher = PublishSubject.create<WishPartnerRecentPurchasePartialState>()

    init {
        bindIntents()
        // scan emits its seed only after hopping through the computation and main schedulers, so
        // this synchronous value keeps liveData non-null for the guards from construction on.
        mutableLiveData.value = WishPartnerRecentPurchaseViewState()
    }
    
    private fun bindIntents() {
        val stateStream = publisher
                .scan(WishPartnerRecentPurchaseViewState()) { currentState, partialState -> stateReducer.reduce(currentState, partialState) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

        // On a stream error the throwable is logged and a single error state is published, after
        // which the stream completes.
        disposables.add(
                stateStream
                        .doOnError(Consumer<Throwable> { WishCrashLogger.logNonFatal(it) })
                        .onErrorReturnItem(WishPartnerRecentPurchaseViewState(isError = true))
                        .subscribe(Consumer { mutableLiveData.value = it })
        )
    }
    
    /**
     * Returns true only when the last state is not an error, no recent-purchase request is in
     * flight, and more items may remain; a null state counts as loadable.
     */
    private fun canLoadMore(): Boolean {
        val currentState = mutableLiveData.value
        return currentState?.isError != true
                && serviceProvider.get(GetWishPartnerRecentPurchaseService::class.java).isPending != true
                && (currentState?.noMoreItems ?: false) != true
    }
    
    private fun loadItems() {
        val currentState = mutableLiveData.value
        // Pages by offset: with BATCH_SIZE 10 the first call asks for items 0 to 9, and later
        // calls use whatever nextPageOffset the reducer stored.
        val offset = currentState?.nextPageOffset ?: 0
        val limit = BATCH_SIZE

        // A null failure message becomes an empty string, so Error always carries a String.
        serviceProvider.get(GetWishPartnerRecentPurchaseService::class.java).requestService(
                offset,
                limit,
                { this.publisher.onNext(WishPartnerRecentPurchasePartialState.ItemLoadSuccess(it)) },
                { this.publisher.onNext(WishPartnerRecentPurchasePartialState.Error(it ?: "")) }
        )
    }
    
    private fun loadShareMessage(productId: String) {
        // Loading is published before the request, so further share taps are ignored once the
        // reduced state reports isLoading.
        publisher.onNext(WishPartnerRecentPurchasePartialState.Loading)
        
        // Success and failure both re-enter through publisher, the same way page loads do.
        serviceProvider.get(GetWishPartnerInfoService::class.java).requestService(true, productId,
                object : GetWishPartnerInfoService.SuccessCallback {
                    override fun onSuccess(info: WishPartnerInfoSpec) {
                        this@WishPartnerRecentPurchaseViewModel.publisher.onNext(WishPartnerRecentPurchasePartialState.ShareMessageLoadSuccess(info))
                    }
                }, object : ApiService.DefaultFailureCallback {
            override fun onFailure(message: String?) {
                this@WishPartnerRecentPurchaseViewModel.publisher.onNext(WishPartnerRecentPurchasePartialState.Error(message ?: ""))
            }
        })
    }
    
    fun intendToLoadNextPage() {
        if (canLoadMore()) {
            loadItems()
        }
    }

    fun intendToShareProduct(productId: String) {
        val currentState = mutableLiveData.value
        // A share request is dropped when no state exists yet or one is loading.
        if (currentState != null && !currentState.isLoading) {
            loadShareMessage(productId)
        }
    }
    
    fun intendToLaunchShare() {
        if (mutableLiveData.value?.shareMessage.isNullOrEmpty()) {
            return
        }
        
        publisher.onNext(WishPartnerRecentPurchasePartialState.ShowShare)
    }

    val liveData: LiveData<WishPartnerRecentPurchaseViewState>
        get() = mutableLiveData

    override fun onCleared() {
        super.onCleared()
        // Ends the subscription to the state stream and asks the provider to cancel its
        // outstanding requests once the owner is gone.
        disposables.clear()
        serviceProvider.cancelAllRequests()
    }

    companion object {
        /**
         * Page size for each recent-purchase request.
         */
        private const val BATCH_SIZE = 10
    }
}
