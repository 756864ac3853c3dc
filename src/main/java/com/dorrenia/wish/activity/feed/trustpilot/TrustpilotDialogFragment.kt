/*
 * Shows a Trustpilot rating popup built from a parcelable spec passed in the fragment arguments.
 * createDialog stores the spec under a fixed key, and getContentView reads it back and fills the
 * title, rating text and button. getContentView also wires the close and see-reviews taps and logs
 * an impression. Each dismissal logs its own event through onDismiss.
 */
package com.dorrenia.wish.activity.feed.trustpilot

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.webview.WebViewActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.model.WishTrustpilotPopupSpec
import com.dorrenia.wish.databinding.TrustpilotDialogBinding
import com.dorrenia.wish.dialog.BaseDialogFragment
import com.dorrenia.wish.extensions.ViewUtils

class TrustpilotDialogFragment<A : BaseActivity> : BaseDialogFragment<A>() {

    companion object {
        /**
         * The key shared by createDialog when writing the spec and getContentView when reading it.
         */
        private const val TRUSTPILOT_SPEC_EXTRA = "TrustpilotSpec"
        @JvmStatic
        fun createDialog(spec: WishTrustpilotPopupSpec): TrustpilotDialogFragment<BaseActivity> {
            return TrustpilotDialogFragment<BaseActivity>().apply {
                arguments = Bundle().apply {
                    putParcelable(TRUSTPILOT_SPEC_EXTRA, spec)
                }
            }
        }
    }

    private lateinit var binding: TrustpilotDialogBinding

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val spec: WishTrustpilotPopupSpec? = arguments?.getParcelable(TRUSTPILOT_SPEC_EXTRA)

        // With no spec, a non-fatal is logged and null is returned, so no view is built, binding
        // stays uninitialised and no impression is logged.
        if (spec == null) {
            WishCrashLogger.logNonFatal(IllegalStateException("Trustpilotc Splash attempting to be shown with no spec passed"))
            return null
        }

        // Inflated with attachToRoot false, so the returned root is not yet added to container.
        binding = TrustpilotDialogBinding.inflate(LayoutInflater.from(context), container, false)
        ViewUtils.setTextSpec(binding.title, spec.getTitleSpec())
        ViewUtils.setTextSpec(binding.ratingText, spec.getRatingTextSpec())
        ViewUtils.setButtonSpec(binding.seeReviews, spec.getButtonSpec())
        binding.xButton.setOnClickListener {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_TRUSTPILOT_DIALOG_CLOSE.log()
            // Dismissing also leads to onDismiss, so a close tap logs both the close event and the
            // dismiss event.
            dismiss()
        }
        binding.seeReviews.setOnClickListener {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_TRUSTPILOT_DIALOG_SEE_ALL_REVIEWS.log()
            // Opens the spec's URL in WebViewActivity, with the flag that asks it to hide its
            // action bar items.
            val intent = Intent().apply {
                setClass(context!!, WebViewActivity::class.java)
                putExtra("ExtraUrl", spec.getUrl())
                putExtra("ExtraHideActionBarItems", true)
            }
            context?.startActivity(intent)
        }

        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_TRUSTPILOT_DIALOG_SHOW.log()
        return binding.root
    }

    /**
     * Runs for every dismissal, including the one the close button starts, so the dismiss event is
     * logged whichever way the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_TRUSTPILOT_DIALOG_DISMISS.log()
    }
}
