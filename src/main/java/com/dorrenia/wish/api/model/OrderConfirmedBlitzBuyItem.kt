package com.dorrenia.wish.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderConfirmedBlitzBuyItem(
    val titleText: String,
    val buttonText: String,
    val deeplink: String
) : Parcelable
