/*
 * A cart banner view that fills its title and subtitle from a spec and opens the subscription
 * splash screen when tapped. Call setup after construction: it logs an impression, styles both
 * texts and attaches a click handler that logs a click before starting the splash activity.
 */
package com.dorrenia.wish.activity.subscription.cart

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.wish.activity.subscription.SubscriptionCartBannerSpec
import com.dorrenia.wish.activity.subscription.WishPlusSpan
import com.dorrenia.wish.activity.subscription.splash.SubscriptionSplashActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.databinding.SubscriptionCartBannerBinding
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.extensions.findAndSetSpan

class SubscriptionCartBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflates with this view as parent and attaches the result, so the banner's children sit
     * directly in this ConstraintLayout.
     */
    private val binding = SubscriptionCartBannerBinding.inflate(ViewUtils.inflater(this), this, true)

    fun setup(spec: SubscriptionCartBannerSpec) {
        // analytics
        WishAnalyticsEvent.IMPRESSION_SUBSCRIPTION_CART_BANNER.log()

        binding.title.apply {
            ViewUtils.setTextSpec(this, spec.titleSpec)
            // This runs after setTextSpec, so the styled text is replaced by a copy in which the
            // "+" carries WishPlusSpan.
            text = SpannableString(spec.titleSpec.text).apply {
                findAndSetSpan("+", WishPlusSpan())
            }
        }

        binding.subtitle.apply {
            ViewUtils.setTextSpec(this, spec.subtitleSpec)
        }

        binding.root.setOnClickListener {
            // analytics
            WishAnalyticsEvent.CLICK_SUBSCRIPTION_CART_BANNER.log()

            // The click is still logged when there is no base activity or no splash spec, but
            // nothing opens.
            ViewUtils.getBaseActivity(this@SubscriptionCartBannerView)?.let { activity ->
                spec.splashSpec?.let { splashSpec ->
                    activity.startActivity(
                        SubscriptionSplashActivity.createIntent(
                            activity,
                            splashSpec,
                        ),
                    )
                }
            }
        }
    }
}
