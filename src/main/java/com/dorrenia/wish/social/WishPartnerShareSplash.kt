/*
 * Shows a full-screen dialog that presents a partner coupon offer with share, copy and close
 * actions. The companion's createDialog builds the dialog, logs the impression event at once, and
 * passes setup a callback that logs each action's event and then starts a share intent, copies the
 * coupon code or dismisses. setup must run before the view is created, or getContentView returns
 * null. The coupon text and the copy label both switch that label to the copied text and then call
 * onCopy.
 */
package com.dorrenia.wish.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.model.WishPartnerSplashSpec
import com.dorrenia.wish.databinding.WishPartnerShareSplashBinding
import com.dorrenia.wish.dialog.BaseDialogFragment
import com.dorrenia.wish.util.ClipboardUtil
import com.dorrenia.wish.util.IntentUtil

class WishPartnerShareSplash<A : BaseActivity> : BaseDialogFragment<A>() {
    /**
     * Both fields stay null until setup runs, and getContentView checks them before building any
     * view.
     */
    private var spec: WishPartnerSplashSpec? = null
    private var callback: WishPartnerShareSplashCallback? = null

    private fun setup(spec: WishPartnerSplashSpec, callback: WishPartnerShareSplashCallback) {
        this.spec = spec
        this.callback = callback
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val spec = this.spec
        val callback = this.callback
        if (spec == null || callback == null) {
            return null
        }
        // Passing true attaches the inflated layout to the container, and its root is then
        // returned as the content view.
        val binding = WishPartnerShareSplashBinding.inflate(inflater, container, true)

        binding.dismissX.setOnClickListener { callback.onClose() }
        binding.productImage.setImageUrl(spec.imageUrl)
        binding.productImage.setUseDynamicScaling(true)
        binding.decorator.text = spec.decoratorText
        binding.tag.text = spec.partnerTag
        binding.title.text = spec.title
        binding.body.text = spec.description
        // Left null when the spec has no partnerCodeDetails, so the dialog still shows but with no
        // code.
        binding.couponCodeText.text = spec.partnerCodeDetails?.couponCode
        // Tapping the code itself acts the same as tapping the copy label.
        binding.couponCodeText.setOnClickListener {
            binding.couponCopyText.text = spec.copiedText
            callback.onCopy()
        }
        binding.shareButton.text = spec.shareButtonText
        binding.shareButton.setOnClickListener { callback.onShare() }
        binding.couponCopyText.text = spec.copyButtonText
        binding.couponCopyText.setOnClickListener {
            binding.couponCopyText.text = spec.copiedText
            callback.onCopy()
        }
        return binding.root
    }

    /**
     * Together with getDialogHeight this makes the dialog fill the screen.
     */
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface WishPartnerShareSplashCallback {
        fun onShare()
        fun onCopy()
        fun onClose()
    }

    data class Events(
        val impression: WishAnalyticsEvent,
        val closeEvent: WishAnalyticsEvent,
        val shareEvent: WishAnalyticsEvent,
        val copyEvent: WishAnalyticsEvent,
    )

    companion object {
        @JvmStatic
        fun createDialog(spec: WishPartnerSplashSpec, events: Events): WishPartnerShareSplash<BaseActivity> {
            val dialog = WishPartnerShareSplash<BaseActivity>()
            // Logged when the dialog is created, so it fires even if the dialog is never shown.
            events.impression.log()
            dialog.setup(spec, object : WishPartnerShareSplashCallback {
                override fun onShare() {
                    events.shareEvent.log()
                    dialog.withActivity { activity: BaseActivity ->
                        val shareIntent = IntentUtil.getShareIntent(null, spec.partnerCodeDetails?.shareMessage)
                        // The share sheet opens only when an intent was built and the dialog still
                        // has a context.
                        if (shareIntent != null && dialog.context != null) {
                            activity.startActivity(shareIntent)
                        }
                    }
                }

                override fun onCopy() {
                    events.copyEvent.log()

                    val code = spec.partnerCodeDetails?.couponCode
                    // copyEvent is logged on every tap, but this second event only when a code
                    // exists and the copy reports success.
                    if (code != null &&
                        ClipboardUtil.copyToClipboard(code)) {
                        WishAnalyticsEvent.CLICK_WISH_PARTNER_COPY_CODE_PRODUCT_DETAILS.log()
                    }
                }

                override fun onClose() {
                    events.closeEvent.log()
                    // Only the dismissX button is wired to onClose, so it is the one path here
                    // that logs closeEvent before dismissing.
                    dialog.dismiss()
                }
            })
            return dialog
        }
    }
}
