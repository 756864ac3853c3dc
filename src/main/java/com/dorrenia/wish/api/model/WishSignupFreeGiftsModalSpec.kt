package com.dorrenia.wish.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A free-gift modal: the abandon question ("stay"/"leave") or the gift-added-to-cart note. */
@Parcelize
data class WishSignupFreeGiftsModalSpec(
    val title: String? = null,
    val message: String? = null,
    val actionButtonText: String? = null,
    val cancelButtonText: String? = null,
) : Parcelable
