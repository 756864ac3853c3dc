package com.dorrenia.wish.api.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WishPartnerInfoSpec(
    val title: String?,
    val body: String?,
    val couponCode: String?,
    val couponHintText: String?,
    val actionText: String?,
    val shareMessage: String?,
    val legalText: String?,
    val legalHighlightText: String?,
    val legalTextLink: String?,
) : Parcelable
