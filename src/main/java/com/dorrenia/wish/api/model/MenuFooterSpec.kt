/*
 * Describes a menu footer with optional title and action text specs, an action deep link and a
 * background colour string, and moves it through an Android Parcel. The two text specs are written
 * as nested Parcelables, followed by the two strings. CREATOR reads them back in that order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class MenuFooterSpec(
    val titleTextSpec: WishTextViewSpec?,
    val actionTextSpec: WishTextViewSpec?,
    val actionDeepLink: String?,
    val backgroundColor: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The outer flags are passed on to each nested spec. A null spec is still written, so
            // readParcelable later returns null for it.
            writeParcelable(titleTextSpec, flags)
            writeParcelable(actionTextSpec, flags)
            writeString(actionDeepLink)
            writeString(backgroundColor)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MenuFooterSpec> {

            override fun createFromParcel(parcel: Parcel): MenuFooterSpec =
                parcel.run {
                    MenuFooterSpec(
                        titleTextSpec = readParcelable(MenuFooterSpec::class.java.getClassLoader()),
                        actionTextSpec = readParcelable(MenuFooterSpec::class.java.getClassLoader()),
                        actionDeepLink = readString(),
                        backgroundColor = readString()
                    )
                }

            override fun newArray(size: Int) = arrayOfNulls<MenuFooterSpec>(size)
        }
    }
}
