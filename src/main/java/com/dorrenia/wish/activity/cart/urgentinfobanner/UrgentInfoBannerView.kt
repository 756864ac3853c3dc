/*
 * Shows an urgent-information banner on the feed, product details or cart screen, and hides itself
 * when the spec is null. setup styles the banner for its source and logs an impression, binds the
 * image and texts, and wires the close and tap handlers. Dismissing hides the banner and, when the
 * spec names a seen guider, reports it through a view model scoped to the activity.
 */
package com.dorrenia.wish.activity.cart.urgentinfobanner

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.ViewModelProviders
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.feed.BaseFeedHeaderView
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.UrgentInfoBannerSpec
import com.dorrenia.wish.databinding.UrgentInfoBannerViewBinding
import com.dorrenia.wish.extensions.ViewUtils

class UrgentInfoBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseFeedHeaderView(context, attrs, defStyleAttr) {
    private val binding = UrgentInfoBannerViewBinding.inflate(ViewUtils.inflater(this), this, true)
    /**
     * Resolved lazily from the hosting activity, so the view model is created only on first
     * dismissal and is the same instance that activity hands to other callers.
     */
    val viewModel by lazy {
        ViewModelProviders.of(ViewUtils.requireBaseActivity(this)).get(UrgentInfoBannerViewModel::class.java)
    }

    fun setup(spec: UrgentInfoBannerSpec?, source: Source) {
        if (spec == null) {
            ViewUtils.hide(this)
            return
        }
        ViewUtils.show(this)

        // Logs an impression on every setup call, since setSkin has no already-logged guard.
        setSkin(source)

        if (spec.imageUrl == null) {
            ViewUtils.hide(binding.image)
        } else {
            ViewUtils.show(binding.image)
            binding.image.setImageUrl(spec.imageUrl)
        }
        ViewUtils.setTextSpec(binding.title, spec.title)
        ViewUtils.setTextSpec(binding.subtitle, spec.subtitle)
        binding.close.setOnClickListener { dismissBanner(spec) }
        // Taps with no deeplink do nothing. On the cart, following a deeplink also dismisses the
        // banner, marking the guider seen.
        setOnClickListener {
            if (spec.deeplink != null) {
                logClickImpression(source)
                ViewUtils.processDeepLink(this, spec.deeplink)
                if (source == Source.CART) {
                    dismissBanner(spec)
                }
            }
        }
    }

    private fun logClickImpression(source: Source) {
        when (source) {
            Source.FEED -> {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_URGENT_INFO_BANNER_FEED.log()
            }
            Source.PRODUCT_DETAILS -> {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_URGENT_INFO_BANNER_PDP.log()
            }
            Source.CART -> {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_URGENT_INFO_BANNER_CART.log()
            }
        }
    }

    private fun setSkin(source: Source) {
        when (source) {
            Source.FEED -> {
                val margin = ViewUtils.dimen(this, R.dimen.ten_padding)
                // Sets the same margin in three positions and zero in the last.
                ViewUtils.updateMargin(
                    binding.container,
                    margin,
                    margin,
                    margin,
                    0)
                // The feed draws the border on the inner container, inside the margins, while
                // product details draws it on the whole view.
                binding.container.setBackgroundResource(R.drawable.urgent_info_banner_border)
                ViewUtils.hide(binding.close)
                WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_URGENT_INFO_BANNER_FEED.log()
            }
            Source.PRODUCT_DETAILS -> {
                setBackgroundResource(R.drawable.urgent_info_banner_border)
                ViewUtils.hide(binding.close)
                WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_URGENT_INFO_BANNER_PDP.log()
            }
            Source.CART -> {
                background = null
                ViewUtils.show(binding.close)
                WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_URGENT_INFO_BANNER_CART.log()
            }
        }
    }

    private fun dismissBanner(spec: UrgentInfoBannerSpec) {
        // The view is hidden in every case, but the seen report is sent only when the spec names a
        // guider.
        spec.seenGuiderName?.let {
            viewModel.logUserSeenGuider(it)
        }
        ViewUtils.hide(this)
    }

    /**
     * Forwards the feed header's image lifecycle hooks to the single image view.
     */
    override fun restoreImages() {
        binding.image.restoreImages()
    }

    override fun releaseImages() {
        binding.image.releaseImages()
    }

    enum class Source {
        PRODUCT_DETAILS, FEED, CART
    }
}
