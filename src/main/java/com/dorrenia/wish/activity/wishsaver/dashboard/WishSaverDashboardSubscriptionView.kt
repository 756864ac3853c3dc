/*
 * Fills a pager page with one of four contents swapped into this frame: a loading page, a
 * subscription list, an empty state, or nothing while an error is reported upward. It observes the
 * activity-scoped subscription view model from construction and starts a load immediately. Each
 * page selection reloads, and each page removal cancels pending requests. The error cases and the
 * empty state's button are routed to the dashboard view model that the fragment renders.
 */
package com.dorrenia.wish.activity.wishsaver.dashboard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.browse2.PageSelectedListener
import com.dorrenia.wish.api.model.WishSaverDashboardSpec
import com.dorrenia.wish.api.model.WishSaverSubscriptionEmptyState
import com.dorrenia.wish.databinding.WishSaverSubscriptionEmptyStateBinding
import com.dorrenia.wish.databinding.WishSaverSubscriptionSubscriptionViewBinding
import com.dorrenia.wish.extensions.AndroidArchExtensionsObserveWhileAttachedClosure
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.requireBaseActivity
import com.dorrenia.wish.ui.loading.LoadingPageView
import com.dorrenia.wish.ui.recyclerview.itemdecoration.SpacingItemDecoration

class WishSaverDashboardSubscriptionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PageSelectedListener {

    /**
     * Inflated on first use with no parent; its button asks the dashboard view model to select the
     * feed tab.
     */
    private val emptyStateBinding by lazy {
        WishSaverSubscriptionEmptyStateBinding
                .inflate(inflater(), null, false)
                .apply {
                    button.setOnClickListener {
                        dashboardViewModel.selectTab(WishSaverDashboardSpec.Tab.FEED)
                    }
                }
    }

    /**
     * First accessed in init to configure the recycler, then reused by every render that has
     * subscriptions.
     */
    private val subscriptionsBinding by lazy {
        WishSaverSubscriptionSubscriptionViewBinding.inflate(inflater(), null, false)
    }

    /**
     * Kept across renders, and the same adapter receives each new subscription list.
     */
    private val subscriptionAdapter = WishSaverSubscriptionAdapter()
    private val viewModel by lazy {
        ViewModelProviders
                .of(requireBaseActivity())
                .get(WishSaverDashboardSubscriptionViewModel::class.java)
    }

    private val dashboardViewModel by lazy {
        ViewModelProviders
                .of(requireBaseActivity())
                .get(WishSaverDashboardViewModel::class.java)
    }

    /**
     * observeForever has no lifecycle owner, so the observer stays registered until something
     * removes it. The same live data and observer pair is passed to the attach-state listener.
     */
    init {
        viewModel.viewState.let {
            val observer = Observer<WishSaverDashboardSubscriptionViewState> { viewState ->
                render(viewState)
            }
            it.observeForever(observer)
            addOnAttachStateChangeListener(AndroidArchExtensionsObserveWhileAttachedClosure(it, observer))
        }
        // The load starts at construction, before any page selection.
        viewModel.load()

        subscriptionsBinding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = subscriptionAdapter
            addItemDecoration(
                    SpacingItemDecoration(
                            left = dimen(R.dimen.twenty_four_padding),
                            top = dimen(R.dimen.twelve_padding),
                            right = dimen(R.dimen.twenty_four_padding),
                            bottom = dimen(R.dimen.twelve_padding)
                    )
            )
        }
    }

    fun reload() {
        viewModel.load()
    }

    /**
     * Clears the frame on every state, then picks content in priority order: error, loading,
     * non-empty list, empty state. For example, a state that is not loading and has no
     * subscriptions and a null emptyState falls to the last branch and reports an error like the
     * errored case. A null state is ignored.
     */
    fun render(state: WishSaverDashboardSubscriptionViewState?) {
        state?.apply {
            removeAllViews()
            if (isErrored) {
                dashboardViewModel.showErrorMessage("")
            } else if (isLoading) {
                // A fresh loading page is created each time, because removeAllViews discarded the
                // previous one.
                val pageView = LoadingPageView(context)
                pageView.prepareForReload()
                addView(pageView)
            } else if (subscriptions.isNotEmpty()) {
                addView(subscriptionsBinding.root)
                subscriptionAdapter.setItems(subscriptions)
            } else if (emptyState !== null) {
                // Texts are filled before attaching, and the same binding is reused on later empty
                // states.
                setupEmptyState(emptyState)
                addView(emptyStateBinding.root)
            } else {
                dashboardViewModel.showErrorMessage("")
            }
        }
    }

    private fun setupEmptyState(state: WishSaverSubscriptionEmptyState) = emptyStateBinding.run {
        title.text = state.title
        subtitle.text = state.description
        button.text = state.actionText
    }

    override fun onPageSelected() {
        reload()
    }

    override fun onPageRemoved() {
        // Cancels pending requests when the page is removed; the next page selection reloads.
        viewModel.cancelAllRequests()
    }
}
