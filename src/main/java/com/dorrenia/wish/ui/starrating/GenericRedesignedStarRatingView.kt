/*
 * Renders a five-star rating: setup turns a numeric rating into full, half or empty star drawables
 * from a StarResourceProvider, sets a spoken description, passes the stars to setupStarImages,
 * hides the rating text and, when given a callback, routes clicks to it.
 */
package com.dorrenia.wish.ui.starrating

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.dorrenia.cute.R
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.util.StarResourceProvider

import java.text.DecimalFormat

open class GenericRedesignedStarRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : StarRatingView(context, attrs, defStyle) {
    fun setup(
        rating: Double,
        size: Size,
        callback: Callback?,
        starProvider: StarResourceProvider
    ) {
        // Stars at or below the rating are full; otherwise the gap to the star's value picks the
        // image. For 3.3, stars 1-3 are full, star 4 (gap 0.7) is half and star 5 (gap 1.7) is
        // empty. For 3.8, star 4 (gap 0.2) is full.
        val stars = IntArray(5)
        for (i in 0..4) {
            val starValue = i + 1.0
            if (rating >= starValue) {
                stars[i] = starProvider.fullStar
            } else {
                val distanceToStar = starValue - rating
                if (distanceToStar <= 0.25) {
                    stars[i] = starProvider.fullStar
                } else if (distanceToStar <= 0.75) {
                    stars[i] = starProvider.halfStar
                } else {
                    stars[i] = starProvider.emptyStar
                }
            }
        }
        // Zero or negative ratings read as no rating. Otherwise the rating is spoken with at most
        // one decimal in the default locale's format, so 4.36 becomes 4.4.
        if (rating > 0) {
            val singleDecimalFormat = DecimalFormat()
            singleDecimalFormat.maximumFractionDigits = 1
            contentDescription =
                context.getString(
                    R.string.overview_rating,
                    singleDecimalFormat.format(rating)
                )
        } else {
            contentDescription = ViewUtils.string(this, R.string.overview_no_rating)
        }
        setupStarImages(stars, size)
        ViewUtils.hide(mProductRatingText)
        if (callback != null) {
            setOnClickListener(OnClickListener { v: View? -> callback.onRatingClick(rating) })
        }
    }

    override fun spaceBetweenStars(): Int {
        return ViewUtils.dimen(this, R.dimen.extra_small_star_padding)
    }
}
