/*
 * Drives the partner toast's state: each call to intendToShowPartnerToast pushes a Loading intent
 * into a subject, which is flat-mapped into a GetWishPartnerSummaryService request. The request
 * yields a LoadSuccess or LoadFailed partial state, and scan folds these through
 * WishPartnerToastStateReducer into full view states. Those states reach the LiveData on the main
 * thread, and onCleared tears the chain down.
 */
package com.dorrenia.wish.activity.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.GetWishPartnerSummaryService
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class WishPartnerToastViewModel : ViewModel() {
    private val serviceProvider = ServiceProvider()

    private var disposable: Disposable? = null

    val liveData: LiveData<WishPartnerToastViewState>
    private val mutableLiveData = MutableLiveData<WishPartnerToastViewState>()
    private val stateReducer = WishPartnerToastStateReducer()
    private val loadingPublisher: PublishSubject<WishPartnerToastPartialState> =
        PublishSubject.create()

    init {
        liveData = mutableLiveData
        bindIntents()
        // Set synchronously so observers see loading at once, because the scan seed only reaches
        // the LiveData later, after the hop to the main thread.
        mutableLiveData.value = WishPartnerToastViewState(isLoading = true)
    }

    private fun bindIntents() {
        // Every intent starts its own request, and flatMap merges the results of overlapping
        // requests in arrival order.
        disposable = loadingPublisher.flatMap {
            loadWishPartnerCommunityEvent()
        }.scan(
            WishPartnerToastViewState(isLoading = true),
            { prevState: WishPartnerToastViewState, partialState: WishPartnerToastPartialState ->
                stateReducer.reduce(prevState, partialState)
            }
        ).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // A stream error is logged as non-fatal, and the view then gets a fresh error
                // state rather than one reduced from the previous state.
                WishCrashLogger.logNonFatal(it)
            }
            .onErrorReturnItem(WishPartnerToastViewState(isError = true))
            .subscribe(mutableLiveData::setValue)
    }

    fun intendToShowPartnerToast() {
        WishCrashLogger.logWithNextCrash("Intent to Show Partner Toast")
        loadingPublisher.onNext(WishPartnerToastPartialState.Loading)
    }

    /**
     * Wraps the callback-style service in an Observable, emitting a failure as a LoadFailed item
     * rather than an Rx error so that it goes through the reducer.
     */
    private fun loadWishPartnerCommunityEvent(): Observable<WishPartnerToastPartialState> =
        Observable.create { subscriber ->
            serviceProvider.get(GetWishPartnerSummaryService::class.java)
                .requestService(
                    null,
                    1,
                    true,
                    true,
                    { wishPartnerSummary ->
                        subscriber.onNext(
                            WishPartnerToastPartialState.LoadSuccess(
                                wishPartnerSummary.events
                            )
                        )
                    },
                    { error -> subscriber.onNext(WishPartnerToastPartialState.LoadFailed(error)) }
                )
        }

    override fun onCleared() {
        super.onCleared()
        // Disposing first stops further states from being pushed into LiveData once the view model
        // is cleared.
        disposable?.dispose()
        serviceProvider.cancelAllRequests()
    }
}
