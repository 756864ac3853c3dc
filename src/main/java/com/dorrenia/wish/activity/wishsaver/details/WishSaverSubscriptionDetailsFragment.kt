/*
 * Renders one Wish Saver subscription into this fragment's view binding and reacts to results from
 * the cancellation flow. initialize stores the binding and calls reload, which hands a closure to
 * the service fragment. init stores the subscription, then fills the header, next and previous
 * deliveries, shipping and billing, order summary, cancel link and sticky action button in that
 * order. Each section setup returns whether it became visible, and init chains those flags so a
 * divider only appears between two visible sections. The binding and currentSubscription are
 * lateinit, so init must run before anything that reads the subscription id.
 */
package com.dorrenia.wish.activity.wishsaver.details

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.BindingUiFragment
import com.dorrenia.wish.activity.wishsaver.details.bottomsheet.WishSaverCancellationBottomSheetFragment
import com.dorrenia.wish.api.model.WishSaverSubscription
import com.dorrenia.wish.api.model.WishSaverSubscriptionSummaryRow
import com.dorrenia.wish.databinding.WishSaverSubscriptionDetailsFragmentBinding
import com.dorrenia.wish.databinding.WishSaverSubscriptionSummaryRowBinding
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.util.CreditCardUtil
import com.dorrenia.wish.util.StringUtil
import com.dorrenia.wish.util.Truss
import java.util.concurrent.atomic.AtomicReference

class WishSaverSubscriptionDetailsFragment :
    BindingUiFragment<WishSaverSubscriptionDetailsActivity, WishSaverSubscriptionDetailsFragmentBinding>() {

    /**
     * Assigned in initialize. Every setup method writes through it, so calling any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: WishSaverSubscriptionDetailsFragmentBinding
    /**
     * Assigned only by init. resubscribeToSubscription and showCancelSubscriptionDialog read its
     * id, so they fail if init has not run yet.
     */
    internal lateinit var currentSubscription: WishSaverSubscription

    override fun initialize(inflatedBinding: WishSaverSubscriptionDetailsFragmentBinding) {
        binding = inflatedBinding

        // The binding has to be stored before reload, because the section setup methods that fill
        // the views all use it.
        reload()
    }

    override fun getLayoutResourceId() =
        R.layout.wish_saver_subscription_details_fragment

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Only OK results with request code 1 and a non-null intent are handled. The two extras
        // are checked independently, so one result can both reopen the cancellation dialog with
        // the given type and trigger a reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && intent != null) {
            if (intent.hasExtra("ExtraNextDialogType")) {
                this.showCancelSubscriptionDialog(intent.getIntExtra("ExtraNextDialogType", -1))
            }

            if (intent.getBooleanExtra("ExtraShouldReload", false)) {
                this.reload()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * No images are released or restored here; both hooks do nothing.
     */
    override fun releaseImages() = Unit
    override fun restoreImages() = Unit

    fun reload() {
        // Delegates to the service fragment through a closure object rather than a lambda.
        withServiceFragment(WishSaverSubscriptionDetailsFragmentReloadClosure)
    }

    private fun setupHeader(subscription: WishSaverSubscription) {
        binding.productImage.setImageUrl(subscription.productImageUrl)
        binding.productImage.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The click does nothing when the subscription has no product, although the
                    // image is still shown.
                    subscription.product?.let {
                        withActivity(WishSaverSubscriptionDetailsFragmentSetupHeaderInlinedWithLambda1x1(Intent(), it))
                    }
                }
            }
        )
        binding.productName.text = subscription.productName
        // A null variation name or interval hides that view instead of leaving it blank.
        ViewUtils.setTextOrHide(binding.variationName, subscription.variationName)
        binding.priceText.text = buildPriceString(subscription)
        ViewUtils.setTextOrHide(binding.nextInterval, subscription.interval)
    }

    private fun setupNext(subscription: WishSaverSubscription): Boolean {
        ViewUtils.setTextOrHide(binding.nextEstimatedDelivery, subscription.nextDelivery)

        ViewUtils.setTextOrHide(binding.nextPaymentDate, subscription.nextPaymentDateStr)

        // Each row was already hidden on its own by setTextOrHide. The group shows if at least one
        // row has text. For example, a null nextDelivery with a payment date present shows the
        // group and hides only the delivery row.
        val showGroup =
            subscription.nextDelivery != null || subscription.nextPaymentDateStr != null
        if (showGroup) {
            ViewUtils.show(binding.nextGroup)

            setIcon(binding.nextEstimatedDelivery, R.drawable.delivery_box_icon)
            setIcon(binding.nextPaymentDate, R.drawable.credit_card_icon)

            ViewUtils.setTextOrHide(binding.nextTitle, subscription.nextDeliveryTitle)
        } else {
            ViewUtils.hide(binding.nextGroup)
        }

        // Tells init whether this section is visible, so it can decide which dividers to show.
        return showGroup
    }

    private fun setupPrev(subscription: WishSaverSubscription): Boolean {
        ViewUtils.setTextOrHide(binding.previousDelivery, subscription.prevDelivery)

        ViewUtils.setTextOrHide(binding.previousPaymentDate, subscription.prevPaymentDateStr)

        // Uses the same rule as setupNext: the group is visible when either the previous delivery
        // or the previous payment date is non-null.
        val showGroup =
            subscription.prevDelivery != null || subscription.prevPaymentDateStr != null
        if (showGroup) {
            ViewUtils.show(binding.previousGroup)

            setIcon(binding.previousDelivery, R.drawable.delivery_box_icon)
            setIcon(binding.previousPaymentDate, R.drawable.credit_card_icon)

            ViewUtils.setTextOrHide(binding.previousLink, subscription.prevPaymentLinkText)
            // Without a deep link no listener is attached, but the link text may still be visible
            // if prevPaymentLinkText is set.
            subscription.prevPaymentDeepLink?.let {
                binding.previousLink
                    .setOnClickListener(WishSaverSubscriptionDetailsFragmentSetupPrevInlinedWithLambda1(
                        it,
                        binding,
                        this,
                        subscription
                    ))
            }

            ViewUtils.setTextOrHide(binding.previousTitle, subscription.prevDeliveryTitle)
        } else {
            ViewUtils.hide(binding.previousGroup)
        }

        return showGroup
    }

    private fun setupShippingBilling(subscription: WishSaverSubscription): Boolean {
        // An AtomicReference is used because the flag is set inside let blocks and is also passed
        // into the click handler objects. It starts false, and each visible section sets it to
        // true.
        val showDivider = AtomicReference<Boolean?>(false)

        subscription.currentShippingAddress?.let {
            ViewUtils.show(binding.shippingGroup)
            binding.shippingText.text = it.getCondensedStreetAddressString(true)
            binding.shippingContainer
                .setOnClickListener(
                    WishSaverSubscriptionDetailsFragmentSetupShippingBillingInlinedWithLambda1(binding, showDivider, this, subscription)
                )

            showDivider.set(true)
        } ?: ViewUtils.hide(binding.shippingGroup)

        subscription.currentBillingInfo?.let {
            ViewUtils.show(binding.billingGroup)

            // The first line is the card type display name and last four digits, filled into the
            // R.string.ending format. When a next payment date exists, it is added on a new line,
            // passed through StringUtil.boldSubstrings.
            val text = Truss()
                .append(
                    getString(
                        R.string.ending,
                        CreditCardUtil.getCreditCardTypeDisplayString(it.cardType),
                        it.lastFourDigits
                    )
                )
                .apply {
                    subscription.nextPaymentDateStr?.let { date ->
                        append("\n")
                        append(StringUtil.boldSubstrings(date))
                    }
                }
                .build()

            binding.billingText.text = text
            binding.billingContainer
                .setOnClickListener(
                    WishSaverSubscriptionDetailsFragmentSetupShippingBillingInlinedWithLambda2(binding, showDivider, this, subscription)
                )

            showDivider.set(true)
        } ?: ViewUtils.hide(binding.billingGroup)

        // True when either the shipping group or the billing group was shown.
        return showDivider.get() == true
    }

    private fun setupSummaries(subscription: WishSaverSubscription): Boolean {
        val rows = subscription.summaryRows
        ViewUtils.visibleIf(binding.summaryGroup, !rows.isEmpty())

        var showDivider = false

        // Old rows are cleared before new ones are inflated, so calling init again after a reload
        // does not duplicate the summary.
        binding.orderSummaryItems.removeAllViews()
        rows.forEach { row ->
            val rowBinding = WishSaverSubscriptionSummaryRowBinding.inflate(
                ViewUtils.inflater(binding.root),
                binding.orderSummaryItems,
                true
            )

            rowBinding.name.text = row.name
            // A negative amount is wrapped in the cart_discount_price format, and a non-negative
            // amount is used as it is. For example, an amount of -2.0 is formatted first and then
            // placed into that template. A null amount shows the pending string.
            rowBinding.price.text = row.itemAmount?.let {
                val priceString = it.toFormattedString(false, false, true, false)
                if (it.value < 0.0) {
                    // Discounted price
                    String.format(
                        getString(R.string.cart_discount_price),
                        priceString
                    )
                } else {
                    priceString
                }
            } ?: resources.getString(R.string.pending)

            // DISCOUNT rows get bold green text and a sale-tag icon sized to the form icon
            // dimension. TOTAL rows are bold only. Other styles keep the inflated defaults, which
            // is enough because each row is freshly inflated.
            when (row.style) {
                WishSaverSubscriptionSummaryRow.Style.DISCOUNT -> {
                    rowBinding.name.setTypeface(Typeface.BOLD)
                    rowBinding.price.setTypeface(Typeface.BOLD)
                    ViewUtils.setTextColorRes(rowBinding.name, R.color.wish_saver_green)
                    ViewUtils.setTextColorRes(rowBinding.price, R.color.wish_saver_green)

                    val drawable = ViewUtils.drawable(rowBinding.root, R.drawable.salestag_14)
                        ?.apply {
                            val size =
                                ViewUtils.dimen(rowBinding.root, R.dimen.wish_saver_form_icon_size)

                            setBounds(0, 0, size, size)
                        }
                    rowBinding.price.setCompoundDrawablesRelative(drawable, null, null, null)
                }
                WishSaverSubscriptionSummaryRow.Style.TOTAL -> {
                    rowBinding.name.setTypeface(Typeface.BOLD)
                    rowBinding.price.setTypeface(Typeface.BOLD)
                }
                else -> {
                }
            }

            // This becomes true after any row, so the result equals rows being non-empty.
            showDivider = true
        }

        return showDivider
    }

    /**
     * The return value is actionText when present; otherwise it is whatever ViewUtils.hide
     * returns, which is why the declared type is Any.
     */
    fun init(subscription: WishSaverSubscription): Any {
        currentSubscription = subscription

        ViewUtils.show(binding.contentWrapper)
        // Later code only ever shows dividers and never hides them, so all four are hidden here
        // first. This also clears dividers left over from an earlier init.
        hideScrollableContentDividers()

        setupHeader(subscription)

        val prevNext = setupNext(subscription)
        val prevPrev = setupPrev(subscription)

        // The previous divider sits between the next and previous sections, so it shows only when
        // both are visible.
        ViewUtils.visibleIf(binding.previousDivider, prevNext && prevPrev)

        // Each flag records whether any section above has been shown, so a divider is only placed between sections
        var showShippingBillingDivider = prevNext || prevPrev
        setupShippingBilling(subscription)
            .let {
                // Worked example: next is shown and previous is hidden, so the flag starts true.
                // Shipping is shown, so this divider appears and the flag stays true. If summaries
                // are then non-empty, the summary divider appears as well.
                if (it && showShippingBillingDivider) {
                    ViewUtils.show(binding.shippingBillingDivider)
                }
                showShippingBillingDivider = it || showShippingBillingDivider
            }

        var showSummaryDivider = showShippingBillingDivider
        setupSummaries(subscription)
            .let {
                if (it && showSummaryDivider) {
                    ViewUtils.show(binding.orderSummaryDivider)
                }
                showSummaryDivider = it || showSummaryDivider
            }

        // Cancelled subscriptions get no cancel control. Otherwise a null cancelText hides the
        // button, but the listener is still set.
        if (subscription.stateId != WishSaverSubscription.State.CANCELLED) {
            ViewUtils.setTextOrHide(binding.cancelSubscription, subscription.cancelText)
            binding.cancelSubscription.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        showCancelSubscriptionDialog(null)
                    }
                }
            )

            // The cancel divider appears only if some section above it was visible.
            if (showSummaryDivider) {
                ViewUtils.show(binding.cancelDivider)
            }
        } else {
            ViewUtils.hide(binding.cancelSubscription)
        }

        return subscription.actionText?.also {
            binding.stickyButton.text = it
            binding.stickyButton
                .setOnClickListener(
                    WishSaverSubscriptionDetailsFragmentInitInlinedWithLambda2(
                        binding,
                        this,
                        subscription
                    )
                )
            // The sticky action group is shown only when actionText exists, and its click handler
            // receives the binding, this fragment and the subscription.
            ViewUtils.show(binding.stickyGroup)
        } ?: ViewUtils.hide(binding.stickyGroup)
    }

    private fun hideScrollableContentDividers() {
        ViewUtils.hideAll(
            binding.previousDivider,
            binding.shippingBillingDivider,
            binding.orderSummaryDivider,
            binding.cancelDivider
        )
    }

    fun changeShippingAddress() {
        // Shipping and billing changes are delegated to the activity through closure objects that
        // hold this fragment.
        withActivity(WishSaverSubscriptionDetailsFragmentChangeShippingAddressClosure(this))
    }

    fun changeBillingInfo() {
        withActivity(WishSaverSubscriptionDetailsFragmentChangeBillingInfoClosure(this))
    }

    fun resubscribeToSubscription() {
        withServiceFragment {
            // Uses the stored subscription's id. The callback closure gets this fragment so it can
            // act on the result.
            _: WishSaverSubscriptionDetailsActivity, serviceFragment: WishSaverSubscriptionDetailsServiceFragment -> serviceFragment.resubscribeToSubscription(
            currentSubscription.id,
            WishSaverSubscriptionDetailsFragmentResubscribeToSubscriptionClosure1x1(this@WishSaverSubscriptionDetailsFragment)
        )
        }
    }

    private fun showCancelSubscriptionDialog(nextDialogType: Int?) {
        withActivity(object : BaseFragment.ActivityTask<WishSaverSubscriptionDetailsActivity> {
            override fun performTask(activity: WishSaverSubscriptionDetailsActivity) {
                // nextDialogType is null when the dialog is opened from the cancel button, and
                // comes from the activity result extra when the flow continues.
                val dialog = WishSaverCancellationBottomSheetFragment(
                    this@WishSaverSubscriptionDetailsFragment,
                    currentSubscription.id,
                    nextDialogType
                )

                // The error callback is given the dialog itself, so it can act on that instance.
                dialog.setOnErrored(WishSaverSubscriptionDetailsFragmentShowCancelSubscriptionDialogClosure1x1x1(dialog))

                activity.startDialog(dialog)
            }
        })
    }

    private fun buildPriceString(subscription: WishSaverSubscription): CharSequence = Truss()
        .apply {
            // Each pushSpan/popSpan pair limits a colour to its own part. The price is green, and
            // the discounted_price string is used in its place when there is no discounted price.
            // The space and plus_shipping text are gray2.
            pushSpan(ForegroundColorSpan(ViewUtils.color(binding.root, R.color.wish_saver_green)))
            append(subscription.discountedPrice?.toFormattedString() ?: getString(R.string.discounted_price))
            popSpan()

            pushSpan(ForegroundColorSpan(ViewUtils.color(binding.root, R.color.gray2)))
            append(" ")
            append(getString(R.string.plus_shipping))
            popSpan()
        }
        .build()

    companion object {
        // The bounds are set to a square of the form icon size because
        // setCompoundDrawablesRelative uses the drawable's existing bounds. If the drawable cannot
        // be loaded, the TextView's drawables are left unchanged.
        fun setIcon(textView: TextView, @DrawableRes iconRes: Int) {
            ViewUtils.drawable(textView, iconRes)
                ?.apply {
                    val size = ViewUtils.dimen(textView, R.dimen.wish_saver_form_icon_size)
                    setBounds(0, 0, size, size)
                }
                ?.let {
                    textView.setCompoundDrawablesRelative(it, null, null, null)
                }
        }
    }
}
