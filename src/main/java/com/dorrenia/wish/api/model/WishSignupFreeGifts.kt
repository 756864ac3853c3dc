package com.dorrenia.wish.api.model

import android.os.Parcelable

/** Gifts offered to a new or returning user; the abandon modal asks before the user leaves them. */
abstract class WishSignupFreeGifts : Parcelable {
    abstract val abandonInfo: WishSignupFreeGiftsModalSpec?

    fun hasAbandonInfo() = abandonInfo != null
}
