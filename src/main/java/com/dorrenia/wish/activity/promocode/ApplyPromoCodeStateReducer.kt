/*
 * Builds the next promo-code view state from the current one and a single partial-state event.
 * Each branch copies the original state and overrides only the fields that event concerns. Fields
 * a branch leaves out keep their previous values. Both the incoming and resulting states are
 * logged with the next crash report, and defaultError replaces a missing error message.
 */
package com.dorrenia.wish.activity.promocode

import com.dorrenia.wish.activity.promocode.ApplyPromoCodePartialState.AppliedError
import com.dorrenia.wish.activity.promocode.ApplyPromoCodePartialState.AppliedSuccess
import com.dorrenia.wish.activity.promocode.ApplyPromoCodePartialState.CodeSourceSurveyAnswered
import com.dorrenia.wish.activity.promocode.ApplyPromoCodePartialState.CodeSourceSurveyClosed
import com.dorrenia.wish.activity.promocode.ApplyPromoCodePartialState.Loading
import com.dorrenia.wish.activity.promocode.ApplyPromoCodePartialState.ProcessedDeeplink
import com.dorrenia.wish.activity.promocode.ApplyPromoCodePartialState.ShowAppliedCommerceCashCodePopup
import com.dorrenia.wish.activity.promocode.ApplyPromoCodePartialState.ShowSubscriptionDialog
import com.dorrenia.wish.analytics.crashlogger.CrashLogger

class ApplyPromoCodeStateReducer(
    private val defaultError: String,
    private val logger: CrashLogger,
) {
    /**
     * Apart from logging, the result depends only on the two arguments. For example,
     * lockDialogSpec survives a Loading event untouched.
     */
    fun reduce(
        originalState: ApplyPromoCodeViewState,
        partialState: ApplyPromoCodePartialState
    ): ApplyPromoCodeViewState {
        logger.logWithNextCrash("Original State: $originalState")
        return when (partialState) {
            is Loading -> {
                // Loading clears the previous code, messages, error flag and all survey fields
                // while a request runs. promoCodeDeeplink, appliedGiftCard and lockDialogSpec are
                // kept.
                originalState.copy(
                    promoCode = null,
                    errorMessage = "",
                    statusMessage = "",
                    isError = false,
                    isLoading = true,
                    shouldDismissSourceSurvey = false,
                    isSourceSurveyAnswered = false,
                    sourceSurvey = null,
                    sourceSurveyResponse = null,
                )
            }
            is ShowAppliedCommerceCashCodePopup -> {
                // Clears both messages and appliedGiftCard. promoCode and isLoading are left
                // unchanged.
                originalState.copy(
                    errorMessage = "",
                    statusMessage = "",
                    appliedGiftCard = false,
                )
            }
            is ShowSubscriptionDialog -> {
                // Drops only lockDialogSpec and keeps every other field.
                originalState.copy(lockDialogSpec = null)
            }
            is ProcessedDeeplink -> {
                // Clears only promoCodeDeeplink.
                originalState.copy(
                    promoCodeDeeplink = null,
                )
            }
            is AppliedError -> {
                // For example, AppliedError(null, spec) gives errorMessage = defaultError, isError
                // true, isLoading false and lockDialogSpec = spec, while a non-null message passes
                // through as is. The deeplink, gift-card flag and survey fields are reset, and
                // promoCode is kept.
                originalState.copy(
                    isLoading = false,
                    isError = true,
                    errorMessage = partialState.errorMessage ?: defaultError,
                    statusMessage = "",
                    promoCodeDeeplink = null,
                    appliedGiftCard = false,
                    shouldDismissSourceSurvey = false,
                    isSourceSurveyAnswered = false,
                    sourceSurvey = null,
                    sourceSurveyResponse = null,
                    lockDialogSpec = partialState.spec,
                )
            }
            is AppliedSuccess -> {
                // The cart fills the message fields: appliedCodeMessage goes into errorMessage and
                // appliedCodeSubtitle into statusMessage. With a null cart, both become "", the
                // deeplink and survey become null, and appliedGiftCard becomes false, since ==
                // true maps null to false. The deeplink is trimmed, so " x " becomes "x", and a
                // blank one becomes "" rather than null.
                originalState.copy(
                    isLoading = false,
                    isError = false,
                    promoCode = partialState.promoCode,
                    errorMessage = partialState.cart?.appliedCodeMessage ?: "",
                    statusMessage = partialState.cart?.appliedCodeSubtitle ?: "",
                    promoCodeDeeplink = partialState.cart?.promoCodeDeeplink?.trim(),
                    appliedGiftCard = partialState.cart?.didRedeemGiftCard == true,
                    shouldDismissSourceSurvey = false,
                    isSourceSurveyAnswered = false,
                    sourceSurvey = partialState.cart?.promoCodeSourceSurvey,
                    sourceSurveyResponse = null
                )
            }
            is CodeSourceSurveyAnswered -> {
                // Stores the response and keeps sourceSurvey, so the survey and its answer are
                // both present in the state.
                originalState.copy(
                    isSourceSurveyAnswered = true,
                    shouldDismissSourceSurvey = false,
                    sourceSurveyResponse = partialState.sourceSurveyResponse
                )
            }
            is CodeSourceSurveyClosed -> {
                // Drops the survey and its response and sets shouldDismissSourceSurvey. A later
                // Loading, success or error event sets that flag back to false.
                originalState.copy(
                    isSourceSurveyAnswered = false,
                    shouldDismissSourceSurvey = true,
                    sourceSurvey = null,
                    sourceSurveyResponse = null
                )
            }
        }.also { newState ->
            logger.logWithNextCrash("New State: $newState")
        }
    }
}
