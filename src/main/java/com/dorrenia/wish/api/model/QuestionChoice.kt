/*
 * Represents one answer choice, a key and value pair that may carry a nested multiple choice
 * question. It flattens the choice, including that nested question, into a Parcel.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class QuestionChoice(
        val key: String,
        val value: String,
        val survey: MultipleChoiceQuestion? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        // A 1 or 0 marker comes before the optional survey so the reader knows whether nested
        // question data follows. The nested question writes its own fields directly into the same
        // Parcel.
        if (survey != null) {
            parcel.writeInt(1)
            survey.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionChoice> {
            override fun createFromParcel(parcel: Parcel): QuestionChoice {
                // The reader checks the marker before calling the nested CREATOR, mirroring the
                // write order exactly.
                return QuestionChoice(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else MultipleChoiceQuestion.CREATOR.createFromParcel(parcel) as MultipleChoiceQuestion
                )
            }

            override fun newArray(size: Int): Array<QuestionChoice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
