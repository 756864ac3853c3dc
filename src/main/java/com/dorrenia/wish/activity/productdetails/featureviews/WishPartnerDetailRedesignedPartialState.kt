/*
 * Defines the partial states that WishPartnerDetailRedesignedStateReducer folds into the view
 * state. There are loading and error signals, a coupon request, and the coupon and initial-info
 * payloads. Objects carry no data, and classes carry what the reducer copies in.
 */
package com.dorrenia.wish.activity.productdetails.featureviews

import com.dorrenia.wish.api.model.WishPartnerInfoSpec
import com.dorrenia.wish.api.model.WishPartnerProductDetailInfo

sealed class WishPartnerDetailRedesignedPartialState {

  object Loading : WishPartnerDetailRedesignedPartialState()
  object InitialLoadingError : WishPartnerDetailRedesignedPartialState()
  /**
   * The message may be null, and the reducer stores it as errorMessage without a fallback.
   */
  class CouponCodeLoadError(val message: String?) : WishPartnerDetailRedesignedPartialState()
  class RequestCouponCode(val couponClickSource: CouponClickSource, val productId: String) : WishPartnerDetailRedesignedPartialState()
  class CouponCodeLoaded(val wishPartnerInfoSpec: WishPartnerInfoSpec, val couponClickSource: CouponClickSource) : WishPartnerDetailRedesignedPartialState()
  /**
   * Despite its name, this field holds the product detail info whose texts the reducer copies.
   */
  class InitialDataLoaded(val wishPartnerInfoSpec: WishPartnerProductDetailInfo) : WishPartnerDetailRedesignedPartialState()
}
