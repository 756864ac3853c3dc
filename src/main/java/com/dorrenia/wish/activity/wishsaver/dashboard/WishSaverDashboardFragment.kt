/*
 * Hosts a tabbed dashboard screen that is driven by one view state stream from an activity-scoped
 * view model. The root stays hidden until a dashboard spec arrives; the header, pager and tab bar
 * are then built from that spec. Each render pass acts on whichever fields the state carries.
 * Except for the loading flag, it calls a matching view model method after handling each field.
 * The subscription view model is fetched from the activity scope, which is also how the
 * subscription page view looks it up.
 */
package com.dorrenia.wish.activity.wishsaver.dashboard

import android.graphics.Typeface
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BindingUiFragment
import com.dorrenia.wish.activity.actionbar.ActionBarItem
import com.dorrenia.wish.api.model.WishBottomSheetSpec
import com.dorrenia.wish.databinding.WishSaverDashboardBinding
import com.dorrenia.wish.dialog.bottomsheet.wishbottomsheet.WishBottomSheetGeneratedDialog
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment
import com.dorrenia.wish.extensions.color
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.ui.image.ContainerRestorable

class WishSaverDashboardFragment : BindingUiFragment<WishSaverActivity, WishSaverDashboardBinding>() {
    /**
     * Scoped to the host activity rather than this fragment, so the same instance is returned to
     * anything that asks that activity for it.
     */
    private val viewModel by lazy { ViewModelProviders.of(requireActivity()).get(WishSaverDashboardViewModel::class.java) }
    private val subscriptionViewModel by lazy {
        ViewModelProviders.of(requireActivity())
                .get(WishSaverDashboardSubscriptionViewModel::class.java)
    }

    /**
     * Assigned only in the dashboard-spec branch of render, so the tab-selection branch relies on
     * a spec having been rendered first.
     */
    private lateinit var pagerAdapter: WishSaverDashboardAdapter

    override fun initialize(binding: WishSaverDashboardBinding) {
        // Kept hidden until the first dashboard spec is rendered, which shows it.
        binding.root.hide()
        // Tied to this fragment's lifecycle; null emissions are skipped.
        viewModel.viewState.observe(this, Observer {
            it?.let { viewState -> render(viewState) }
        })
        // Started after the observer is registered, so the states it produces reach render.
        viewModel.loadDashboardSpec()
    }

    override fun restoreImages() {
        ContainerRestorable.restoreChildren(binding.root as ViewGroup)
    }

    override fun releaseImages() {
        ContainerRestorable.releaseChildren(binding.root as ViewGroup)
    }

    override fun handleActionBarItemSelected(itemId: Int): Boolean {
        // Action bar item that opens the Wish Saver details sheet
        return if (itemId == ActionBarItem.ITEM_ID_LEARN_MORE) {
            // Handled by the view model; returning true marks the item as consumed.
            viewModel.showWishSaverDetailsBottomSheet()
            true
        } else {
            super.handleActionBarItemSelected(itemId)
        }
    }

    /**
     * The branches are independent, so one state can toggle loading, show an error and build the
     * dashboard in a single pass. The spec branch runs before selectTab, so a state carrying both
     * creates the adapter before selecting a tab.
     */
    fun render(viewState: WishSaverDashboardViewState) {
        withActivity { baseActivity ->
            if (viewState.isLoading) {
                baseActivity.showLoadingDialog()
            } else {
                baseActivity.hideLoadingDialog()
            }
        }

        viewState.errorMessage?.let { showErrorDialog(it) }

        if (viewState.shouldReloadSubscriptions) {
            // Reloads the shared subscription view model, then acknowledges the request.
            subscriptionViewModel.load()
            viewModel.subscriptionsReloaded()
        }

        viewState.bottomSheetSpec?.let { launchInfoBottomSheet(it) }

        viewState.dashboardSpec?.let {
            binding.header.init(it)

            // A new adapter is built on every spec render and replaces any previous one.
            pagerAdapter = WishSaverDashboardAdapter(binding.viewPager, it.tabTitles, it.tabOrdering)
            binding.viewPager.adapter = pagerAdapter
            // The activity's landing tab wins; the spec's default is used only when that is null.
            pagerAdapter.selectTabType(baseActivity.landingTabType() ?: it.defaultTab)

            // The tab bar is bound to the freshly set pager and then styled. The final
            // notifyDataSetChanged makes it rebuild its tabs with that styling.
            binding.tabBar.apply {
                shouldExpand = true
                setViewPager(binding.viewPager)
                setIndicatorColorResource(R.color.main_primary)
                setIndicatorPadding(dimen(R.dimen.twelve_padding))
                setDividerColorResource(R.color.transparent)
                setTextColorResources(R.color.gray1, R.color.gray3)
                setUnderlineHeight(dimen(R.dimen.divider))
                setUnderlineColor(color(R.color.gray6))
                setIndicatorHeight(dimen(R.dimen.wish_saver_subscription_indicator_height))
                setTextSize(dimen(R.dimen.text_size_fourteen))
                setTextStyles(Typeface.BOLD, Typeface.NORMAL)
                notifyDataSetChanged()
            }

            // Revealed only once the spec is drawn, so the empty layout hidden in initialize is
            // never seen.
            binding.root.show()
            viewModel.dashboardDrawn()
        }

        viewState.selectTab?.let {
            pagerAdapter.selectTabType(it)
            viewModel.tabSelected()
        }
    }

    /**
     * Builds the sheet from the spec, removes its body margins and padding, disables the collapsed
     * state and shows it. The acknowledgement comes after show, inside the same block.
     */
    private fun launchInfoBottomSheet(bottomSheetSpec: WishBottomSheetSpec) {
        withActivity {
            val bottomSheet = WishBottomSheetGeneratedDialog.create(it)
            bottomSheet.generateLayout(bottomSheetSpec)

            bottomSheet.setBodyScrollViewMargin(0, 0, 0, 0)
            bottomSheet.setBodyContainerPadding(0, 0, 0, 0)
            bottomSheet.setDisableCollapsed(true)
            bottomSheet.show()

            viewModel.bottomSheetShown()
        }
    }

    private fun showErrorDialog(errorMessage: String) {
        withActivity {
            it.startDialog(
                    MultiButtonDialogFragment.createMultiButtonErrorDialog(
                            if (errorMessage.isEmpty()) getString(R.string.loading_error) else errorMessage
                    )
            )
            viewModel.errorMessageShown()
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.wish_saver_dashboard

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
