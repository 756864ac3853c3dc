/*
 * Vertical two-row badge layout with a header row and a description row. The header row shows the
 * badge icon and the title on one line. The description row holds the short description in gray.
 * setupBadge styles both rows from a WishProductBadge and then attaches them. The description's
 * start padding is derived from the icon size, so its text lines up under the header's title
 * rather than under the icon.
 */
package com.dorrenia.wish.activity.productdetails

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.widget.LinearLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.WishProductBadge
import com.dorrenia.wish.extensions.color
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.drawable
import com.dorrenia.wish.ui.text.ThemedTextView
import com.dorrenia.wish.ui.text.WishFontSpan

class ProductDetailsCompactBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Reuses the new-badge text view class for the header row, but styles it directly in
     * setupBadge rather than through that class's own setupBadge.
     */
    private val badgeHeader = ProductDetailsNewBadgeView(context)
    private val description = ThemedTextView(context)

    init {
        orientation = VERTICAL
    }

    /**
     * Expects one call per instance, because addView on a child that already has a parent throws
     * IllegalStateException.
     */
    fun setupBadge(badge: WishProductBadge) {
        val spannableString = SpannableString(badge.title)
        // The title gets WishFontSpan(1) and the description gets WishFontSpan(0), each spanning
        // the whole string.
        spannableString.setSpan(
            WishFontSpan(1),
            0,
            spannableString.length,
            17 // Includes the first character, excludes the last.
        )

        val paddingTop = dimen(R.dimen.four_padding)
        val endPadding = dimen(R.dimen.eight_padding)
        // No bottom padding on the header, so the description row sits directly beneath it.
        badgeHeader.setPadding(0, paddingTop, endPadding, 0)
        badgeHeader.maxLines = 1
        badgeHeader.ellipsize = TextUtils.TruncateAt.END
        val drawable = drawable(badge.condensedBadgeIcon)
        val badgeIconWidth = badge.getBadgeIconWidth(context)
        val badgeIconHeight = badge.getBadgeIconHeight(context)
        val iconTextPadding = dimen(R.dimen.twelve_padding)
        // setCompoundDrawables draws using the bounds set here, so the icon is shown at the
        // badge's icon size. A null drawable leaves the header without an icon.
        drawable?.setBounds(0, 0, badgeIconWidth, badgeIconHeight)
        badgeHeader.setCompoundDrawables(drawable, null, null, null)
        badgeHeader.compoundDrawablePadding = iconTextPadding
        badgeHeader.setTextSize(COMPLEX_UNIT_PX, dimen(R.dimen.condensed_badges_font_size).toFloat())
        badgeHeader.text = spannableString

        val descriptionString = SpannableString(badge.shortDescription)
        descriptionString.setSpan(
            WishFontSpan(0),
            0,
            descriptionString.length,
            17 // Includes the first character, excludes the last.
        )

        // Start padding equals icon width plus icon-to-text gap, so the description aligns with
        // the title text. For example, a 40px icon and a 12px gap give 52px.
        description.setPadding(badgeIconWidth + iconTextPadding, 0, endPadding, endPadding)
        description.compoundDrawablePadding = dimen(R.dimen.twelve_padding)
        description.setTextSize(COMPLEX_UNIT_PX, dimen(R.dimen.condensed_badges_font_size).toFloat())
        description.setTextColor(color(R.color.gray3))
        description.text = descriptionString

        // The order of these calls puts the header above the description in the vertical layout.
        addView(badgeHeader)
        addView(description)
    }
}
