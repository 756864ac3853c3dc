/*
 * Holds margin and padding, each defaulting to a new WishRectangularPropSpec. It writes them
 * inline into a Parcel, margin first, with no class name or null marker, so both must be non-null.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class WishViewSpec(
    val margin: WishRectangularPropSpec = WishRectangularPropSpec(),
    val padding: WishRectangularPropSpec = WishRectangularPropSpec()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        margin.writeToParcel(this, 0)
        padding.writeToParcel(this, 0)
    }

    class Creator : Parcelable.Creator<WishViewSpec> {
        /**
         * Calling CREATOR directly in write order matches that inline layout, where readParcelable
         * would expect a class name first.
         */
        override fun createFromParcel(source: Parcel) = WishViewSpec(
            WishRectangularPropSpec.CREATOR.createFromParcel(source) as WishRectangularPropSpec,
            WishRectangularPropSpec.CREATOR.createFromParcel(source) as WishRectangularPropSpec
        )

        override fun newArray(size: Int) = arrayOfNulls<WishViewSpec>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishViewSpec> = Creator()
    }
}
