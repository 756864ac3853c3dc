/*
 * Bundles the nullable pieces of an order-confirmed screen into one Parcelable so the object can
 * travel through Android parcels. writeToParcel and CREATOR.createFromParcel are a matched pair.
 * Each field sits at a fixed position and uses one of two encodings:
 * writeParcelable/readParcelable, or an int presence flag followed by the field's own
 * writeToParcel and CREATOR. Any change to field order or encoding must be made on both sides, or
 * every later field will be read from the wrong bytes.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.activity.orderconfirmed.OrderConfirmedTranslationFeedbackItem

/**
 * Every field may be null. sweepstakesSpec is private, yet it is still carried across the parcel
 * as the last entry.
 */
data class OrderConfirmedItem(
        val orderConfirmedDetailItem: OrderConfirmedDetailItem?,
        val translationFeedbackItem: OrderConfirmedTranslationFeedbackItem?,
        val orderConfirmedWishlistItem: OrderConfirmedWishlistItem?,
        val orderConfirmedBlitzBuyItem: OrderConfirmedBlitzBuyItem?,
        val orderConfirmedRelatedProductsItem: OrderConfirmedRelatedProductsItem?,
        val orderConfirmedPartnerItem: OrderConfirmedPartnerItem?,
        val wishPriceWatchSpec: WishPriceWatchSpec?,
        val rowAdInfo: RowAdInfo?,
        val giftCardBannerSpec: GiftCardBannerSpec?,
        val orderConfirmedOfflineCashItem: OrderConfirmedOfflineCashItem?,
        private val sweepstakesSpec: SweepstakesSpec?) : Parcelable {
    /**
     * Fields are written in constructor order. writeParcelable records the value or its own null
     * marker. The hand-coded fields get a 1 followed by their body, or a lone 0 when null, so the
     * reader knows whether a body follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(orderConfirmedDetailItem, flags)
        if (translationFeedbackItem != null) {
            parcel.writeInt(1)
            // Flags of 0 are passed here instead of the caller's flags, unlike the writeParcelable
            // calls.
            translationFeedbackItem.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(orderConfirmedWishlistItem, flags)
        parcel.writeParcelable(orderConfirmedBlitzBuyItem, flags)
        parcel.writeParcelable(orderConfirmedRelatedProductsItem, flags)
        if (orderConfirmedPartnerItem != null) {
            parcel.writeInt(1)
            orderConfirmedPartnerItem.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(wishPriceWatchSpec, flags)
        if (rowAdInfo != null) {
            parcel.writeInt(1)
            rowAdInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (giftCardBannerSpec != null) {
            parcel.writeInt(1)
            giftCardBannerSpec.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (orderConfirmedOfflineCashItem != null) {
            parcel.writeInt(1)
            orderConfirmedOfflineCashItem.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (sweepstakesSpec != null) {
            parcel.writeInt(1)
            sweepstakesSpec.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderConfirmedItem> {
        /**
         * Reads back in exactly the order writeToParcel wrote. Kotlin evaluates the argument list
         * left to right, so each read consumes the next slot. For example, a null
         * translationFeedbackItem wrote a single 0. readInt returns 0, null is passed, and the
         * next read starts at orderConfirmedWishlistItem's data.
         */
        override fun createFromParcel(parcel: Parcel): OrderConfirmedItem {
            return OrderConfirmedItem(
                    parcel.readParcelable(OrderConfirmedItem::class.java.classLoader),
                    if (parcel.readInt() != 0) {
                        OrderConfirmedTranslationFeedbackItem.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    parcel.readParcelable(OrderConfirmedItem::class.java.classLoader),
                    parcel.readParcelable(OrderConfirmedItem::class.java.classLoader),
                    parcel.readParcelable(OrderConfirmedItem::class.java.classLoader),
                    if (parcel.readInt() != 0) {
                        OrderConfirmedPartnerItem.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    parcel.readParcelable(OrderConfirmedItem::class.java.classLoader),
                    if (parcel.readInt() != 0) {
                        RowAdInfo.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        GiftCardBannerSpec.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        OrderConfirmedOfflineCashItem.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        SweepstakesSpec.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    })
        }

        /**
         * Parcelable.Creator requires this method. It returns an array of the requested size
         * filled with nulls.
         */
        override fun newArray(size: Int): Array<OrderConfirmedItem?> {
            return arrayOfNulls(size)
        }
    }
}
