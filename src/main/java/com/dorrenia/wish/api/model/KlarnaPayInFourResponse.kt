/*
 * Carries a client token and a session id across an Android Parcel, writing and reading the two
 * strings in the same order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class KlarnaPayInFourResponse(
    val clientToken: String,
    private val sessionId: String
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.let {
        it.writeString(clientToken)
        it.writeString(sessionId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KlarnaPayInFourResponse> {
            override fun createFromParcel(parcel: Parcel) =
                KlarnaPayInFourResponse(clientToken = parcel.readString()!!, sessionId = parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<KlarnaPayInFourResponse>(size)
        }
    }
}
