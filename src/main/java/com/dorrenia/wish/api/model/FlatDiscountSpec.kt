/*
 * Describes one flat discount promo and moves it through a Parcel as nine positional values:
 * booleans as 1 or 0 ints, amounts as ints, and text as strings. CREATOR reads the values back in
 * exactly the written order. FlatDiscountPreCheckResponse embeds these records inline by calling
 * writeToParcel and CREATOR directly.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class FlatDiscountSpec(
    val claimable: Boolean,
    val discountAmount: Int,
    val discountAmountLocalized: String,
    val hasAnyAppliedClaim: Boolean,
    val hasAnyPendingClaim: Boolean,
    val minimumPurchase: Int,
    val minimumPurchaseLocalized: String,
    val name: String,
    val promoCode: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if (claimable) 1 else 0)
        parcel.writeInt(discountAmount)
        parcel.writeString(discountAmountLocalized)
        parcel.writeInt(if (hasAnyAppliedClaim) 1 else 0)
        parcel.writeInt(if (hasAnyPendingClaim) 1 else 0)
        parcel.writeInt(minimumPurchase)
        parcel.writeString(minimumPurchaseLocalized)
        parcel.writeString(name)
        parcel.writeString(promoCode)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<FlatDiscountSpec> {
                override fun createFromParcel(parcel: Parcel): FlatDiscountSpec {
                    // The positional arguments must line up with writeToParcel: claimable,
                    // discountAmount, discountAmountLocalized, hasAnyAppliedClaim,
                    // hasAnyPendingClaim, minimumPurchase, minimumPurchaseLocalized, name,
                    // promoCode. The !! throws NullPointerException if a string slot holds null.
                    return FlatDiscountSpec(
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<FlatDiscountSpec?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
