/*
 * A ConstraintLayout that shows one Wish Saver subscription as a dashboard tile. initialize fills
 * in the product fields and calls resetState to clear the views tied to a state. It then picks the
 * active, declined or cancelled layout from stateId. Clicks open other activities for a result
 * through the host base activity, and the result callbacks call the dashboard view model shared
 * across the activity. That view model is only used inside click handlers.
 */
package com.dorrenia.wish.activity.wishsaver.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.managepayments.ManagePaymentsActivity
import com.dorrenia.wish.activity.wishsaver.details.WishSaverSubscriptionDetailsActivity
import com.dorrenia.wish.activity.wishsaver.details.WishSaverSubscriptionDetailsFragment
import com.dorrenia.wish.api.model.WishSaverSubscription
import com.dorrenia.wish.databinding.WishSaverSubscriptionTileViewBinding
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.getBaseActivity
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.hideAll
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.requireBaseActivity
import com.dorrenia.wish.extensions.setTextOrHide
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.extensions.string
import com.dorrenia.wish.util.StringUtil

class WishSaverSubscriptionTileView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The view model is scoped to the host activity, so every tile on the dashboard shares it. It
     * is lazy, so requireBaseActivity runs on the first click rather than while the view is being
     * built.
     */
    private val dashboardViewModel: WishSaverDashboardViewModel by lazy {
        ViewModelProviders.of(requireBaseActivity()).get(WishSaverDashboardViewModel::class.java)
    }

    /**
     * The binding is inflated with attachToParent set to true, so the layout's views become
     * children of this tile.
     */
    private val binding = WishSaverSubscriptionTileViewBinding.inflate(inflater(), this, true)

    init {
        binding.productImage.apply {
            setCornerRadius(dimen(R.dimen.large_corner_radius))
            setRoundedCornersAll()
        }
    }

    /**
     * Call this again whenever the tile is rebound. Everything a state can set is cleared first,
     * so a tile that showed a cancelled subscription carries nothing over to an active one. A
     * stateId not listed in the when below shows only the common fields and the dividers.
     */
    fun initialize(subscription: WishSaverSubscription) {
        binding.productName.text = subscription.productName
        binding.variationName.setTextOrHide(subscription.variationName)
        binding.productImage.setImageUrl(subscription.productImageUrl)
        binding.discountText.text =
            string(R.string.percent_off_format, subscription.percentDiscount)

        resetState()

        when (subscription.stateId) {
            WishSaverSubscription.State.PENDING_ACTIVATION,
            WishSaverSubscription.State.PAYMENT_PROCESSING,
            WishSaverSubscription.State.ACTIVE,
            WishSaverSubscription.State.PENDING_CHECKOUT,
            -> showActive(subscription)

            WishSaverSubscription.State.GRACE_PERIOD -> showDeclined(subscription)

            WishSaverSubscription.State.CANCELLED,
            WishSaverSubscription.State.PENDING_CANCELLATION,
            -> showCancelled(subscription)
        }

        // Each initialize replaces this listener, so it always uses the current subscription id.
        // Any result from the details screen reloads the subscriptions.
        setOnClickListener {
            val baseActivity = getBaseActivity() ?: return@setOnClickListener
            val requestCode = baseActivity.addResultCodeCallback { _, _, _, _ ->
                dashboardViewModel.reloadSubscriptions()
            }
            baseActivity.startActivityForResult(
                WishSaverSubscriptionDetailsActivity.createIntent(
                    baseActivity,
                    subscription.id,
                ),
                requestCode,
            )
        }
    }

    /**
     * Hides every view that depends on the state and shows the dividers again, since showCancelled
     * hides them.
     */
    private fun resetState() {
        hideAll(
            binding.deliveryDateText,
            binding.nextPaymentDateText,
            binding.deliveryIntervalText,
            binding.declinedGroup,
            binding.cancelledGroup,
        )
        show(binding.dividerGroup)
    }

    private fun showActive(subscription: WishSaverSubscription) {
        // At most one date is shown, and the delivery date wins. If both nextDelivery and
        // nextPaymentDateStr are non-null, only the delivery text appears. If both are null,
        // neither does.
        hide(binding.nextPaymentDateText)
        hide(binding.deliveryDateText)

        val deliveryDate = subscription.nextDelivery
        val paymentDate = subscription.nextPaymentDateStr

        if (deliveryDate != null) {
            binding.deliveryDateText.setTextOrHide(deliveryDate)
            WishSaverSubscriptionDetailsFragment.setIcon(
                binding.deliveryDateText,
                R.drawable.delivery_box_icon,
            )
        } else if (paymentDate != null) {
            binding.nextPaymentDateText.setTextOrHide(paymentDate)
            WishSaverSubscriptionDetailsFragment.setIcon(
                binding.nextPaymentDateText,
                R.drawable.credit_card_icon,
            )
        }

        // The interval row appears only when it is present. StringUtil.boldSubstrings formats its
        // text before it is shown.
        subscription.intervalRow?.let { intervalRow ->
            binding.deliveryIntervalText.setTextOrHide(StringUtil.boldSubstrings(intervalRow))
            WishSaverSubscriptionDetailsFragment.setIcon(
                binding.deliveryIntervalText,
                R.drawable.auto_reload_icon,
            )
        }
    }

    /**
     * If cancelledState is null, only the reset applies: the cancelled group stays hidden and the
     * dividers stay visible.
     */
    private fun showCancelled(subscription: WishSaverSubscription) {
        subscription.cancelledState?.let { cancelledState ->
            binding.cancelled.text = cancelledState.description
            binding.resubscribeButton.text = cancelledState.actionText
            binding.resubscribeButton.setOnClickListener {
                dashboardViewModel.resubscribeToSubscription(subscription.id)
            }

            show(binding.cancelledGroup)
            // The dividers are hidden only while the cancelled group is showing.
            hide(binding.dividerGroup)
        }
    }

    /**
     * If declinedState is null, a grace-period tile shows only the common fields.
     */
    private fun showDeclined(subscription: WishSaverSubscription) {
        subscription.declinedState?.let { declinedState ->
            binding.declinedTitle.text = declinedState.title
            binding.declinedDescription.text = declinedState.description
            binding.declinedButton.text = declinedState.actionText
            binding.declinedButton.setOnClickListener {
                val baseActivity = getBaseActivity() ?: return@setOnClickListener
                val intent = Intent().apply {
                    setClass(baseActivity, ManagePaymentsActivity::class.java)
                    putExtra("ExtraSelectPrimaryOption", true)
                }
                // The billing info is updated only when the activity returns RESULT_OK. The tile
                // click above reloads on any result.
                baseActivity.startActivityForResult(
                    intent,
                    baseActivity.addResultCodeCallback { _, _, resultCode, _ ->
                        // A payment method was selected, so update the subscription's billing info
                        if (resultCode == Activity.RESULT_OK) {
                            dashboardViewModel.updateSubscriptionBillingInfo(subscription.id)
                        }
                    },
                )
            }

            show(binding.declinedGroup)
        }
    }
}
