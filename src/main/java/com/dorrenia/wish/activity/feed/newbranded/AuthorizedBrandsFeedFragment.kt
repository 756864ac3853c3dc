/*
 * Shows a searchable list of brands that is driven by a view model. initialize subscribes render
 * to the view model's live data, forwards trimmed search text and retry taps to the view model,
 * logs analytics for the screen and for search taps, and then asks for the first load. render
 * turns each state into the visibility of the search bar, error layout and list, toggles the host
 * activity's loading spinner, and hands the displayed brands to the list's adapter. Subscriptions
 * to view events are kept together in one CompositeDisposable.
 */
package com.dorrenia.wish.activity.feed.newbranded

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BindingUiFragment
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.databinding.BrandsFeedFragmentBinding
import com.dorrenia.wish.extensions.visibleIf
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class AuthorizedBrandsFeedFragment : BindingUiFragment<BaseActivity, BrandsFeedFragmentBinding>() {
    /**
     * Lazy so the view model is only looked up, scoped to this fragment, on first use.
     */
    private val viewModel: AuthorizedBrandsFeedViewModel by lazy { ViewModelProviders.of(this).get(AuthorizedBrandsFeedViewModel::class.java) }

    private val disposable = CompositeDisposable()

    override fun getLayoutResourceId(): Int = R.layout.brands_feed_fragment

    override fun releaseImages() {
    }

    override fun restoreImages() {
    }

    override fun initialize(binding: BrandsFeedFragmentBinding) {
        // The observer is bound to this fragment's lifecycle, so render only receives states while
        // the fragment is active.
        viewModel.getLiveData().observe(this, Observer<AuthorizedBrandsFeedViewState> {
            render(it)
        })

        binding.tryAgainText.setOnClickListener {
            viewModel.intendToLoadBrands()
        }


        // Each edit is trimmed before filtering, so " ab " and "ab" give the same filter, and
        // retry() resubscribes to text changes after an error.
        disposable.add(binding.searchBar.textChanges()
            .map { it.trim() }
            .retry()
            .subscribe(
                { charSequence ->
                    viewModel.intendToUpdateFilter(charSequence)
                },
                { throwable ->
                    WishCrashLogger.logNonFatal(throwable)
                }))

        // Logs a search click when the search bar is tapped or gains focus
        disposable.add(
            Observable.merge(
            binding.searchBar.clicks(),
            binding.searchBar.focusChanges().filter { hasFocus -> hasFocus })
            .subscribe(
                {
                    WishAnalyticsEvent.CLICK_NEW_BRANDS_HEADER_BRANDS_FEED_SEARCH.log()
                },
                { throwable ->
                    WishCrashLogger.logNonFatal(throwable)
                })
        )

        // The load is requested last, once the observer is registered, so the states it produces
        // reach render.
        WishAnalyticsEvent.IMPRESSION_NEW_BRANDS_HEADER_BRANDS_FEED.log()
        viewModel.intendToLoadBrands()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun render(state: AuthorizedBrandsFeedViewState?) {
        // A null state is ignored and the view keeps its current look.
        state ?: return
        binding.searchBar.visibleIf(state.searchAvailable)
        binding.errorLayout.visibleIf(state.isErrored)
        // The error layout and the list are shown exclusively, never together.
        binding.recycler.visibleIf(state.isErrored.not())
        if (state.isErrored) {
            // The generic error string is used when the state carries no message.
            binding.errorMessage.text =
                state.errorMessage ?: baseActivity?.getString(R.string.general_error)
        }

        if (state.isLoading) {
            baseActivity?.serviceFragment?.showLoadingSpinner()
        } else {
            baseActivity?.serviceFragment?.hideLoadingSpinner()
        }
        // The adapter is built and attached only on the first render; later renders find it on the
        // recycler and just replace its items.
        val adapter = (binding.recycler.adapter as? BrandsFeedAdapter)
            ?: BrandsFeedAdapter().apply {
                onItemClick = { brand ->
                    WishAnalyticsEvent.CLICK_NEW_BRANDS_HEADER_BRANDS_FEED_ITEM.log()
                    context?.let {
                        // Opens the brand's products by name, only while the fragment still has a
                        // context.
                        startActivity(AuthorizedBrandProductsActivity.createIntent(it, brand.name))
                    }
                }
                binding.recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding.recycler.adapter = this
            }
        adapter.setItems(state.displayedBrands)
    }
}
