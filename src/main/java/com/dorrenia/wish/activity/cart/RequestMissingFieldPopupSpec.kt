/*
 * Holds the text and key for a popup that asks for a missing field, and makes it Parcelable so it
 * can be written to a Parcel and rebuilt from one.
 */
package com.dorrenia.wish.activity.cart

import android.os.Parcel
import android.os.Parcelable

data class RequestMissingFieldPopupSpec constructor(
        val title: String?,
        val subtitle: String?,
        val fieldLabel: String?,
        val buttonText: String?,
        val hintText: String?,
        val missingFieldKey: String?) : Parcelable {
    /**
     * The companion is named CREATOR because Android's Parcelable lookup expects a static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<RequestMissingFieldPopupSpec> {
        override fun createFromParcel(source: Parcel): RequestMissingFieldPopupSpec {
            // Reads the six strings in the same order writeToParcel writes them. Changing either
            // order would put values into the wrong fields. Null strings come back as null.
            return RequestMissingFieldPopupSpec(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString())
        }

        override fun newArray(size: Int): Array<RequestMissingFieldPopupSpec?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(fieldLabel)
        dest.writeString(buttonText)
        dest.writeString(hintText)
        dest.writeString(missingFieldKey)
    }
}
