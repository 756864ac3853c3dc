/*
 * A pickup-tab product feed that waits on four separate loads before it shows anything: a
 * location-provided check, a zipcode header fetch, a reminder header fetch, and the product feed
 * itself. Each load sets its own done flag and calls render(). render() returns early until
 * networkRequestsDone() sees all four flags. It then shows one of three things: a splash asking
 * for location or a postal code, the product recycler, or an empty-items group. Postal code and
 * location input go through the PostalCodeCallback stored by setup(). Its success callback clears
 * shouldShowLocationRequest and renders again.
 */
package com.dorrenia.wish.activity.browse2

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.cart.shipping.WishBluePickupLocationDetailsActivity
import com.dorrenia.wish.activity.feed.blue.BluePickupZipcodeHeaderView
import com.dorrenia.wish.activity.feed.blue.PickupReminderHeaderView
import com.dorrenia.wish.activity.webview.WebViewActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.Result
import com.dorrenia.wish.api.model.PickupReminderSpec
import com.dorrenia.wish.api.model.WishBluePickupTabInfo
import com.dorrenia.wish.api.model.WishLoginAction
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.databinding.BluePickupProductFeed2ContentBinding
import com.dorrenia.wish.dialog.address.PostalCodeDialog
import com.dorrenia.wish.extensions.AndroidArchExtensionsObserveWhileAttachedClosure
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.util.KeyboardUtil

class BluePickupProductFeedView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BrowseProductFeedView(
    context, attrs, defStyleAttr
), PostalCodeDialog {
    /**
     * The ViewModel is scoped to the hosting base activity and keyed by tab.filterId, so tabs with
     * different filter ids get separate instances. It is created on the first read of viewModel.
     */
    private val viewModelLazy = lazy {
        ViewModelProviders.of(ViewUtils.requireBaseActivity(this)).get(
            tab.filterId, BlueFeedViewModel::class.java
        )
    }

    /**
     * This runs while the object is being built and attaches the content into the superclass
     * binding's headerContainer, so that binding must already exist.
     */
    private val contentBinding: BluePickupProductFeed2ContentBinding = BluePickupProductFeed2ContentBinding.inflate(
        ViewUtils.inflater(this), binding.headerContainer, true
    )
    /**
     * Stays null until setup() runs, and both request-view click listeners do nothing while it is
     * null.
     */
    private var callback: PostalCodeDialog.PostalCodeCallback? = null

    /**
     * The zipcode header exists twice, here inside the recycler and as
     * contentBinding.zipcodeHeader. withZipCodeHeader updates both copies.
     */
    private val recyclerZipCodeHeader = BluePickupZipcodeHeaderView(context)

    private val recyclerRemindersHeader = PickupReminderHeaderView(context)

    /**
     * Each fetch and the location check starts from here and reports through render().
     * observeForever has no lifecycle owner, so each observer is passed to an attach-state
     * listener together with its LiveData.
     */
    override fun onInitialized() {
        super.onInitialized()
        setupPostalDialog()
        setupNoItemsView()
        setupLocationRequest()
        fetchZipcodeHeaderInfo()
        fetchReminderHeaderInfo()

        checkLocationProvided()
        val data = viewModel.spinnerText
        val observer: Observer<String> = Observer { text: String? -> refreshHeaderText(text) }
        data.observeForever(observer)
        addOnAttachStateChangeListener(AndroidArchExtensionsObserveWhileAttachedClosure(data, observer))
    }

    /**
     * On success the callback hides the splash state and renders again. If the splash was visible,
     * that render calls reload() to fetch the feed that loadNextPage skipped.
     */
    private fun setupPostalDialog() {
        setup(
            PostalCodeDialog.PostalCodeCallback(
                ViewUtils.requireBaseActivity(this),
                this,
                false,
                false,
                WishAnalyticsEvent.CLICK_SUBMIT_WISH_BLUE_TAB_POSTAL_CODE_SUCCESS,
                WishAnalyticsEvent.CLICK_SUBMIT_WISH_BLUE_TAB_POSTAL_CODE_FAILURE,
                WishAnalyticsEvent.CLICK_SUBMIT_WISH_BLUE_TAB_POSTAL_CODE,
                WishAnalyticsEvent.CLICK_SUBMIT_WISH_BLUE_TAB_LOCATION,
                object : PostalCodeDialog.SuccessCallback {
                    override fun onLocationChanged(action: WishLoginAction) {
                        shouldShowLocationRequest = false
                        render()
                    }
                }
            )
        )
    }

    private fun setupNoItemsView() {
        contentBinding.emptyButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // If selecting the "tabbed_feed_latest" tab returns false, the button falls back
                // to the app's home deep link.
                if (!tabSelector.setSelectedTab("tabbed_feed_latest")) {
                    ViewUtils.processDeepLink(
                        this@BluePickupProductFeedView2,
                        WishApplication.getDeepLinkProtocol() + "://home"
                    )
                }
            }
        })
    }

    private fun networkRequestsDone(): Boolean {
        // All four flags must be true. For example, if the feed and both headers are done but the
        // location check is still pending, render() keeps returning early.
        return showRequestLoadingDone && zipcodeHeaderLoadingDone && feedLoadingDone && reminderHeaderLoadingDone
    }

    /**
     * The location check sets this to true when the splash will be shown, so a reminder fetch is
     * not needed before rendering.
     */
    private var reminderHeaderLoadingDone = false
    private var zipcodeHeaderLoadingDone = false
    private var feedLoadingDone = false
    private var showRequestLoadingDone = false
    /**
     * When this is true, the splash replaces the feed, pull-to-refresh is off and loadNextPage
     * fetches nothing.
     */
    private var shouldShowLocationRequest = false


    /**
     * render() is called by every loader and by the base render(state), so it must tolerate being
     * called before all loads are done.
     */
    private fun render() {
        val binding = contentBinding
        if (!networkRequestsDone()) {
            return
        }

        // The override of markLoadingComplete checks networkRequestsDone() again, which is already
        // true at this point.
        markLoadingComplete()

        if (shouldShowLocationRequest) {
            ViewUtils.show(binding.splashGroup)
            ViewUtils.hideAll(binding.zipcodeHeader, this.binding.recycler, binding.emptyGroup)
        } else {
            // A splash that is still visible means the feed was skipped while location was
            // requested, so the feed is reloaded now.
            if (binding.splashGroup.visibility == View.VISIBLE) {
                reload()
            }
            ViewUtils.hide(binding.splashGroup)
            ViewUtils.show(binding.zipcodeHeader)

            // super.hasItems() is used because this class's own hasItems() always returns true.
            if (super.hasItems()) {
                ViewUtils.show(this.binding.recycler)
                ViewUtils.hide(binding.emptyGroup)
            } else {
                // no items view
                ViewUtils.show(binding.emptyGroup)
                ViewUtils.hide(this.binding.recycler)
            }
        }
    }

    private fun setupLocationRequest() {
        // The loading spinner is turned off here only through the failure callback.
        contentBinding.requestPostalCodeView.locationButtonOnClickListener = (object : View.OnClickListener {
            override fun onClick(view: View) {
                val callback = callback
                if (callback != null) {
                    contentBinding.requestPostalCodeView.toggleLoading(true)
                    callback.registerLocation(object : PostalCodeDialog.RegisterLocationFailureCallback {
                        override fun onFailure() {
                            contentBinding.requestPostalCodeView.toggleLoading(false)
                        }
                    })
                }
            }
        })
        contentBinding.requestPostalCodeView.submitButtonOnClickListener = (object : View.OnClickListener {
            override fun onClick(view: View) {
                val callback = callback
                if (callback != null) {
                    val postalCode = contentBinding.requestPostalCodeView.getFieldText()
                    // Empty input is ignored. Otherwise both zipcode headers show the "near" text
                    // right away, without waiting for the submit result.
                    if (!TextUtils.isEmpty(postalCode)) {
                        contentBinding.requestPostalCodeView.toggleLoading(true)
                        callback.submitPostalCode(postalCode.toString(), false)
                        withZipCodeHeader {
                            it.setSpinnerText(
                                ViewUtils.string(
                                    this@BluePickupProductFeedView2,
                                    R.string.near_zipcode,
                                    postalCode.toString()
                                )
                            )
                        }
                        KeyboardUtil.hideKeyboard(this@BluePickupProductFeedView2)
                    }
                }
            }
        })
    }

    /**
     * Called from setupPostalDialog during onInitialized. Until then, both request-view buttons do
     * nothing.
     */
    fun setup(callback: PostalCodeDialog.PostalCodeCallback) {
        this.callback = callback
    }

    override fun isLoadingComplete(): Boolean {
        // While the splash applies, the base feed's completion is ignored, but all four flags are
        // still required.
        return (shouldShowLocationRequest || super.isLoadingComplete()) && networkRequestsDone()
    }

    override fun canPullToRefresh(): Boolean {
        return !shouldShowLocationRequest && super.canPullToRefresh()
    }


    override fun showPostalCodeError(message: String?, cityExists: Boolean) {
        // cityExists is not used here, and only the message reaches the request view.
        contentBinding.requestPostalCodeView.showPostalCodeError(message)
    }

    override fun showLocationError(message: String?) {
        contentBinding.requestPostalCodeView.showLocationError(message)
    }

    override fun forceNoItemsView(): Boolean {
        return true
    }

    override fun markLoadingComplete() {
        if (networkRequestsDone()) {
            super.markLoadingComplete()
        }
    }

    /**
     * Only feedLoadingDone is reset. The other three flags stay true after their first result, so
     * the header fetches and the location check return early on a reload and render waits only for
     * the new feed.
     */
    override fun handleReload() {
        super.handleReload()
        feedLoadingDone = false
        fetchZipcodeHeaderInfo()
        fetchReminderHeaderInfo()
        checkLocationProvided()
    }

    /**
     * Once the base class clears its headers, both headers are added back, with the reminders
     * first and then the zipcode header.
     */
    override fun clearHeaders() {
        super.clearHeaders()

        addHeader(recyclerRemindersHeader)
        addHeader(recyclerZipCodeHeader)
    }

    /**
     * While the splash applies, no page is fetched. The feed counts as done so that render is not
     * blocked, and the splash is shown once the other loads finish.
     */
    override fun loadNextPage() {
        if (shouldShowLocationRequest) {
            feedLoadingDone = true
            if (networkRequestsDone()) {
                markLoadingComplete()
                ViewUtils.show(contentBinding.splashGroup)
            }
        } else {
            feedLoadingDone = false
            super.loadNextPage()
        }
    }

    /**
     * This is the only place the feed flag becomes true outside the splash path.
     */
    override fun onProductsFinishedLoading() {
        feedLoadingDone = true
        render()
    }

    override fun onSuccess(action: WishLoginAction) {}
    /**
     * render() calls super.hasItems() to get the real answer instead of this constant.
     */
    override fun hasItems(): Boolean {
        return true
    }

    override fun render(state: FeedViewState) {
        super.render(state)
        render()
    }

    /**
     * When fine location permission is granted, the server is not asked and
     * shouldShowLocationRequest keeps its current value. On failure, showRequestLoadingDone stays
     * false, so render stays blocked until a later call retries.
     */
    private fun checkLocationProvided() {
        if (showRequestLoadingDone) {
            return
        }
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val data = viewModel.fetchBlueLocationProvided()

            val observer: Observer<Result<Boolean>> = Observer { result: Result<Boolean>? ->
                if (result != null && result.isSuccess) {
                    // Missing data counts as not provided. For example, null gives
                    // hasProvided=false, which makes shouldShowLocationRequest true and shows the
                    // splash.
                    var hasProvided = result.data as Boolean?
                    if (hasProvided == null) {
                        hasProvided = false
                    }
                    shouldShowLocationRequest = !hasProvided
                    if (shouldShowLocationRequest) {
                        setReminderHeaderLoadingDone(true)
                    }
                    showRequestLoadingDone = true
                    render()
                } else {
                    markLoadingErrored()
                    refreshViewState()
                }
            }
            data.observeForever(observer)
            addOnAttachStateChangeListener(AndroidArchExtensionsObserveWhileAttachedClosure(data, observer))
        } else {
            showRequestLoadingDone = true
            render()
        }
    }

    private fun setReminderHeaderLoadingDone(value: Boolean) {
        reminderHeaderLoadingDone = value
        render()
    }

    private fun setZipcodeHeaderLoadingDone(value: Boolean) {
        zipcodeHeaderLoadingDone = value
        render()
    }

    /**
     * The done flag is set even when the fetch fails, so a failure marks loading as errored
     * instead of blocking render. That flag triggers a render before the header is filled.
     */
    private fun fetchZipcodeHeaderInfo() {
        if (zipcodeHeaderLoadingDone) {
            return
        }

        val data = viewModel.fetchPickupTabHeader()

        val observer: Observer<Result<WishBluePickupTabInfo>> = Observer { result ->
            setZipcodeHeaderLoadingDone(true)
            val pickupTabInfo = result?.data as WishBluePickupTabInfo?
            if (result != null && result.isSuccess && pickupTabInfo != null) {
                setupZipcodeHeader(pickupTabInfo)
            } else {
                markLoadingErrored()
            }
        }
        data.observeForever(observer)
        addOnAttachStateChangeListener(AndroidArchExtensionsObserveWhileAttachedClosure(data, observer))
    }

    /**
     * This mirrors fetchZipcodeHeaderInfo. A failure still sets the done flag and then marks
     * loading as errored.
     */
    private fun fetchReminderHeaderInfo() {
        if (reminderHeaderLoadingDone) {
            return
        }

        val data = viewModel.fetchPickupReminders()

        val observer: Observer<Result<PickupReminderSpec>> = Observer { result ->
            setReminderHeaderLoadingDone(true)
            val spec = result?.data as PickupReminderSpec?
            if (result != null && result.isSuccess && spec != null) {
                setupReminderHeader(spec)
            } else {
                markLoadingErrored()
            }
        }
        data.observeForever(observer)
        addOnAttachStateChangeListener(AndroidArchExtensionsObserveWhileAttachedClosure(data, observer))
    }

    /**
     * The closure receives this view. Both header copies get the same spec and callback.
     */
    private fun setupZipcodeHeader(spec: WishBluePickupTabInfo) {
        val callback = BluePickupProductFeedView2SetupZipcodeHeaderCallbackClosure(this)
        withZipCodeHeader {
            it.setup(
                spec,
                callback
            )
        }
    }

    private fun setupReminderHeader(spec: PickupReminderSpec) {
        // The first handler opens the store details screen with the store id. The second opens a
        // web view at the order URL built from the transaction id.
        recyclerRemindersHeader.setup(spec, { storeId: String ->
            WishAnalyticsEvent.CLICK_DETAILS_PICKUP_REMINDERS_PICKUP_FEED.log()
            val intent = Intent(context, WishBluePickupLocationDetailsActivity::class.java)
            intent.putExtra("ExtraStoreId", storeId)
            context.startActivity(intent)
        }) { transactionId: String ->
            WishAnalyticsEvent.CLICK_ORDER_HISTORY_PICKUP_REMINDERS_PICKUP_FEED.log()
            val orderIntent = Intent(context, WebViewActivity::class.java)
            orderIntent.putExtra(
                "ExtraUrl",
                WebViewActivity.getOrderUrl(transactionId)
            )
            context.startActivity(orderIntent)
        }
    }

    private fun refreshHeaderText(text: String?) {
        // Null or blank spinner text is skipped, so such an emission cannot blank the header.
        if (text.isNullOrBlank()) {
            return
        }
        withZipCodeHeader {
            it.setSpinnerText(
                text
            )
        }
    }

    private fun withZipCodeHeader(function: (BluePickupZipcodeHeaderView) -> Unit) {
        // Both copies are updated so that the standalone header and the recycler header show the
        // same content.
        function(contentBinding.zipcodeHeader)
        function(recyclerZipCodeHeader)
    }

    override val viewModel: BlueFeedViewModel
        get() = viewModelLazy.value
}
