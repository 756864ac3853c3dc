/*
 * Shows the user's saved ACH bank accounts as a selectable or deletable list, or an empty-state
 * stub when there are none, and sets the continue button's lock icon, label and disclaimer to
 * match. Callers pass data and flags through setup, then call initializeUi or refreshUi, which
 * read those fields to build list rows, a header and an optional footer. Row callbacks update each
 * row's selection flag and selectedCardId. The continue button's click listener then hands that id
 * to AchUpdateListener. updateUserBillingInfo swaps in new data and rebuilds everything.
 */
package com.dorrenia.wish.activity.cart.billing.paymentform.achbanktransfer

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView
import com.dorrenia.wish.activity.cart.billing.paymentform.PaymentFormView
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishBraintreeAchInfo
import com.dorrenia.wish.api.model.WishUserBillingInfo
import com.dorrenia.wish.databinding.AchManagePaymentsHeaderCellBinding
import com.dorrenia.wish.databinding.CartFragmentPaymentFormAchBinding
import com.dorrenia.wish.databinding.ManagePaymentFooterCellBinding
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.extensions.color
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.drawable
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.extensions.string
import com.dorrenia.wish.ui.recyclerview.adapter.SnippetAdapter
import com.dorrenia.wish.util.StringUtil

class AchPaymentFormView : PaymentFormView {
    private val binding = CartFragmentPaymentFormAchBinding.inflate(inflater(), this, true)

    var listener: AchUpdateListener? = null
    var billingInfo: WishUserBillingInfo? = null

    /**
     * Chooses the button label when there are no accounts: true keeps the place-order text, false
     * switches to the add-bank text.
     */
    private var shouldCheckout = false
    /**
     * Recomputed on each refreshUi; setUpButton and logImpression read it afterwards.
     */
    private var hasAtLeastOneAccount = false
    /**
     * True in the billing section, where rows are selectable and a footer is added. False on the
     * manage page, where rows show delete buttons and an impression is logged.
     */
    private var isFromBillingSection = true
    /**
     * The same instance is installed on the RecyclerView; it stays null until setupRecyclerView
     * runs, so the null-safe calls below do nothing before then.
     */
    private var adapter: SnippetAdapter<AchPaymentFormManagePaymentCellSnippet>? = null
    /**
     * Set to the last row's cardId by renderView and replaced by handleSelected; the continue
     * button's listener reads it when clicked.
     */
    private var selectedCardId: String? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Only stores its arguments and renders nothing, so it has to run before initializeUi, whose
     * refreshUi reads these fields.
     */
    fun setup(
            billingInfo: WishUserBillingInfo?,
            isFromBillingSection: Boolean,
            shouldCheckout: Boolean,
            listener: AchUpdateListener
    ) {
        this.billingInfo = billingInfo
        this.isFromBillingSection = isFromBillingSection
        this.shouldCheckout = shouldCheckout
        this.listener = listener
    }

    /**
     * Renders before logging because logImpression reports the hasAtLeastOneAccount value that
     * refreshUi computes.
     */
    override fun initializeUi() {
        refreshUi()
        logImpression()
    }

    override fun refreshUi() {
        // A null billingInfo or a null list falls through the elvis to false; a list of two
        // accounts gives true.
        hasAtLeastOneAccount = billingInfo?.braintreeAchInfoList?.run {
            !this.isEmpty() && size > 0
        } ?: false

        if (hasAtLeastOneAccount) {
            setupRecyclerView()
            // The !! relies on the check above having found the list non-null.
            renderView(billingInfo?.braintreeAchInfoList!!)

            binding.root.setBackgroundColor(color(R.color.gray7))

            if (!isFromBillingSection) {
                hide(binding.cartFragmentPaymentFormAchContinueButton)
                hide(binding.disclaimer)
            }

        } else {
            // no bank accounts added yet
            val appPadding = dimen(R.dimen.screen_padding)

            setPadding(appPadding, appPadding, appPadding, appPadding)

            binding.root.setBackgroundColor(color(R.color.white))

            hide(binding.recyclerView)
            binding.noBanksAddedViewStub.viewStub?.inflate()
        }
        setUpButton()
    }

    private fun logImpression() {
        // Logged only on the manage page; the flag is sent as the string "true" or "false".
        if (!isFromBillingSection)
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MANAGE_BANK_ACCOUNT_PAGE.log(
                    mapOf("has_at_least_one_account" to hasAtLeastOneAccount.toString())
            )
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            show(this)

            layoutManager = LinearLayoutManager(context)
            // Inside apply, a bare adapter means the RecyclerView's property, so the this@
            // qualifier is needed to store the same instance in this view's field.
            adapter = SnippetAdapter<AchPaymentFormManagePaymentCellSnippet>().also {
                this@AchPaymentFormView.adapter = it
            }
        }
    }

    private fun setUpButton() {
        // Explicit bounds give the icon its size, since a drawable's bounds are empty until set.
        val icon: Drawable? = drawable(R.drawable.ic_lock_gray_18)?.also {
            it.setBounds(
                    0,
                    0,
                    dimen(R.dimen.small_lock_badge_icon_width),
                    dimen(R.dimen.small_lock_badge_icon_height)
            )
        }

        // These defaults stay in effect only when there are no accounts and shouldCheckout is
        // true.
        var buttonText: String = string(R.string.place_order_with_bank_account)
        var disclaimerText: String = string(
                R.string.ach_disclaimer_place_order,
                string(
                        R.string.app_name
                )
        )

        if (hasAtLeastOneAccount) {
            buttonText = string(R.string.use_this_payment_method)
            disclaimerText = string(
                    R.string.ach_disclaimer_use_payment,
                    string(
                            R.string.app_name
                    )
            )
            // Replaces the button's click listener only when a row is selected; a later
            // setCustomNextButtonListener aimed at the button replaces it again.
            setUpdatePrimaryBankClickListener()
        } else {
            if (!shouldCheckout) {
                buttonText = string(R.string.add_bank_account)
                disclaimerText = string(
                        R.string.ach_disclaimer_add_bank,
                        string(
                                R.string.app_name
                        )
                )
            }
        }

        binding.cartFragmentPaymentFormAchContinueButton.text = StringUtil.startingDrawable(
                buttonText,
                icon,
                "    "
        )

        binding.disclaimer.text = disclaimerText
    }

    override fun setCustomNextButtonListener(listener: View.OnClickListener?) {
        // A footer exists only in the billing section with at least one account; it then takes the
        // listener instead of the continue button.
        if (adapter?.footerView == null) {
            binding.cartFragmentPaymentFormAchContinueButton.setOnClickListener(listener)
        } else {
            adapter?.footerView!!.setOnClickListener(listener)
        }
    }

    override fun hasCustomNextButton() = true

    fun updateUserBillingInfo(billingInfo: WishUserBillingInfo?) {
        this.billingInfo = billingInfo
        // Re-selects the ACH section on uiConnector, if one is set, before the list is rebuilt
        // from the new data.
        uiConnector?.selectBillingSection(CartBaseBillingOptionSelectorView.CartBillingSection.ACH_BANK_TRANSFER, false)
        refreshUi()
    }

    private fun setUpdatePrimaryBankClickListener() {
        if (selectedCardId == null)
            return
        binding.cartFragmentPaymentFormAchContinueButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_UPDATE_PRIMARY_BANK_ACCOUNT_BUTTON.log()
                // Reads selectedCardId when clicked, not when installed, so a row chosen later
                // through handleSelected is the one passed on.
                listener?.onUpdatePrimaryCardClick(selectedCardId!!)
            }
        })
    }

    override fun getPaymentModeName(): String {
        return CartBaseBillingOptionSelectorView.CartBillingSection.ACH_BANK_TRANSFER.name
    }

    /**
     * Builds a new callback on each call; renderView asks for one per row, and each callback
     * forwards to the two handlers below.
     */
    private fun handleManagePaymentClicked(): AchPaymentFormManagePaymentCellSnippet.AchManagePaymentCellItemModelCallback =
            object : AchPaymentFormManagePaymentCellSnippet.AchManagePaymentCellItemModelCallback {
                override fun onSelected(itemModel: AchPaymentFormManagePaymentCellSnippet) {
                    handleSelected(itemModel)
                }

                override fun onDeleteClicked(itemModel: AchPaymentFormManagePaymentCellSnippet) {
                    handleOnDeleteClicked(itemModel)
                }
            }

    fun handleOnDeleteClicked(deleteItemModel: AchPaymentFormManagePaymentCellSnippet) {
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_DELETE_BANK_ACCOUNT.log()
        listener?.onDeletePaymentMethodClick(deleteItemModel.achInfo.cardId)
    }

    /**
     * Clears every row's flag before setting the chosen one. With three rows, tapping the first
     * gives false, false, false, then true for the first, and selectedCardId becomes its cardId.
     * notifyDataSetChanged then redraws all rows.
     */
    fun handleSelected(selectedItemModel: AchPaymentFormManagePaymentCellSnippet) {
        adapter?.values?.let { values ->
            if (!values.isEmpty()) {
                for (itemModel in values) {
                    itemModel.isSelected = false
                }
            }
        }
        selectedItemModel.isSelected = true
        selectedCardId = selectedItemModel.achInfo.cardId
        adapter?.notifyDataSetChanged()
    }

    private fun renderView(managePaymentListItems: List<WishBraintreeAchInfo>) {
        val snippets = arrayListOf<AchPaymentFormManagePaymentCellSnippet>()

        // With three accounts, index 2 starts selected and supplies selectedCardId; in the billing
        // section it also hides its bottom border.
        for (i in managePaymentListItems.indices) {
            val paymentItem = managePaymentListItems[i]
            val snippet = AchPaymentFormManagePaymentCellSnippet(paymentItem, handleManagePaymentClicked())

            // The flags are opposites, so a row is either selectable (billing section) or
            // deletable (manage page), never both.
            snippet.selectable = isFromBillingSection
            snippet.showDeleteButton = !isFromBillingSection

            // The last account starts out selected
            if (i == managePaymentListItems.size - 1) {
                snippet.isSelected = true
                selectedCardId = paymentItem.cardId
            } else {
                snippet.isSelected = false
            }

            // The last cell hides its bottom border when a footer follows it
            snippet.hideBottomBorder = i == managePaymentListItems.size - 1 && isFromBillingSection

            snippets.add(snippet)
        }

        // Values are assigned before the footer is created because updateFooter reads their size.
        adapter?.values = snippets
        adapter?.headerView = createHeaderView()

        if (isFromBillingSection) {
            adapter?.footerView = createFooterView()
        }
    }

    private fun createHeaderView(): View {
        val binding = AchManagePaymentsHeaderCellBinding.inflate(inflater())
        val root = binding.root

        // On the manage page, or without billing info, the header gets the saved-accounts title
        // and no edit button; otherwise it keeps its layout title and shows an edit button.
        if (!isFromBillingSection || billingInfo == null) {
            binding.managePaymentHeaderText.text = string(R.string.saved_bank_accounts)
            hide(binding.managePaymentEdit)
        } else {
            show(binding.managePaymentEdit)
            binding.managePaymentEdit.setOnClickListener {
                listener?.onEditACHPaymentMethodsClick()
            }
        }

        // Inflated without a parent, the root has no layout params, so full-width RecyclerView
        // params are attached here.
        root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return root
    }

    private fun updateFooter(binding: ManagePaymentFooterCellBinding) {
        binding.paymentAddNewSpacing.apply {
            // The spacer appears only when the list has rows; the !! depends on renderView having
            // assigned values first.
            ViewUtils.visibleIf(this, adapter?.values!!.size > 0)
            setBackgroundColor(color(R.color.gray7))
        }

        binding.paymentAddNewText.text = string(R.string.add_bank_account)
    }

    private fun createFooterView(): View {
        val binding = ManagePaymentFooterCellBinding.inflate(inflater())
        updateFooter(binding)
        return binding.root
    }

    /**
     * Every method has an empty default body, so implementers override only the events they
     * handle.
     */
    interface AchUpdateListener {
        fun onEditACHPaymentMethodsClick() {}
        fun onDeletePaymentMethodClick(cardId: String) {}
        fun onUpdatePrimaryCardClick(cardId: String) {}
    }
}
