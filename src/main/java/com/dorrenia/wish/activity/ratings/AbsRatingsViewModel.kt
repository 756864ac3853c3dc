/*
 * Keeps the ratings screen state as one RatingsViewState in LiveData, built by folding partial
 * states from four PublishSubjects through RatingsStateReducer. The public intend methods push
 * loading, reload, filter and locale events into those subjects. Page loads read the current state
 * to pick the offset, filter and rating, then hand off to the subclass's requestRatings, whose
 * callback feeds the results subject. init must run first: the subjects are only subscribed in
 * bindIntents, and a PublishSubject drops events sent before that. Vote methods call their
 * services directly and never touch the state.
 */
package com.dorrenia.wish.activity.ratings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrenia.wish.activity.productdetails.FilterType
import com.dorrenia.wish.analytics.crashlogger.CrashLogger
import com.dorrenia.wish.api.Result
import com.dorrenia.wish.api.model.serviceresponse.GetRatingsServiceResponseModel
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.DownvoteReviewService
import com.dorrenia.wish.api.service.standalone.RemoveDownvoteReviewService
import com.dorrenia.wish.api.service.standalone.RemoveUpvoteReviewService
import com.dorrenia.wish.api.service.standalone.UpvoteReviewService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

abstract class AbsRatingsViewModel(private val crashLogger: CrashLogger): ViewModel() {

    companion object {

    }

    /**
     * Protected so subclasses fetch their ratings service from the same provider; onCleared
     * cancels every request made through it.
     */
    protected val serviceProvider = ServiceProvider()

    private var disposables = CompositeDisposable()
    private val liveData = MutableLiveData<RatingsViewState>()
    private val stateReducer = RatingsStateReducer(crashLogger)

    /**
     * Each subject is one input to the merged stream in bindIntents; none replays past events.
     */
    private val updateLoadingStatusPublisher = PublishSubject.create<PartialRatingsViewState>()
    private val loadRatingsPublisher = PublishSubject.create<Result<GetRatingsServiceResponseModel>>()
    private val updateFilterTypePublisher = PublishSubject.create<FilterType>()
    private val filterByLocalePublisher = PublishSubject.create<Boolean>()

    var requestId: String? = null
        private set
    var productId: String? = null
        private set
    /**
     * Only intendToUpdateFilterAndLoadFirstPage assigns this.
     */
    var filterByLocale: Boolean? = false
        private set

    fun getViewStateLiveData(): LiveData<RatingsViewState> = liveData;

    protected fun init(productId: String, requestId: String, shouldApplyHistogramFilterV3: Boolean) {
        this.productId = productId
        this.requestId = requestId

        this.bindIntents(shouldApplyHistogramFilterV3);
    }

    private fun bindIntents(shouldApplyHistogramFilterV3: Boolean) {
        val ratingsChangesObservable = loadRatingsPublisher.map { PartialRatingsViewState.RatingsChange(it) }
        val updateFilterTypeChangesObservable = updateFilterTypePublisher.map { PartialRatingsViewState.FilterTypeChange(it) }
        val filterByLocaleObservable = filterByLocalePublisher.map { PartialRatingsViewState.LocaleFilterStackedChange(it) }

        // scan starts from a default RatingsViewState and emits every reduced state.
        // shouldApplyHistogramFilterV3 stays captured for the life of the stream.
        disposables.add(Observable.merge(
            updateLoadingStatusPublisher,
            ratingsChangesObservable,
            updateFilterTypeChangesObservable,
            filterByLocaleObservable
        )
            .scan(
                RatingsViewState(),
                object: BiFunction<RatingsViewState, PartialRatingsViewState, RatingsViewState> {
                    override fun apply(
                        originalState: RatingsViewState,
                        partialState: PartialRatingsViewState
                    ): RatingsViewState {
                        return stateReducer.reduce(originalState, partialState, shouldApplyHistogramFilterV3)
                    }

                }
            )
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(crashLogger::logNonFatal)
            .onErrorReturnItem(RatingsViewState(
                hasUnrecoverableError = true
            ))
            .subscribe(liveData::setValue))

    }

    /**
     * Paging is allowed only when the page state is neither ERRORED nor LOADING and noMoreItems is
     * not set. Before any state exists, the LOADING default blocks paging.
     */
    private fun canLoadMore(): Boolean {
        // A missing state or page state is treated as still loading
        val pageState = liveData.value?.pageState ?: RatingPageState.LOADING
        val isErrored = pageState == RatingPageState.ERRORED
        val isLoading = pageState == RatingPageState.LOADING
        val isCompleted = liveData.value?.noMoreItems ?: false


        if (isErrored || isLoading || isCompleted) {
            return false
        }
        return true
    };

    /**
     * Continues from the current state. With no state yet this requests offset 0, commentless
     * state 1 and no filters.
     */
    private fun loadRatings() {
        loadRatings(
            liveData.value?.nextPageOffset ?:  0,
            liveData.value?.commentlessRatingsState ?: 1,
            liveData.value?.selectedFilter,
            liveData.value?.lastSelectedFilter
        )
    }

    private fun loadRatings(
        pageOffset: Int,
        commentLessRatingsState: Int,
        filterType: FilterType?,
        stackedFilterType: FilterType?
    ) {
        // No filter at all: no category, rating value 0.
        if (filterType == null) {
            loadRatings(pageOffset, commentLessRatingsState, null, 0)
            return;
        }
        // A single filter supplies both its own category and its own rating value.
        if (stackedFilterType == null) {
            loadRatings(pageOffset, commentLessRatingsState, filterType.mFilterType, filterType.mRatingValue)
            return;
        }

        val ratingValue: Int
        val category: String?

        if (filterType.isRating) {
            // If the user selected a rating, we want to stack it with the previously selected category filter
            ratingValue = filterType.mRatingValue
            category = stackedFilterType.mFilterType
        } else {
            ratingValue = stackedFilterType.mRatingValue
            category = filterType.mFilterType
        }

        loadRatings(pageOffset, commentLessRatingsState, category, ratingValue)
    }

    private fun loadRatings(pageOffset: Int, commentLessRatingsState: Int, category: String?, ratingValue: Int) {
        // Loading is emitted before the request. The page size is fixed at 20, and the subclass's
        // callback forwards its Result straight into loadRatingsPublisher.
        updateLoadingStatusPublisher.onNext(PartialRatingsViewState.Loading)
        requestRatings(
            pageOffset,
            20,
            commentLessRatingsState,
            category,
            ratingValue,
            loadRatingsPublisher::onNext)

    }



    // PUBLIC

    fun intendToReload() {
        crashLogger.logWithNextCrash("Intend to reload")
        // Only emits a Reload partial state; no request is made here.
        updateLoadingStatusPublisher.onNext(PartialRatingsViewState.Reload)
    }

    fun intendToLoadNextPage() {
        crashLogger.logWithNextCrash("Intend to load next page")

        // Drops the call while a page is loading, after an error, or once all items are loaded.
        if (!canLoadMore()) {
            return;
        }

        loadRatings()
    }

    fun intendToUpdateFilter(selectedFilter: FilterType) {
        crashLogger.logWithNextCrash("Intend to update filter: ${selectedFilter.name}")
        updateFilterTypePublisher.onNext(selectedFilter)
    }

    /**
     * The locale flag is stored, then the filter change and the locale change are emitted before
     * loading. The load restarts at offset 0 with commentless state 1 and stacks the new filter
     * with the last selected one.
     */
    fun intendToUpdateFilterAndLoadFirstPage(selectedFilter: FilterType, filterByLocale: Boolean) {
        crashLogger.logWithNextCrash("Intend to load first page with filter: ${selectedFilter.name} and apply locale filter is set to be: ${this.filterByLocale}")
        this.filterByLocale = filterByLocale
        intendToUpdateFilter(selectedFilter)
        filterByLocalePublisher.onNext(filterByLocale)

        loadRatings(
            0,
            1,
            selectedFilter,
            liveData.value?.lastSelectedFilter
        )

    }


    /**
     * Implementations fetch one page and must invoke callback with a success or error Result; that
     * result becomes a RatingsChange.
     */
    protected abstract fun requestRatings(
        pageOffset: Int,
        pageSize: Int,
        commentLessRatingsState: Int,
        category: String?,
        ratingValue: Int,
        callback: (Result<GetRatingsServiceResponseModel>) -> Unit)

    /**
     * All four vote methods send the request with null callbacks, so the result is never reflected
     * in the view state.
     */
    fun intendToRemoveProductRatingUpvote(ratingId: String) {
        crashLogger.logWithNextCrash("Intend to remove product rating upvote: $ratingId")
        val service = serviceProvider.get<RemoveUpvoteReviewService>(RemoveUpvoteReviewService::class.java)
        service.requestService(ratingId, null, null);
    }

    fun intendToUpvoteProductRating(ratingId: String) {
        crashLogger.logWithNextCrash("Intend to upvote product rating: $ratingId")
        val service = serviceProvider.get<UpvoteReviewService>(UpvoteReviewService::class.java)
        service.requestService(ratingId, null, null);
    }

    fun intendToRemoveProductRatingDownvote(ratingId: String) {
        crashLogger.logWithNextCrash("Intend to remove product rating downvote: $ratingId")
        val service = serviceProvider.get<RemoveDownvoteReviewService>(RemoveDownvoteReviewService::class.java)
        service.requestService(ratingId, null, null);
    }

    fun intendToDownvoteProductRating(ratingId: String) {
        crashLogger.logWithNextCrash("Intend to downvote product rating: $ratingId")
        val service = serviceProvider.get<DownvoteReviewService>(DownvoteReviewService::class.java)
        service.requestService(ratingId, null, null);
    }

    /**
     * Disposing the stream stops LiveData updates; cancelling the provider's requests stops
     * pending fetches and votes.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        serviceProvider.cancelAllRequests()
    }
}
