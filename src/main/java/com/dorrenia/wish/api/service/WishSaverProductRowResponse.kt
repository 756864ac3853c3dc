/*
 * Parcelable row of wish-saver products with optional title and divider text. The products default
 * to an empty list.
 */
package com.dorrenia.wish.api.service

import android.os.Parcelable
import com.dorrenia.wish.api.model.WishProduct
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WishSaverProductRowResponse(
    val title: String? = null,
    val products: List<WishProduct> = emptyList(),
    val dividerText: String? = null,
) : Parcelable
