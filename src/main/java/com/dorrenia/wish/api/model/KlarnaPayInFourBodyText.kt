/*
 * Pairs an image name with a paragraph of body text, and parcels them as two strings that are read
 * back in the same order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class KlarnaPayInFourBodyText(
    val imageName: String,
    val paragraph: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(imageName)
        writeString(paragraph)
    }
    companion object CREATOR : Parcelable.Creator<KlarnaPayInFourBodyText> {
        /**
         * Both reads use !!, so a null in either slot throws a NullPointerException instead of
         * giving a partly empty object.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            KlarnaPayInFourBodyText(
                imageName = readString()!!,
                paragraph = readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<KlarnaPayInFourBodyText>(size)
    }
}
