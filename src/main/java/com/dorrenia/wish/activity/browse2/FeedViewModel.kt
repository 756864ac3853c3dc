/*
 * Holds one product feed's paged state for the UI and fetches pages of 30 from
 * GetFilteredFeedService. Each successful page appends the previous page to prevProducts and
 * publishes a new FeedViewState through feedState. restoreData and feedTimeStamp let a screen
 * decide whether to restore its scroll position rather than reload. setup must run before any
 * load, because feedId is read inside loadNextPage.
 */
package com.dorrenia.wish.activity.browse2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrenia.wish.api.model.WishFilter
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.GetFilteredFeedService
import com.dorrenia.wish.extensions.plus

open class FeedViewModel : ViewModel() {
    private lateinit var feedId: String
    private var feedTimeStamp: Long = 0L
    var restoreData = FeedRestoreData()
        private set
    /**
     * Assigning filters resets the feed and immediately requests the first page, so it also needs
     * setup to have run first.
     */
    var filters: List<WishFilter> = listOf()
        set(value) {
            field = value
            clear()
            loadNextPage()
        }

    protected val serviceProvider: ServiceProvider = ServiceProvider()

    private val _feedState = MutableLiveData<FeedViewState>()
    val feedState: LiveData<FeedViewState>
        get() = _feedState

    /**
     * FEED_EXPIRY is 30 minutes in milliseconds. A page loaded at time T counts as expired after T
     * plus 1,800,000 ms. After clear resets the timestamp to 0, the feed always reads as expired.
     */
    val feedExpired: Boolean
        get() {
            val expireTime = feedTimeStamp + FEED_EXPIRY
            return expireTime < System.currentTimeMillis()
        }

    val shouldRestoreData: Boolean
        get() {
            return restoreData.lastPosition >= 0 && !feedExpired
        }

    fun setup(feedId: String) {
        this.feedId = feedId
    }

    /**
     * The state is read once, when the request starts, and both callbacks copy that snapshot.
     * Offset and filters come from the current values, and the page size is fixed at 30.
     */
    fun loadNextPage() {
        val currentState = _feedState.value ?: FeedViewState()
        val service = serviceProvider.get(GetFilteredFeedService::class.java)
        service.requestService(currentState.nextOffset, 30, GetFilteredFeedService.FeedContext().apply {
            requestId = feedId
            this.filters = this@FeedViewModel.filters
        },
            GetFilteredFeedService.SuccessCallback { products, nextOffset, noMoreItems, productRows, info ->
                feedTimeStamp = System.currentTimeMillis()
                // The page's extra info is added onto the extra info already collected, so
                // restoreData builds up across pages.
                restoreData = restoreData.copy(restoreData.extraInfo + info)
                _feedState.value = currentState.copy(
                    prevProducts = currentState.prevProducts + currentState.currentProducts,
                    currentProducts = products,
                    nextOffset = nextOffset,
                    extraInfo = info,
                    noMoreItems = noMoreItems,
                    isErrored = false,
                    productRows = if (productRows.isNullOrEmpty()) currentState.productRows else productRows
                )
            },
            object : ApiService.DefaultFailureCallback {
                override fun onFailure(message: String?) {
                    // A failure keeps the snapshot's products and offset and only sets isErrored,
                    // so a later loadNextPage retries the same offset.
                    _feedState.value = currentState.copy(isErrored = true)
                }
            })
    }

    fun isLoadingProducts(): Boolean {
        return serviceProvider.get(GetFilteredFeedService::class.java).isPending
    }

    fun updateRestorePosition(position: Int) {
        restoreData = restoreData.copy(lastPosition = position)
    }

    /**
     * Seeds the feed from a saved state and stamps it as fresh, so shouldRestoreData depends only
     * on lastPosition. A missing extraInfo becomes an empty FeedExtraInfo.
     */
    fun setInitialState(state: FeedViewState) {
        serviceProvider.cancelAllRequests()
        feedTimeStamp = System.currentTimeMillis()
        restoreData = FeedRestoreData(state.extraInfo ?: GetFilteredFeedService.FeedExtraInfo())
        _feedState.value = state
    }

    fun clear() {
        feedTimeStamp = 0L
        // A null value makes the next loadNextPage start from a default FeedViewState, at offset 0
        // with no products.
        _feedState.value = null
        restoreData = FeedRestoreData()
        serviceProvider.cancelAllRequests()
    }

    override fun onCleared() {
        super.onCleared()
        serviceProvider.cancelAllRequests()
    }

    companion object {
        const val FEED_EXPIRY = 1000 * 60 * 30
    }
}
