/*
 * Builds the screen for buying a gift card for oneself or for someone else. On setup it binds the
 * views, wires the click handlers and asks the paired SendGiftCardServiceFragment to fetch a
 * SendGiftCardSpec. The success handler calls back into this fragment, which then lays out one
 * radio button per card spec in rows of a table and keeps a single amount selected by hand. Add to
 * cart passes the chosen spec, the recipient and, for another person only, the typed message back
 * to the service fragment. Each new spec clears the current selection before the grid is rebuilt.
 */
package com.dorrenia.wish.activity.giftcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableRow

import androidx.appcompat.widget.AppCompatRadioButton

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.LoadingUiFragment
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.datacenter.ProfileDataCenter
import com.dorrenia.wish.api.model.GiftCardSpec
import com.dorrenia.wish.api.model.SendGiftCardSpec
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.databinding.SendGiftCardFragmentBinding
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.ui.image.NetworkImageView

class SendGiftCardFragment : LoadingUiFragment<BaseActivity>() {
    /**
     * Both selection fields are reset whenever a new spec arrives, so they never point at buttons
     * from an earlier grid.
     */
    var selectedGiftCardAmount: GiftCardSpec? = null
    var selectedGiftCardAmountItem: AppCompatRadioButton? = null
    private var binding: SendGiftCardFragmentBinding? = null
    private var sendGiftCardSpec: SendGiftCardSpec? = null
    /**
     * Starts as CURRENT_USER, so the message views stay hidden and no message is sent until the
     * other-person button is clicked.
     */
    private var selectedRecipient = Recipient.CURRENT_USER

    override fun getLoadingContentLayoutResourceId(): Int {
        return R.layout.send_gift_card_fragment
    }

    override fun canUseDataBinding(): Boolean {
        return true
    }

    override fun getLoadingContentDataBindingView(): View {
        // Keeps the binding so that the setup and load handlers can reach the views; they return
        // early when it is null.
        binding = SendGiftCardFragmentBinding.inflate(LayoutInflater.from(context), null, false)
        return binding!!.root
    }

    override fun initializeLoadingContentView(view: View) {
        val binding = binding ?: return
        binding.sendGiftCardFragmentTitle.text = getString(R.string.give_gift_of_app, WishApplication.getName())
        binding.sendGiftCardFragmentEmail.hint = ProfileDataCenter.getInstance().email
        binding.sendGiftCardFragmentEmail.setOnClickListener { handleEmailClick() }
        binding.sendGiftCardFragmentAmountGiftForMyselfButton.setOnClickListener {
            handleMyselfButtonClick()
        }
        binding.sendGiftCardFragmentAmountGiftForSomeoneElseButton.setOnClickListener {
            handleSomeoneElseButtonClick()
        }
        binding.sendGiftCardFragmentAddToCartButton.setOnClickListener {
            handleAddToCartButtonClick()
        }
        // Loads the spec only after the listeners are set, so the grid is built into a fully wired
        // view.
        loadSendGiftCardSpec()
    }

    override fun handleReload() {
        loadSendGiftCardSpec()
    }

    fun handleEmailClick() {
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SEND_GIFT_CARD_EMAIL_INPUT.log()
    }

    fun handleMyselfButtonClick() {
        // Switching back to oneself hides the message views, and handleAddToCartButtonClick then
        // sends a null message even if text was typed.
        selectedRecipient = Recipient.CURRENT_USER

        binding?.apply {
            sendGiftCardFragmentMessageInput.visibility = View.GONE
            sendGiftCardFragmentMessageLabel.visibility = View.GONE
            sendGiftCardFragmentForwardMessageTextBox.visibility = View.GONE
        }
    }

    fun handleSomeoneElseButtonClick() {
        selectedRecipient = Recipient.DIFFERENT_USER

        binding?.apply {
            sendGiftCardFragmentMessageInput.visibility = View.VISIBLE
            sendGiftCardFragmentMessageLabel.visibility = View.VISIBLE
            sendGiftCardFragmentForwardMessageTextBox.visibility = View.VISIBLE
        }
    }

    fun handleAddToCartButtonClick() {
        withServiceFragment { activity: BaseActivity, sendGiftCardServiceFragment: SendGiftCardServiceFragment ->
            run {
                // With no amount picked, the service fragment shows an error and nothing is
                // launched.
                if (selectedGiftCardAmount != null) {
                    val binding = binding
                    val amountProductSpec = selectedGiftCardAmount
                    if (binding != null && amountProductSpec != null) {
                        // The message is only read for DIFFERENT_USER; a null here makes the
                        // service fragment leave the message extra out of the intent.
                        val message =
                            if (selectedRecipient == Recipient.DIFFERENT_USER) binding.sendGiftCardFragmentMessageInput.text.toString() else null
                        sendGiftCardServiceFragment.launchGiftCardCart(amountProductSpec, message, selectedRecipient)
                    }
                } else {
                    sendGiftCardServiceFragment.showErrorMessage(getString(R.string.please_select_gift_card_amount))
                }
            }
        }
    }

    fun loadSendGiftCardSpec() {
        withServiceFragment { activity: BaseActivity, sendGiftCardServiceFragment: SendGiftCardServiceFragment ->
            sendGiftCardServiceFragment.fetchSendGiftCardSpec()
        }
    }

    fun handleLoadSendGiftCardSpecSuccess(sendGiftCardSpec: SendGiftCardSpec) {
        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MOBILE_SEND_GIFT_CARD_PAGE.log()
        // Runs before the view check, so the spec and the cleared selection are stored even when
        // the view is already gone.
        setSendGiftCardSpec(sendGiftCardSpec)
        val binding = binding
        val loadingPageView = loadingPageView
        // Without a view, the method returns before building the grid and leaves the page in its
        // loading state.
        if (binding == null || loadingPageView == null) {
            return
        }
        if (sendGiftCardSpec.headerCardBackgroundImageUrl != null) {
            binding.sendGiftCardFragmentHeaderBackground
                .setImageUrl(sendGiftCardSpec.headerCardBackgroundImageUrl)
        } else {
            binding.sendGiftCardFragmentHeaderBackground.setImageResource(R.drawable.send_gift_card_background)
        }
        if (sendGiftCardSpec.headerCardImageUrl != null) {
            binding.sendGiftCardFragmentHeaderGraphic.setImageUrl(
                sendGiftCardSpec.headerCardImageUrl,
                NetworkImageView.ResizeType.FIT
            )
        } else {
            binding.sendGiftCardFragmentHeaderGraphic.setImageResource(R.drawable.send_gift_card_graphic)
        }
        if (sendGiftCardSpec.forwardMessage != null) {
            binding.sendGiftCardFragmentForwardMessageTextBox.text = sendGiftCardSpec.forwardMessage
        }
        binding.sendGiftCardFragmentTitle.text = sendGiftCardSpec.title
        // Falls back to two columns when the spec sets none.
        val columns = sendGiftCardSpec.numColumns ?: 2
        var currentRow: TableRow? = null
        val layoutInflater = LayoutInflater.from(context)
        for (i in sendGiftCardSpec.cardSpecs.indices) {
            // A new row starts at every multiple of columns; for example, 5 specs and 2 columns
            // start rows at indexes 0, 2 and 4.
            if (i % columns == 0) {
                currentRow = initializeTableRow()
                binding.sendGiftCardFragmentAmountGrid.addView(currentRow)
            }
            val button = layoutInflater.inflate(
                R.layout.send_gift_card_amount_radio_button,
                currentRow,
                false
            ) as AppCompatRadioButton
            button.text =
                (sendGiftCardSpec.cardSpecs[i] as GiftCardSpec).label
            // Unchecks the previously clicked button so that only one amount stays checked;
            // clicking the same button again keeps it selected.
            button.setOnClickListener { view ->
                if (selectedGiftCardAmountItem != null && selectedGiftCardAmountItem != view) {
                    selectedGiftCardAmountItem!!.isChecked = false
                }
                selectedGiftCardAmountItem = button
                // Reads the spec by the captured loop index, so each button maps to its own entry.
                selectedGiftCardAmount = sendGiftCardSpec.cardSpecs[i] as GiftCardSpec
            }
            currentRow?.addView(button)
        }
        // Pad the last row with spacers so its buttons keep the column width
        if (currentRow != null && currentRow.childCount < columns) {
            // In the 5-spec, 2-column case the last row holds one button, so one spacer is added
            // at index 1; attachToRoot is true, so inflate adds it to the row itself.
            for (i in currentRow.childCount until columns) {
                layoutInflater.inflate(R.layout.send_gift_card_grid_spacer, currentRow, true)
            }
        }
        // The content is only marked complete after the grid is fully built.
        loadingPageView.markLoadingComplete()
    }

    fun handleLoadSendGiftCardSpecFailure(errorMessage: String?) {
        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MOBILE_SEND_GIFT_CARD_PAGE_ERROR.log()
        val loadingPageView = loadingPageView
        // Shows a fixed title together with the service's error text.
        loadingPageView?.markLoadingErrored()
        loadingPageView?.setErrorMessage(getString(R.string.oops), errorMessage, false)
    }

    fun setSendGiftCardSpec(sendGiftCardSpec: SendGiftCardSpec) {
        this.sendGiftCardSpec = sendGiftCardSpec
        // Dropping the selection means a click on add to cart must pick an amount from the newly
        // built buttons.
        selectedGiftCardAmount = null
        selectedGiftCardAmountItem = null
    }

    fun initializeTableRow(): TableRow {
        val newRow = TableRow(requireContext())
        // Middle dividers draw the send_gift_card_grid_divider drawable between cells, not at the
        // row's edges.
        newRow.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        newRow.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        newRow.dividerDrawable = ViewUtils.drawable(newRow, R.drawable.send_gift_card_grid_divider)
        return newRow
    }

    override fun restoreImages() {
    }

    override fun releaseImages() {
    }

    override fun canPullToRefresh(): Boolean {
        return false
    }

    override fun hasItems(): Boolean {
        // The page counts as having items only once a spec with at least one card spec has been
        // stored.
        return if (sendGiftCardSpec != null) !sendGiftCardSpec!!.cardSpecs.isEmpty() else false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
