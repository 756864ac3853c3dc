package com.dorrenia.wish.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WishSignupFreeGiftsModalSpec(
    val title: String? = null,
    val message: String? = null,
    val actionButtonText: String? = null,
    val cancelButtonText: String? = null,
) : Parcelable
