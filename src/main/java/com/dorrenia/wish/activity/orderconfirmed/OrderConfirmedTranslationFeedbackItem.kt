/*
 * Holds one product's translation feedback entry and makes it Parcelable. writeToParcel writes
 * four strings in a fixed order, and CREATOR reads them back in that same order.
 */
package com.dorrenia.wish.activity.orderconfirmed

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.api.model.WishProduct

data class OrderConfirmedTranslationFeedbackItem(
    val productId: String,
    val translatedName: String,
    val imageUrl: String,
    val voteType: WishProduct.TranslationVoteType
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(productId)
            writeString(translatedName)
            writeString(imageUrl)
            // The vote type is stored by its enum constant name. On reading, valueOf throws
            // IllegalArgumentException for a name with no matching constant.
            writeString(voteType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderConfirmedTranslationFeedbackItem> {
            override fun createFromParcel(parcel: Parcel): OrderConfirmedTranslationFeedbackItem {
                // Each read string is asserted non-null, so a null in any slot throws
                // NullPointerException.
                return OrderConfirmedTranslationFeedbackItem(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    WishProduct.TranslationVoteType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<OrderConfirmedTranslationFeedbackItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
