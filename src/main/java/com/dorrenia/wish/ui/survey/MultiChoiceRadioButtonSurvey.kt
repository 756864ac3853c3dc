/*
 * Presents a multiple-choice survey question as a radio group and reports the answers through
 * MultiChoiceSurveyCallback. setup rebuilds the choice buttons ahead of the layout's trailing
 * "other" option and rewires every listener, so it can run again on the same view. A choice that
 * has a nested question notifies the callback and, 200 ms later, slides the view in and reruns
 * setup with that question. Picking "other" reveals a text field whose submit button sends the
 * typed text.
 */
package com.dorrenia.wish.ui.survey

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.MultipleChoiceQuestion
import com.dorrenia.wish.api.model.QuestionChoice
import com.dorrenia.wish.databinding.MultiChoiceRadioButtonSurveyBinding
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.util.KeyboardUtil

class MultiChoiceRadioButtonSurvey @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(
    context, attrs, defStyle
) {
    /**
     * Inflated with attachToParent set to true, so the survey layout's views become children of
     * this ConstraintLayout.
     */
    private val binding: MultiChoiceRadioButtonSurveyBinding = MultiChoiceRadioButtonSurveyBinding.inflate(ViewUtils.inflater(this), this, true)
    internal val nextQuestionAnimation: TranslateAnimation

    init {
        // Starts one parent width to the right (fromX 1, toX 0, relative to parent) with no
        // vertical movement, so the view slides in from the right edge.
        nextQuestionAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_PARENT, 1f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0f
        )
        nextQuestionAnimation.duration = 150
        nextQuestionAnimation.interpolator = AccelerateDecelerateInterpolator()
        val padding = ViewUtils.dimen(this, R.dimen.twenty_eight_padding)
        ViewUtils.updatePadding(this, padding, null, padding, null)
    }

    fun setup(
        surveyQuestion: MultipleChoiceQuestion,
        multiChoiceSurveyCallback: MultiChoiceSurveyCallback?
    ) {
        binding.question.text = surveyQuestion.question
        // Drop the previous choices but keep the trailing "other" option
        binding.optionGroup.removeViews(0, binding.optionGroup.childCount - 1)
        // Each button's list index serves as both its view id and its insert position, so the
        // choices keep their order and stay ahead of the other option.
        var i = 0
        for (choice in surveyQuestion.choices) {
            val radioButton = createOptionFrom(i, choice)
            binding.optionGroup.addView(radioButton, i)
            i++
        }
        val otherSourceRadioButton = binding.optionGroup.findViewById<AppCompatRadioButton>(R.id.other_source_option)
        if (surveyQuestion.excludeOtherOption) {
            ViewUtils.hide(otherSourceRadioButton)
        } else {
            ViewUtils.show(otherSourceRadioButton)
        }
        ViewUtils.hideAll(binding.otherSourceInput, binding.submitButton)
        binding.optionGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { radioGroup: RadioGroup, i1: Int ->
            if (i1 < 0) {
                return@OnCheckedChangeListener
            }
            // The other option only reveals its field and focuses the keyboard; nothing is
            // reported until submit is pressed.
            if (i1 == R.id.other_source_option) {
                ViewUtils.showAll(binding.otherSourceInput, binding.submitButton)
                KeyboardUtil.requestKeyboardFocus(binding.otherSourceInput)
                return@OnCheckedChangeListener
            }
            ViewUtils.hideAll(binding.otherSourceInput, binding.submitButton)
            val checkedRadioButton = radioGroup.findViewById<AppCompatRadioButton>(i1)
            // The tag holds the choice key set in createOptionFrom, and a button without a tag is
            // ignored.
            if (checkedRadioButton != null && checkedRadioButton.tag != null) {
                val chosenKey = checkedRadioButton.tag.toString()
                val nestedQuestion = surveyQuestion.getNestedQuestionForChosenKey(chosenKey)
                // The callback hears the key at once, and the nested question replaces this one
                // 200 ms later, reusing the same view and callback.
                if (nestedQuestion != null) {
                    if (multiChoiceSurveyCallback != null) {
                        multiChoiceSurveyCallback.onChooseOptionNestedQuestion(chosenKey)
                    }
                    postDelayed({
                        startAnimation(nextQuestionAnimation)
                        setup(nestedQuestion, multiChoiceSurveyCallback)
                    }, 200)
                } else {
                    if (multiChoiceSurveyCallback != null) {
                        multiChoiceSurveyCallback.onChooseOption(chosenKey, surveyQuestion.canUndo)
                    }
                }
            }
        })
        // Submit starts disabled, and the field listener enables it only while the typed text is
        // non-empty.
        binding.submitButton.isEnabled = false
        binding.otherSourceInput.setHint(surveyQuestion.otherOptionHint)
        binding.otherSourceInput.setOnFieldChangedListener { binding.submitButton.isEnabled = !TextUtils.isEmpty(binding.otherSourceInput.text) }
        binding.submitButton.setOnClickListener {
            multiChoiceSurveyCallback?.onSubmitAnswer(binding.otherSourceInput.text, surveyQuestion.canUndo)
        }

        if (surveyQuestion.canDismiss) {
            ViewUtils.show(binding.closeSurvey)
            binding.closeSurvey.setOnClickListener {
                multiChoiceSurveyCallback?.onCloseSurvey()
            }
        } else {
            ViewUtils.invisible(binding.closeSurvey)
        }
    }

    /**
     * Builds one choice button whose id is its index, whose label is the choice value and whose
     * tag is the choice key, which the checked-change listener reads back.
     */
    private fun createOptionFrom(
        i: Int,
        choice: QuestionChoice
    ): AppCompatRadioButton {
        val radioButton = AppCompatRadioButton(context)
        radioButton.id = i
        radioButton.text = choice.value
        radioButton.tag = choice.key
        ViewUtils.setTextSizeRes(radioButton, R.dimen.text_size_fourteen)
        val radioButtonPadding = ViewUtils.dimen(this, R.dimen.eight_padding)
        ViewUtils.updatePadding(
            radioButton,
            null,
            radioButtonPadding,
            null,
            radioButtonPadding
        )
        return radioButton
    }

    fun clear() {
        binding.optionGroup.clearCheck()
        binding.otherSourceInput.clear()
    }

    /**
     * onChooseOption reports a choice without a nested question, onChooseOptionNestedQuestion one
     * that leads to a nested question, onSubmitAnswer the other option's text, and onCloseSurvey
     * the close button.
     */
    interface MultiChoiceSurveyCallback {
        fun onChooseOption(key: String, canUndo: Boolean)
        fun onSubmitAnswer(otherSourceText: String?, canUndo: Boolean)
        fun onChooseOptionNestedQuestion(key: String?)
        fun onCloseSurvey()
    }
}
