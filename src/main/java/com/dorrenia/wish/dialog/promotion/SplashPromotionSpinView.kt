/*
 * Builds a spin-to-win splash page from a spin spec: colours, background image, four text fields
 * and the wheel image. It also prepares a coupon view. A tap anywhere on the main container starts
 * the wheel toward spinEndAngle. When the spin callback fires, the container's contents are
 * swapped for the coupon view. An impression event carrying the target angle is logged each time
 * setup runs.
 */
package com.dorrenia.wish.dialog.promotion

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishImage
import com.dorrenia.wish.api.model.WishPromotionCouponSpec
import com.dorrenia.wish.api.model.WishPromotionSpinCouponSpec
import com.dorrenia.wish.api.model.WishTextViewSpec
import com.dorrenia.wish.databinding.PromotionDialogSpinSplashViewBinding
import com.dorrenia.wish.dialog.BaseDialogFragment
import com.dorrenia.wish.ui.image.ImageRestorable
import com.dorrenia.wish.util.ColorUtil

class SplashPromotionSpinView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ImageRestorable {
    internal val binding = PromotionDialogSpinSplashViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val EXTRA_SPIN_ANGLE_KEY = "spin_angle"

    fun setup(
        fragment: BaseDialogFragment<*>,
        spinSplashSpec: WishPromotionSpinCouponSpec.SpinSplashSpec,
        spec: WishPromotionCouponSpec.SplashSpec?
    ) {
        val eventSpec = WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_PROMO_SPLASH_SPIN
        eventSpec.log(EXTRA_SPIN_ANGLE_KEY, spinSplashSpec.spinEndAngle.toString())
        // A null colour leaves the layout's own background. A string that cannot be parsed falls
        // back to blue.
        spinSplashSpec.spinBackgroundColor?.let {
            val backgroundColor = ColorUtil.safeParseColor(it, Color.BLUE)
            binding.background.setBackgroundColor(backgroundColor)
        }
        // This can run together with the colour above, since both target the same background view.
        spinSplashSpec.spinBackgroundImageUrl?.let {
            binding.background.setImage(WishImage(it))
        }
        // A single theme colour is applied to all four text views, with white as the fallback when
        // parsing fails.
        spinSplashSpec.spinThemeColor?.let {
            val themeColor = ColorUtil.safeParseColor(it, Color.WHITE)
            binding.title.setTextColor(themeColor)
            binding.subtitle.setTextColor(themeColor)
            binding.description.setTextColor(themeColor)
            binding.bottomText.setTextColor(themeColor)
        }
        WishTextViewSpec.applyTextViewSpec(binding.title, spinSplashSpec.spinTitle)
        WishTextViewSpec.applyTextViewSpec(binding.subtitle, spinSplashSpec.spinSubtitle)
        WishTextViewSpec.applyTextViewSpec(binding.description, spinSplashSpec.spinDescription)
        WishTextViewSpec.applyTextViewSpec(binding.bottomText, spinSplashSpec.spinBottomText)

        binding.spinner.setup(WishImage(spinSplashSpec.spinWheelImageUrl))
        // The coupon view is built now but only shown after the spin. When spec is null, it is
        // added without ever being set up.
        val couponView = SplashPromotionCouponView(fragment)
        spec?.let {
            couponView.setup(it)
        }
        // Repeated taps all reach spin, which ignores calls once its spinning flag is set.
        binding.mainContainer.setOnClickListener {
            binding.spinner.spin(spinSplashSpec.spinEndAngle) {
                // removeAllViews also removes the spinner itself, so the coupon fully replaces the
                // spin UI.
                binding.mainContainer.removeAllViews()
                binding.mainContainer.addView(couponView)
            }
        }
    }

    /**
     * Only the background and the spinner are passed along. The coupon view added later is not
     * included.
     */
    override fun releaseImages() {
        binding.background?.releaseImages()
        binding.spinner?.releaseImages()
    }

    override fun restoreImages() {
        binding.background?.restoreImages()
        binding.spinner?.restoreImages()
    }
}
