/*
 * Drives the sizing-suggestions panel by feeding partial-state events into a single
 * UnicastSubject, folding them through the reducer into whole view states, and publishing each
 * state through LiveData on the main thread. Each public intend method first emits the user's
 * choice and then, for country and size, starts a service request whose callbacks emit a loaded
 * event into the same stream. Suggestion loading reads the selected country back from the last
 * published state, so it depends on the picker state already holding a country. An error anywhere
 * in the stream is logged and turned into one errored state, after which the stream ends. Clearing
 * the view model cancels pending requests and disposes the subscription.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.Result
import com.dorrenia.wish.api.service.ServiceProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.UnicastSubject

class SizingSuggestionsViewModel : ViewModel() {
    private val serviceProvider = ServiceProvider()
    private val reducer = SizingSuggestionsStateReducer()

    private val liveData: MutableLiveData<SizingSuggestionsViewState> =
        MutableLiveData<SizingSuggestionsViewState>()
    private var disposable: Disposable? = null
    /**
     * A UnicastSubject accepts only one observer, which is the subscription made in bindIntents;
     * events sent before that subscription are buffered.
     */
    private val publisher: UnicastSubject<SizingSuggestionsViewPartialState> = UnicastSubject.create()

    init {
        bindIntents()
    }

    private fun bindIntents() {
        // Because scan emits its seed first, observers get an empty default state as soon as they
        // subscribe. Partial states are plain classes compared by identity, so
        // distinctUntilChanged only drops back-to-back LoadingSuggestions objects.
        val localDisposable = publisher
            .distinctUntilChanged()
            .scan(SizingSuggestionsViewState(), reducer::reduce)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable ->
                WishCrashLogger.logNonFatal(throwable)
            }
            .onErrorReturnItem(SizingSuggestionsViewState(isErrored = true))
            .subscribe { viewState ->
                liveData.value = viewState
            }
        disposable = localDisposable
    }

    fun getLiveData(): LiveData<SizingSuggestionsViewState> {
        return liveData
    }

    fun intendToSetInitialSpec(initialSpec: SizingSuggestionsInitialStateSpec?) {
        WishCrashLogger.logWithNextCrash("intendToSetInitialSpec $initialSpec")
        initialSpec?.let {
            publisher.onNext(
                SizingSuggestionsViewPartialState.InitialSpecSet(
                    initialSpec = initialSpec
                )
            )
        } ?: run {
            WishCrashLogger.logNonFatal(Exception("initialSpec is null!"))
            // This bypasses the reducer stream and posts an errored state directly; a later stream
            // emission would overwrite it.
            liveData.postValue(SizingSuggestionsViewState(isErrored = true))
        }
    }

    fun intendToUpdateSelectedCountry(newCountry: SizingSuggestionsCountrySpec, productId: String) {
        WishCrashLogger.logWithNextCrash("intendToUpdateSelectedCountry $newCountry. PID: $productId")
        publisher.onNext(
            SizingSuggestionsViewPartialState.CountryChange(
                country = newCountry
            )
        )
        // Clearing or resetting the size state on a country change is left to the reducer; this
        // only starts fetching the new country's size options.
        loadSizes(newCountry, productId)
    }

    fun intendToUpdateSelectedSize(newSize: SizingSuggestionsSizeSpec, productId: String) {
        WishCrashLogger.logWithNextCrash("intendToUpdateSelectedSize $newSize")
        publisher.onNext(
            SizingSuggestionsViewPartialState.SizeChange(
                size = newSize
            )
        )
        loadSuggestions(newSize, productId)
    }

    /**
     * Both success and failure arrive as SizesLoaded, so the reducer decides what a failed load
     * shows.
     */
    private fun loadSizes(country: SizingSuggestionsCountrySpec, productId: String) {
        (serviceProvider.get(GetSizingOptionsForCountryService::class.java)).requestService(
            country = country.code,
            productId = productId,
            onSuccess = { response ->
                publisher.onNext(
                    SizingSuggestionsViewPartialState.SizesLoaded(
                        Result.success(response)
                    )
                )
            },
            onFailure = { errorMessage ->
                publisher.onNext(
                    SizingSuggestionsViewPartialState.SizesLoaded(
                        Result.error(errorMessage)
                    )
                )
            },
        )
    }

    private fun loadSuggestions(size: SizingSuggestionsSizeSpec, productId: String) {
        WishCrashLogger.logWithNextCrash("loadSuggestions  | $size | $productId")
        publisher.onNext(SizingSuggestionsViewPartialState.LoadingSuggestions)

        // The country is looked up by matching option names against selectedOption in the last
        // state delivered to LiveData, not from the size argument.
        val localCountry = liveData.value?.pickerState?.countryState?.let { countryState ->
            countryState.options.firstOrNull { it.name == countryState.selectedOption }
        }

        // A missing country is only logged; the request below still runs, with a null
        // selectedCountry.
        localCountry ?: run {
            WishCrashLogger.logNonFatal(Exception("Could not retrieve country"))
        }
        (serviceProvider.get(GetSizingSuggestionsService::class.java)).requestService(
            size = size,
            selectedCountry = localCountry,
            productId = productId,
            onSuccess = { resultsSpec ->
                publisher.onNext(
                    SizingSuggestionsViewPartialState.SuggestionsLoaded(
                        Result.success(resultsSpec)
                    )
                )
            },
            onFailure = { errorMessage ->
                publisher.onNext(
                    SizingSuggestionsViewPartialState.SuggestionsLoaded(
                        Result.error(errorMessage)
                    )
                )
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the requests first keeps late callbacks from pushing into the subject after
        // it is no longer observed.
        serviceProvider.cancelAllRequests()
        disposable?.dispose()
    }
}
