/*
 * Shows a grid of free gift products under a header and lets the user open or claim each one.
 * initializeLoadingContentView creates the header and starts the load through
 * FreeGiftStoreUAServiceFragment, and the result arrives through handleLoadingSuccess or
 * handleLoadingFailure. On success, the grid, header, close button and adapter are set up
 * together. Clicking a product image opens product details. The claim button checks stock, asks
 * AddToCartFlowDelegate for a variation, then calls the service fragment to claim. freeGifts is
 * shared by the load, reload and hasItems paths.
 */
package com.dorrenia.wish.activity.freegiftstoreua

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.LoadingUiFragment
import com.dorrenia.wish.activity.cart.AddToCartFlowDelegate
import com.dorrenia.wish.activity.productdetails.ProductDetailsActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.FreeGiftStoreUADialogSpec
import com.dorrenia.wish.api.model.FreeGiftStoreUASpec
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.databinding.FreeGiftStoreUaBinding
import com.dorrenia.wish.dialog.BaseDialogFragment
import com.dorrenia.wish.dialog.addtocart.Source
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogChoice
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment
import com.dorrenia.wish.http.ImageHttpPrefetcher
import com.dorrenia.wish.ui.grid.StaggeredGridView

class FreeGiftStoreUAFragment :
    LoadingUiFragment<FreeGiftStoreUAActivity>(),
    StaggeredGridView.OnScrollListener,
    FreeGiftStoreUAAdapter.OnClickListener {

    /**
     * Assigned in getLoadingContentDataBindingView, so that inflation must run before
     * initializeLoadingContentView or any handler touches binding, or lateinit access throws.
     */
    private lateinit var binding: FreeGiftStoreUaBinding
    /**
     * An empty list makes hasItems report false; handleReload sets it back to empty before loading
     * again.
     */
    private var freeGifts: List<WishProduct> = emptyList()
    /**
     * Created in initializeLoadingContentView; a handleLoadingSuccess call before that would throw
     * on this lateinit property.
     */
    private lateinit var headerView: FreeGiftStoreUAHeaderView

    override fun getLoadingContentLayoutResourceId() = R.layout.free_gift_store_ua

    override fun getLoadingContentDataBindingView(): View {
        // Inflated with no parent and without attaching; only the root view is handed back to the
        // loading base class.
        val view = FreeGiftStoreUaBinding.inflate(LayoutInflater.from(requireContext()), null, false).apply {
            binding = this
        }
        return view.root
    }

    override fun canUseDataBinding(): Boolean {
        return true
    }

    override fun canPullToRefresh(): Boolean {
        return false
    }

    override fun setupBaseActionBar() {}

    override fun initializeLoadingContentView(view: View) {
        headerView = FreeGiftStoreUAHeaderView(requireContext())

        // Safe calls on grid and closeButton mean a binding without those views just skips these
        // steps.
        binding.grid?.setOnScrollListener(this)

        // Loading starts only after the header and scroll listener exist, so a result has
        // everything it needs to render.
        loadFreeGiftStoreUA()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds a two-choice confirm dialog from the spec's text; the ids 0 and 1 given here are the
     * values matched in onSelection below.
     */
    private fun onCloseButtonClicked(dialogBox: FreeGiftStoreUADialogSpec) {
        val posButton = MultiButtonDialogChoice(
            0,
            dialogBox.choiceClaim,
            R.color.white,
            R.drawable.main_button_selector,
            MultiButtonDialogChoice.BackgroundType.DRAWABLE,
            MultiButtonDialogChoice.ChoiceType.DEFAULT)
        val negButton = MultiButtonDialogChoice(
            1,
            dialogBox.choiceExit,
            R.color.main_primary,
            0,
            MultiButtonDialogChoice.BackgroundType.NONE,
            MultiButtonDialogChoice.ChoiceType.TEXT_ONLY)
        val choices = ArrayList<MultiButtonDialogChoice>()
        choices.add(posButton)
        choices.add(negButton)

        val title = dialogBox.title
        val description = dialogBox.subtitle

        val multiButtonDialogBuilder = MultiButtonDialogFragment.MultiButtonDialogFragmentBuilder<FreeGiftStoreUAActivity>()
        multiButtonDialogBuilder.setTitle(title)
        multiButtonDialogBuilder.setSubTitle(description)
        multiButtonDialogBuilder.setButtons(choices)
        multiButtonDialogBuilder.setCancelable(true)
        multiButtonDialogBuilder.hideXButton()

        // Choice 0 only closes the dialog and keeps the user on the store; choice 1 finishes the
        // activity. Because the dialog is cancelable and onCancel is empty, dismissing it also
        // keeps the user here.
        baseActivity.startDialog(multiButtonDialogBuilder.build(), object : BaseDialogFragment.BaseDialogCallback {
            override fun onSelection(dialogFragment: BaseDialogFragment<*>, which: Int, results: Bundle) {
                when (which) {
                    0 -> {
                        // Claim
                        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_FREE_GIFT_STORE_UA_FEED_MODAL_CLAIM.log()
                        dialogFragment.cancel()
                    }
                    1 -> {
                        // Exit
                        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_FREE_GIFT_STORE_UA_FEED_MODAL_EXIT.log()
                        baseActivity.finishActivity()
                    }
                }
            }

            override fun onCancel(dialogFragment: BaseDialogFragment<*>) {}
        })
    }

    private fun loadFreeGiftStoreUA() {
        // Only starts the request; this fragment gets the outcome when handleLoadingSuccess or
        // handleLoadingFailure is called.
        withServiceFragment { baseActivity: FreeGiftStoreUAActivity, serviceFragment: FreeGiftStoreUAServiceFragment ->
            serviceFragment.loadFreeGiftStoreUA()
        }
    }

    fun handleLoadingSuccess(freeGifts: List<WishProduct>,
        freeGiftStoreUASpec: FreeGiftStoreUASpec?) {
        // An empty list or a missing spec goes to the error page instead of an empty grid, and the
        // impression event is not logged.
        if (freeGifts.isEmpty() || freeGiftStoreUASpec == null) {
            handleLoadingFailure()
            return
        }

        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MOBILE_FREE_GIFT_STORE_UA_FEED_SCREEN.log()

        this.freeGifts = freeGifts
        headerView.setup(freeGiftStoreUASpec)

        val adapter = FreeGiftStoreUAAdapter(
            requireContext(),
            this,
            this.freeGifts,
            ImageHttpPrefetcher()
        )

        binding.grid?.setHeaderView(headerView)
        // The close listener is attached only after a successful load, because the dialog text
        // comes from the spec.
        binding.closeButton?.setOnClickListener {
            onCloseButtonClicked(freeGiftStoreUASpec.dialogBox)
        }
        binding.grid?.setAdapter(adapter)
        // Loading is marked complete only after the adapter is attached, so the grid has content
        // when it appears.
        loadingPageView?.markLoadingComplete()
    }

    fun handleLoadingFailure() {
        loadingPageView?.markLoadingErrored()
    }

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {}

    override fun handleReload() {
        // Clearing first makes hasItems false while the new load runs.
        freeGifts = emptyList()

        loadFreeGiftStoreUA()
    }

    override fun hasItems(): Boolean {
        return freeGifts.isNotEmpty()
    }

    override fun restoreImages() {}

    override fun releaseImages() {}

    override fun onImageClicked(product: WishProduct) {
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_FREE_GIFT_STORE_UA_FEED_PRODUCT_IMAGE.log(product.productId)

        withActivity { baseActivity ->
            val intent = Intent(baseActivity, ProductDetailsActivity::class.java).also {
                it.putExtra("ArgExtraSource", Source.FREE_GIFT_STORE_UA)
                ProductDetailsActivity.addInitialProduct(it, product)
            }
            // The value returned by addResultCodeCallback is used as the request code. The
            // callback acts only when requestCode equals 1 and the result is OK. It then finishes
            // this activity with ExtraRequiresReload set to true for its own caller.
            baseActivity.startActivityForResult(intent, baseActivity.addResultCodeCallback(
                object: BaseActivity.ActivityResultCallback {
                    override fun onActivityResult(activity: BaseActivity,
                        requestCode: Int,
                        resultCode: Int,
                        data: Intent?) {
                        if (requestCode == 1
                            && resultCode == Activity.RESULT_OK) {
                            val result = Intent()
                            result.putExtra("ExtraRequiresReload", true)
                            baseActivity.setResult(Activity.RESULT_OK, result)
                            baseActivity.finishActivity()
                        }
                    }
                }))
        }
    }

    override fun onClaimButtonClicked(product: WishProduct) {
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_FREE_GIFT_STORE_UA_FEED_CLAIM_BUTTON.log(product.productId)
        addFreeGiftStoreUAToCart(product)
    }

    private fun addFreeGiftStoreUAToCart(product: WishProduct) {
        // Out-of-stock products get an error dialog and never reach the add-to-cart flow.
        if (!product.isInStock) {
            withActivity { baseActivity ->
                baseActivity.startDialog(MultiButtonDialogFragment.createMultiButtonErrorDialog(
                    baseActivity.getString(R.string.this_item_is_out_of_stock)))
            }
            return
        }

        // An in-stock product that is not a commerce product does nothing.
        if (product.isCommerceProduct) {
            showAddToCartModal(product)
        }
    }

    private fun showAddToCartModal(product: WishProduct) {
        // The claim uses the chosen variationId with the product's own commerceProductId and
        // value; the productId and quantity passed to onSelection are not used.
        withServiceFragment { baseActivity: BaseActivity, serviceFragment: FreeGiftStoreUAServiceFragment ->
            AddToCartFlowDelegate.retrieveSelection(baseActivity,
                product,
                Source.FREE_GIFT_STORE_UA,
                object: AddToCartFlowDelegate.AddToCartCallback {
                    override fun onSelection(productId: String, variationId: String, quantity: Int) {
                        serviceFragment.claimFreeGiftStoreUA(
                            product.commerceProductId,
                            variationId,
                            product.value)
                    }

                    override fun onCancel() {}
                })
        }
    }

    companion object
}
