/*
 * Builds a vertical list of subscription dashboard option rows from a dashboard spec and routes
 * each row's tap to where it leads. setup clears the layout and adds rows in a fixed order:
 * billing, FAQ, terms and manage, with a row only for each button spec that is not null. The
 * billing and manage taps log analytics events. The billing, FAQ and terms rows start activities.
 * The manage row opens a bottom sheet of manage options, and its selection reaches
 * handleManageOptionSelected. There the cancel option opens a cancel sheet that gets the canceller
 * passed down from setup.
 */
package com.dorrenia.wish.activity.subscription.dashboard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.subscription.SubscriptionCancelSpec
import com.dorrenia.wish.activity.subscription.SubscriptionDashboardSpec
import com.dorrenia.wish.activity.subscription.SubscriptionManageSpec
import com.dorrenia.wish.activity.subscription.SubscriptionOptionButtonSpec
import com.dorrenia.wish.activity.subscription.billing.SubscriptionBillingActivity
import com.dorrenia.wish.activity.subscription.faq.SubscriptionFaqActivity
import com.dorrenia.wish.activity.subscription.terms.SubscriptionTermsActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.databinding.SubscriptionDashboardOptionBinding
import com.dorrenia.wish.extensions.drawable
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.setTextSpec

class SubscriptionDashboardOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Dividers are drawn only between rows, so a single row has none.
     */
    init {
        orientation = VERTICAL
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = drawable(R.drawable.subscription_options_divider)
    }

    fun setup(
        spec: SubscriptionDashboardSpec,
        canceller: SubscriptionCanceller,
    ) {
        // Clearing first lets setup run again with a new spec without duplicating rows.
        removeAllViews()
        addItemIfAvailable(spec.billingButtonSpec) {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBSCRIPTION_BILLING_DETAILS.log()
            context.startActivity(SubscriptionBillingActivity.createIntent(context))
        }
        addItemIfAvailable(spec.faqButtonSpec) {
            context.startActivity(SubscriptionFaqActivity.createIntent(context, spec.faqItems))
        }
        addItemIfAvailable(spec.termsButtonSpec) {
            context.startActivity(SubscriptionTermsActivity.createIntent(context, spec.termItems))
        }
        addItemIfAvailable(spec.manageButtonSpec) {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBSCRIPTION_MANAGE.log()
            openManageOptionsSheet(spec, canceller)
        }
    }

    /**
     * A null spec adds no row, so no click handler exists for that destination; each inflated row
     * is attached as the last child, so rows appear in call order.
     */
    private fun addItemIfAvailable(spec: SubscriptionOptionButtonSpec?, onClick: () -> Unit) {
        spec?.let {
            val binding =
                SubscriptionDashboardOptionBinding.inflate(inflater(), this, true)
            binding.title.setTextSpec(spec.titleSpec)
            binding.subtitle.setTextSpec(spec.subtitleSpec)

            binding.root.setOnClickListener { onClick() }
        }
    }

    private fun openManageOptionsSheet(
        spec: SubscriptionDashboardSpec,
        canceller: SubscriptionCanceller
    ) {
        // If the manage button is shown but manageSpec is null, the spec is recorded and a
        // non-fatal is logged, and the tap does nothing.
        if (spec.manageSpec == null) {
            WishCrashLogger.logWithNextCrash("Spec: $spec")
            WishCrashLogger.logNonFatal(IllegalStateException("Manage button spec provided by no manage spec!"))
            return
        }
        // The sheet title falls back to an empty string when the manage button spec or its title
        // text is null.
        SubscriptionManageOptionsBottomSheet.create(
            context,
            spec.manageButtonSpec?.titleSpec?.text ?: "",
            spec.manageSpec.options
        ) {
            handleManageOptionSelected(it, spec.manageSpec, canceller)
        }.show()
    }

    private fun handleManageOptionSelected(
        type: Int,
        spec: SubscriptionManageSpec,
        canceller: SubscriptionCanceller,
    ) {
        // The manage sheet passes back the tapped option's type; any type other than 1 is logged
        // and ignored.
        when (type) {
            // 1 is the cancel option
            1 ->
                showCancelSubscriptionBottomSheet(spec.cancelOptionSpec, canceller)

            else -> {
                WishCrashLogger.logNonFatal(IllegalStateException("Unknown manage option selected: $type"))
            }
        }
    }

    /**
     * The canceller is handed to the cancel sheet untouched, after the cancel-option click is
     * logged.
     */
    private fun showCancelSubscriptionBottomSheet(
        spec: SubscriptionCancelSpec,
        canceller: SubscriptionCanceller,
    ) {
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBSCRIPTION_MANAGE_OPTION_CANCEL.log()
        SubscriptionCancelBottomSheet.create(context, spec, canceller)
            .show()
    }
}
