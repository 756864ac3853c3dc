/*
 * Shows a gray banner prompting a payment-method switch for a coupon, and hides itself when the
 * spec is null. setup stores the spec, then fills the title, an optional image and an optional
 * subtitle with the coupon text appended in emphasized type, and finally logs one impression. The
 * private helpers read the lateinit spec, so they only work after setup has assigned it.
 */
package com.dorrenia.wish.activity.cart.offer

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.SwitchPaymentMethodCouponHeaderSpec
import com.dorrenia.wish.api.model.WishTextViewSpec
import com.dorrenia.wish.databinding.SwitchPaymentMethodCouponHeaderViewBinding
import com.dorrenia.wish.extensions.ViewUtils

class SwitchPaymentMethodCouponHeaderView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var spec: SwitchPaymentMethodCouponHeaderSpec
    private val binding = SwitchPaymentMethodCouponHeaderViewBinding.inflate(
        ViewUtils.inflater(this),
        this,
        true
    )
    // Set only after the first impression is logged, so repeated setup calls on the same view send
    // one impression event.
    var alreadyLogged: Boolean = false
    fun setup(spec: SwitchPaymentMethodCouponHeaderSpec?) {
        if (spec == null) {
            ViewUtils.hide(this)
            return
        }
        ViewUtils.show(this)
        // Must come before the helper calls below, because they read the lateinit spec and would
        // throw if it were still unassigned.
        this.spec = spec
        setBackgroundColor(ViewUtils.color(this, R.color.gray6))
        ViewUtils.setTextSpec(binding.title, spec.title)
        setUpImage()
        setUpDescription()
        logImpression()
    }

    private fun setUpImage() {
        if (spec.imageUrl != null) {
            binding.imageView.setImageUrl(spec.imageUrl)
            ViewUtils.show(binding.imageView)
        } else {
            ViewUtils.hide(binding.imageView)
        }
    }

    private fun logImpression() {
        if (!alreadyLogged) {
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_SWITCH_PAYMENT_COUPON_BANNER.log(mapOf(
                "promo_code" to (spec.promoCode ?: ""),
                "switch_to_payment_mode" to spec.switchToPaymentMode.toString()
            ))
            alreadyLogged = true
        }
    }

    private fun setUpDescription() {
        // Without a subtitle, the description view keeps whatever text it already had and no
        // coupon is added.
        val subtitle = spec.subtitle ?: return
        val descriptionView = binding.description
        WishTextViewSpec.applyTextViewSpec(descriptionView, subtitle)
        if (spec.couponText != null) {
            // The coupon is appended to the text the subtitle spec just applied, and converting
            // that text to a String drops any spans the spec set.
            descriptionView.text = getCouponSpannable(descriptionView.text.toString(), spec.couponText!!)
        }
    }

    // Appends the coupon text after the description and emphasizes it
    private fun getCouponSpannable(text: String, couponText: String): SpannableString {
        // Skips the two spaces that join text and coupon. For example, a 13-character text with
        // coupon SAVE5 gives spans from 15 to 20, exactly the coupon's characters.
        val startIndex = text.length + 2
        val endIndex = startIndex + couponText.length
        val span = SpannableString("$text  $couponText")

        span.setSpan(ForegroundColorSpan(ViewUtils.color(this, R.color.gray0)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(RelativeSizeSpan(1.1f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
}
