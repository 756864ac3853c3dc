/*
 * Shows a wheel image that, when asked, spins many full turns, settles on a given angle and then
 * reports completion after a short pause. setup hands the image to the inner wheel and should come
 * before spin. releaseImages and restoreImages pass straight through to that wheel.
 */
package com.dorrenia.wish.dialog.promotion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishImage
import com.dorrenia.wish.databinding.SpinnerWheelViewBinding
import com.dorrenia.wish.ui.image.ImageRestorable

class SpinnerWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ImageRestorable {
    private val binding = SpinnerWheelViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Whole turns added before the target angle, so the wheel visibly spins before it settles.
     */
    private val ROTATIONS_BEFORE_STOP = 10
    private val SPIN_DURATION = 3000L
    private val PAUSE_AFTER_SPIN_DURATION = 1000L
    private val EXTRA_SPIN_ANGLE_KEY = "spin_angle"

    /**
     * Set by spin and not cleared anywhere in this class, so after the first accepted call every
     * later spin call returns early.
     */
    private var isSpinning = false

    fun setup(image: WishImage) {
        binding.wheel.setImage(image)
    }

    fun spin(angle: Int, onSpinEnd: () -> Unit) {
        if (isSpinning) {
            return
        }

        val eventSpec = WishAnalyticsLogger.WishAnalyticsEvent.CLICK_PROMO_SPLASH_SPIN
        eventSpec.log(EXTRA_SPIN_ANGLE_KEY, angle.toString())

        // For example, angle 45 gives 10 * 360 + 45 = 3645 degrees: ten full turns, ending 45
        // degrees from the start.
        val finalAngle = ROTATIONS_BEFORE_STOP * 360 + angle
        isSpinning = true

        // Both pivots are 0.5 relative to the view itself, so the wheel turns about its own
        // centre.
        val rotate = RotateAnimation(
            0f, finalAngle.toFloat(),
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        // Keeps the wheel at its final angle after the animation ends; without it the wheel would
        // jump back to 0 degrees.
        rotate.fillAfter = true
        rotate.interpolator = DecelerateInterpolator()
        rotate.duration = SPIN_DURATION
        rotate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // The callback waits a further 1000 ms after the wheel stops, posted on the view's
                // handler, so the landing position stays visible before onSpinEnd runs.
                handler.postDelayed({
                    onSpinEnd()
                }, PAUSE_AFTER_SPIN_DURATION)
            }
        })
        binding.wheel.startAnimation(rotate)
    }

    override fun releaseImages() {
        binding.wheel.releaseImages()
    }

    override fun restoreImages() {
        binding.wheel.restoreImages()
    }
}
