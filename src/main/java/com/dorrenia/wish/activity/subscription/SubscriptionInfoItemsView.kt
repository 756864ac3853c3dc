/*
 * Builds a vertical list of subscription info rows, inflating one row layout per
 * SubscriptionInfoItemSpec: an oval colored backdrop behind an optional image, plus a title and
 * subtitle. Each call to setup rebuilds the list from scratch. Each row's image view is kept in
 * restorables, so releaseImages and restoreImages from ImageRestorable reach every row built by
 * the latest setup.
 */
package com.dorrenia.wish.activity.subscription

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout

import com.dorrenia.wish.databinding.SubscriptionSplashInfoItemBinding
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.setTextSpec
import com.dorrenia.wish.ui.image.ImageRestorable
import com.dorrenia.wish.util.ColorUtil

class SubscriptionInfoItemsView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr), ImageRestorable {

    /**
     * Image views of the rows now shown, in row order; refilled on every setup.
     */
    private val restorables = mutableListOf<ImageRestorable>()

    init {
        orientation = VERTICAL
    }

    fun setup(items: List<SubscriptionInfoItemSpec>) {
        removeAllViews()
        // Cleared together with the views, so release and restore calls never reach images of rows
        // that were removed.
        restorables.clear()
        items.forEach {
            addItem(it)
        }
    }

    private fun addItem(item: SubscriptionInfoItemSpec) {
        // Passing true attaches the row to this layout at once, so rows stack top to bottom in
        // list order.
        val binding = SubscriptionSplashInfoItemBinding.inflate(inflater(), this, true)
        setupImage(binding, item)
        setupText(binding, item)
    }

    private fun setupImage(binding: SubscriptionSplashInfoItemBinding, item: SubscriptionInfoItemSpec) {
        // With a null imageUrl no URL is set, but the oval backdrop is still drawn.
        item.imageUrl?.let {
            binding.image.setImageUrl(it)
        }

        binding.imageBg.setImageDrawable(
            GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                // Maps the 0.0 to 1.0 opacity onto the 0 to 255 drawable alpha with truncation:
                // 0.5 gives 127, and the default 1.0 gives 255.
                alpha = (255 * item.imageBackgroundAlpha).toInt()
                setColor(ColorUtil.safeParseColor(item.imageBackgroundColor, 0))
            }
        )
        restorables.add(binding.image)
    }

    private fun setupText(binding: SubscriptionSplashInfoItemBinding, item: SubscriptionInfoItemSpec) {
        binding.title.setTextSpec(item.titleSpec)
        binding.subtitle.setTextSpec(item.subtitleSpec)
    }

    /**
     * Forwards to each row image; does nothing before setup or after setup with an empty list.
     */
    override fun releaseImages() {
        restorables.forEach {
            it.releaseImages()
        }
    }

    override fun restoreImages() {
        restorables.forEach {
            it.restoreImages()
        }
    }
}
