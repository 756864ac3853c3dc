/*
 * A two-page ViewPager shows a toast that slides up from the bottom; page 1 holds the content and
 * page 0 is blank, so swiping toward page 0 dismisses it. Callers pass a ToastContentView to
 * setView, which sizes the pager and calls onPrepare, and then call showWhenReady. The content
 * signals readiness through onCanShow, and whichever of these two calls arrives second starts the
 * slide-in. Swipe dismissal and the content's onDismiss report through the optional
 * ToastViewListener; hide on its own does not.
 */
package com.dorrenia.wish.activity.feed

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import com.dorrenia.cute.R
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.util.DisplayUtil

class BaseToastView @JvmOverloads constructor(
        context: Context,
        attributes: AttributeSet? = null
) : ViewPager(context, attributes), ToastContentViewListener,
        BaseToastAdapter.BaseToastContentViewProvider {

    private val toastAdapter = BaseToastAdapter(context, this)
    /**
     * This is the start y for the slide-in and the end y for an animated hide; the full display
     * height puts the view below the screen.
     */
    private val toastHiddenPosition = DisplayUtil.getDisplayHeight(context).toFloat()
    private var toastContentViewHeight = 0
    private var toastVisiblePosition = 0f
    private var shouldShowWhenReady = false
    private var isContentReady = false
    private var toastContentView: ToastContentView? = null

    private var toastViewListener: ToastViewListener? = null

    init {
        toastAdapter.also { adapter = it }
        setCurrentItem(1)
        clipToPadding = false

        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Once the pager has almost settled on blank page 0 (offset at most 0.05), the
                // toast counts as dismissed.
                if (positionOffset <= 0.05) {
                    if (position == 0) {
                        setCurrentItem(0, true)
                        toastViewListener?.onDismissed()
                        hide(false)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {}
        })
    }

    fun setView(toastContentView: ToastContentView) {
        // Resets both readiness flags so state left by a previous toast cannot trigger an early
        // show.
        shouldShowWhenReady = false
        isContentReady = false
        toastContentView.setContentViewListener(this)

        // if our content view layout height is WRAP_CONTENT, then we do some measuring
        val contentView = toastContentView.view
        val contentViewLayoutHeight = contentView.layoutParams.height
        // WRAP_CONTENT gives no fixed height, so the view is measured; any other value, including
        // MATCH_PARENT, is copied as it is.
        toastContentViewHeight = when (contentViewLayoutHeight) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> {
                contentView.measure(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                contentView.measuredHeight
            }

            else -> contentViewLayoutHeight
        }

        layoutParams.height = toastContentViewHeight
        this.toastContentView = toastContentView
        currentItem = 1
        toastContentView.onPrepare()
    }

    fun showWhenReady() {
        if (isContentReady) {
            show()
        }

        shouldShowWhenReady = true
    }

    private fun show() {
        visibility = View.VISIBLE

        val bottomMarginPadding = resources.getDimensionPixelSize(R.dimen.eight_padding)
        val displayHeight = (parent as? View)?.height ?: 0
        // Puts the toast's bottom eight_padding above the parent's bottom: a parent of 1920,
        // content of 300 and padding of 24 give y = 1596.
        toastVisiblePosition = (displayHeight - toastContentViewHeight - bottomMarginPadding).toFloat()

        ObjectAnimator.ofFloat(this, "y", toastHiddenPosition, toastVisiblePosition).apply {
            interpolator = DecelerateInterpolator()
        }.also { it.start() }

        toastViewListener?.onShown()
    }

    fun hide(animate: Boolean) {
        if (animate) {
            ObjectAnimator.ofFloat(this, "y", toastVisiblePosition, toastHiddenPosition).apply {
                interpolator = DecelerateInterpolator()
            }.also { it.start() }
        } else {
            hide(this)
        }
    }

    fun setToastViewListener(toastViewListener: ToastViewListener) {
        this.toastViewListener = toastViewListener
    }

    override fun getContentView(): View {
        return toastContentView?.view ?: View(context)
    }

    interface ToastViewListener {
        fun onShown()
        fun onDismissed()
    }

    override fun onDismiss() {
        hide(this)
        toastViewListener?.onDismissed()
    }

    override fun onCanShow() {
        if (shouldShowWhenReady) {
            // Makes the content visible and refreshes the adapter so page 1 picks up the content
            // view before the slide-in.
            show(toastContentView?.view)
            toastAdapter.notifyDataSetChanged()
            show()
        } else {
            // Otherwise it only records readiness, and a later showWhenReady shows the toast at
            // once.
            isContentReady = true
        }
    }

    fun destroyToast() {
        toastContentView?.destroy()
    }
}
