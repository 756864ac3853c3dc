/*
 * A Parcelable description of a header category row: optional title, action text and showFirst,
 * plus categories (empty by default).
 */
package com.dorrenia.wish.activity.feed.newbranded.header

import android.os.Parcelable
import com.dorrenia.wish.api.model.WishCategory
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewBrandedFeedHeaderCategorySection(
    val title: String? = null,
    val actionText: String? = null,
    val showFirst: Int? = null,
    val items: List<WishCategory> = emptyList(),
) : Parcelable
