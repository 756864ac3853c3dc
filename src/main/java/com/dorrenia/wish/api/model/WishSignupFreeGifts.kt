package com.dorrenia.wish.api.model

import android.os.Parcelable

abstract class WishSignupFreeGifts : Parcelable {
    abstract val abandonInfo: WishSignupFreeGiftsModalSpec?

    fun hasAbandonInfo() = abandonInfo != null
}
