/*
 * A Parcelable description of the header top area: required title, subtitle and background image
 * URL, plus an optional popup spec.
 */
package com.dorrenia.wish.activity.feed.newbranded.header

import android.os.Parcelable
import com.dorrenia.wish.api.model.BrandedBuyerGuaranteePageInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewBrandedFeedHeaderTopSection(
    val title: String,
    val subtitle: String,
    val bgImageUrl: String,
    val popupSpec: BrandedBuyerGuaranteePageInfo?,
) : Parcelable
