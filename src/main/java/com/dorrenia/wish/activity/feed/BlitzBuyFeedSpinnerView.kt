/*
 * A spinner banner stays hidden until reveal is called; it then slides in and spins, and when the
 * spin ends it becomes clickable and slides back out after a delay. reveal stores in preferences
 * that the animation was seen, which the seen property reads back, and logs an impression. A click
 * logs again, switches the tab selector and hides the view.
 */
package com.dorrenia.wish.activity.feed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.wish.activity.browse2.TabSelector
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.databinding.BlitzBuyFeedSpinnerBinding
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.util.PreferenceUtil

class BlitzBuyFeedSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * When this is null, a click still logs and hides the view but selects no tab.
     */
    var tabSelector: TabSelector? = null
    private val binding = BlitzBuyFeedSpinnerBinding.inflate(inflater(), this, true)

    init {
        hide(this)
    }

    /**
     * Read from preferences on each access, defaulting to false before the first reveal.
     */
    val seen get() = PreferenceUtil.getBoolean(BB_ANIM_SEEN, false)

    fun reveal() {
        PreferenceUtil.setBoolean(BB_ANIM_SEEN, true)
        show(this)
        animateAppear()
        WishAnalyticsEvent.IMPRESSION_FEED_BLITZ_BUY_SPINNER.log()
    }

    private fun animateAppear(): AnimatorSet {
        // The spinner and pin shift left 210 px over one second while the spinner turns ten full
        // circles (3600 degrees) over three seconds, slowing toward the end.
        return ObjectAnimator.ofFloat(binding.spinner, "translationX", -210f).setDuration(1000).let { animSpinnerLeft ->
            ObjectAnimator.ofFloat(binding.pin, "translationX", -210f).setDuration(1000).let { animPinLeft ->
                ObjectAnimator.ofFloat(binding.spinner, "rotation", 360f * 10).setDuration(3000).let { spin ->
                    spin.interpolator = DecelerateInterpolator()
                    // The click handler is attached only once the spin finishes, and the exit
                    // animation is scheduled at the same moment.
                    spin.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.spinner.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    WishAnalyticsEvent.CLICK_FEED_BLITZ_BUY_SPINNER.log()

                                    // fall back to the deal dash tab when the blitz buy tab is unavailable
                                    tabSelector?.run {
                                        if (!setSelectedTab("blitz_buy__tab")) {
                                            setSelectedTab("deal_dash__tab")
                                        }
                                    }

                                    hide(this@BlitzBuyFeedSpinnerView)
                                }
                            })
                            animateDisappear()
                        }
                    })

                    AnimatorSet().also {
                        it.playTogether(animSpinnerLeft, animPinLeft, spin)
                    }.also {
                        it.start()
                    }
                }
            }
        }
    }

    internal fun animateDisappear(): AnimatorSet {
        // Starting from the current translationX, which is -210 after animateAppear, spinner and
        // pin move 420 px right to 210 over one second, after a 3 s delay.
        return ObjectAnimator.ofFloat(binding.spinner, "translationX", 210f).setDuration(1000).let { animSpinnerRight ->
            ObjectAnimator.ofFloat(binding.pin, "translationX", 210f).setDuration(1000).let { animPinRight ->
                AnimatorSet().also {
                    it.playTogether(animSpinnerRight, animPinRight)
                }.also {
                    it.startDelay = 3000
                    it.start()
                }
            }
        }
    }

    companion object {
        private const val BB_ANIM_SEEN = "hasSeenBBAnimation"
    }
}
