/*
 * Builds the subscription splash screen from the host activity's spec, then asks the service
 * fragment to load the subscription cart. When the cart loads, the service fragment calls back
 * into handleBillingInfoLoadedSuccess, which shows the default card and points the confirm button
 * at checkout with the loaded info. The confirm button and the "Change" link both open the billing
 * activity and register a result callback that can close the splash. Footer links open the FAQ and
 * terms screens, and a missing spec logs a non-fatal error and finishes the activity.
 */
package com.dorrenia.wish.activity.subscription.splash

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BindingUiFragment
import com.dorrenia.wish.activity.subscription.SubscriptionInfoItemSpec
import com.dorrenia.wish.activity.subscription.SubscriptionSplashSpec
import com.dorrenia.wish.activity.subscription.WishPlusSpan
import com.dorrenia.wish.activity.subscription.billing.SubscriptionBillingActivity
import com.dorrenia.wish.activity.subscription.billing.SubscriptionBillingInfo
import com.dorrenia.wish.activity.subscription.faq.SubscriptionFaqActivity
import com.dorrenia.wish.activity.subscription.terms.SubscriptionTermsActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.model.WishButtonViewSpec
import com.dorrenia.wish.databinding.SubscriptionSplashBinding
import com.dorrenia.wish.extensions.clickableSpan
import com.dorrenia.wish.extensions.color
import com.dorrenia.wish.extensions.findAndSetSpan
import com.dorrenia.wish.extensions.setButtonSpec
import com.dorrenia.wish.extensions.setClickSpanWithSpec
import com.dorrenia.wish.extensions.setTextSpec
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.extensions.string
import com.dorrenia.wish.extensions.updatePadding
import com.dorrenia.wish.ui.button.ThemedButton
import com.dorrenia.wish.util.Truss

class SubscriptionSplashFragment :
    BindingUiFragment<SubscriptionSplashActivity, SubscriptionSplashBinding>() {

    /**
     * Resolves to null if the activity is gone or its service fragment is another type, and then
     * the cart is never requested.
     */
    private val parentServiceFragment
        get() = baseActivity?.serviceFragment as? SubscriptionSplashServiceFragment

    override fun initialize(binding: SubscriptionSplashBinding) {
        // The views are set up before the cart is requested, so the later success callback finds a
        // configured confirm button whose click listener it can replace.
        baseActivity?.spec?.let {
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_SUBSCRIPTION_SPLASH.log()
            setup(binding, it)
            parentServiceFragment?.loadSubscriptionCart()
        } ?: run {
            // There is no spec to display.
            WishCrashLogger.logNonFatal(IllegalStateException("Splash attempting to be shown with no spec passed"))
            baseActivity?.finishActivity()
        }
    }

    /**
     * Changes the screen only if the billing info has a default card for the cart's processor with
     * its last four digits. Otherwise the confirm button keeps opening the plain billing intent.
     */
    fun handleBillingInfoLoadedSuccess(info: SubscriptionBillingInfo) {
        info.billingInfo
            ?.getDefaultCreditCardInfo(info.cartInfo.creditCardProcessor)
            ?.lastFourDigits?.let {
                with(binding.defaultCardInfo) {
                    show()
                    setLinkTextColor(color(R.color.wish_plus_blue))
                    // A LinkMovementMethod is needed for the clickable "Change" span to receive
                    // taps.
                    movementMethod = LinkMovementMethod.getInstance()

                    val truss = Truss().apply {
                        // "Will charge card ending with: xyz"
                        append(string(R.string.charge_card_ending))
                        append(" ")
                        append(string(R.string.payment_visa_text, it))
                        append(" ")
                        // "Change"
                        pushSpan(clickableSpan { launchBillingActivity() })
                        append(string(R.string.change))
                    }
                    text = truss.build()
                }
                // Replaces the listener from setupConfirmButton, so a tap now opens checkout with
                // the loaded info.
                binding.confirmButton.setOnClickListener {
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBSCRIPTION_CHANGE_BILLING_BUTTON.log()
                    launchBillingActivity(info)
                }
            }
    }

    private fun setup(binding: SubscriptionSplashBinding, spec: SubscriptionSplashSpec) {
        setupCloseButton(binding.closeButton)

        setupHeader(binding, spec)
        setupBodyContent(binding, spec.infoItems)

        setupConfirmButton(binding.confirmButton, spec.actionButtonSpec)
        setupFooterText(binding.termsAndConditions, spec)
    }

    private fun setupHeader(binding: SubscriptionSplashBinding, spec: SubscriptionSplashSpec) {
        binding.headerTitle.setTextSpec(spec.headerTitleSpec)
        binding.headerSubtitle.setTextSpec(spec.headerSubtitleSpec)
        binding.headerCaption.setTextSpec(spec.headerCaptionSpec)

        // Custom Wish Plus Logo
        spec.headerTitleSpec?.text?.let { text ->
            val header = SpannableString(text).apply {
                findAndSetSpan("+", WishPlusSpan())
            }
            binding.headerTitle.text = header
        }
    }

    private fun setupBodyContent(
        binding: SubscriptionSplashBinding,
        infoSpecs: List<SubscriptionInfoItemSpec>,
    ) {
        binding.itemsView.setup(infoSpecs)

        // Once the header background is laid out, pad the top of the scroll view by the
        // distance between the bottom of the header background and the bottom of the close button.
        binding.headerBackground.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // A global layout listener can fire several times, including before the header has
            // been measured.
            override fun onGlobalLayout() {
                // Can't measure if the view doesn't actually have a height.
                if (binding.headerBackground.height <= 0) {
                    // Returning here keeps the listener registered, so a later layout pass can
                    // still apply the padding.
                    return
                }

                // Removing the listener before adjusting makes the padding apply once, even though
                // the padding change itself triggers another layout.
                binding.headerBackground.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Adjust top padding by the close button's bottom location
                val adjustBy = binding.headerBackground.bottom - binding.closeButton.bottom
                binding.scrollView.updatePadding(top = adjustBy)
            }
        })
    }

    private fun setupConfirmButton(button: ThemedButton, spec: WishButtonViewSpec) {
        button.setButtonSpec(spec)
        button.setOnClickListener {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBSCRIPTION_SPLASH_BUTTON.log()
            launchBillingActivity()
        }
    }

    /**
     * With null info it opens the plain billing intent, and with info it opens the checkout
     * intent.
     */
    private fun launchBillingActivity(info: SubscriptionBillingInfo? = null) {
        baseActivity?.apply {
            // The returned request code is passed to startActivityForResult so the billing result
            // reaches this callback. Other result codes leave the splash open.
            val pendingRequestCode = addResultCodeCallback { activity, _, resultCode, _ ->
                // Close the splash once the billing flow reports an order was placed.
                if (resultCode == 1001) {
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_PLACE_SUBSCRIPTION_ORDER_FROM_SPLASH.log()
                    activity.finishActivity()
                }
            }

            val intent = if (info == null) {
                SubscriptionBillingActivity.createIntent(this)
            } else {
                SubscriptionBillingActivity.createCheckoutIntent(this, info)
            }
            startActivityForResult(intent, pendingRequestCode)
        }
    }

    private fun setupCloseButton(view: View) {
        view.setOnClickListener {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBSCRIPTION_SPLASH_DISMISS.log()

            baseActivity?.finishActivity()
        }
    }

    private fun setupFooterText(view: TextView, spec: SubscriptionSplashSpec) {
        view.setTextSpec(spec.termsSpec)
        // Needed so the FAQ and terms clickable spans respond to taps.
        view.movementMethod = LinkMovementMethod.getInstance()

        // The spans are applied to a fresh copy of the terms text, one for the FAQ spec and one
        // for the T&C spec.
        val text = SpannableString(spec.termsSpec.text)
        text.setClickSpanWithSpec(spec.faqSpec) {
            // The context check skips the launch if the fragment is no longer attached when the
            // link is tapped.
            context?.let {
                val intent = SubscriptionFaqActivity.createIntent(it, spec.faqItems)
                startActivity(intent)
            }
        }
        text.setClickSpanWithSpec(spec.tcSpec) {
            context?.let {
                val intent = SubscriptionTermsActivity.createIntent(it, spec.termItems)
                startActivity(intent)
            }
        }
        // Assigning the spanned copy replaces the text that setTextSpec set above.
        view.text = text
    }

    override fun getLayoutResourceId() = R.layout.subscription_splash

    /**
     * Image restore and release are both passed through to the items view.
     */
    override fun restoreImages() {
        binding.itemsView?.restoreImages()
    }

    override fun releaseImages() {
        binding.itemsView?.releaseImages()
    }
}
