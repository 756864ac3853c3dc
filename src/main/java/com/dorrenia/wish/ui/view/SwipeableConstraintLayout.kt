package com.dorrenia.wish.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

open class SwipeableConstraintLayout : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * Raw pixels, not dp, so the swipe length needed changes with screen density.
     */
    private val MIN_SWIPE_DISTANCE = 200
    private val LEFT_TOUCH_THRESHOLD_PERCENTAGE = 0.25
    private var touchX1 = 0f
    private var touchY1 = 0f

    init {
        setupSwipeListener()
    }

    fun setupSwipeListener() {
        setOnTouchListener(object: OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // Runs the layout's own touch handling first; returning true below keeps this
                // listener getting the rest of the gesture, including UP.
                super@SwipeableConstraintLayout.onTouchEvent(event)
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        actionDown()
                        touchY1 = event.y
                        touchX1 = event.x
                    }
                    MotionEvent.ACTION_UP -> {
                        val touchY2 = event.y
                        val touchX2 = event.x
                        val distY = touchY2 - touchY1
                        // Vertical swipes take priority: a diagonal past 200 px on both axes
                        // counts as up or down, and actionUp does not fire for it.
                        if (distY > MIN_SWIPE_DISTANCE) {
                            swipeDown()
                        } else if (distY < -MIN_SWIPE_DISTANCE) {
                            swipeUp()
                        } else {
                            actionUp()
                            val distX = touchX2 - touchX1
                            if (distX > MIN_SWIPE_DISTANCE) {
                                swipeRight()
                            } else if (distX < -MIN_SWIPE_DISTANCE) {
                                swipeLeft()
                            } else if (touchX2 / context.resources.displayMetrics.widthPixels <= LEFT_TOUCH_THRESHOLD_PERCENTAGE) {
                                tapLeft()
                            } else {
                                tapRight()
                            }
                        }
                    }
                }
                return true
            }
        })
    }

    /**
     * Fires when user begins a touch action.
     *
     * Useful if you need to capture when a user presses the layout, without capturing every touch
     * gesture like in onTouchEvent.
     */
    open fun actionDown() {}

    /**
     * Fires when user ends a touch action.
     *
     * Useful if you need to capture when a user presses the layout, without capturing every touch
     * gesture like in onTouchEvent.
     */
    open fun actionUp() {}

    /**
     * Fires when user is swiping up.
     */
    open fun swipeUp() {}

    /**
     * Fires when user is swiping down.
     */
    open fun swipeDown() {}

    /**
     * Fires when user is swiping left.
     */
    open fun swipeLeft() {}

    /**
     * Fires when user is swiping right.
     */
    open fun swipeRight() {}

    /**
     * Fires when user taps on the left side of the layout.
     */
    open fun tapLeft() {}

    open fun tapRight() {}
}
