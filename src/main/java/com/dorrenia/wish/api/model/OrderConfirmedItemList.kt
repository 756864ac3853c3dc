/*
 * Wraps the list of order-confirmed items, together with optional popup, splash, dialog and
 * sweepstakes data, as one Parcelable. writeToParcel writes a count, then each item, then the four
 * optional fields. createFromParcel reads the same sequence back, so the two methods must change
 * together.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class OrderConfirmedItemList(
        val orderConfirmedViewList: List<OrderConfirmedItem> = emptyList(),
        val rateAppPopupInfo: RateAppPopupInfo?,
        val wishPartnerSplashSpec: WishPartnerSplashSpec?,
        val offlineCashPaymentDialogContent: OfflineCashPaymentDialogContent?,
        val sweepstakesSpec: SweepstakesSpec?) : Parcelable {
    /**
     * The list is written as its size followed by each item's own writeToParcel body. There is no
     * per-item null marker, which matches the non-null element type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderConfirmedViewList.size)
        orderConfirmedViewList.forEach {
            it.writeToParcel(parcel, 0)
        }
        // rateAppPopupInfo uses writeParcelable, while the other three fields use a 1/0 presence
        // flag before their body. The reader must mirror each choice.
        parcel.writeParcelable(rateAppPopupInfo, flags)
        if (wishPartnerSplashSpec != null) {
            parcel.writeInt(1)
            wishPartnerSplashSpec.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (offlineCashPaymentDialogContent != null) {
            parcel.writeInt(1)
            offlineCashPaymentDialogContent.writeToParcel(parcel, 0)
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

    companion object CREATOR : Parcelable.Creator<OrderConfirmedItemList> {
        /**
         * For example, a two-item list wrote 2 and then two item bodies. InfoListSize is 2, so the
         * loop calls OrderConfirmedItem.CREATOR twice as i goes from 2 to 1 to 0. An empty list
         * wrote 0, so the loop never runs and an empty list is passed.
         */
        override fun createFromParcel(parcel: Parcel): OrderConfirmedItemList {
            val InfoListSize = parcel.readInt()
            val orderConfirmedViewList = ArrayList<OrderConfirmedItem>(InfoListSize)
            var i = InfoListSize
            while (i != 0) {
                orderConfirmedViewList.add(OrderConfirmedItem.CREATOR.createFromParcel(parcel))
                i--
            }
            // The whole list must be read before the remaining fields, because their data follows
            // the item bodies. The emptyList default never applies here, since a list is always
            // passed.
            return OrderConfirmedItemList(orderConfirmedViewList, parcel.readParcelable(OrderConfirmedItemList::class.java.classLoader),
                    if (parcel.readInt() != 0) {
                        WishPartnerSplashSpec.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        OfflineCashPaymentDialogContent.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        SweepstakesSpec.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    })
        }

        override fun newArray(size: Int): Array<OrderConfirmedItemList?> {
            return arrayOfNulls(size)
        }
    }
}
