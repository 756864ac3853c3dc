package com.dorrenia.wish.api.model

import android.content.Context
import androidx.annotation.DrawableRes
import com.dorrenia.cute.R

data class WishProductBadge(
    val type: Int = 0,
    val title: String,
    val shortDescription: String? = null,
    val description: String? = null,
) {
    @get:DrawableRes
    val condensedBadgeIcon: Int
        get() = R.drawable.product_badge_icon

    fun getBadgeIconWidth(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.product_badge_icon_size)

    fun getBadgeIconHeight(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.product_badge_icon_size)
}
