/*
 * Holds one FAQ entry and moves it through a Parcel as four strings in a fixed order: question,
 * answer, link, linkText. writeString and readString keep null values, so the optional link fields
 * survive the round trip as null. The required question and answer are asserted non-null on read.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionFaqItemSpec(
    val question: String,
    val answer: String,
    val link: String?,
    val linkText: String?
    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionFaqItemSpec> {
            override fun createFromParcel(parcel: Parcel): SubscriptionFaqItemSpec {
                // The !! throws a NullPointerException if the parcel holds null at this position,
                // for example when the read order drifts out of step with writeToParcel.
                val question = parcel.readString()!!
                val answer = parcel.readString()!!
                // A link written as null reads back as null, so an absent link stays absent.
                val link = parcel.readString()
                val linkText = parcel.readString()
                return SubscriptionFaqItemSpec(
                    question = question,
                    answer = answer,
                    link = link,
                    linkText = linkText
                )
            }

            override fun newArray(size: Int): Array<SubscriptionFaqItemSpec?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(question)
            writeString(answer)
            writeString(link)
            writeString(linkText)
        }
    }
}
