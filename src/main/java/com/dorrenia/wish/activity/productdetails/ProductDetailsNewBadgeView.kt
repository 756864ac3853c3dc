/*
 * Single-line text view that shows a badge's title with its condensed icon on the left, ellipsized
 * at the end when too long.
 */
package com.dorrenia.wish.activity.productdetails

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX

import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.WishProductBadge
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.drawable
import com.dorrenia.wish.ui.text.ThemedTextView
import com.dorrenia.wish.ui.text.WishFontSpan

class ProductDetailsNewBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ThemedTextView(context, attrs, defStyleAttr) {

    /**
     * Each call overwrites the size, padding, drawable and text, so the view can be rebound to
     * another badge.
     */
    fun setupBadge(badge: WishProductBadge) {
        setTextSize(COMPLEX_UNIT_PX, dimen(R.dimen.condensed_badges_font_size).toFloat())

        val spannableString = SpannableString(badge.title)
        spannableString.setSpan(
            WishFontSpan(0),
            0,
            spannableString.length,
            17 // Includes the first character, excludes the last.
        )

        val badgeIconWidth = badge.getBadgeIconWidth(context)
        val badgeIconHeight = badge.getBadgeIconHeight(context)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        val paddingTop = dimen(R.dimen.four_padding)
        val endPadding = dimen(R.dimen.eight_padding)
        // Unlike the compact badge's header, this adds padding at the bottom as well as the top.
        setPadding(0, paddingTop, endPadding, paddingTop)
        val drawable = drawable(badge.condensedBadgeIcon)
        // Bounds must be set because setCompoundDrawables uses them as given. If the icon resource
        // yields no drawable, the view shows text only.
        drawable?.setBounds(0, 0, badgeIconWidth, badgeIconHeight)
        setCompoundDrawables(drawable, null, null, null)
        compoundDrawablePadding = dimen(R.dimen.twelve_padding)
        text = spannableString
    }
}
