/*
 * Turns load requests into view states: intendToLoadEarnItems pushes Loading and then the service
 * outcome into a subject, whose stream folds them through the reducer and posts each resulting
 * state to live data on the main thread.
 */
package com.dorrenia.wish.activity.wishpartner.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.GetWishPartnerEarnItemsService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class WishPartnerEarnPageViewModel : ViewModel() {
    private val mutableLiveData = MutableLiveData<WishPartnerEarnPageViewState>()
    val liveData: LiveData<WishPartnerEarnPageViewState> = mutableLiveData
    private val specAndLoadPublisher = PublishSubject.create<WishPartnerEarnPagePartialState>()
    private val stateReducer = WishPartnerEarnPageStateReducer()
    private val serviceProvider = ServiceProvider()

    init {
        bindIntent()
        // Gives observers a loading state right away; the seed from scan arrives later because it
        // is delivered through the main thread scheduler.
        mutableLiveData.value = WishPartnerEarnPageViewState(PageStatus.LOADING)
    }

    private fun bindIntent() {
        specAndLoadPublisher
            .distinctUntilChanged()
            .scan(WishPartnerEarnPageViewState(PageStatus.LOADING)) { currentState, partialState ->
                stateReducer.reduce(currentState, partialState)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable ->
                WishCrashLogger.logNonFatal(throwable)
            }
            .onErrorReturnItem(
                WishPartnerEarnPageViewState(pageStatus = PageStatus.ERROR)
            )
            .subscribe {
                mutableLiveData.value = it
            }
    }

    fun intendToLoadEarnItems() {
        specAndLoadPublisher.onNext(WishPartnerEarnPagePartialState.Loading)
        serviceProvider.get(GetWishPartnerEarnItemsService::class.java)
            .requestService({ items ->
                specAndLoadPublisher.onNext(
                    items?.let { WishPartnerEarnPagePartialState.LoadSuccess(it) }
                        ?: WishPartnerEarnPagePartialState.LoadFailed()
                )
            }) { errorMessage ->
                specAndLoadPublisher
                    .onNext(WishPartnerEarnPagePartialState.LoadFailed(errorMessage ?: ""))
            }
    }
}
