package com.dorrenia.wish.activity.feed.outlet

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.feed.BaseFeedHeaderView
import com.dorrenia.wish.api.model.BrandedHeaderSpec
import com.dorrenia.wish.ui.image.NetworkImageView

class BrandedFeedHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFeedHeaderView(context, attrs, defStyle) {
    private val image = NetworkImageView(context)
    private val title = TextView(context)
    private val description = TextView(context)

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.sixteen_padding)
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(image, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.product_row_tile_size)))
            addView(title)
            addView(description)
        })
    }

    fun setBrandedFeedInfo(info: BrandedHeaderSpec) {
        title.text = info.title
        description.text = info.description
        image.setImageUrl(info.imageUrl)
        image.visibility = if (info.imageUrl != null) VISIBLE else GONE
    }

    override fun releaseImages() = image.releaseImages()

    override fun restoreImages() = image.restoreImages()
}
