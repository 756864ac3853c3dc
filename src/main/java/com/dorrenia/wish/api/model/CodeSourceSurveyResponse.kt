/*
 * Immutable record of a promo code, a user response, a location index and two flags.
 */
package com.dorrenia.wish.api.model

data class CodeSourceSurveyResponse(
    val promoCode: String,
    val userResponse: String,
    val locationInApp: Int,
    val isOtherSource: Boolean,
    val canUndo: Boolean,
)
