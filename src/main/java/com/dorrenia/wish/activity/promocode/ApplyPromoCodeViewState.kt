package com.dorrenia.wish.activity.promocode

import com.dorrenia.wish.activity.subscription.SubscriptionActionLockDialogSpec
import com.dorrenia.wish.api.model.CodeSourceSurveyResponse
import com.dorrenia.wish.api.model.MultipleChoiceQuestion

data class ApplyPromoCodeViewState(
    val promoCode: CharSequence? = null,
    val message: String = "",
    val subtitle: String = "",
    val isErrored: Boolean = false,
    val isLoading: Boolean = false,
    val deeplinkToProcess: String? = null,
    val hasUnrecoverableError: Boolean = false,
    val shouldShowAppliedCommerceCashCodePopup: Boolean = false,
    val hasClosedCouponCodeSourceSurvey: Boolean = false,
    val hasAnsweredCouponCodeSourceSurvey: Boolean = false,
    val promoCodeSourceSurvey: MultipleChoiceQuestion? = null,
    val sourceSurveyResponse: CodeSourceSurveyResponse? = null,
    val subscriptionDialogSpec: SubscriptionActionLockDialogSpec? = null,
)
