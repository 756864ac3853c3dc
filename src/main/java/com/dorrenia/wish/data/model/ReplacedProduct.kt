package com.dorrenia.wish.data.model

import android.os.Parcelable
import com.dorrenia.wish.api.model.WishProduct
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReplacedProduct(
    val productId: String,
    val replacementInfo: ReplacementInfo? = null,
) : Parcelable

@Parcelize
data class ReplacementInfo(
    val title: String,
    val products: List<WishProduct>,
    val isCollapsible: Boolean = false,
    val showViewButton: Boolean = false,
    val rootIndex: Int = 0,
    val itemIndex: Int = 0,
    val impressionEvent: Int? = null,
) : Parcelable
