/*
 * Turns user intents into a single stream of view states published through LiveData. Promo code
 * entries are debounced, marked as loading and sent to the apply service, while survey responses
 * go to the survey service. UI acknowledgements such as deeplink processed, popups shown or survey
 * closed are pushed straight in as partial states. All sources merge and are folded by the reducer
 * into successive view states delivered on the main thread. onCleared disposes the subscription
 * and cancels outstanding service requests.
 */
package com.dorrenia.wish.activity.promocode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrenia.wish.activity.subscription.SubscriptionActionLockDialogSpec
import com.dorrenia.wish.analytics.crashlogger.CrashLogger
import com.dorrenia.wish.api.model.CodeSourceSurveyResponse
import com.dorrenia.wish.api.model.WishCart
import com.dorrenia.wish.api.service.CouponSourceSurveyResponseService
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.ApplyPromoCodeService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ApplyPromoCodeViewModel(private val logger: CrashLogger) : ViewModel() {
    /**
     * Holds the one subscription made in bindIntents so onCleared can dispose it.
     */
    private var disposable: Disposable? = null
    private val liveData = MutableLiveData<ApplyPromoCodeViewState>()
    /**
     * Starts with an empty default error until setDefaultError swaps in a new reducer.
     */
    private var stateReducer: ApplyPromoCodeStateReducer =
        ApplyPromoCodeStateReducer(
            "",
            logger
        )
    private val promoCodePublisher: PublishSubject<CharSequence> = PublishSubject.create()
    /**
     * Carries partial states that need no network call, plus the Loading marker sent before each
     * apply request.
     */
    private val loadingAndDeeplinkProcessedPublisher: PublishSubject<ApplyPromoCodePartialState> =
        PublishSubject.create()
    private val codeSourceSurveyResponsePublisher: PublishSubject<CodeSourceSurveyResponse> = PublishSubject.create()
    internal val serviceProvider: ServiceProvider = ServiceProvider()

    init {
        bindIntents()
        // Set synchronously because states from the subscription arrive later through the
        // main-thread scheduler, and setValue requires the ViewModel to be built on the main
        // thread.
        liveData.value = ApplyPromoCodeViewState()
    }

    fun setDefaultError(defaultError: String) {
        stateReducer = ApplyPromoCodeStateReducer(
            defaultError,
            logger
        )
    }

    fun getLiveData(): LiveData<ApplyPromoCodeViewState> {
        return liveData
    }

    private fun bindIntents() {
        // With entries at 0 ms and 300 ms, only the second is applied, 800 ms in, once 500 ms pass
        // with no newer entry. flatMap does not cancel earlier requests, so their results are
        // reduced in whatever order they arrive.
        val applyPromoCodeCallback = promoCodePublisher
            .debounce(500, TimeUnit.MILLISECONDS, Schedulers.computation())
            .doOnNext { loadingAndDeeplinkProcessedPublisher.onNext(ApplyPromoCodePartialState.Loading) }
            .flatMap { promoCode: CharSequence? -> applyPromoCodeObservable(promoCode!!) }

        // Interleaves survey results, apply results and direct markers into one sequence, so the
        // reducer sees every partial state in arrival order.
        val states = Observable.merge(
            codeSourceSurveyResponsePublisher.flatMap { respondToCodeSourceSurveyObservable(it) },
            Observable.merge(
                applyPromoCodeCallback,
                loadingAndDeeplinkProcessedPublisher
            )
        )
            // Reads the reducer on each state so a later setDefaultError takes effect
            .scan(ApplyPromoCodeViewState()) { currentState, partialState ->
                stateReducer.reduce(currentState, partialState)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error: Throwable -> logger.logNonFatal(error) }
            .onErrorReturnItem(ApplyPromoCodeViewState(isError = true))

        // Runs on the main thread because of observeOn, as setValue requires.
        disposable = states.subscribe(liveData::setValue)
    }

    fun intendToApplyPromoCode(promoCode: CharSequence) {
        logger.logWithNextCrash("Intent to Apply Promo Code: $promoCode")
        // Passes through the debounce, so rapid repeated calls yield a single request.
        promoCodePublisher.onNext(promoCode)
    }

    fun intendToRespondCouponSourceSurvey(codeSourceSurveyResponse: CodeSourceSurveyResponse) {
        logger.logWithNextCrash("Intent to respond to promo code ${codeSourceSurveyResponse.promoCode}'s source survey with response ${codeSourceSurveyResponse.userResponse} ")
        codeSourceSurveyResponsePublisher.onNext(codeSourceSurveyResponse)
    }

    /**
     * Emits only from the success callback, carrying the original response so the reducer knows
     * which code was answered.
     */
    private fun respondToCodeSourceSurveyObservable(response: CodeSourceSurveyResponse): Observable<ApplyPromoCodePartialState> {
        return Observable.create { emitter ->
            serviceProvider.get(CouponSourceSurveyResponseService::class.java).requestService(
                response.userResponse,
                response.promoCode,
                response.locationInApp,
                response.isOtherSource,
                CouponSourceSurveyResponseService.SuccessCallback { emitter.onNext(ApplyPromoCodePartialState.CodeSourceSurveyAnswered(response)) }
            )
        }
    }

    /**
     * Both outcomes map to partial states. The code is sent as a String and tagged
     * STANDALONE_APPLY_CODE.
     */
    private fun applyPromoCodeObservable(promoCode: CharSequence): Observable<ApplyPromoCodePartialState> {
        return Observable.create { emitter ->
            serviceProvider.get(ApplyPromoCodeService::class.java).requestService(
                ApplyPromoCodeService.SuccessCallback { cart: WishCart? ->
                    emitter.onNext(
                        ApplyPromoCodePartialState.AppliedSuccess(
                            promoCode, cart
                        )
                    )
                },
                ApplyPromoCodeService.FailureCallback { s: String?, spec: SubscriptionActionLockDialogSpec? ->
                    emitter.onNext(
                        ApplyPromoCodePartialState.AppliedError(
                            s, spec
                        )
                    )
                },
                promoCode.toString(),
                ApplyPromoCodeService.ApplyPromoCodeSource.STANDALONE_APPLY_CODE,
            )
        }
    }

    fun intendToMarkDeeplinkProcessed() {
        logger.logWithNextCrash("Intent to mark deeplink as processed")
        // Bypasses the debounce and is reduced immediately.
        loadingAndDeeplinkProcessedPublisher.onNext(ApplyPromoCodePartialState.ProcessedDeeplink)
    }

    fun intendToMarkAppliedCommerceCashCodePopupShown() {
        logger.logWithNextCrash("Intent to mark AppliedCommerceCashCodePopupView as shown")
        loadingAndDeeplinkProcessedPublisher.onNext(ApplyPromoCodePartialState.ShowAppliedCommerceCashCodePopup)
    }

    fun intendToMarkSubscriptionDialogShown() {
        logger.logWithNextCrash("intendToMarkSubscriptionDialogShown")
        loadingAndDeeplinkProcessedPublisher.onNext(ApplyPromoCodePartialState.ShowSubscriptionDialog)
    }

    /**
     * Disposes first so no state reaches LiveData after clearing, then cancels in-flight requests.
     */
    override fun onCleared() {
        super.onCleared()
        if (disposable != null) {
            disposable!!.dispose()
        }
        serviceProvider.cancelAllRequests()
    }

    fun dismissThankYouDialog() {
        logger.logWithNextCrash("Intent to dismiss thank you dialog for responding to code source survey.")
        // Emits the same partial state as intendToCloseCodeSourceSurvey, so the reducer treats
        // both actions alike.
        loadingAndDeeplinkProcessedPublisher.onNext(ApplyPromoCodePartialState.CodeSourceSurveyClosed)
    }

    fun intendToCloseCodeSourceSurvey() {
        logger.logWithNextCrash("Intent to close code source survey")
        loadingAndDeeplinkProcessedPublisher.onNext(ApplyPromoCodePartialState.CodeSourceSurveyClosed)
    }
}
