/*
 * Parcelable spec for the header: optional top, brands and categories sections plus a feed title,
 * where each null part is hidden.
 */
package com.dorrenia.wish.activity.feed.newbranded.header

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewBrandedFeedHeaderViewSpec(
    val topSection: NewBrandedFeedHeaderTopSection?,
    val brandsSection: NewBrandedFeedHeaderBrandsSection?,
    val categoriesSection: NewBrandedFeedHeaderCategorySection?,
    val feedTitle: String?,
) : Parcelable
