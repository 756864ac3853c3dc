/*
 * Parcels a list of flat discount promos as a count followed by each FlatDiscountSpec written
 * inline. CREATOR rebuilds the list by reading that count and then decoding the same number of
 * specs in order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class FlatDiscountPreCheckResponse(
    val promos: List<FlatDiscountSpec>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(promos.size)
        promos.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<FlatDiscountPreCheckResponse> {
                override fun createFromParcel(parcel: Parcel): FlatDiscountPreCheckResponse {
                    // An empty list writes 0 and reads back as an empty list. List(size) calls the
                    // decoder once per index, in index order.
                    val size = parcel.readInt()
                    return FlatDiscountPreCheckResponse(List(size) {
                        FlatDiscountSpec.CREATOR.createFromParcel(parcel)
                    })
                }

                override fun newArray(size: Int): Array<FlatDiscountPreCheckResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
