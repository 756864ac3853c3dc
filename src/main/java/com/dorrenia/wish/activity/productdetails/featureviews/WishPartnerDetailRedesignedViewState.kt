/*
 * Holds everything the partner detail screen displays as one immutable value. Each field has a
 * default, so a bare constructor call gives the initial loading state with no content.
 */
package com.dorrenia.wish.activity.productdetails.featureviews

data class WishPartnerDetailRedesignedViewState(
        val pageState: WishPartnerDetailState = WishPartnerDetailState.LOADING_INITIAL_INFO,
        val errorMessage: String? = "",
        val title: String = "",
        val body: String = "",
        val learnMoreText: String = "",
        val hintText: String = "",
        val couponCode: String = "",
        val legalText: String = "",
        val legalHighlightText: String = "",
        val legalTextLink: String = "",
        val shareMessage: String = "",
        val clickSource: CouponClickSource? = null
)
