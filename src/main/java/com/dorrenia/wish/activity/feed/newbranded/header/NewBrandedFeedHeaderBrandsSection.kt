/*
 * A Parcelable description of a header brand row: optional title, action text and showFirst, plus
 * brands (empty by default).
 */
package com.dorrenia.wish.activity.feed.newbranded.header

import android.os.Parcelable
import com.dorrenia.wish.api.model.WishBrand
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewBrandedFeedHeaderBrandsSection(
    val title: String? = null,
    val actionText: String? = null,
    val showFirst: Int? = null,
    val items: List<WishBrand> = emptyList(),
) : Parcelable
