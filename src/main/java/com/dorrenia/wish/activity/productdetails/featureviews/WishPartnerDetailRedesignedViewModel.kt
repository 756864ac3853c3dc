/*
 * Turns user intents and partner-info fetch results into view states for the partner detail
 * screen, published through LiveData. initialize seeds a state from the product's partner info,
 * then bindIntents merges the coupon-request, loading and initial-spec streams and folds each
 * partial state into the running view state with the reducer. A coupon request first emits
 * Loading, then calls the partner info service; a successful fetch is stored in partnerInfoSpec so
 * later copy and share intents can skip the network. initialize must run first, because events
 * pushed into a PublishSubject before anything subscribes are dropped.
 */
package com.dorrenia.wish.activity.productdetails.featureviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.model.WishPartnerInfoSpec
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.GetWishPartnerInfoService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class WishPartnerDetailRedesignedViewModel : ViewModel() {

    /**
     * Set by each successful fetch; while non-null, copy and share emit CouponCodeLoaded directly
     * instead of requesting the spec again.
     */
    var partnerInfoSpec: WishPartnerInfoSpec? = null
    var product: WishProduct? = null
        private set

    /**
     * Coupon fetches get their service from this provider, and onCleared asks it to cancel all
     * requests.
     */
    internal val serviceProvider = ServiceProvider()

    private val mutableLiveData = MutableLiveData<WishPartnerDetailRedesignedViewState>()
    private val stateReducer = WishPartnerDetailRedesignedStateReducer()
    /**
     * Typed to the base partial state, so it carries both Loading and cached CouponCodeLoaded
     * events into the merged stream.
     */
    private val loadingPublisher =
        PublishSubject.create<WishPartnerDetailRedesignedPartialState>()
    private val initialSpecPublisher =
        PublishSubject.create<WishPartnerDetailRedesignedPartialState.InitialDataLoaded>()
    private val viewPromoCodePublisher =
        PublishSubject.create<WishPartnerDetailRedesignedPartialState.RequestCouponCode>()

    /**
     * Holds the one active state subscription; bindIntents disposes the old one before replacing
     * it.
     */
    private var disposable: Disposable? = null

    val liveData: LiveData<WishPartnerDetailRedesignedViewState>
        get() = mutableLiveData

    fun initialize(wishProduct: WishProduct) {
        product = wishProduct

        val spec = product?.wishPartnerInfo
        if (spec != null) {
            val state = stateReducer.reduce(
                WishPartnerDetailRedesignedViewState(),
                WishPartnerDetailRedesignedPartialState.InitialDataLoaded(spec),
            )
            // The reducer's result is nullable; when it is null, or the product has no partner
            // info, a default view state is bound and published instead.
            if (state != null) {
                bindIntents(state)
                mutableLiveData.value = state
                return
            }
        }

        val state = WishPartnerDetailRedesignedViewState()
        bindIntents(state)
        mutableLiveData.value = state
    }

    private fun bindIntents(intialState: WishPartnerDetailRedesignedViewState) {
        // scan starts from the given state and emits that seed first, so a new subscription
        // republishes the initial state before any intent arrives. flatMap lets several coupon
        // requests run at once, with results applied in the order they complete. After
        // onErrorReturnItem emits the ERROR state the stream ends, so later intents no longer
        // change the view.
        val changes = Observable.merge(
            listOf(
                viewPromoCodePublisher
                    .doOnNext {
                        loadingPublisher.onNext(
                            WishPartnerDetailRedesignedPartialState.Loading,
                        )
                    }
                    .flatMap { intent ->
                        fetchCouponCode(intent.couponClickSource, intent.productId)
                    },

                loadingPublisher,
                initialSpecPublisher,
            ),
        ).scan(intialState) { state, partialState ->
            stateReducer.reduce(state, partialState)
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e -> WishCrashLogger.logNonFatal(e) }
            .onErrorReturnItem(
                WishPartnerDetailRedesignedViewState(
                    pageState = WishPartnerDetailState.ERROR,
                ),
            )
        // Without this, calling initialize twice would leave two streams writing to the same
        // LiveData.
        disposable?.dispose()
        disposable = changes.subscribe { newState -> mutableLiveData.value = newState }
    }

    fun intentToViewCouponCodeAndCopy() {
        // Reuse an already fetched spec instead of requesting it again
        val spec = partnerInfoSpec
        // With no cached spec the request goes through the fetch path and shows Loading; with no
        // product id the intent is ignored.
        if (spec == null) {
            val productId = product?.productId
            if (productId != null) {
                viewPromoCodePublisher.onNext(
                    WishPartnerDetailRedesignedPartialState.RequestCouponCode(
                        couponClickSource = CouponClickSource.COPY,
                        productId,
                    ),
                )
            }
        } else {
            // A cached spec skips both Loading and the network call.
            loadingPublisher.onNext(
                WishPartnerDetailRedesignedPartialState.CouponCodeLoaded(
                    spec,
                    couponClickSource = CouponClickSource.COPY,
                ),
            )
        }
    }

    fun intendToViewCouponCodeAndShare() {
        val spec = partnerInfoSpec
        if (spec == null) {
            val productId = product?.productId
            if (productId != null) {
                viewPromoCodePublisher.onNext(
                    WishPartnerDetailRedesignedPartialState.RequestCouponCode(
                        couponClickSource = CouponClickSource.SHARE,
                        productId = productId,
                    ),
                )
            }
        } else {
            loadingPublisher.onNext(
                WishPartnerDetailRedesignedPartialState.CouponCodeLoaded(
                    spec,
                    couponClickSource = CouponClickSource.SHARE,
                ),
            )
        }
    }

    /**
     * Unlike copy and share, this always fetches, even when a spec is cached, and the success
     * callback refreshes the cache.
     */
    fun intendToViewCouponCode() {
        product?.let { product ->
            viewPromoCodePublisher.onNext(
                WishPartnerDetailRedesignedPartialState.RequestCouponCode(
                    couponClickSource = CouponClickSource.DEFAULT,
                    productId = product.productId,
                ),
            )
        }
    }

    private fun fetchCouponCode(
        couponClickSource: CouponClickSource,
        productId: String,
    ): Observable<WishPartnerDetailRedesignedPartialState> {
        // The emitter is never completed or errored: a failure becomes a CouponCodeLoadError item,
        // so network errors reach the reducer as state rather than ending the merged stream.
        return Observable.create { emitter ->
            val service =
                serviceProvider.get(GetWishPartnerInfoService::class.java)
            service.requestService(
                false,
                productId,
                GetWishPartnerInfoService.SuccessCallback { spec ->
                    partnerInfoSpec = spec
                    emitter.onNext(
                        WishPartnerDetailRedesignedPartialState.CouponCodeLoaded(
                            spec,
                            couponClickSource = couponClickSource,
                        ),
                    )
                },
                ApiService.DefaultFailureCallback { message ->
                    emitter.onNext(
                        WishPartnerDetailRedesignedPartialState.CouponCodeLoadError(message),
                    )
                },
            )
        }
    }

    /**
     * Disposing stops LiveData updates, and cancelling requests stops pending fetches once the
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        serviceProvider.cancelAllRequests()
    }
}
