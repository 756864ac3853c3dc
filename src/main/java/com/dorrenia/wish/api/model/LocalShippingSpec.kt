/*
 * Holds an optional country code, country name, shipping-origin header and shipping-origin
 * message, and moves them through an Android Parcel. All four are nullable, so each is written and
 * read as a possibly null string in one fixed order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class LocalShippingSpec(
    val countryCode: String?,
    private val countryName: String?,
    val shippingOriginHeader: String?,
    val shippingOriginMessage: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(countryCode)
            writeString(countryName)
            writeString(shippingOriginHeader)
            writeString(shippingOriginMessage)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalShippingSpec> {

            override fun createFromParcel(parcel: Parcel): LocalShippingSpec =
                parcel.run {
                    // The arguments are positional, so these reads must follow the constructor's
                    // field order.
                    LocalShippingSpec(readString(), readString(), readString(), readString())
                }

            override fun newArray(size: Int) = arrayOfNulls<LocalShippingSpec>(size)
        }
    }
}
