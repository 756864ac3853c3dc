/*
 * Builds a horizontal row for one star level of a ratings histogram, made of a star bar for the
 * rating, the count as text, and a progress bar filled to count out of max. The count turns the
 * primary color when the row is selected, or on every row when the histogram filter V1 experiment
 * is on. Only a selected row gets bold text.
 */
package com.dorrenia.wish.activity.ratings

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.databinding.RatingHistogramRowViewItemBinding
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.ui.starrating.StarRatingView
import com.dorrenia.wish.util.StarResourceProvider

class RatingHistogramRowViewItem(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The binding is inflated with attach set to true, so the layout's views become children of
     * this row.
     */
    private val binding = RatingHistogramRowViewItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // Setting the params here means that addView without params keeps the row full width with
        // wrap-content height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        weightSum = 1f
    }

    fun setup(
        max: Long,
        rating: Int,
        starResourceProvider: StarResourceProvider,
        count: Int,
        isSelected: Boolean
    ) {
        binding.genericStarBar.setup(
            rating.toDouble(), StarRatingView.Size.EXTRA_SMALL, null, starResourceProvider
        )
        binding.genericStarCount.apply {
            setFontResizable(true)
            text = count.toString()
        }
        binding.genericHistogram.apply {
            // For example, with max 200 and count 50 the bar is filled to one quarter.
            setMax(max.toFloat())
            progress = count.toFloat()
            progressColor = ViewUtils.color(this@RatingHistogramRowViewItem, R.color.main_primary)
        }
        // These styles are only applied, never cleared, so an unselected row keeps the layout's
        // default look.
        if (isSelected) {
            binding.genericStarCount.setTypeface(null, Typeface.BOLD)
        }
        if (isSelected || ExperimentDataCenter.getInstance().shouldApplyHistogramFilterV1()) {
            binding.genericStarCount.setTextColor(
                ViewUtils.color(this@RatingHistogramRowViewItem, R.color.main_primary)
            )
        }
    }
}
