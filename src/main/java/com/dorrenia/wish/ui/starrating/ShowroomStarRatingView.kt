/*
 * Keeps the base star rating view and only changes the spacing between stars to the two_padding
 * dimension, in pixels.
 */
package com.dorrenia.wish.ui.starrating

import android.content.Context
import android.util.AttributeSet
import com.dorrenia.cute.R
import com.dorrenia.wish.util.ViewUtils

class ShowroomStarRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    GenericRedesignedStarRatingView(context, attrs, defStyleAttr) {
    override fun getStarSpacing(): Int {
        return ViewUtils.getDimensionPixelSize(this, R.dimen.two_padding)
    }
}
