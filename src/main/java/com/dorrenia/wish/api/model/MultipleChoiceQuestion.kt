/*
 * Carries a survey question with its choices and display flags across Android Parcels, and lets a
 * caller step into the follow-up question attached to a chosen answer. writeToParcel and
 * Creator.createFromParcel must agree field by field: question, choice count, each choice, hint,
 * then three flags. The companion CREATOR is the field the Parcelable framework looks up to
 * rebuild instances.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class MultipleChoiceQuestion(val question: String, val choices: List<QuestionChoice> = listOf(),
                                  val otherOptionHint: String = "", val excludeOtherOption: Boolean = false,
                                  val canDismiss: Boolean = true, val canUndo: Boolean = true) : Parcelable {

    /**
     * Returns the survey of the first choice whose key equals key, so with duplicate keys only the
     * earliest counts; gives null when no choice matches or the matched choice has no survey.
     */
    fun getNestedQuestionForChosenKey(key: String): MultipleChoiceQuestion? {
        val chosenOption = choices.firstOrNull { it.key == key }
        return chosenOption?.survey
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(question)
        out.writeInt(choices.size)
        for (choice in choices) {
            choice.writeToParcel(out, 0)
        }
        out.writeString(otherOptionHint)
        // Booleans go out as 1 or 0, and the reader takes any nonzero int as true.
        out.writeInt(if (excludeOtherOption) 1 else 0)
        out.writeInt(if (canDismiss) 1 else 0)
        out.writeInt(if (canUndo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MultipleChoiceQuestion> {

        override fun createFromParcel(src: Parcel): MultipleChoiceQuestion {
            val question = src.readString()!!
            val numChoices = src.readInt()
            val choices = mutableListOf<QuestionChoice>()
            for (i in 0 until numChoices) {
                choices.add(QuestionChoice.CREATOR.createFromParcel(src))
            }
            val otherOptionHint = src.readString()!!
            val excludeOtherOption = src.readInt() != 0
            val canDismiss = src.readInt() != 0
            val canUndo = src.readInt() != 0
            return MultipleChoiceQuestion(question = question, choices = choices, otherOptionHint = otherOptionHint,
                    excludeOtherOption = excludeOtherOption, canDismiss = canDismiss, canUndo = canUndo)
        }

        override fun newArray(size: Int): Array<MultipleChoiceQuestion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }
}
