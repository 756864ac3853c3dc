/*
 * Shows a full-screen invitation to a shopping-party discount, laid out by the numeric style in a
 * ShoppingPartyPopupSpec. createDialog saves the spec in the arguments and also passes it, with an
 * expiry callback, to setup. getContentView reads the arguments again when a recreated instance
 * has no spec. It inflates one of two layouts, fills in the text and, for styles 2 to 5, starts a
 * countdown whose completion fires the callback and dismisses the dialog. The accept and decline
 * buttons hand the choice to the activity's service fragment; accepting also opens the cart.
 */
package com.dorrenia.wish.social

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.cart.CartActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.model.ShoppingPartyPopupSpec
import com.dorrenia.wish.api.model.WishImage
import com.dorrenia.wish.databinding.PrivateDiscountSplashBinding
import com.dorrenia.wish.databinding.ShoppingPartyInfoFragmentBinding
import com.dorrenia.wish.databinding.ShoppingPartySplashBinding
import com.dorrenia.wish.dialog.BaseDialogFragment
import com.dorrenia.wish.dialog.bottomsheet.WishBottomSheetDialog
import com.dorrenia.wish.ui.button.ThemedButton
import com.dorrenia.wish.ui.image.NetworkImageView
import com.dorrenia.wish.ui.timer.TimerTextView
import com.dorrenia.wish.ui.timer.watcher.TimerWatcher
import com.dorrenia.wish.util.DateUtil
import com.dorrenia.wish.util.Truss
import java.util.Calendar

class ShoppingPartySplashFragment<A : BaseActivity?> : BaseDialogFragment<A>() {

    /**
     * Null until setup runs; getContentView builds no view while this is still null.
     */
    private var spec: ShoppingPartyPopupSpec? = null
    /**
     * Assigned only in the style 2 to 5 branches, to the lower or upper timer depending on style.
     */
    private var timer: TimerTextView? = null
    private var productImageView: NetworkImageView? = null
    private var acceptButton: ThemedButton? = null
    private var declineButton: View? = null
    /**
     * Bottom sheet for the info button, created only when a context is available.
     */
    private var dialog: WishBottomSheetDialog? = null
    private var callback: ShoppingPartySplashCallback? = null

    /**
     * Together with getDialogHeight, this makes the dialog fill the screen.
     */
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun forceVisibleNotificationBar(): Boolean {
        return true
    }

    override fun onDestroyView() {
            super.onDestroyView()
    }

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (this.spec == null) {
            // recreated by the framework: the spec comes back from the arguments
            setup(arguments?.getParcelable(ARG_SPEC), object : ShoppingPartySplashCallback {
                override fun onExpire() {
                    dismissAllowingStateLoss()
                }
            })
        }
        // If the arguments hold no spec either, no content view is produced.
        val spec = spec ?: return null
        // The impression is logged before the style is checked, so styles 6 and invalid styles are
        // counted too.
        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_SHOPPING_PARTY_SPLASH)
        var root: View? = null
        // Style 1 uses the private-discount layout, styles 2 to 5 share the party layout, style 6
        // closes at once, and any other value is logged as an error with no view.
        when(spec.style) {
            // Style 6 shows no splash at all
            6 -> {
                dismissAllowingStateLoss()
                return null
            }
            1 -> {
                val binding =
                    PrivateDiscountSplashBinding.inflate(inflater, container, true)
                root = binding.root
                productImageView = binding.productImage
                acceptButton = binding.acceptButton
                declineButton = binding.declineButton
                // The invitation text is formatted with the inviter's name followed by the
                // discount amount.
                binding.invitationText.text = getString(R.string.invited_you_to_save, spec.inviter_name, spec.product_discount_amount)
            }
            in 2..5 -> {
                val binding =
                    ShoppingPartySplashBinding.inflate(inflater, container, true)
                root = binding.root
                productImageView = binding.productImage
                acceptButton = binding.acceptButton
                declineButton = binding.noThanks
                // Only styles 3 to 5 use the upper date and time labels, so only they get this
                // bold-prefixed text; style 2 sets the lower label on its own.
                if (spec.style in 3..5) {
                    // One span object is shared by both builders; pushSpan and popSpan limit the
                    // bold to the label and keep it off the value after the space.
                    val boldStyleSpan = StyleSpan(Typeface.BOLD)
                    val dateText = Truss()
                        .pushSpan(boldStyleSpan)
                        .append(getString(R.string.invitation_date))
                        .popSpan()
                        .append(" ")
                        .append(getString(R.string.all_caps_today))
                        .build()

                    val timeText = Truss()
                        .pushSpan(boldStyleSpan)
                        .append(getString(R.string.invitation_time))
                        .popSpan()
                        .append(" ")
                        .append(getString(R.string.party_ends_in))
                        .build()

                    binding.dateText.text = dateText
                    binding.timeTextUpper.text = timeText
                }
                // Each inner branch assigns titleText and buttonText exactly once, which the
                // compiler needs for these vals.
                val titleText: String
                val bodyText: String = getString(
                    R.string.shopping_party_discount,
                    spec.product_discount_amount
                )
                val buttonText: String

                // The params are edited in place and set back on the button later, so the new
                // width takes effect.
                val buttonParams = binding.acceptButton.layoutParams
                // Styles 2 and 4 show the percentage on the button, style 5 shows the amount, and
                // style 3 uses fixed text. Style 2 alone has the small button and the lower timer.
                when(spec.style) {
                    2 -> {
                        titleText = getString(R.string.its_shopping_party)
                        buttonText = getString(
                            R.string.take_discount_off,
                            spec.product_discount_percentage
                        )
                        buttonParams.width = resources.getDimensionPixelSize(R.dimen.shopping_party_button_width_small)

                        binding.upperDateTimeText.visibility = View.GONE
                        binding.lowerDateTimeText.visibility = View.VISIBLE
                        binding.timeTextLower.text = getString(R.string.party_ends_in)

                        timer = binding.timerLower
                    }
                    3 -> {
                        titleText = getString(R.string.invited_to_shopping_party)
                        buttonText = getString(R.string.apply_discount)
                        buttonParams.width = resources.getDimensionPixelSize(R.dimen.shopping_party_button_width_big)

                        binding.upperDateTimeText.visibility = View.VISIBLE
                        binding.lowerDateTimeText.visibility = View.GONE

                        timer = binding.timerUpper
                    }
                    4 -> {
                        titleText = getString(R.string.invited_to_shopping_party)
                        buttonText = getString(
                            R.string.take_discount_off,
                            spec.product_discount_percentage
                        )
                        buttonParams.width = resources.getDimensionPixelSize(R.dimen.shopping_party_button_width_big)

                        binding.upperDateTimeText.visibility = View.VISIBLE
                        binding.lowerDateTimeText.visibility = View.GONE

                        timer = binding.timerUpper
                    }
                    5 -> {
                        titleText = getString(R.string.invited_to_shopping_party)
                        buttonText = getString(
                            R.string.take_discount_off,
                            spec.product_discount_amount
                        )
                        buttonParams.width = resources.getDimensionPixelSize(R.dimen.shopping_party_button_width_big)

                        binding.upperDateTimeText.visibility = View.VISIBLE
                        binding.lowerDateTimeText.visibility = View.GONE

                        timer = binding.timerUpper
                    }
                    else -> {
                        WishCrashLogger.logNonFatal(Exception("Shopping party bucket invalid?"))
                        buttonText = ""
                        titleText = ""
                    }
                }
                binding.title.text = titleText
                binding.body.text = bodyText
                binding.acceptButton.text = buttonText
                binding.acceptButton.layoutParams = buttonParams
                // The deadline is now plus spec.duration minutes; for example, duration 30 at
                // 14:00 gives 14:30. It is measured from when the view is built, so rebuilding the
                // view restarts the countdown.
                val c = Calendar.getInstance()
                c.add(Calendar.MINUTE, spec.duration)

                // When the countdown ends, onExpire runs the callback stored by setup, which
                // dismisses the dialog and allows state loss.
                timer?.setup(c.time, object : TimerWatcher {
                    override fun onCountdownComplete() {
                        callback?.onExpire()
                    }

                    override fun getUpdatePeriod(timeParts: DateUtil.TimeParts): Long {
                        // The display refreshes every 500 ms, however much time is left.
                        return 500L
                    }
                })
                val context = context
                // Without a context, no bottom sheet is created and the info button gets no click
                // listener.
                if (context != null) {
                    // Inflated with no parent and not attached, because the bottom sheet takes
                    // this view as its body content.
                    val sheetView = ShoppingPartyInfoFragmentBinding.inflate(inflater, null, false).root
                    this.dialog = WishBottomSheetDialog.create(context)
                    binding.infoButton.setOnClickListener {
                        dialog?.show()
                        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SHOPPING_PARTY_MORE_INFO)
                    }
                    dialog?.setTitle(getString(R.string.learn_more))
                    dialog?.setBodyContent(sheetView)
                }
            }
            else -> {
                WishCrashLogger.logNonFatal(Exception("Shopping party splash invalid bucket!"))
                root = null
            }
        }

        // The decline request sends the spec's product id; the dialog is dismissed only through
        // the success lambda.
        declineButton?.setOnClickListener {
            baseActivity?.serviceFragment?.declineShoppingParty(this.spec?.product_id, {
                this.dismiss()
            }, null)
        }

        // On success, the dialog is cancelled and the cart screen is started from the host
        // activity.
        acceptButton?.setOnClickListener {
            baseActivity?.serviceFragment?.acceptShoppingParty({
                this.cancel()
                this.activity?.startActivity(Intent(this.activity, CartActivity::class.java))
            }, null)
        }
        // Skipped when no layout was inflated, because productImageView is then still null.
        productImageView?.setImage(WishImage(spec.product_image_url))
        productImageView?.setUseDynamicScaling(true)

        return root
    }

    /**
     * Must run before getContentView, which returns no view without a spec; each call replaces
     * both the spec and the callback.
     */
    private fun setup(spec: ShoppingPartyPopupSpec?, callback: ShoppingPartySplashCallback?) {
        this.spec = spec
        this.callback = callback
    }

    /**
     * Fired once the countdown timer completes.
     */
    interface ShoppingPartySplashCallback {
        fun onExpire()
    }

    companion object {
        /**
         * Bundle key for the spec, used both by createDialog and on recreation.
         */
        private const val ARG_SPEC = "ArgSpec"

        /**
         * Sets the spec in memory for the first view and in the arguments so a recreated instance
         * can restore it. Both routes end with an expiry callback that dismisses the dialog.
         */
        fun createDialog(spec: ShoppingPartyPopupSpec): ShoppingPartySplashFragment<BaseActivity> {
            val dialog = ShoppingPartySplashFragment<BaseActivity>()
            dialog.arguments = Bundle().apply { putParcelable(ARG_SPEC, spec) }
            dialog.setup(spec, object : ShoppingPartySplashCallback {
                override fun onExpire() {
                    dialog.dismissAllowingStateLoss()
                }
            })
            return dialog
        }
    }
}
