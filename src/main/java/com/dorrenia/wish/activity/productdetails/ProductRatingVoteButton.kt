/*
 * Vote button combining a Lottie icon, a count label and a text label. Setting voteCount, voteIcon
 * or voteText updates the bound views at once. setVoted switches the selected state and retints
 * all three parts in the voted or unvoted color. As the icon's own animator listener, the button
 * returns the icon to its first frame around each play. animateIcon restarts that play.
 */
package com.dorrenia.wish.activity.productdetails

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.dorrenia.cute.R
import com.dorrenia.wish.databinding.ProductRatingVoteButtonBinding
import com.dorrenia.wish.extensions.color
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.string

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.pow

class ProductRatingVoteButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Animator.AnimatorListener {

    /**
     * Inflating with attachToParent true places the layout's views inside this ConstraintLayout.
     */
    private val binding =
        ProductRatingVoteButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var voteCount: Int = 0
        set(value) {
            // Zero shows no count. Values of 1000 or more are abbreviated by shorten, and
            // negatives fall through to plain digits.
            binding.voteCount.text = if (abs(value) > 0) shorten(value) else ""
            field = value
        }

    @DrawableRes
    var voteIcon: Int = 0
        set(value) {
            // Loads the resource as the Lottie animation for the icon.
            binding.voteIcon.setAnimation(value)
            field = value
        }

    var voteText: String = ""
        set(value) {
            binding.voteText.text = value
            field = value
        }

    /**
     * These color resource IDs are read only inside setVoted, so a change takes effect on the next
     * setVoted call.
     */
    @ColorRes
    var unvotedButtonColor: Int = R.color.gray3

    @ColorRes
    var votedButtonColor: Int = R.color.secondary

    init {
        // Registers this view so its Animator callbacks below run for the icon.
        binding.voteIcon.addAnimatorListener(this)
    }

    @SuppressLint("ViewExtensionCandidate")
    fun setVoted(voted: Boolean) {
        super.setSelected(voted)
        binding.voteIcon.apply {
            cancelAnimation()
            // "**" matches every layer. A null filter is registered first, then a SRC_ATOP tint in
            // the chosen color.
            addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                null
            }

            // The color is resolved once here, so the callback returns a fixed value.
            val color = color(if (voted) votedButtonColor else unvotedButtonColor)
            addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }
        binding.voteCount.setTextColor(color(if (voted) votedButtonColor else unvotedButtonColor))
        binding.voteText.setTextColor(color(if (voted) votedButtonColor else unvotedButtonColor))
    }

    /**
     * Truncates rather than rounds to the given number of decimals. With digits 1, 1234 gives 1234
     * / 100.0 = 12.34, floored to 12 and divided by 10 to give 1.2. Likewise 2,500,000 becomes 2.5
     * for the million string.
     */
    private fun shorten(num: Int, digits: Int = 1): String {
        val base = 10.0.pow(digits.toDouble())
        return when {
            num >= 1000000 -> string(
                R.string.short_million,
                floor(num / (1000000 / base)) / base
            )
            num >= 1000 -> string(
                R.string.short_thousand,
                floor(num / (1000 / base)) / base
            )
            else -> num.toString()
        }
    }

    // Rewind the icon to its first frame whenever an animation starts, ends or is cancelled.
    override fun onAnimationStart(animation: Animator) {
        rewindAnimationToBeginning()
    }

    override fun onAnimationEnd(animation: Animator) {
        // After a play finishes the icon is also cancelled, so it rests on its first frame instead
        // of its last.
        binding.voteIcon.cancelAnimation()
        rewindAnimationToBeginning()
    }

    override fun onAnimationCancel(animation: Animator) {
        rewindAnimationToBeginning()
    }

    override fun onAnimationRepeat(animation: Animator) {}

    private fun rewindAnimationToBeginning() {
        binding.voteIcon.progress = 0f
    }

    /**
     * Cancelling first makes a click during playback start the animation again from the beginning.
     */
    fun animateIcon() {
        binding.voteIcon.cancelAnimation()
        binding.voteIcon.playAnimation()
    }

    fun hideVoteText() {
        binding.voteText.hide()
    }

    fun hideVoteCount() {
        binding.voteCount.hide()
    }

    fun setLargeIconSize() {
        binding.voteIcon.scale = 0.1f
    }

    companion object
}
