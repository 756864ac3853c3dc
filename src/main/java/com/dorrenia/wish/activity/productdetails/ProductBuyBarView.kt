/*
 * Draws the bottom buy bar of a product page as a ConstraintLayout and keeps it in step with a
 * LiveData of buy-bar info for one product id. setup observes that data; on each matching emission
 * it restyles the bar for the product's source (only when the source changes), then fills it from
 * either a full WishProduct or a preliminary InitialWishProduct. Filling a full product sets the
 * subtext, a partner promo or add-to-cart offer banner, analytics, button and price text, and
 * finally records the product. The click handler reads the stored source and product, so clicks do
 * nothing until a full product has loaded. videoAdListener has to be set before a pending video-ad
 * offer arrives.
 */
package com.dorrenia.wish.activity.productdetails

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.ads.RewardedAdProvider
import com.dorrenia.wish.analytics.GoogleAnalyticsLogger
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ADD_TO_CART_OFFER_VIDEO_AD_WATCH
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent.CLICK_BUY_BOTTOM_BAR_BUTTON
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_FREE_GIFT_25_PRODUCT_DETAILS_CLAIM
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_FREE_GIFT_TAB_PRODUCT_DETAILS_CHECKOUT
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_ADD_TO_CART_OFFER
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_ADD_TO_CART_OFFER_VIDEO_AD_COMPLETED
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_ADD_TO_CART_OFFER_VIDEO_AD_WATCH
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_DETAILS_BUY_BAR_REDESIGN
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_TRUST_BUILDING_PDP_BUY_BAR_TEXT
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_WISH_PARTNER_PRODUCT_DETAILS_BUY_BANNER
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.datacenter.ConfigDataCenter
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.api.model.InitialWishProduct
import com.dorrenia.wish.api.model.ModelWrapper
import com.dorrenia.wish.api.model.ProductBuyBarInfo
import com.dorrenia.wish.api.model.VideoAdState
import com.dorrenia.wish.api.model.WishAddToCartOffer
import com.dorrenia.wish.api.model.WishFreeGiftTabInfo
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.databinding.ProductBuyBarViewBinding
import com.dorrenia.wish.dialog.addtocart.Source
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.social.facebook.FacebookManager
import com.dorrenia.wish.util.DrawableUtil
import com.facebook.appevents.AppEventsConstants
import com.ixsafen.android.sdk.capture.utils.isVisible

class ProductBuyBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Needed when a product's add-to-cart offer is in the PENDING video state; if it is null then,
     * the offer banner is hidden and a non-fatal error is logged. When a rewarded ad reports
     * EARNED, markVideoWatched receives the offer id.
     */
    var videoAdListener: VideoAdListener? = null

    /**
     * Receives the loaded product together with the source the bar was last styled for, never a
     * source taken from the click itself.
     */
    interface AddToCartListener {
        fun onAddToCart(
            product: WishProduct,
            source: Source,
        )
    }

    interface VideoAdListener {
        fun markVideoWatched(offerId: String?)
    }

    /**
     * Inflated and attached to this view during construction, so every child view exists before
     * setup or any listener is set.
     */
    private val binding = ProductBuyBarViewBinding.inflate(ViewUtils.inflater(this), this, true)

    /**
     * The source last applied by initializeViewWith; null until the first matching emission. It is
     * compared against new emissions to skip restyling, read by setupAddToCartButton, and passed
     * to the add-to-cart listener.
     */
    private var productSource: Source? = null
    /**
     * Assigned only at the end of setProduct, so it stays null while only an InitialWishProduct
     * has been shown, and clicks are ignored in that state.
     */
    private var loadedProduct: WishProduct? = null

    /**
     * Picks one styling routine per source, with every source not listed falling back to the
     * default buy button, and stores the source only after the styling has run.
     */
    private fun initializeViewWith(productSource: Source, isFreeGift25: Boolean, isBuyAgain: Boolean) =
        binding.apply {
            when (productSource) {
                Source.FREE_GIFT -> onLoadFreeGift()
                Source.FREE_GIFT_25 -> onLoadFreeGift25(isFreeGift25)
                Source.MYSTERY_BOX -> onLoadMysteryBox()
                Source.FREE_GIFT_STORE_UA -> onLoadFreeGiftStoreUa()
                else -> onLoadDefaultButton(isBuyAgain)
            }
            this@ProductBuyBarView.productSource = productSource
        }

    private fun onLoadFreeGift() = binding.apply {
        yourPrice.paintFlags = listPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        addToCartButton.setText(R.string.claim)
    }

    private fun onLoadMysteryBox() = binding.apply {
        ViewUtils.show(addToCartButtonBorderTop)
        addToCartButton.setText(R.string.claim_gift)
        addToCartButton.setTextColor(ViewUtils.color(this@ProductBuyBarView, R.color.white))
        addToCartButtonContainer.setBackgroundColor(ViewUtils.color(this@ProductBuyBarView, R.color.white))
        addToCartButton.background =
            ViewUtils.drawable(this@ProductBuyBarView, R.drawable.rounded_button_selector_blue_black)
        listPrice.paintFlags = listPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        yourPrice.setTextColor(ViewUtils.color(this@ProductBuyBarView, R.color.main_primary))
    }

    private fun onLoadFreeGiftStoreUa() = binding.apply {
        ViewUtils.show(addToCartButtonBorderTop)
        addToCartButtonContainer.setBackgroundColor(ViewUtils.color(this@ProductBuyBarView, R.color.white))
        yourPrice.setTextColor(ViewUtils.color(this@ProductBuyBarView, R.color.buy_bar_red_orange_unselected))
        listPrice.paintFlags = listPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        listPrice.setTextColor(ViewUtils.color(this@ProductBuyBarView, R.color.gray3))
        addToCartButton.background =
            ViewUtils.drawable(this@ProductBuyBarView, R.drawable.rounded_button_selector_red_orange)
        addToCartButton.setText(R.string.claim_gift)
    }

    /**
     * When isFreeGift25 is false the button gets the 40 pink colour and is disabled. Because this
     * runs only when the source changes, setupAddToCartButton applies the same colour and enabled
     * state again on later emissions.
     */
    private fun onLoadFreeGift25(isFreeGift25: Boolean) = binding.apply {
        ViewUtils.show(addToCartButtonBorderTop)
        addToCartButtonContainer.setBackgroundColor(ViewUtils.color(this@ProductBuyBarView, R.color.white))
        yourPrice.setTextColor(ViewUtils.color(this@ProductBuyBarView, R.color.gray1))
        listPrice.paintFlags = listPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        listPrice.setTextColor(ViewUtils.color(this@ProductBuyBarView, R.color.gray3))
        addToCartButton.background =
            ViewUtils.drawable(this@ProductBuyBarView, R.drawable.bordered_button_selector_pink)
        addToCartButton.setTextColor(
            ViewUtils.color(
                this@ProductBuyBarView,
                if (isFreeGift25) R.color.free_gift_25_pink_button else R.color.free_gift_25_pink_button_40,
            ),
        )
        addToCartButton.setText(R.string.claim_gift)
        addToCartButton.isEnabled = (isFreeGift25)
    }

    /**
     * Shows the top border, then applies the default button and price styles that setProduct may
     * later override for preorder or saver cases.
     */
    private fun onLoadDefaultButton(isBuyAgain: Boolean) = binding.apply {
        ViewUtils.show(addToCartButtonBorderTop)
        showDefaultButtonState(isBuyAgain)
        showDefaultPriceTextState()
    }

    fun isOfferViewVisible(): Boolean {
        return binding.addToCartOffer.isVisible
    }

    /**
     * Starts the countdown timer of the offer banner; the watched-video offer sets its timer up
     * without starting it, so this call is what runs it in that case.
     */
    fun startAddToCartOfferTimer() {
        binding.addToCartOfferTimer.start()
    }

    fun pauseAddToCartOfferTimer() {
        binding.addToCartOfferTimer.pause()
    }

    fun setup(
        lifecycleOwner: LifecycleOwner,
        productObservable: LiveData<ModelWrapper<ProductBuyBarInfo>>,
        productId: String,
        productSourceHoldOutSet: Set<Source>,
    ) {
        // The observer is bound to the lifecycle owner, and emissions whose key is not productId,
        // or that are null, are ignored.
        productObservable.observe(
            lifecycleOwner,
            Observer { productBuyBarInfo: ModelWrapper<ProductBuyBarInfo>? ->
                if (productBuyBarInfo != null && productBuyBarInfo.key == productId) {
                    val buyBarInfo = productBuyBarInfo.model

                    // hide the buy bar if the source is in the hold out set
                    if (productSourceHoldOutSet.contains(buyBarInfo.source)) {
                        // Hides the whole bar, but processing goes on, so the hidden bar is still
                        // styled and filled.
                        ViewUtils.hide(this)
                    }
                    // Enum constants are singletons, so identity comparison works. For example, a
                    // second emission with the same source but a different isBuyAgain skips this
                    // styling, though setupAddToCartButton still reapplies the default button text
                    // for such sources.
                    if (buyBarInfo.source !== productSource) {
                        initializeViewWith(
                            buyBarInfo.source,
                            buyBarInfo.isFreeGift25,
                            buyBarInfo.isBuyAgain,
                        )
                    }
                    // A full product takes precedence over the initial one; an emission that has
                    // neither throws out of the observer callback.
                    if (buyBarInfo.wishProduct != null) {
                        setProduct(
                            buyBarInfo.wishProduct,
                            buyBarInfo.source,
                            buyBarInfo.isFreeGift25,
                            buyBarInfo.isWishSaverSelected,
                            buyBarInfo.isBuyAgain,
                        )
                    } else if (buyBarInfo.initialWishProduct != null) {
                        setInitialProduct(buyBarInfo.initialWishProduct)
                    } else {
                        throw IllegalStateException("No Wish Product or InitialWishProduct")
                    }
                }
            },
        )
    }

    /**
     * Runs in this order: subtext, promo or offer banner, analytics, stock-based button
     * visibility, button styling, price text, and only then records the product for clicks.
     */
    private fun setProduct(
        product: WishProduct,
        source: Source,
        isFreeGift25: Boolean,
        isWishSaverSelected: Boolean,
        isBuyAgain: Boolean,
    ) =
        binding.apply {
            product.apply {
                setupSubtext(this)
                // A partner promo message takes precedence: when it is present, any add-to-cart
                // offer is not shown, even one that has not expired.
                if (!partnerBuyButtonPromoMessage.isNullOrEmpty()) {
                    IMPRESSION_WISH_PARTNER_PRODUCT_DETAILS_BUY_BANNER.log()
                    setUpBuyButtonPromo(this)
                } else if (addToCartOffer != null &&
                    addToCartOffer.isExpired.not() &&
                    source != Source.FREE_GIFT_25 &&
                    source != Source.FREE_GIFT_STORE_UA
                ) {
                    // An offer is shown only if it exists, has not expired, and the source is
                    // neither FREE_GIFT_25 nor FREE_GIFT_STORE_UA.
                    IMPRESSION_ADD_TO_CART_OFFER.log()
                    addToCartOffer
                        ?.also { setupAddToCartOffer(it) }
                }
                logForAdAnalytics(this)
                // Exactly one of the two buttons is visible: the add-to-cart button when the
                // product is in stock, the sold-out button otherwise.
                ViewUtils.visibleIf(addToCartButton, isInStock)
                ViewUtils.visibleIf(soldOutButton, isInStock.not())
                // Setup Add to Cart button
                setupAddToCartButton(this, isFreeGift25, source, isWishSaverSelected, isBuyAgain)

                // Setup Price text
                setPriceText(this, source, isWishSaverSelected)

                loadedProduct = this
            }
        }

    private fun setPriceText(product: WishProduct, source: Source, isWishSaverSelected: Boolean) =
        binding.apply {
            val cv = product.commerceValue
            val lv = product.value

            when (source) {
                Source.FREE_GIFT -> {
                    // For FREE_GIFT, a positive commerce value puts the formatted list value in
                    // yourPrice (commerce 5, value 20 shows 20); otherwise yourPrice reads free.
                    if (cv.value > 0) {
                        yourPrice.text = lv.toFormattedString()
                    } else {
                        yourPrice.setText(R.string.free)
                    }
                }
                Source.FREE_GIFT_25 -> {
                    val listPriceText = lv.toFormattedString()
                    yourPrice.setText(R.string.free)
                    listPrice.text = listPriceText
                }
                Source.MYSTERY_BOX -> {
                    yourPrice.setText(R.string.free)
                    // The list price is written only when the value is positive; with a value of 0
                    // listPrice keeps whatever text it had before.
                    if (lv.value > 0) {
                        val listPriceText = lv.toFormattedString()
                        listPrice.text = listPriceText
                        addToCartButton.setText(R.string.claim_gift)
                    }
                }
                Source.FREE_GIFT_STORE_UA -> {
                    val listPriceText = lv.toFormattedString()
                    yourPrice.setText(R.string.free)
                    listPrice.text = listPriceText
                }
                else -> {
                    // Chooses the price colour: preorder under the experiment comes first, then
                    // the saver green, and only otherwise the default colours and strike-through.
                    if (product.isPreorder &&
                        ExperimentDataCenter.getInstance().shouldShowPreorderRedesignedPDP()
                    ) {
                        yourPrice.setTextColor(ViewUtils.color(this@ProductBuyBarView, R.color.text_primary))
                    } else if (isWishSaverSelected) {
                        yourPrice.setTextColor(
                            ViewUtils.color(
                                this@ProductBuyBarView,
                                R.color.wish_saver_green,
                            ),
                        )
                    } else {
                        showDefaultPriceTextState()
                    }

                    // For example, with commerce value 12, saver selected and saver price 9, the
                    // first test fails and the second shows 9. With saver selected but no saver
                    // price, the first test shows 12.
                    if (cv.value > 0 && (!isWishSaverSelected || product.wishSaverPrice == null)) {
                        yourPrice.text = cv.toFormattedString()
                    } else if (cv.value > 0 && isWishSaverSelected && product.wishSaverPrice != null) {
                        yourPrice.text = product.wishSaverPrice?.toFormattedString()
                    } else {
                        // Only an exact 0 sets the text to free. A negative commerce value leaves
                        // yourPrice unchanged, yet the button text still becomes claim.
                        if (cv.value == 0.0) {
                            yourPrice.text = ViewUtils.string(this@ProductBuyBarView, R.string.free)
                        }
                        addToCartButton.setText(R.string.claim)
                    }

                    // The list price appears only when it is above the shown commerce value. Value
                    // 20 with commerce 12 gives the formatted 20; value 12 with commerce 12 gives
                    // an empty string, which the check below then hides.
                    val listPriceText = if (lv.value > cv.value) {
                        if (lv.value > 0) lv.toFormattedString() else ViewUtils.string(
                            this@ProductBuyBarView,
                            R.string.free
                        )
                    } else {
                        ""
                    }
                    listPrice.text = listPriceText
                }
            }

            // Hide original price when it is empty or disabled by config
            ViewUtils.visibleIf(
                listPrice,
                TextUtils.isEmpty(listPrice.text).not() &&
                        ConfigDataCenter.getInstance().shouldShowOriginalPrice()
            )
        }

    /**
     * Tax text wins over the facilitated-by spec. When neither is present taxText is left exactly
     * as it was.
     */
    private fun setupSubtext(product: WishProduct) = binding.apply {
        // If taxText, show it as tax
        if (!product.taxText.isNullOrEmpty()) {
            taxText.text = product.taxText
            ViewUtils.setTextSizeRes(listPrice, R.dimen.text_size_eighteen)
            ViewUtils.setTextSizeRes(yourPrice, R.dimen.text_size_eighteen)

            ViewUtils.show(taxText)
        } else if (product.facilitatedByWishSpec != null) {
            ViewUtils.setTextSpec(taxText, product.facilitatedByWishSpec)
            val lockIcon = ViewUtils.drawable(
                this@ProductBuyBarView,
                R.drawable.ic_graylock_light
            )?.apply {
                // The icon is a square as tall as the text line. ascent is negative, so ascent -30
                // and descent 8 give 38 pixels per side.
                val rect =
                    taxText.paint.fontMetrics.let { (it.descent - it.ascent).toInt() }
                setBounds(0, 0, rect, rect)
            }
            taxText.setCompoundDrawablesRelative(lockIcon, null, null, null)
            taxText.compoundDrawablePadding =
                ViewUtils.dimen(this@ProductBuyBarView, R.dimen.four_padding)

            // Runs after setTextSpec so that currentTextColor is the colour the spec applied, and
            // the lock icon takes that colour.
            DrawableUtil.tintCompoundDrawables(taxText, taxText.currentTextColor)

            ViewUtils.show(taxText)

            IMPRESSION_TRUST_BUILDING_PDP_BUY_BAR_TEXT.log()
        }
    }

    private fun setupAddToCartButton(
        product: WishProduct,
        isFreeGift25: Boolean,
        source: Source,
        isWishSaverSelected: Boolean,
        isBuyAgain: Boolean,
    ) = binding.apply {
        // A product with tax text needs the taller container so the extra subtext line fits.
        if (!product.taxText.isNullOrEmpty()) {
            ViewUtils.updateLayoutParams(addToCartButtonContainer) {
                height = ViewUtils.dimen(
                    this@ProductBuyBarView,
                    R.dimen.add_to_cart_offer_redesigned_container_tax_height
                )
            }
        }
        when {
            // Only the first matching branch runs, so a FREE_GIFT_25 or FREE_GIFT_STORE_UA product
            // is never given preorder or saver styling.
            source == Source.FREE_GIFT_25 -> {
                addToCartButton.setText(R.string.claim_gift)
                addToCartButton.setTextColor(
                    ViewUtils.color(
                        this@ProductBuyBarView,
                        if (isFreeGift25) R.color.free_gift_25_pink_button else R.color.free_gift_25_pink_button_40,
                    ),
                )
                addToCartButton.isEnabled = (isFreeGift25)
            }
            source == Source.FREE_GIFT_STORE_UA -> {
                addToCartButton.setText(R.string.claim_gift)
            }
            product.isPreorder && ExperimentDataCenter.getInstance().shouldShowPreorderRedesignedPDP() -> {
                addToCartButton.setBackgroundColor(ViewUtils.color(this@ProductBuyBarView, R.color.preorder_green))
                addToCartButton.text = ViewUtils.string(this@ProductBuyBarView, R.string.preorder)
            }

            isWishSaverSelected -> {
                addToCartButton.setBackgroundColor(ViewUtils.color(this@ProductBuyBarView, R.color.wish_saver_green))
            }
            // Tests the stored productSource, not the source parameter. setup restyles and stores
            // the emission's source before calling setProduct, so in that path the two match.
            productSource !== Source.MYSTERY_BOX && productSource !== Source.FREE_GIFT -> {
                showDefaultButtonState(isBuyAgain)
            }
        }
        // The container is always shown, whichever branch ran or none.
        ViewUtils.show(addToCartButtonContainer)
    }

    /**
     * Reuses the offer banner views for the partner message: the timer is hidden and the banner
     * gets a blue background, arrow, padding and body text size.
     */
    private fun setUpBuyButtonPromo(product: WishProduct) = binding.apply {
        ViewUtils.hide(addToCartOfferTimer)
        addToCartOffer.setBackgroundResource(R.color.product_details_blue)
        addToCartOfferArrow.setImageResource(R.drawable.littlebluearrow)
        addToCartOfferText.text = product.partnerBuyButtonPromoMessage
        val pad = ViewUtils.dimen(this@ProductBuyBarView, R.dimen.twelve_padding)
        val sidePadding = ViewUtils.dimen(this@ProductBuyBarView, R.dimen.sixteen_padding)
        addToCartOfferText.setPadding(sidePadding, pad, sidePadding, pad)
        addToCartOfferText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ViewUtils.dimen(this@ProductBuyBarView, R.dimen.text_size_body).toFloat(),
        )

        ViewUtils.show(addToCartOffer)
        ViewUtils.show(addToCartOfferArrow)
    }

    /**
     * PENDING and WATCHED get the video-ad layouts; any other state gets the default timed offer.
     */
    private fun setupAddToCartOffer(offer: WishAddToCartOffer) {
        when (offer.videoAdState) {
            VideoAdState.PENDING -> {
                setupVideoAddToCartOfferPending(offer)
            }
            VideoAdState.WATCHED -> {
                setupVideoAddToCartOfferWatched(offer)
            }
            else -> {
                setupDefaultAddToCartOffer(offer)
            }
        }
    }

    private fun setupDefaultAddToCartOffer(offer: WishAddToCartOffer) = binding.apply {
        // The banner is made invisible while it is restyled, keeping its layout space, and is
        // shown again at the end together with the timer and arrow.
        ViewUtils.invisible(addToCartOffer)

        addToCartOffer.setBackgroundColor(ViewUtils.color(this@ProductBuyBarView, R.color.gray1))
        addToCartOfferArrow.setBackgroundResource(R.drawable.add_to_cart_offer_arrow_down_dark)
        addToCartOfferTimer.setBackgroundResource(R.drawable.add_to_cart_offer_timer_bg_dark)

        addToCartOfferText.setPadding(
            0,
            0,
            ViewUtils.dimen(this@ProductBuyBarView, R.dimen.screen_padding),
            0,
        )
        ViewUtils.setTextSizeRes(addToCartOfferText, R.dimen.text_size_twelve)
        addToCartOfferText.text = offer.title
        addToCartOfferTimer.setup(
            offer.expiry,
            ProductBuyBarViewSetupDefaultAddToCartOfferClosure1x1(
                binding,
            ),
        )
        // Unlike the watched-video path, this path starts the countdown straight away.
        addToCartOfferTimer.start()

        ViewUtils.showAll(addToCartOffer, addToCartOfferTimer, addToCartOfferArrow)
        ViewUtils.hideAll(addToCartOfferWatchVideoButton)
    }

    /**
     * Styling shared by both video-ad states: title, 14 text size, the video banner background,
     * and no arrow.
     */
    private fun defaultVideoAddToCartOfferSetup(offer: WishAddToCartOffer) = binding.apply {
        addToCartOfferText.text = offer.title
        ViewUtils.setTextSizeRes(addToCartOfferText, R.dimen.text_size_fourteen)
        addToCartOffer.setBackgroundColor(
            ViewUtils.color(
                this@ProductBuyBarView,
                R.color.video_ad_cart_offer_banner_bg,
            ),
        )
        ViewUtils.hide(addToCartOfferArrow)
    }

    private fun setupVideoAddToCartOfferPending(offer: WishAddToCartOffer) = binding.apply {
        // Without a listener an earned reward could not be reported, so the banner and arrow are
        // hidden instead of being shown.
        if (videoAdListener == null) {
            WishCrashLogger.logNonFatal(IllegalStateException("Attempting to show video ad without setting VideoAdListener"))
            ViewUtils.hideAll(addToCartOffer, addToCartOfferArrow)
            return@apply
        }

        IMPRESSION_ADD_TO_CART_OFFER_VIDEO_AD_WATCH.log()

        defaultVideoAddToCartOfferSetup(offer)
        val padding = ViewUtils.dimen(this@ProductBuyBarView, R.dimen.sixteen_padding)
        addToCartOfferText.setPadding(padding, 0, padding, 0)

        // Each click logs the event and opens a rewarded ad for this offer's id.
        addToCartOfferWatchVideoButton.setOnClickListener {
            CLICK_ADD_TO_CART_OFFER_VIDEO_AD_WATCH.log()
            showRewardedVideoAd(offer.id)
        }

        // The watch button replaces the timer while the video is still pending.
        ViewUtils.showAll(addToCartOffer, addToCartOfferWatchVideoButton)
        ViewUtils.hideAll(addToCartOfferTimer)
    }

    private fun setupVideoAddToCartOfferWatched(offer: WishAddToCartOffer) = binding.apply {
        IMPRESSION_ADD_TO_CART_OFFER_VIDEO_AD_COMPLETED.log()

        defaultVideoAddToCartOfferSetup(offer)
        val screenPadding = ViewUtils.dimen(this@ProductBuyBarView, R.dimen.sixteen_padding)
        addToCartOfferText.setPadding(0, 0, screenPadding, 0)

        // The timer is set up with the offer expiry but not started here; startAddToCartOfferTimer
        // starts it.
        addToCartOfferTimer.setup(offer.expiry, ProductBuyBarViewSetupVideoAddToCartOfferWatchedClosure1x1(binding))

        ViewUtils.showAll(addToCartOffer, addToCartOfferTimer)
        ViewUtils.hideAll(addToCartOfferWatchVideoButton)
    }

    private fun showRewardedVideoAd(offerId: String?) {
        // Nothing happens if no base activity can be found for this view; otherwise a loading
        // dialog covers the wait for the ad.
        val baseActivity = ViewUtils.getBaseActivity(this) ?: return
        baseActivity.showLoadingDialog()

        RewardedAdProvider(baseActivity).show { result ->
            ViewUtils.getBaseActivity(this@ProductBuyBarView)?.let { baseActivity ->
                baseActivity.hideLoadingDialog()
                // An error shows a dialog, an earned reward reports the offer id, and any other
                // result only closes the loading dialog.
                when (result) {
                    RewardedAdProvider.Result.ERROR ->
                        baseActivity.showErrorDialog(ViewUtils.string(this@ProductBuyBarView, R.string.reward_ad_video_load_failed))
                    RewardedAdProvider.Result.EARNED ->
                        videoAdListener?.markVideoWatched(offerId)
                    else -> {}
                }
            }
        }
    }

    /**
     * Text priority is the add-to-cart experiment first, then buy again, then buy. The experiment
     * therefore overrides isBuyAgain.
     */
    private fun showDefaultButtonState(isBuyAgain: Boolean) = binding.apply {
        addToCartButtonContainer.setBackgroundColor(ViewUtils.color(this@ProductBuyBarView, R.color.white))
        addToCartButton.background = ViewUtils.drawable(this@ProductBuyBarView, R.drawable.commerce_button_selector)
        addToCartButton.setTextColor(ViewUtils.color(this@ProductBuyBarView, R.color.white))
        addToCartButton.text = when {
            ExperimentDataCenter.getInstance().shouldChangeBuyToAddToCart() -> ViewUtils.string(this@ProductBuyBarView, R.string.add_to_cart)
            isBuyAgain -> ViewUtils.string(this@ProductBuyBarView, R.string.buy_again)
            else -> ViewUtils.string(this@ProductBuyBarView, R.string.buy)
        }
    }

    /**
     * Default price colours, with the list price struck through as an old price.
     */
    private fun showDefaultPriceTextState() = binding.apply {
        yourPrice.setTextColor(ViewUtils.color(this@ProductBuyBarView, R.color.commerce_text))
        listPrice.paintFlags = listPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        listPrice.setTextColor(ViewUtils.color(this@ProductBuyBarView, R.color.gray3))
    }

    /**
     * Runs on every setProduct call, so each matching emission that carries a full product logs
     * another content view to both analytics services, using the commerce value and its currency.
     */
    private fun logForAdAnalytics(product: WishProduct) {
        val params = Bundle()
        val cv = product.commerceValue
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, cv.localizedCurrencyCode)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, product.productId)

        val facebookManager = FacebookManager.getInstance()
        facebookManager.logger?.logEvent(
            AppEventsConstants.EVENT_NAME_VIEWED_CONTENT,
            cv.value,
            params,
        )

        GoogleAnalyticsLogger.getInstance().logProductView(product.productId)
    }

    /**
     * Preliminary state: both prices are visible but both buttons are hidden, so nothing can be
     * clicked until a full product arrives.
     */
    private fun setInitialProduct(product: InitialWishProduct) = binding.apply {
        ViewUtils.show(addToCartButtonContainer)
        ViewUtils.show(listPrice)
        ViewUtils.show(yourPrice)
        ViewUtils.hide(addToCartButton)
        ViewUtils.hide(soldOutButton)
        // A price of 0 or less reads free; for example, a price of 7 shows its formatted value.
        val yourPriceText = if (product.price.value > 0) {
            product.price.toFormattedString()
        } else {
            ViewUtils.string(this@ProductBuyBarView, R.string.free)
        }
        yourPrice.text = yourPriceText
        val originalPrice = product.originalPrice
        // With original 10 and price 7 (and the config allowing it) the list price shows the
        // formatted 10; with original 7 and price 7 listPrice is hidden again.
        if (originalPrice.value > product.price.value && ConfigDataCenter.getInstance().shouldShowOriginalPrice()) {
            ViewUtils.show(listPrice)
            val listPriceText = if (originalPrice.value > 0) {
                originalPrice.toFormattedString()
            } else {
                ViewUtils.string(this@ProductBuyBarView, R.string.free)
            }
            listPrice.text = listPriceText
        } else {
            ViewUtils.hide(listPrice)
        }
    }

    /**
     * Replaces any earlier click listener on the button. A null listener makes every click a
     * no-op, and so does a click before setProduct has stored a product.
     */
    fun setOnAddToCartClickListener(addToCartListener: AddToCartListener?) {
        binding.addToCartButton.setOnClickListener {
            if (loadedProduct != null && addToCartListener != null) {
                onAddToCart(
                    loadedProduct!!,
                    addToCartListener,
                )
            }
        }
    }

    private fun onAddToCart(
        product: WishProduct,
        listener: AddToCartListener,
    ) {
        CLICK_BUY_BOTTOM_BAR_BUTTON.log()
        // With no stored source the bar has never received data, and the listener is not called;
        // only the bottom-bar click event is logged.
        productSource?.let {
            when (it) {
                Source.FREE_GIFT ->
                    WishFreeGiftTabInfo.logFreeGiftTabEvent(CLICK_MOBILE_FREE_GIFT_TAB_PRODUCT_DETAILS_CHECKOUT)
                Source.FREE_GIFT_25 ->
                    CLICK_MOBILE_FREE_GIFT_25_PRODUCT_DETAILS_CLAIM.log()
                else -> {}
            }
            // The listener runs after the source-specific event, for every source including those
            // with no extra event.
            listener.onAddToCart(product, it)
        }
    }

    /**
     * Logs one impression for each instance, when it is constructed, whether or not setup is ever
     * called.
     */
    init {
        IMPRESSION_DETAILS_BUY_BAR_REDESIGN.log()
    }
}
