/*
 * Builds the histogram block of a ratings header by adding one RatingHistogramRowViewItem for each
 * entry in the view state's userRatings, with transparent dividers between rows. Entry i is shown
 * as the row for 5 - i stars, so the list is read with five stars first. When the histogram filter
 * experiment is on, the row matching the selected or last selected filter is highlighted, and the
 * V1 experiment gives every row primary stars. Tapping a row reports that row's rating filter to
 * the callback.
 */
package com.dorrenia.wish.activity.ratings

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.productdetails.FilterType
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.ui.starrating.GreyStarResourceProvider
import com.dorrenia.wish.ui.starrating.PrimaryStarResourceProvider

class RatingsHeaderHistogramSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Maps star counts 1 to 5 to rating filters, and any other key returns null.
     */
    private val filterTypes = mapOf(
        1 to FilterType.RATING_1,
        2 to FilterType.RATING_2,
        3 to FilterType.RATING_3,
        4 to FilterType.RATING_4,
        5 to FilterType.RATING_5
    )

    init {
        dividerDrawable = ViewUtils.drawable(this, R.drawable.transparent_eight_divider)
        showDividers = SHOW_DIVIDER_MIDDLE
    }

    interface RatingHistogramRowViewItemClickedCallback {
        fun onRatingHistogramRowViewItemClicked(filterType: FilterType?)
    }

    /**
     * Rows are appended rather than replaced, so calling setup again adds a second set of rows.
     */
    fun setup(
        maxNumber: Long,
        viewState: RatingsViewState,
        callback: RatingHistogramRowViewItemClickedCallback?
    ) {
        val shouldApplyHistogramFilter = ExperimentDataCenter.getInstance().shouldApplyHistogramFilter()
        val shouldApplyHistogramFilterV1 = ExperimentDataCenter.getInstance().shouldApplyHistogramFilterV1()

        val greyStarResourceProvider = GreyStarResourceProvider()
        val primaryStarResourceProvider = PrimaryStarResourceProvider()

        // Rows are listed from five stars down to one star
        for (i in 0 until viewState.userRatings.size) {
            val isStarSelected = if (shouldApplyHistogramFilter) {
                // For example, i = 1 is the four-star row, which is selected when either filter
                // equals RATING_4.
                viewState.selectedFilter == filterTypes[5 - i] ||
                        viewState.lastSelectedFilter == filterTypes[5 - i]
            } else {
                false
            }
            val provider =
                if (isStarSelected || shouldApplyHistogramFilterV1) primaryStarResourceProvider else greyStarResourceProvider

            val child = RatingHistogramRowViewItem(context)
            child.setup(
                maxNumber,
                5 - i,
                provider,
                viewState.userRatings[i],
                isStarSelected
            )
            if (callback != null) {
                child.setOnClickListener {
                    // If userRatings has more than five entries, 5 - i falls outside the map, the
                    // lookup returns null, and tapping that row does nothing.
                    filterTypes[5 - i]?.let { type -> callback.onRatingHistogramRowViewItemClicked(type) }
                }
            }

            addView(child)
        }
    }
}
