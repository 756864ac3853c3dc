/*
 * Builds a vertical, white-backed list in which each paragraph object passed to setBodyText
 * becomes one horizontal row: an icon looked up by name, followed by styled text. Each call
 * appends rows, and nothing removes the rows added by earlier calls.
 */
package com.dorrenia.wish.activity.cart.billing

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.KlarnaPayInFourBodyText
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.ui.text.ThemedTextView

class PayInFourBodyInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    fun setBodyText(bodyParagraphs: List<KlarnaPayInFourBodyText>) {
        // One params object is given to every row container, and another to every icon and text
        // view, so all rows share the same width and height rules.
        val bodyContainerParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val rowParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // An empty list adds no rows, and a repeat call adds a second set of rows below the first.
        for (bodyParagraph in bodyParagraphs) {
            val paragraphRowContainer = LinearLayout(context)
            paragraphRowContainer.orientation = HORIZONTAL
            paragraphRowContainer.layoutParams = bodyContainerParams
            paragraphRowContainer.setPadding(0, ViewUtils.dimen(
                paragraphRowContainer, R.dimen.pay_in_four_learn_more_paragraph_margin), 0, 0)
            val paragraphIcon = ImageView(context)
            paragraphIcon.layoutParams = rowParams
            // The drawable is resolved by name at runtime from the app's own package;
            // getIdentifier returns 0 when no drawable has that name.
            paragraphIcon.setImageResource(paragraphIcon.context.resources.getIdentifier(
                bodyParagraph.imageName,
                "drawable",
                paragraphIcon.context.packageName
            ))
            val paragraphText = ThemedTextView(context)
            paragraphText.layoutParams = rowParams
            // The unit is pixels, so the dimension value is applied without any further scaling.
            paragraphText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ViewUtils.dimenAsFloat(paragraphText, R.dimen.text_size_fourteen))
            paragraphText.setTextColor(
                ViewUtils.color(paragraphText, R.color.text_primary))
            paragraphText.setBackgroundColor(
                ViewUtils.color(paragraphText, R.color.white))
            // The left padding spaces the text away from the icon before it, and the right padding
            // keeps the text off the row's edge.
            paragraphText.setPadding(ViewUtils.dimen(
                paragraphText, R.dimen.pay_in_four_learn_more_paragraph_container_top),
                0,
                ViewUtils.dimen(
                    paragraphText, R.dimen.pay_in_four_learn_more_small_margin),
                0)
            paragraphText.text = bodyParagraph.paragraph
            // The icon is added before the text so that it sits on the left of the horizontal row.
            paragraphRowContainer.addView(paragraphIcon)
            paragraphRowContainer.addView(paragraphText)
            addView(paragraphRowContainer)
        }
    }

    init {
        orientation = VERTICAL
        setBackgroundColor(ViewUtils.color(this, R.color.white))
    }
}
