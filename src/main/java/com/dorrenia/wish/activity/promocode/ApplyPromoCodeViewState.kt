/*
 * Holds one immutable snapshot of a promo code screen's state: the entered code, messages, loading
 * and error flags, a deeplink, a source survey with its response, and a lock dialog spec.
 */
package com.dorrenia.wish.activity.promocode

import com.dorrenia.wish.activity.subscription.SubscriptionActionLockDialogSpec
import com.dorrenia.wish.api.model.CodeSourceSurveyResponse
import com.dorrenia.wish.api.model.MultipleChoiceQuestion

/**
 * Every field has a default, so the no-argument constructor gives an idle state with no code,
 * empty messages and all flags false; nothing ties isError to errorMessage, and as a data class it
 * compares all twelve fields and offers copy().
 */
data class ApplyPromoCodeViewState(
    val promoCode: CharSequence? = null,
    val errorMessage: String = "",
    val statusMessage: String = "",
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val promoCodeDeeplink: String? = null,
    val appliedGiftCard: Boolean = false,
    val shouldDismissSourceSurvey: Boolean = false,
    val isSourceSurveyAnswered: Boolean = false,
    val sourceSurvey: MultipleChoiceQuestion? = null,
    val sourceSurveyResponse: CodeSourceSurveyResponse? = null,
    val lockDialogSpec: SubscriptionActionLockDialogSpec? = null,
)
