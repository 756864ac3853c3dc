package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class WishPartnerSplashSpec(
    val imageUrl: String?,
    val decoratorText: String?,
    val partnerTag: String?,
    val title: String?,
    val description: String?,
    val partnerCodeDetails: WishPartnerInfoSpec?,
    val shareButtonText: String?,
    val copyButtonText: String?,
    val copiedText: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(imageUrl, decoratorText, partnerTag, title, description).forEach(parcel::writeString)
        parcel.writeParcelable(partnerCodeDetails, flags)
        listOf(shareButtonText, copyButtonText, copiedText).forEach(parcel::writeString)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WishPartnerSplashSpec> {
            override fun createFromParcel(parcel: Parcel) = WishPartnerSplashSpec(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readParcelable(WishPartnerInfoSpec::class.java.classLoader),
                parcel.readString(), parcel.readString(), parcel.readString(),
            )

            override fun newArray(size: Int): Array<WishPartnerSplashSpec?> = arrayOfNulls(size)
        }
    }
}
