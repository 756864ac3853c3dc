/*
 * Lists the events that ApplyPromoCodeStateReducer turns into new ApplyPromoCodeViewState values.
 * The objects carry no data, while the classes carry an error and lock spec, the applied code and
 * cart, or a survey response. The reducer's when over this sealed class is exhaustive, so every
 * new subtype needs a branch there.
 */
package com.dorrenia.wish.activity.promocode

import com.dorrenia.wish.activity.subscription.SubscriptionActionLockDialogSpec
import com.dorrenia.wish.api.model.CodeSourceSurveyResponse
import com.dorrenia.wish.api.model.WishCart

sealed class ApplyPromoCodePartialState {
    object Loading : ApplyPromoCodePartialState()
    class AppliedError(
        val errorMessage: String?,
        val spec: SubscriptionActionLockDialogSpec?
    ) : ApplyPromoCodePartialState()

    class AppliedSuccess(
        val promoCode: CharSequence,
        val cart: WishCart?
    ) : ApplyPromoCodePartialState()

    object ShowAppliedCommerceCashCodePopup : ApplyPromoCodePartialState()
    object ShowSubscriptionDialog : ApplyPromoCodePartialState()
    object ProcessedDeeplink : ApplyPromoCodePartialState()
    class CodeSourceSurveyAnswered(
        val sourceSurveyResponse: CodeSourceSurveyResponse
    ) : ApplyPromoCodePartialState()

    object CodeSourceSurveyClosed : ApplyPromoCodePartialState()
}
