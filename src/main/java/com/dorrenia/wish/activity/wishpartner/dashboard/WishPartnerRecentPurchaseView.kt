/*
 * Shows a horizontal, endlessly scrolling list of recent purchases under a title, driven by a
 * fragment-scoped view model. setup must run before anything else: it binds the view model's state
 * stream to render, wires share taps and scroll-triggered paging to view-model intents, and
 * requests the first page. render turns each emitted state into dialogs, share launches and list
 * updates.
 */
package com.dorrenia.wish.activity.wishpartner.dashboard

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.databinding.WishPartnerRecentPurchaseViewBinding
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.http.ImageHttpPrefetcher
import com.dorrenia.wish.ui.recyclerview.infinitescroll.InfiniteScrollListener
import com.dorrenia.wish.util.IntentUtil

class WishPartnerRecentPurchaseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding: WishPartnerRecentPurchaseViewBinding
    /**
     * Set only in setup; render and the share and paging callbacks read these, so calling them
     * before setup throws.
     */
    private lateinit var fragment: BaseFragment<*>
    private lateinit var viewModel: WishPartnerRecentPurchaseViewModel
    
    private val imagePrefetcher = ImageHttpPrefetcher()
    private val adapter = WishPartnerRecentPurchaseAdapter(imagePrefetcher)
    
    fun setup(fragment: BaseFragment<*>) {
        this.fragment = fragment
        this.viewModel = ViewModelProviders.of(this.fragment).get(WishPartnerRecentPurchaseViewModel::class.java).also {
            // The view model is scoped to the fragment, so a repeated setup gets the same
            // instance; clearing its observers first keeps each state from being rendered once per
            // setup call.
            it.liveData.removeObservers(this.fragment)
            it.liveData.observe(this.fragment, Observer { state -> render(state) })
        }
        
        val lm = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        
        // A share tap logs the click, then asks the view model for the share text; the result
        // comes back later through render.
        adapter.onShare = { id ->
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_PARTNER_SHARE_EARN_TAB.log()
            this.viewModel.intendToShareProduct(id)
        }

        binding.wishPartnerRecentItems.adapter = this.adapter
        binding.wishPartnerRecentItems.layoutManager = lm
        
        // When scrolling nears the end, the listener asks for the next page; the view model drops
        // the request if a load is pending, the last state was an error, or no more items remain.
        val infiniteScrollListener = InfiniteScrollListener(InfiniteScrollListener.LINEAR_LAYOUT_HELPER).apply {
            loadMoreCallback = object : InfiniteScrollListener.LoadMoreCallback {
                override fun onLoadMore() = this@WishPartnerRecentPurchaseView.viewModel.intendToLoadNextPage()
            }
        }
        binding.wishPartnerRecentItems.addOnScrollListener(infiniteScrollListener)

        // Fetches the first page, at offset 0 while the state holds no next offset.
        this.viewModel.intendToLoadNextPage()
    }
    
    fun render(state: WishPartnerRecentPurchaseViewState?) {
        if (state == null) {
            return
        }
        
        // An error wins over a pending share message, so a state carrying both only shows the
        // dialog; a null message falls back to the generic loading-error text.
        if (state.isError) {
            val errorMessage = state.errorMessage ?: ViewUtils.string(this, R.string.loading_error)
            this.fragment.baseActivity?.startDialog(MultiButtonDialogFragment.createMultiButtonErrorDialog(errorMessage))
        } else if (state.shareMessage != null) {
            context.startActivity(IntentUtil.getShareIntent(null, state.shareMessage))
            // The view model is told after the share sheet starts, and it publishes ShowShare only
            // when the current message is non-empty.
            this.viewModel.intendToLaunchShare()
        }
        
        ViewUtils.visibleIf(binding.loadingView, state.isLoading)
        ViewUtils.setTextOrHide(binding.title, state.title)
        adapter.setItems(state.items)
        // The footer stays while more pages may exist and is dropped once the state says
        // noMoreItems.
        adapter.setShowLoadingFooter(!state.noMoreItems)
    }
    
    /**
     * Inflates the layout attached to this view, so binding is ready before setup; it also forces
     * full-size layout params, a white background and bottom padding.
     */
    init {
        binding = WishPartnerRecentPurchaseViewBinding.inflate(ViewUtils.inflater(this), this, true)
        setPadding(0, 0, 0, ViewUtils.dimen(this, R.dimen.twenty_four_padding))
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        setBackgroundColor(ViewUtils.color(this, R.color.white))
    }
}
