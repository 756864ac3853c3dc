/*
 * Turns a stream of partial header updates into full view states for the UI.
 * intendToShowPickupProductHeader and intendToLoad push partial states into a publish subject.
 * bindIntents, run from init, folds each partial state into the previous state with the current
 * reducer and writes the result to liveData on the main thread. viewStateLiveData exposes that
 * state read-only, and the subscription lives until onCleared.
 */
package com.dorrenia.wish.activity.feed.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class SearchProductHeaderViewModel : ViewModel(){

    private val disposables = CompositeDisposable()
    private val updatePickupProductHeaderPublisher: PublishSubject<PickupProductHeaderPartialState> =
        PublishSubject.create()
    private val liveData = MutableLiveData<PickupProductHeaderViewState>()
    /**
     * The scan lambda reads this field for every partial state, so a reducer swapped in by
     * setFreeString only affects states reduced after the swap.
     */
    private var stateReducer: SearchProductHeaderViewStateReducer =
        SearchProductHeaderViewStateReducer("")

    val viewStateLiveData: LiveData<PickupProductHeaderViewState>
        get() = liveData

    init {
        // setValue must run on the main thread, so this view model has to be constructed there.
        liveData.value = PickupProductHeaderViewState()
        bindIntents()
    }

    private fun bindIntents() {
        // scan emits its seed first, so observers receive a fresh default state once more on
        // subscribe. After any reducer error the stream emits one loading state and ends, and
        // later intents no longer reach liveData.
        disposables.add(
            updatePickupProductHeaderPublisher
                .scan(
                    PickupProductHeaderViewState(),
                    { originalState, partialState ->
                        stateReducer.reduce(
                            originalState,
                            partialState
                        )
                    })
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(WishCrashLogger::logNonFatal)
                .onErrorReturnItem(PickupProductHeaderViewState(isLoading = true))
                .subscribe(liveData::setValue)
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun setFreeString(freeString: String){
        stateReducer = SearchProductHeaderViewStateReducer(freeString)
    }

    fun intendToShowPickupProductHeader(viewState: PickupProductHeaderPartialState) {
        WishCrashLogger.logWithNextCrash("Intent to Show Pickup Product Header: $viewState")
        updatePickupProductHeaderPublisher.onNext(viewState)
    }

    fun intendToLoad() {
        WishCrashLogger.logWithNextCrash("Intent to Load")
        updatePickupProductHeaderPublisher.onNext(PickupProductHeaderPartialState.Loading)
    }

}
