/*
 * Sealed set of partial updates for the ratings screen, where each subclass carries exactly one
 * change, so a when over this type must handle all five cases.
 */
package com.dorrenia.wish.activity.ratings

import com.dorrenia.wish.activity.productdetails.FilterType
import com.dorrenia.wish.api.Result
import com.dorrenia.wish.api.model.serviceresponse.GetRatingsServiceResponseModel

sealed class PartialRatingsViewState {
    object Reload : PartialRatingsViewState()

    object Loading : PartialRatingsViewState()

    /**
     * Holds either a success or an error Result from a ratings request.
     */
    class RatingsChange(val result: Result<GetRatingsServiceResponseModel>) :
        PartialRatingsViewState()

    class FilterTypeChange(val newFilterType: FilterType) : PartialRatingsViewState()

    class LocaleFilterStackedChange(val stacked: Boolean) : PartialRatingsViewState()
}
