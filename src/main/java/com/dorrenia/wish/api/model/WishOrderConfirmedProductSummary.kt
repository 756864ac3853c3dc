package com.dorrenia.wish.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WishOrderConfirmedProductSummary(
    val productId: String,
    val title: String,
    val productImage: WishImage? = null,
    val instructions: String? = null,
    val instructionsLink: String? = null,
    val storeName: String? = null,
    @get:JvmName("getQRImage") val qrImage: WishImage? = null
) : Parcelable
