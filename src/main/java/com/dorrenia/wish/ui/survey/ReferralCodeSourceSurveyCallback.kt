/*
 * Turns survey answers into saveResponse calls. A picked option passes its key with isKey true,
 * typed other-text passes with isKey false, and canUndo arrives as the third argument.
 */
package com.dorrenia.wish.ui.survey

open class ReferralCodeSourceSurveyCallback : MultiChoiceRadioButtonSurvey.MultiChoiceSurveyCallback {
    override fun onChooseOption(key: String, canUndo: Boolean) {
        saveResponse(key, true, canUndo)
    }

    override fun onSubmitAnswer(otherSourceText: String?, canUndo: Boolean) {
        saveResponse(otherSourceText, false, canUndo)
    }

    override fun onChooseOptionNestedQuestion(key: String?) {
        /* unimplemented */
    }

    override fun onCloseSurvey() {
        /* unimplemented */
    }

    protected open fun saveResponse(response: String?, isKey: Boolean, canDismiss: Boolean) {
        throw NullPointerException()
    }
}
