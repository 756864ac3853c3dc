package com.dorrenia.wish.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The Blitz Buy invitation after an order: its title, spin button text and the deep link it opens. */
@Parcelize
data class OrderConfirmedBlitzBuyItem(
    val titleText: String,
    val buttonText: String,
    val deeplink: String
) : Parcelable
