/*
 * Holds the brands feed's screen state by folding partial-state events into one full state and
 * publishing each result to LiveData. intendToLoadBrands emits a loading result, then a success or
 * an error from the brands service. intendToUpdateFilter emits filter changes, and onCleared
 * releases the requests and the subscription.
 */
package com.dorrenia.wish.activity.feed.newbranded

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.Result
import com.dorrenia.wish.api.service.ServiceProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class AuthorizedBrandsFeedViewModel : ViewModel() {

    private val mutableLiveData = MutableLiveData<AuthorizedBrandsFeedViewState>()
    private val serviceProvider = ServiceProvider()
    private val disposables = CompositeDisposable()
    private val partialStatePublisher = PublishSubject.create<AuthorizedBrandsFeedViewPartialState>()

    /**
     * scan emits its seed first, so observers see the default loading state at once, and
     * LiveData.value is then set on the main thread. On error the chain resubscribes up to three
     * times, each time restarting from the seed, and then logs the error.
     */
    init {
        disposables.add(
            partialStatePublisher.scan(AuthorizedBrandsFeedViewState()) { originalState, partialState ->
                originalState + partialState
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(3)
                .subscribe({
                    mutableLiveData.value = it
                }, {
                    WishCrashLogger.logNonFatal(it)
                })
        )
    }

    fun getLiveData(): LiveData<AuthorizedBrandsFeedViewState> = mutableLiveData

    fun intendToLoadBrands() {
        WishCrashLogger.logWithNextCrash("Intend to load brands")
        // The loading result goes out before the request so the reducer clears old brands and any
        // error while the request runs.
        partialStatePublisher.onNext(
            AuthorizedBrandsFeedViewPartialState.LoadResult(Result.loading())
        )

        serviceProvider.get(AuthorizedBrandsService::class.java).requestService({ brands ->
            partialStatePublisher.onNext(
                AuthorizedBrandsFeedViewPartialState.LoadResult(Result.success(brands))
            )
        }, {
            partialStatePublisher.onNext(
                AuthorizedBrandsFeedViewPartialState.LoadResult(Result.error(it))
            )
        })
    }

    fun intendToUpdateFilter(filter: CharSequence) {
        partialStatePublisher.onNext(
            AuthorizedBrandsFeedViewPartialState.FilterUpdate(filter)
        )
    }

    override fun onCleared() {
        super.onCleared()

        serviceProvider.cancelAllRequests()
        disposables.clear()
    }
}
