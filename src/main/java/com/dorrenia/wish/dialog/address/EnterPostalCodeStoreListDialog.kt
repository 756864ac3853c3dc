/*
 * A bottom-sheet dialog where the user either enters a postal code or address, or browses pickup
 * stores for one product variation, then adds it to the cart for pickup or shipping. The current
 * mode decides which adapter the list shows and which controls are visible. Focusing the text
 * field in STORE mode enters STORE_TO_ADDRESS, and cancel or a successful address lookup returns
 * to STORE. The address and store loading flags are OR-ed, so the spinner stays while either
 * request is pending. getContentView builds the store adapter, wires the buttons and then applies
 * the initial mode.
 */
package com.dorrenia.wish.dialog.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.cart.shipping.WishBluePickupLocationMapActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishBluePickupLocation
import com.dorrenia.wish.api.model.WishLoginAction
import com.dorrenia.wish.dialog.bottomsheet.PickupLocationBottomSheetAdapter
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.extensions.string
import com.dorrenia.wish.extensions.visibleIf
import com.dorrenia.wish.util.KeyboardUtil

/**
 * productId and variationId go into every addToCartCallback selection this dialog makes.
 * initialMode is applied only once getContentView has the views.
 */
class EnterPostalCodeStoreListDialog<A : BaseActivity>(private val initialMode: Mode, val productId: String, val variationId: String) : EnterPostalCodeListDialog<A>() {

    enum class Mode {
        ADDRESS, STORE, STORE_TO_ADDRESS
    }

    enum class BuyButtonMode {
        PICKUP_NOW, SHIP
    }

    /**
     * Null until setMode first runs. A null mode leaves the list with no adapter.
     */
    private var mode: Mode? = null
    /**
     * toggleEmptyState switches this to SHIP when there are no pickup locations, and back to
     * PICKUP_NOW otherwise.
     */
    private var buyButtonMode = BuyButtonMode.PICKUP_NOW

    private fun setBuyButtonMode(mode: BuyButtonMode) {
        buyButtonMode = mode
        // The field is stored even without views, so the buy button click handler can still read
        // it later.
        val binding = binding ?: return
        when (mode) {
            BuyButtonMode.PICKUP_NOW -> binding.buyButton.text = binding.buyButton.string(R.string.pick_up_here)
            BuyButtonMode.SHIP -> binding.buyButton.text = binding.buyButton.string(R.string.get_it_shipped)
        }
    }

    fun setMode(mode: Mode?) {
        // Returning on an unchanged mode also stops the STORE focus listener from re-running
        // STORE_TO_ADDRESS setup when focus returns.
        if (this.mode == mode) return
        this.mode = mode
        val binding = binding ?: return
        // Listeners from the previous mode are dropped first; otherwise the STORE focus listener
        // would still fire while entering an address.
        binding.textField.onFocusChangeListener = null
        binding.cancel.setOnClickListener(null)
        val adapter: BaseAdapter? = when (mode) {
            Mode.ADDRESS -> addressAdapter
            Mode.STORE -> {
                // Focusing the field while showing stores switches to address entry
                binding.textField.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        setMode(Mode.STORE_TO_ADDRESS)
                    }
                }
                // In STORE mode the field shows the header text instead of user input.
                binding.textField.setText(storeHeaderText)
                showLocationError(null)
                binding.mapLink.show()
                binding.buyButtonGroup.hide()
                binding.cancel.hide()
                binding.xButton.show()
                storeAdapter
            }
            Mode.STORE_TO_ADDRESS -> {
                // Cancel drops focus and the keyboard, then goes back to the store list.
                binding.cancel.setOnClickListener {
                    binding.textField.clearFocus()
                    KeyboardUtil.hideKeyboard(binding.textField)
                    setMode(Mode.STORE)
                }
                // Clears the store header so the user types into an empty field.
                binding.textField.text?.clear()
                binding.mapLink.hide()
                binding.buyButtonGroup.hide()
                binding.cancel.show()
                binding.xButton.hide()
                addressAdapter
            }
            else -> null
        }

        binding.list.adapter = adapter
        // Runs after the adapter is set, so the empty-state visibility matches the new mode.
        toggleEmptyState()

        adapter?.notifyDataSetChanged()
    }

    /**
     * Example: addressLoading becomes false while storeLoading is still true, so setLoading still
     * receives true.
     */
    override var addressLoading: Boolean = false
        set(value) {
            field = value
            setLoading(value || storeLoading)
        }

    private var storeLoading: Boolean = false
        set(value) {
            field = value
            setLoading(value || addressLoading)
        }

    /**
     * Pushed into the field only in STORE mode; in other modes the field holds user input, and a
     * later switch to STORE applies the stored value.
     */
    var storeHeaderText: String? = null
        set(value) {
            field = value
            if (mode == Mode.STORE) {
                binding?.textField?.setText(value)
            }
        }

    /**
     * Logs whether results were empty, refreshes visibility, then ends the store loading state.
     */
    fun setPickupLocations(pickupLocations: List<WishBluePickupLocation>) {
        storeAdapter?.pickupLocations = pickupLocations
        if (pickupLocations.isEmpty()) {
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_DETAILS_PICKUP_NOW_SHEET_NO_RESULTS.log()
        } else {
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_DETAILS_PICKUP_NOW_SHEET_WITH_RESULTS.log()
        }
        toggleEmptyState()
        storeLoading = false
    }

    /**
     * With an empty store list, STORE mode shows the empty state and a "get it shipped" button and
     * hides the list; other modes keep the list visible. A null adapter or null locations goes to
     * the else branch.
     */
    fun toggleEmptyState() {
        val binding = binding ?: return
        if (storeAdapter?.pickupLocations?.isEmpty() == true) {
            binding.buyButtonGroup.visibleIf(mode == Mode.STORE)
            setBuyButtonMode(BuyButtonMode.SHIP)
            binding.emptyState.visibleIf(mode == Mode.STORE)
            binding.list.visibleIf(mode != Mode.STORE)
        } else {
            binding.emptyState.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
            setBuyButtonMode(BuyButtonMode.PICKUP_NOW)
        }
    }

    private var storeAdapter: PickupLocationBottomSheetAdapter? = null

    /**
     * Acts only during address entry: it returns to the store list and marks stores as loading
     * until setPickupLocations arrives.
     */
    fun onLocationUpdated() {
        if (mode == Mode.STORE_TO_ADDRESS) {
            setMode(Mode.STORE)
            storeLoading = true
        }
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = super.getContentView(inflater, container, savedInstanceState)
        // Throws if the dialog is not attached to a context.
        val context = context!!

        // The first callback opens store details, and picking a store there adds to cart with that
        // store's reference id. The second callback reveals the buy button group.
        storeAdapter = PickupLocationBottomSheetAdapter(
            context,
            {
                postalCodeCallback?.onPickupLocationDetailsSelected(it) { chosenReferenceId ->
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_DETAILS_PICKUP_NOW_SHEET_DETAILS_PICK_UP_HERE.log()

                    addToCartCallback?.onSelection(productId, variationId, chosenReferenceId)
                }
            },
            {
                binding?.let {
                    it.buyButtonGroup?.show()
                }
            }
        )
        // Stores count as loading until the first setPickupLocations call clears this flag.
        storeLoading = true
        binding?.let { binding ->
            binding.buyButton.setOnClickListener {
                // Clicks are ignored while stores load, when buyButtonMode may not yet match the
                // results.
                if (!storeLoading) {
                    when (buyButtonMode) {
                        BuyButtonMode.SHIP -> {
                            addToCartCallback?.onSelection(productId, variationId, null)
                            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_DETAILS_PICKUP_NOW_SHEET_GET_IT_SHIPPED.log()
                        }
                        BuyButtonMode.PICKUP_NOW -> {
                            // Does nothing when no location is selected.
                            storeAdapter?.selectedLocation?.let { store ->
                                addToCartCallback?.onSelection(productId, variationId, store.storeId)
                                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_DETAILS_PICKUP_NOW_SHEET_PICK_UP_HERE.log()
                            }
                        }
                    }
                }
            }

            binding.mapLink.setOnClickListener {
                this@EnterPostalCodeStoreListDialog.context?.let {
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_DETAILS_PICKUP_NOW_SHEET_MAP_LINK.log()
                    postalCodeCallback?.openMap(
                        WishBluePickupLocationMapActivity.createSelectLocationIntentFromId(it, productId, variationId, "wish_blue", false, false),
                        { chosenReferenceId ->
                            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_DETAILS_PICKUP_NOW_SHEET_MAP_PICK_UP_HERE.log()
                            addToCartCallback?.onSelection(productId, variationId, chosenReferenceId)
                        }
                    )
                }
            }

            // Applied last, so mode-specific listeners and visibility build on the wiring above.
            setMode(initialMode)
        }
        return contentView
    }

    /**
     * Marks the address request as pending after the superclass starts it.
     */
    override fun registerLocation() {
        super.registerLocation()
        addressLoading = true
    }

    /**
     * Same as registerLocation: a pending address lookup keeps the spinner on.
     */
    override fun submitPostalCode(postalCode: CharSequence?, shouldCache: Boolean) {
        super.submitPostalCode(postalCode, shouldCache)
        addressLoading = true
    }

    /**
     * During address entry a successful lookup is not passed to the superclass. Instead the old
     * stores are cleared, the dialog waits for new stores and returns to the store list. Every
     * other mode delegates.
     */
    override fun onSuccess(data: WishLoginAction) {
        if (mode == Mode.STORE_TO_ADDRESS) {
            binding?.let { binding ->
                storeAdapter?.pickupLocations = null
                KeyboardUtil.hideKeyboard(binding.textField)
            }
            addressLoading = false
            storeLoading = true
            binding?.textField?.let {
                it.clearFocus()
                it.text = null
            }
            setMode(Mode.STORE)
        } else {
            super.onSuccess(data)
        }
    }

    override fun dismiss() {
        super.dismiss()

        // Every dismiss is logged as a sheet-dismiss click, after the superclass closes the
        // dialog.
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_DETAILS_PICKUP_NOW_SHEET_DISMISS.log()
    }
}
