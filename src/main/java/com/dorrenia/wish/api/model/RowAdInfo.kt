/*
 * Describes an ad row with banner and icon images, three text specs, a rating and a store link,
 * and makes it Parcelable. Strings and the rating are written directly. Each WishTextViewSpec is
 * nested with writeParcelable, which records its class so readParcelable can rebuild it with
 * RowAdInfo's class loader. createFromParcel reads the fields in exactly the order they are
 * written.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class RowAdInfo(
    val bannerImageUrl: String,
    val appIconImageUrl: String,
    val titleTextSpec: WishTextViewSpec,
    val subtitleTextSpec: WishTextViewSpec?,
    val buttonTextSpec: WishTextViewSpec,
    val rating: Double = 0.0,
    val appStoreUrl: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerImageUrl)
        parcel.writeString(appIconImageUrl)
        parcel.writeParcelable(titleTextSpec, flags)
        // subtitleTextSpec may be null; writeParcelable then writes a null marker, and
        // readParcelable returns null for it.
        parcel.writeParcelable(subtitleTextSpec, flags)
        parcel.writeParcelable(buttonTextSpec, flags)
        // The 0.0 default applies only when the object is built in code; a Parcel always carries
        // the written value.
        parcel.writeDouble(rating)
        parcel.writeString(appStoreUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RowAdInfo> = object : Parcelable.Creator<RowAdInfo> {
            override fun createFromParcel(parcel: Parcel): RowAdInfo {
                // Every non-null field is read with !!, so a null at any of those positions makes
                // this throw NullPointerException. The subtitle spec is the only read without !!.
                return RowAdInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable<WishTextViewSpec>(RowAdInfo::class.java.classLoader)!!,
                    parcel.readParcelable<WishTextViewSpec>(RowAdInfo::class.java.classLoader),
                    parcel.readParcelable<WishTextViewSpec>(RowAdInfo::class.java.classLoader)!!,
                    parcel.readDouble(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RowAdInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
