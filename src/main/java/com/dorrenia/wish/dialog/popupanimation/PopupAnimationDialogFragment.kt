package com.dorrenia.wish.dialog.popupanimation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.dialog.BaseDialogFragment
import com.dorrenia.wish.extensions.color

abstract class PopupAnimationDialogFragment<A : BaseActivity?> : BaseDialogFragment<A>() {
    private var content: View? = null
    private var popup: View? = null
    private var closing = false

    /** The dialog's own layout, which holds the popup. */
    @get:LayoutRes
    abstract val layout: Int

    /** The colour the screen behind the popup is dimmed with. */
    @get:ColorRes
    open val dimColor: Int
        get() = R.color.popup_animation_dim

    abstract fun handleArguments(bundle: Bundle?)

    abstract fun getPopupHolder(content: View): ViewGroup

    abstract fun getPopupView(): View

    abstract fun getPopupHeight(): Int

    open fun shouldAnimateDown(): Boolean = true

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        handleArguments(arguments)
        val content = inflater.inflate(layout, container, false)
        content.setBackgroundColor(content.color(dimColor))
        val popup = getPopupView()
        getPopupHolder(content).addView(popup,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getPopupHeight()))
        this.content = content
        this.popup = popup
        animateIn(content, popup)
        return content
    }

    private fun animateIn(content: View, popup: View) {
        content.alpha = 0f
        content.animate().alpha(1f).setDuration(ANIMATION_DURATION_MS).start()
        popup.translationY = getPopupHeight().toFloat()
        popup.animate()
                .translationY(0f)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(ANIMATION_DURATION_MS)
                .withEndAction { onPopInEnded() }
                .start()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun isFullScreen(): Boolean = true

    override fun onBackPressed(): Boolean {
        if (isCancelable) {
            cancel()
        }
        return true
    }

    /** Animates the popup out, then closes the dialog as cancelled. */
    override fun cancel() {
        val content = content
        val popup = popup
        if (closing) {
            return
        }
        closing = true
        if (content == null || popup == null) {
            super.cancel()
            return
        }
        content.animate().alpha(0f).setDuration(ANIMATION_DURATION_MS).start()
        val popupAnimation = popup.animate()
                .setInterpolator(AccelerateInterpolator())
                .setDuration(ANIMATION_DURATION_MS)
                .withEndAction { super.cancel() }
        if (shouldAnimateDown()) {
            popupAnimation.translationY(getPopupHeight().toFloat())
        } else {
            popupAnimation.alpha(0f)
        }
        popupAnimation.start()
    }

    override fun onDestroyView() {
        content = null
        popup = null
        super.onDestroyView()
    }

    companion object {
        private const val ANIMATION_DURATION_MS = 300L
    }
}
