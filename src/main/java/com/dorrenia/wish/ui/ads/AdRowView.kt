package com.dorrenia.wish.ui.ads

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrenia.wish.api.model.RowAdInfo
import com.dorrenia.wish.api.model.WishTextViewSpec
import com.dorrenia.wish.http.ImageHttpPrefetcher
import com.dorrenia.wish.ui.image.NetworkImageView

class AdRowView(context: Context) : LinearLayout(context) {
    private val banner = NetworkImageView(context)
    private val icon = NetworkImageView(context)
    private val title = TextView(context)
    private val subtitle = TextView(context)
    private val button = Button(context)

    init {
        orientation = VERTICAL
        listOf(banner, icon, title, subtitle, button).forEach { addView(it) }
    }

    fun setup(info: RowAdInfo, imagePrefetcher: ImageHttpPrefetcher?) {
        banner.setImagePrefetcher(imagePrefetcher)
        banner.setImageUrl(info.bannerImageUrl)
        icon.setImagePrefetcher(imagePrefetcher)
        icon.setImageUrl(info.appIconImageUrl)
        WishTextViewSpec.applyTextViewSpec(title, info.titleTextSpec)
        WishTextViewSpec.applyTextViewSpec(subtitle, info.subtitleTextSpec)
        WishTextViewSpec.applyTextViewSpec(button, info.buttonTextSpec)
        button.setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.appStoreUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
