/*
 * Holds three required strings, title, body and button, and moves them through a Parcel in that
 * fixed order, with Creator reading them back the same way.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class OfflineCashPaymentDialogContent(val title: String,
                                           val body: String,
                                           val button: String) : Parcelable {

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(title)
        out.writeString(body)
        out.writeString(button)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OfflineCashPaymentDialogContent> {

        /**
         * Each read uses !!, so a parcel holding a null in any slot throws NullPointerException
         * rather than building a partial object.
         */
        override fun createFromParcel(src: Parcel): OfflineCashPaymentDialogContent {
            val title = src.readString()!!
            val body = src.readString()!!
            val button = src.readString()!!
            return OfflineCashPaymentDialogContent(title = title, body = body, button = button)
        }

        override fun newArray(size: Int): Array<OfflineCashPaymentDialogContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }
}
