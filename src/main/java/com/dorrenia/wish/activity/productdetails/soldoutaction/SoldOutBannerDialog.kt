/*
 * Shows a dimmed, full-width banner dialog anchored to the bottom of the screen, built from a
 * parcelable spec carried in the fragment arguments under the key "ArgSpec". create packs the
 * spec, and createContentView reads it back to fill the text, an optional image, an optional
 * deeplink tap and a close button, then logs the impression. In onCreate the dialog registers
 * itself on the hosting activity's lifecycle so it is dismissed when that activity pauses. It
 * unregisters in onDestroy.
 */
package com.dorrenia.wish.activity.productdetails.soldoutaction

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.Tracker
import com.dorrenia.wish.core.BaseActivity
import com.dorrenia.wish.databinding.SoldOutBannerBinding
import com.dorrenia.wish.dialog.BaseDialogFragment
import com.dorrenia.wish.dialog.BaseDialogFragment.DialogMargin
import com.dorrenia.wish.util.ContextUtils
import com.dorrenia.wish.util.TextUtil
import com.dorrenia.wish.util.ViewUtils

class SoldOutBannerDialog : BaseDialogFragment<BaseActivity>(), LifecycleObserver {

    companion object {
        @JvmStatic
        fun create(spec: SoldOutBannerSpec): SoldOutBannerDialog {
            val dialog = SoldOutBannerDialog()
            val args = Bundle().apply {
                putParcelable("ArgSpec", spec)
            }
            dialog.arguments = args
            return dialog
        }
    }

    override fun isDimmed(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getBackgroundColorRes(): Int {
        return R.color.transparent
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the arguments or the spec are missing, the method returns null and the dialog has no
        // content view.
        val args = arguments
        if (args != null) {
            val spec = args.getParcelable<SoldOutBannerSpec>("ArgSpec")
            if (spec != null) {
                val binding = SoldOutBannerBinding.inflate(
                    inflater, container, false
                )

                TextUtil.setTextSpec(binding.text, spec.textSpec)
                if (spec.imageUrl != null) {
                    binding.image.apply {
                        setWaitForLayout(true)
                        setImageUrl(spec.imageUrl)
                    }
                } else {
                    // Without an image URL, the image view is hidden rather than left empty.
                    ViewUtils.hide(binding.image)
                }

                val deeplink = spec.deeplink
                // With no deeplink, no listener is set, so tapping the content does nothing.
                if (deeplink != null) {
                    // Opens the banner's target and closes the dialog
                    binding.content.setOnClickListener {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
                        cancel()
                    }
                }

                binding.closeButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The close event is logged only when the spec carries an id, and the
                        // dialog is cancelled either way.
                        spec.closeEventId?.let { Tracker.logEvent(it) }
                        cancel()
                    }
                })

                // The impression is logged every time the content view is built, not once per
                // spec.
                spec.impressionEventId?.let {
                    Tracker.logEvent(it)
                }

                return binding.root
            }
        }

        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observes the activity's lifecycle rather than the fragment's, so ON_PAUSE fires when the
        // host screen pauses; the matching removal in onDestroy stops the activity from keeping
        // this fragment as an observer.
        activity?.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onActivityPaused() {
        dismissSafely()
    }

    override fun getDialogMargin(): BaseDialogFragment<BaseActivity>.DialogMargin {
        // Uses the same pixel margin on all four sides; when the fragment has no context, it falls
        // back to the base class margin.
        context?.let { context ->
            val margin = ContextUtils.getDimensionPixelSize(context, R.dimen.eight_padding)
            return DialogMargin(margin, margin, margin, margin)
        }
        return super.getDialogMargin()
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.lifecycle?.removeObserver(this)
    }
}
