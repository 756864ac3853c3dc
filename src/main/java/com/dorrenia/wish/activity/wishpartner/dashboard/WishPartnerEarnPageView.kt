/*
 * Scrollable dashboard page that shows a progress bar, an error dialog, or the title, body,
 * learn-more link and item rows. setup stores the fragment and calls reload, which gets the
 * fragment-scoped view model, re-subscribes render to its live data and asks it to load. render
 * then rebuilds the content from each state it receives.
 */
package com.dorrenia.wish.activity.wishpartner.dashboard

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.wishpartner.learnmore.WishPartnerLearnMoreActivity
import com.dorrenia.wish.databinding.WishPartnerDashboardEarnPageViewBinding
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment
import com.dorrenia.wish.extensions.ViewUtils

class WishPartnerEarnPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : NestedScrollView(context, attrs, defStyle), WishPartnerPageView {
    /**
     * Set only by setup; calling reload or render before setup fails on this uninitialized
     * property.
     */
    private lateinit var fragment: BaseFragment<*>
    private val binding = WishPartnerDashboardEarnPageViewBinding.inflate(
        ViewUtils.inflater(this),
        this,
        true
    )

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        // Lets the content stretch to fill the screen when it is shorter than the screen.
        isFillViewport = true
    }

    override fun getView(): WishPartnerEarnPageView {
        return this
    }

    override fun reload() {
        binding.itemContainer.removeAllViews()

        // Scoped to the fragment, so every reload reuses one view model and its accumulated state.
        val viewModel = ViewModelProviders.of(fragment).get(WishPartnerEarnPageViewModel::class.java)
        viewModel.liveData.apply {
            // Dropping earlier observers keeps repeated reloads from rendering each state more
            // than once.
            removeObservers(fragment)
            observe(fragment, Observer { render(it) })
        }
        viewModel.intendToLoadEarnItems()
    }

    fun setup(fragment: BaseFragment<*>) {
        this.fragment = fragment
        reload()
    }

    fun render(state: WishPartnerEarnPageViewState?) {
        // The state is nullable through the Observer; a null draws nothing.
        state ?: return
        when (state.pageStatus) {
            PageStatus.LOADING -> {
                ViewUtils.show(binding.wishPartnerDashboardPageProgressBar)
            }
            PageStatus.ERROR -> {
                ViewUtils.hide(binding.wishPartnerDashboardPageProgressBar)
                val dialog: MultiButtonDialogFragment<BaseActivity> =
                    MultiButtonDialogFragment.createMultiButtonErrorDialog(
                        ViewUtils.string(this, R.string.loading_error)
                    )
                // No dialog is shown while the fragment has no activity.
                fragment.baseActivity?.startDialog(dialog)
            }
            PageStatus.SUCCESS -> {
                ViewUtils.hide(binding.wishPartnerDashboardPageProgressBar)
                // Cleared again so that a second success does not duplicate the rows.
                binding.itemContainer.removeAllViews()
                binding.title.text = state.title
                binding.body.text = state.subtitle
                binding.learnMore.text = state.learnText
                binding.learnMore.setOnClickListener {
                    val intent =
                        Intent(it.context, WishPartnerLearnMoreActivity::class.java)
                    it.context?.startActivity(intent)
                }
                state.items.forEach {
                    when (it) {
                        WishPartnerEarnItem.RECENT_PURCHASE -> {
                            // Every RECENT_PURCHASE id adds one row, so a repeated id in the list
                            // gives a repeated row.
                            WishPartnerRecentPurchaseView(context).run {
                                setup(fragment)
                                binding.itemContainer.addView(this)
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
