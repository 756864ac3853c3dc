/*
 * Renders a payment schedule as a vertical list of rows, each with a due date on the left and an
 * amount on the right. setup rebuilds all rows from the given entries, while init sets the
 * container's orientation, tinted background, full-width size and even padding.
 */
package com.dorrenia.wish.activity.cart.billing

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.PayInFourScheduleEntry
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.ui.text.ThemedTextView

class KlarnaPayInFourPaymentScheduleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * A null schedule leaves the current rows in place. A non-null one, even if empty, clears them
     * first so repeated calls do not stack rows.
     */
    fun setup(payInFourSchedule: List<PayInFourScheduleEntry>?) {
        if (payInFourSchedule != null) {
            removeAllViews()
            // Only the first row is bold. With three entries, the first date and amount are bold
            // and the other two rows are regular.
            var isFirstEntry = true
            // Each of these parameter objects is created once per call and shared by every row or
            // text view of its kind.
            val rowLayoutParams =
                    LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
            // Zero width with weight 1 lets the date fill whatever space the amount does not need.
            // That pushes the wrap-content amount to the row's end.
            val dateLayoutParams =
                    LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            val amountLayoutParams =
                    LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
            for (scheduleEntry in payInFourSchedule) {
                val entryLayout = LinearLayout(context)
                entryLayout.orientation = HORIZONTAL
                entryLayout.layoutParams = rowLayoutParams
                val dueDate = ThemedTextView(context)
                if (isFirstEntry) {
                    dueDate.setTypeface(Typeface.BOLD)
                }
                dueDate.layoutParams = dateLayoutParams
                dueDate.text = scheduleEntry.dueDate
                val amount = ThemedTextView(context)
                if (isFirstEntry) {
                    amount.setTypeface(Typeface.BOLD)
                }
                amount.layoutParams = amountLayoutParams
                amount.text = scheduleEntry.amount
                entryLayout.addView(dueDate)
                entryLayout.addView(amount)
                addView(entryLayout)
                isFirstEntry = false
            }
        }
    }

    /**
     * These defaults apply before setup runs, so an empty or unset schedule still shows a padded,
     * tinted full-width box.
     */
    init {
        orientation = VERTICAL
        setBackgroundColor(ViewUtils.color(this, R.color.main_primary_5))
        layoutParams =
                LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val standardPadding = ViewUtils.dimen(this, R.dimen.screen_padding)
        setPadding(standardPadding, standardPadding, standardPadding, standardPadding)
    }
}
