/*
 * Holds the browse screen's state as LiveData streams and fetches its data through one
 * ServiceProvider. loadCategoriesIfNecessary requests the categories together with the first 30
 * feed products. It keeps that first page in initialFeedState for popInitialFeedState to take, and
 * moves viewState from loading to initialized or errored. Row and story fetches each return a
 * fresh LiveData that gets one value when the service calls back. Callers set the blitz buy
 * timing, its times-up dialog flag, the applied filters and a feed-loaded flag through the update
 * and dispatch methods.
 */
package com.dorrenia.wish.activity.browse2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorrenia.wish.activity.subscription.SubscriptionActionLockDialogSpec
import com.dorrenia.wish.api.Result
import com.dorrenia.wish.api.model.WishDealDashInfo
import com.dorrenia.wish.api.model.WishFilter
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.model.WishProductRow
import com.dorrenia.wish.api.model.WishStoryHeaderSpec
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.GetFilteredFeedService
import com.dorrenia.wish.api.service.standalone.GetHomePageRowsService
import com.dorrenia.wish.api.service.standalone.GetWishStoriesService

class BrowseViewModel: ViewModel() {

    private val _viewState: MutableLiveData<BrowseViewState> = MutableLiveData()
    val viewState: LiveData<BrowseViewState>
        get() = _viewState

    private val _blitzBuyCompletionTime: MutableLiveData<Long> = MutableLiveData()
    val blitzBuyCompletionTime: LiveData<Long>
        get() = _blitzBuyCompletionTime

    private val _showBlitzBuyTimesUpDialog: MutableLiveData<Boolean> = MutableLiveData()
    val showBlitzBuyTimesUpDialog: LiveData<Boolean>
        get() = _showBlitzBuyTimesUpDialog

    private val _filter: MutableLiveData<AppliedFeedFilterInfo> = MutableLiveData()
    val filter: LiveData<AppliedFeedFilterInfo>
        get() = _filter

    /**
     * Starts as false, so observers get a value before dispatchFeedLoaded is called.
     */
    private val _feedLoaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val feedLoaded: LiveData<Boolean>
        get() = _feedLoaded

    /**
     * Every request here goes through this provider, so onCleared can cancel them together.
     */
    private val serviceProvider = ServiceProvider()
    /**
     * Holds the first feed page from the categories response until popInitialFeedState takes it.
     */
    private var initialFeedState: FeedViewState? = null

    var blitzBuyInfo: WishDealDashInfo? = null
    var blitzBuyLockedDialogSpec: SubscriptionActionLockDialogSpec? = null
    var restorePosition = -1
    var promoTabId: String? = null

    /**
     * Gives _viewState a value up front, so the ?.copy calls below never skip on null; loading
     * starts as true.
     */
    init {
        _viewState.value = BrowseViewState()
    }

    fun loadCategoriesIfNecessary() {
        // Once a request has succeeded, later calls do nothing. After a failure initialized stays
        // false, so calling again retries.
        if (_viewState.value?.initialized == true) {
            return
        }
        // the categories request also fetches the first page of the default feed
        val requestPageSize = 30
        // Requests from offset 0 with a page size of 30.
        val feedContext = GetFilteredFeedService.FeedContext().apply {
            requestCategories = true
        }
        // Clears an earlier error while the request runs, so the screen shows loading and not the
        // old failure.
        _viewState.value = _viewState.value?.copy(loading = true, errored = false)
        serviceProvider.get(GetFilteredFeedService::class.java)
            .requestService(0, requestPageSize, feedContext, object : GetFilteredFeedService.SuccessCallback {
                override fun onSuccess(
                    products: ArrayList<WishProduct>,
                    paging: Int,
                    hasMore: Boolean,
                    productRows: List<WishProductRow>?,
                    extraInfo: GetFilteredFeedService.FeedExtraInfo
                ) {
                    // paging is stored as nextOffset, the offset for the next page request.
                    initialFeedState = FeedViewState(
                        currentProducts = products,
                        nextOffset = paging,
                        noMoreItems = hasMore,
                        productRows = productRows,
                        extraInfo = extraInfo
                    )
                    // Only this path sets initialized, which stops later requests in
                    // loadCategoriesIfNecessary.
                    _viewState.value = _viewState.value?.copy(
                        loading = false,
                        errored = false,
                        info = extraInfo,
                        initialized = true
                    )
                }
            }, object: ApiService.DefaultFailureCallback {
                override fun onFailure(message: String?) {
                    // Leaves initialized as it was, so the screen can retry.
                    _viewState.value = _viewState.value?.copy(
                        loading = false,
                        errored = true,
                        errorMessage = message
                    )
                }
            })
    }

    /**
     * Each call gets its own LiveData, which has no value until the service answers: true on
     * success, false on failure. The row id, offset and count passed back to the callbacks are
     * ignored.
     */
    fun fetchHomePageRow(rowId: Int, offset: Long, count: Int): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        serviceProvider.get(GetHomePageRowsService::class.java)
            .requestService(
                rowId,
                offset,
                count,
                object : GetHomePageRowsService.SuccessCallback {
                    override fun onServiceSucceeded(rowId: Int, offset: Int, count: Int) {
                        result.value = true
                    }
                },
                object: GetHomePageRowsService.FailureCallback {
                    override fun onServiceFailed(rowId: Int) {
                        result.value = false
                    }
                }
            )
        return result
    }

    fun updateBlitzBuyCompletionTime(completionTimeMs: Long) {
        _blitzBuyCompletionTime.value = completionTimeMs
    }

    fun dispatchBlitzBuyComplete() {
        _showBlitzBuyTimesUpDialog.value = true
    }

    fun dispatchBlitzBuyTimesUpDialogShown() {
        // LiveData replays its latest value to new observers. Resetting to null after the dialog
        // is shown stops an observer that reattaches from seeing true again.
        _showBlitzBuyTimesUpDialog.value = null
    }

    fun updateFiltersApplied(tabId: String, selectedFilters: List<WishFilter>) {
        // Replaces the previous value, so only one tab's filter selection is held at a time.
        _filter.value = AppliedFeedFilterInfo(tabId, selectedFilters)
    }

    /**
     * Hands the first page out once. A second call returns null unless another successful
     * categories response has stored a page since.
     */
    fun popInitialFeedState(): FeedViewState? {
        val state = initialFeedState
        initialFeedState = null
        return state
    }

    fun dispatchFeedLoaded() {
        _feedLoaded.value = true
    }

    override fun onCleared() {
        super.onCleared()
        // Runs when the ViewModel is discarded and asks the provider to cancel its requests.
        serviceProvider.cancelAllRequests()
    }

    /**
     * Follows the same one-value pattern as fetchHomePageRow, but wraps the spec or the failure
     * message in a Result.
     */
    fun fetchStories(): LiveData<Result<WishStoryHeaderSpec>> {
        val result: MutableLiveData<Result<WishStoryHeaderSpec>> = MutableLiveData()
        serviceProvider.get(GetWishStoriesService::class.java)
            .requestService(
                object : GetWishStoriesService.SuccessCallback {
                    override fun onSuccess(wishStoryHeaderSpec: WishStoryHeaderSpec) {
                        result.value = Result.success(wishStoryHeaderSpec)
                    }
                },
                object: ApiService.DefaultFailureCallback {
                    override fun onFailure(message: String?) {
                        result.value = Result.error(message)
                    }
                }
            )
        return result
    }

}
