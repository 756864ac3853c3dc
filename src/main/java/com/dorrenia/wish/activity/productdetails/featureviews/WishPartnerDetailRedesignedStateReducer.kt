/*
 * Builds each new view state from the previous one and one partial state. Most cases copy the
 * original and overwrite a few fields. The two payload cases instead return a fresh state with
 * only pageState ERROR when required fields are null. Both the incoming and the resulting state
 * are logged to the crash logger.
 */
package com.dorrenia.wish.activity.productdetails.featureviews

import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger

/**
 * Reducer that combines past view state, new partial states and output a new view state.
 */
class WishPartnerDetailRedesignedStateReducer {

  fun reduce(
      originalState: WishPartnerDetailRedesignedViewState,
      partialState: WishPartnerDetailRedesignedPartialState
  ): WishPartnerDetailRedesignedViewState {

    // Records the state before the change so that it shows up with the next crash report.
    WishCrashLogger.logWithNextCrash("Original State: $originalState")

    return when (partialState) {

      // Only pageState changes, and all loaded texts and coupon data are kept.
      WishPartnerDetailRedesignedPartialState.Loading -> {
        originalState.copy(
            pageState = WishPartnerDetailState.LOADING_COUPON
        )
      }

      // errorMessage is left untouched, so a message from an earlier coupon error stays in the
      // state.
      WishPartnerDetailRedesignedPartialState.InitialLoadingError -> {
        originalState.copy(
            pageState = WishPartnerDetailState.ERROR
        )
      }

      is WishPartnerDetailRedesignedPartialState.CouponCodeLoadError -> {
        // A null message replaces any earlier errorMessage with null.
        originalState.copy(
            pageState = WishPartnerDetailState.ERROR,
            errorMessage = partialState.message
        )
      }

      is WishPartnerDetailRedesignedPartialState.RequestCouponCode -> {
        // No field changes, so the result is an unchanged copy of the original state.
        originalState.copy()
      }

      is WishPartnerDetailRedesignedPartialState.CouponCodeLoaded -> {
        // The fresh ERROR state is built first as the fallback. Only a null couponCode selects it,
        // which drops every field of the original state. A null shareMessage becomes an empty
        // string.
        WishPartnerDetailRedesignedViewState(
            pageState = WishPartnerDetailState.ERROR
        ).let { viewState ->
          WishPartnerDetailState.COUPON_LOADED.let { state ->
            partialState.couponClickSource.let { couponClickSource ->
              partialState.wishPartnerInfoSpec.couponCode?.let { couponCode ->
                originalState.copy(
                    pageState = state,
                    couponCode = couponCode,
                    shareMessage = partialState.wishPartnerInfoSpec.shareMessage ?: "",
                    clickSource = couponClickSource
                )
              } ?: run {
                // Reached only when couponCode is null.
                viewState
              }
            }
          }
        }
      }


      is WishPartnerDetailRedesignedPartialState.InitialDataLoaded -> {
        // All seven texts must be non-null. For example, a null legalTextLink alone makes the
        // whole chain null and yields the bare ERROR state. actionText is stored as learnMoreText
        // and couponHintText as hintText.
        WishPartnerDetailRedesignedViewState(
            pageState = WishPartnerDetailState.ERROR
        ).let { viewState ->
          WishPartnerDetailState.INITIAL_INFO_LOADED.let { state ->
            partialState.wishPartnerInfoSpec.title?.let { title ->
              partialState.wishPartnerInfoSpec.body?.let { body ->
                partialState.wishPartnerInfoSpec.couponHintText?.let { couponHintText ->
                  partialState.wishPartnerInfoSpec.actionText?.let { actionText ->
                    partialState.wishPartnerInfoSpec.legalText?.let { legalText ->
                      partialState.wishPartnerInfoSpec.legalHighlightText?.let { legalHighlightText ->
                        partialState.wishPartnerInfoSpec.legalTextLink?.let { legalTextLink ->
                          originalState.copy(
                              pageState = state,
                              title = title,
                              body = body,
                              learnMoreText = actionText,
                              hintText = couponHintText,
                              legalText = legalText,
                              legalHighlightText = legalHighlightText,
                              legalTextLink = legalTextLink
                          )
                        }
                      }
                    }
                  }
                }
              }
            } ?: run {
              // Reached when any of the seven texts is null.
              viewState
            }
          }
        }
      }

    }.also {
      // Logs the result of whichever branch ran.
      WishCrashLogger.logWithNextCrash("New State: $it")
    }
  }
}
