/*
 * Holds a title and an ordered list of body text items, and moves them through an Android Parcel.
 * writeToParcel writes the title, then the item count, then each item. CREATOR reads them back in
 * that same order, so the two must change together.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class KlarnaPayInFourLearnMoreInfo(
    val title: String,
    val body: List<KlarnaPayInFourBodyText>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeInt(body.size)
            body.forEach { it.writeToParcel(this, 0) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KlarnaPayInFourLearnMoreInfo> {

            override fun createFromParcel(parcel: Parcel): KlarnaPayInFourLearnMoreInfo =
                parcel.run {
                    KlarnaPayInFourLearnMoreInfo(
                        title = readString()!!,
                        body = ArrayList<KlarnaPayInFourBodyText>().apply {
                            // The count read first sets how many items are rebuilt, and a count of
                            // 0 gives an empty list.
                            repeat(readInt()) { add(KlarnaPayInFourBodyText.CREATOR.createFromParcel(this@run)) }
                        }
                    )
                }

            override fun newArray(size: Int) = arrayOfNulls<KlarnaPayInFourLearnMoreInfo>(size)
        }
    }
}
