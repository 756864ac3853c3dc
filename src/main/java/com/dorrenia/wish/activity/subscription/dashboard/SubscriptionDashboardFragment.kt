/*
 * Builds a subscription dashboard screen from a SubscriptionDashboardSpec that a separate service
 * fragment loads, reaching that service through the host activity. initialize logs an impression,
 * sets up the collapsing toolbar and asks the service fragment to load the spec.
 * handleLoadingSuccess rebuilds the content container: it sets the header, appends each optional
 * section whose spec is present in a fixed order, then always appends the options view.
 * Cancelling, and billing results with code 1001, go back through the service fragment and trigger
 * a reload of the whole dashboard. Image release and restore apply to whatever sections the
 * container currently holds.
 */
package com.dorrenia.wish.activity.subscription.dashboard

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BindingUiFragment
import com.dorrenia.wish.activity.actionbar.ActionBarManager
import com.dorrenia.wish.activity.actionbar.WishActionBarTheme
import com.dorrenia.wish.activity.commercecash.CommerceCashActivity
import com.dorrenia.wish.activity.subscription.SubscriptionBalanceSpec
import com.dorrenia.wish.activity.subscription.SubscriptionBenefitsSpec
import com.dorrenia.wish.activity.subscription.SubscriptionCancelSuccessSpec
import com.dorrenia.wish.activity.subscription.SubscriptionDashboardSpec
import com.dorrenia.wish.activity.subscription.SubscriptionMessageSpec
import com.dorrenia.wish.activity.subscription.SubscriptionPaymentFailedActionSpec
import com.dorrenia.wish.activity.subscription.SubscriptionProgressSpec
import com.dorrenia.wish.activity.subscription.WishPlusSpan
import com.dorrenia.wish.activity.subscription.billing.SubscriptionBillingActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.model.WishTextViewSpec
import com.dorrenia.wish.databinding.SubscriptionDashboardActionViewBinding
import com.dorrenia.wish.databinding.SubscriptionDashboardBalanceBinding
import com.dorrenia.wish.databinding.SubscriptionDashboardBenefitsBinding
import com.dorrenia.wish.databinding.SubscriptionDashboardBinding
import com.dorrenia.wish.databinding.SubscriptionDashboardMessageViewBinding
import com.dorrenia.wish.databinding.SubscriptionDashboardProgressBinding
import com.dorrenia.wish.extensions.findAndSetSpan
import com.dorrenia.wish.extensions.setButtonSpec
import com.dorrenia.wish.extensions.setTextSpec
import com.dorrenia.wish.extensions.setTextSpecs
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.link.DeepLink
import com.dorrenia.wish.link.DeepLinkManager
import com.dorrenia.wish.ui.image.ContainerRestorable
import com.dorrenia.wish.util.ColorUtil
import com.dorrenia.wish.util.FontUtil
import com.google.android.material.appbar.CollapsingToolbarLayout

class SubscriptionDashboardFragment :
    BindingUiFragment<SubscriptionDashboardActivity, SubscriptionDashboardBinding>(),
    SubscriptionCanceller {
    /**
     * Computed on every access, so it follows the current host. It is null when the host is not a
     * SubscriptionDashboardActivity or its serviceFragment is another type, and every caller then
     * silently skips the call.
     */
    val serviceFragment: SubscriptionDashboardServiceFragment?
        get() = (baseActivity as? SubscriptionDashboardActivity)?.serviceFragment
                as? SubscriptionDashboardServiceFragment

    override fun getLayoutResourceId(): Int = R.layout.subscription_dashboard

    /**
     * Toolbar setup runs before the load request, so the header exists before any spec can be
     * rendered.
     */
    override fun initialize(binding: SubscriptionDashboardBinding) {
        WishAnalyticsEvent.IMPRESSION_SUBSCRIPTION_DASHBOARD.log()
        initToolbar()
        serviceFragment?.loadDashboardSpec()
    }

    /**
     * Each section is inflated with attach-to-parent set, so the order of the calls below is the
     * top-to-bottom order on screen. Missing sections are skipped rather than shown empty.
     */
    fun handleLoadingSuccess(spec: SubscriptionDashboardSpec) {
        val layoutInflater = LayoutInflater.from(context)

        // Clearing first lets a reload, such as after a cancel or a billing result, replace the
        // sections instead of adding a second copy.
        binding.contentContainer.removeAllViews()

        binding.collapsingToolbar.show()

        // This resolves to the private overload below, because the first argument is a
        // CollapsingToolbarLayout, not the TextView extension used elsewhere.
        setTextSpec(binding.collapsingToolbar, spec.headerTitleSpec)

        spec.actionSpec?.let {
            addActionView(it, layoutInflater, binding.contentContainer)
        }

        spec.messageSpec?.let {
            addMessageView(it, layoutInflater, binding.contentContainer)
        }

        spec.progressSpec?.let {
            addProgressView(it, layoutInflater, binding.contentContainer)
        }

        spec.balanceSpec?.let {
            addBalanceView(it, layoutInflater, binding.contentContainer)
        }

        spec.benefitsSpec?.let {
            addBenefitsView(it, layoutInflater, binding.contentContainer)
        }

        // The options view is added even when every optional section is null, so the screen is
        // never left with an empty container.
        addOptionsView(spec, binding.contentContainer)
    }

    /**
     * Without a context the bottom sheet is skipped, but the dashboard reload is still requested.
     */
    fun handleCancelSubscriptionSuccess(spec: SubscriptionCancelSuccessSpec) {
        context?.let {
            SubscriptionCancelSuccessBottomSheet.create(it, spec).show()
        }
        serviceFragment?.loadDashboardSpec()
    }

    /**
     * Applies the header spec to both title states. The same color and typeface are set for the
     * expanded and collapsed title, so the header looks the same while scrolling.
     */
    private fun setTextSpec(
        collapsingToolbarLayout: CollapsingToolbarLayout,
        textSpec: WishTextViewSpec,
    ) {
        val spannableTitle = SpannableString(textSpec.text)
        // Marks the "+" in the title text with WishPlusSpan before the title is assigned.
        spannableTitle.findAndSetSpan("+", WishPlusSpan())
        collapsingToolbarLayout.title = spannableTitle
        // An unparseable color string gives white instead of failing.
        val textColor = ColorUtil.safeParseColor(textSpec.color, Color.WHITE)
        collapsingToolbarLayout.setExpandedTitleColor(textColor)
        collapsingToolbarLayout.setCollapsedTitleTextColor(textColor)
        // Only the spec's bold flag is honoured: bold maps to Typeface.BOLD and anything else to
        // NORMAL.
        val typeface = FontUtil.getTypefaceForStyle(if (textSpec.isBold) Typeface.BOLD else Typeface.NORMAL)
        collapsingToolbarLayout.setExpandedTitleTypeface(typeface)
        collapsingToolbarLayout.setCollapsedTitleTypeface(typeface)
        // The layout is requested in a later message-loop turn, after the title, color and
        // typeface changes above are in place.
        collapsingToolbarLayout.post { collapsingToolbarLayout.requestLayout() }
    }

    private fun initToolbar() {
        binding.collapsingToolbar.setContentScrimColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.wish_plus_blue
            )
        )
        (baseActivity as? SubscriptionDashboardActivity)?.setSupportActionBar(binding.toolbar)
        (baseActivity as? SubscriptionDashboardActivity)?.actionBarManager?.also {
            // An anonymous subclass keeps TransparentLightButtons and overrides only the status
            // bar style to TRANSPARENT.
            it.setTheme(object : WishActionBarTheme.TransparentLightButtons() {
                override fun getStatusBarStyle(): WishActionBarTheme.StatusBarStyle {
                    return WishActionBarTheme.StatusBarStyle.TRANSPARENT
                }
            })
            it.setHomeButtonMode(ActionBarManager.HomeButtonMode.MENU_INDICATOR)
        }

        // Push the toolbar below the status bar and re-layout the collapsing toolbar
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            (binding.toolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // The top margin takes the status-bar inset, so the toolbar sits below the
                // transparent status bar instead of under it.
                this.topMargin = insets.systemWindowInsetTop
            }
            view.post { binding.collapsingToolbar.requestLayout() }
            // The insets are returned unchanged, not consumed.
            insets
        }
    }

    /**
     * The payment-failed banner, which logs its own impression each time it is built. The action
     * button's target is decided in handleActionButtonClick.
     */
    private fun addActionView(
        spec: SubscriptionPaymentFailedActionSpec,
        layoutInflater: LayoutInflater,
        contentContainer: ViewGroup,
    ) {
        val actionView = SubscriptionDashboardActionViewBinding.inflate(
            layoutInflater,
            contentContainer,
            true
        )
        WishAnalyticsEvent.IMPRESSION_SUBSCRIPTION_ACTION_BANNER.log()
        actionView.actionText.setTextSpec(spec.actionTitleSpec)
        actionView.title.setTextSpec(spec.titleSpec)
        actionView.subtitle.setTextSpec(spec.subtitleSpec)
        actionView.description.setTextSpec(spec.descriptionSpec)
        actionView.actionButton.setButtonSpec(spec.actionButtonSpec)
        actionView.actionButton.setOnClickListener {
            handleActionButtonClick(spec.deeplink)
        }
    }

    private fun addMessageView(
        spec: SubscriptionMessageSpec,
        layoutInflater: LayoutInflater,
        contentContainer: ViewGroup,
    ) {
        val messageView = SubscriptionDashboardMessageViewBinding.inflate(
            layoutInflater,
            contentContainer,
            true
        )

        messageView.title.setTextSpec(spec.titleSpec)
        messageView.subtitle.setTextSpec(spec.subtitleSpec)
    }

    /**
     * Because max is 1, progress is read as a fraction. For example, a progress of 0.25 fills a
     * quarter of the bar.
     */
    private fun addProgressView(
        spec: SubscriptionProgressSpec,
        layoutInflater: LayoutInflater,
        contentContainer: ViewGroup,
    ) {
        val progressView = SubscriptionDashboardProgressBinding.inflate(
            layoutInflater,
            contentContainer,
            true
        )

        progressView.title.setTextSpec(spec.titleSpec)
        progressView.days.setTextSpec(spec.daysSpec)
        progressView.progressBar.max = 1f
        progressView.progressBar.progress = spec.progress.toFloat()
        // Track and fill colors each fall back to a resource color when the spec string does not
        // parse, and each takes its own alpha from the spec.
        progressView.progressBar.progressBackgroundColor = parseAndBlend(
            spec.progressColor,
            spec.progressAlpha,
            ContextCompat.getColor(requireContext(), R.color.gray6)
        )
        progressView.progressBar.progressColor = parseAndBlend(
            spec.progressFillColor,
            spec.progressFillAlpha,
            ContextCompat.getColor(requireContext(), R.color.wish_plus_blue)
        )
    }

    /**
     * Tapping anywhere on the balance card logs a click and opens CommerceCashActivity. The card's
     * title is built from the title and amount specs with " " passed as the first argument.
     */
    private fun addBalanceView(
        spec: SubscriptionBalanceSpec,
        layoutInflater: LayoutInflater,
        contentContainer: ViewGroup,
    ) {
        val balanceView = SubscriptionDashboardBalanceBinding.inflate(
            layoutInflater,
            contentContainer,
            true
        )

        balanceView.title.setTextSpecs(" ", spec.titleSpec, spec.amountSpec)
        balanceView.subtitle.setTextSpec(spec.subtitleSpec)
        balanceView.root.setOnClickListener {
            WishAnalyticsEvent.CLICK_SUBSCRIPTION_CASH_BALANCE.log()
            startActivity(Intent(context, CommerceCashActivity::class.java))
        }
    }

    private fun addBenefitsView(
        spec: SubscriptionBenefitsSpec,
        layoutInflater: LayoutInflater,
        contentContainer: ViewGroup,
    ) {
        val benefitsView = SubscriptionDashboardBenefitsBinding.inflate(
            layoutInflater,
            contentContainer,
            true
        )

        benefitsView.title.setTextSpec(spec.titleSpec)
        benefitsView.infoItemsView.setup(spec.infoItems)
    }

    /**
     * This fragment is passed as the SubscriptionCanceller, so a cancel started from the options
     * view reaches cancelSubscription below.
     */
    private fun addOptionsView(
        dashboardSpec: SubscriptionDashboardSpec,
        contentContainer: ViewGroup,
    ) {
        val optionsView = SubscriptionDashboardOptionsView(requireContext())
        optionsView.setup(dashboardSpec, this@SubscriptionDashboardFragment)
        contentContainer.addView(optionsView)
    }

    /**
     * Alpha is a 0 to 1 fraction scaled to 0 to 255 and truncated. For example, 0.5 becomes 127
     * and 1.0 becomes 255, and it replaces any alpha the parsed color already had.
     */
    @ColorInt
    private fun parseAndBlend(colorString: String, alpha: Double, defaultColor: Int): Int {
        return ColorUtils.setAlphaComponent(
            ColorUtil.safeParseColor(
                colorString,
                defaultColor
            ),
            (alpha * 255).toInt()
        )
    }

    /**
     * Does nothing if the host is not a SubscriptionDashboardActivity. A billing deep link is
     * started for a result so the dashboard can react, and every other target goes to
     * DeepLinkManager.
     */
    private fun handleActionButtonClick(deeplink: String) {
        (baseActivity as? SubscriptionDashboardActivity)?.also { baseActivity ->
            val link = DeepLink(deeplink)
            // Only a result code of 1001 from the billing screen reloads the dashboard. Any other
            // code leaves the current content in place.
            if (link.targetType == DeepLink.TargetType.SUBSCRIPTION_BILLING) {
                baseActivity.startActivityForResult(
                    SubscriptionBillingActivity.createIntent(baseActivity),
                    baseActivity.addResultCodeCallback { _, _, resultCode, _ ->
                        if (resultCode == 1001) {
                            serviceFragment?.loadDashboardSpec()
                        }
                    }
                )
            } else {
                DeepLinkManager.processDeepLink(baseActivity, link)
            }
        }
    }

    /**
     * Passes the id through unchanged, null included. Nothing is sent if the service fragment is
     * unavailable.
     */
    override fun cancelSubscription(subscriptionId: String?) {
        serviceFragment?.cancelSubscription(subscriptionId)
    }

    /**
     * Acts on the sections currently in the content container, which handleLoadingSuccess replaces
     * on each load.
     */
    override fun restoreImages() {
        ContainerRestorable.restoreChildren(binding.contentContainer)
    }

    override fun releaseImages() {
        ContainerRestorable.releaseChildren(binding.contentContainer)
    }
}
