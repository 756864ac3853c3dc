/*
 * Lists the loading phases, loaded outcomes and error state of the partner detail screen.
 */
package com.dorrenia.wish.activity.productdetails.featureviews

enum class WishPartnerDetailState {
    ERROR,
    LOADING_COUPON,
    LOADING_INITIAL_INFO,
    COUPON_LOADED,
    INITIAL_INFO_LOADED,
}
