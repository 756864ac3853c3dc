/*
 * A vertical box that lists an installment payment schedule in one of two layouts, chosen by the
 * place string. When place is "orderSummary", it shows an optional summary row and a "View next
 * payments" toggle, and the payment rows stay hidden until expanded. For any other place, it shows
 * a header row, an optional subheader and a divider, with the payment rows always visible. rows,
 * expanded and scheduleRow carry state between bindSchedules and the toggle's click handler.
 */
package com.dorrenia.wish.activity.cart.installments

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.Tracker
import com.dorrenia.wish.api.model.InstallmentsScheduleSpec
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.ui.text.LeftRightText

class InstallmentsScheduleBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in bindSchedules before anything reads it. setExpanded only runs from a click
     * listener attached after that assignment.
     */
    private lateinit var place: String

    /**
     * Non-null only after an orderSummary bind.
     */
    private var scheduleRow: LeftRightText? = null
    /**
     * This persists across bindSchedules calls. Payment rows from a new bind take their visibility
     * from it.
     */
    private var expanded = false
    /**
     * These are the payment rows setExpanded shows or hides.
     */
    private val rows = mutableListOf<LeftRightText>()

    init {
        orientation = VERTICAL
        background = ViewUtils.getDrawable(this,
                R.drawable.white_rounded_background_2
        )
        backgroundTintList = ColorStateList.valueOf(
                ViewUtils.getColor(
                        this,
                        R.color.gray7
                )
        )
    }

    fun bindSchedules(spec: InstallmentsScheduleSpec?, place: String) {
        // A null spec returns early. The previous rows, place and listeners stay as they were.
        if (spec == null) return
        this.place = place

        val topPadding = ViewUtils.getDimensionPixelSize(this,
                R.dimen.twelve_padding
        )
        val bottomPadding = ViewUtils.getDimensionPixelSize(this,
                R.dimen.sixteen_padding
        )

        // Clears earlier children so a rebind does not stack rows.
        removeAllViews()
        if (isOrderSummaryPlace()) {
            spec.orderSummaryRow?.let {
                addView(LeftRightText(context).apply {
                    setTexts(it.description, it.amount)
                    ViewUtils.setMargins(this, top = topPadding, bottom = topPadding)
                    setTextSize(ViewUtils.getDimension(this@InstallmentsScheduleBox,
                            R.dimen.text_size_fourteen
                    ))
                })
                // A margin of 0 gives this divider no top or bottom margin.
                addDivider(0)
            }

            scheduleRow = LeftRightText(context).apply {
                // The right text is empty so the arrow icon takes that side.
                setTexts("View next payments", "")
                setIcon(R.drawable.down_arrow_dark)
                ViewUtils.setMargins(this, top = topPadding, bottom = topPadding)
                setTextSize(ViewUtils.getDimension(this@InstallmentsScheduleBox,
                        R.dimen.text_size_fourteen
                ))
            }.also { addView(it) }
        } else {
            addView(LeftRightText(context).apply {
                setTexts(spec.headerRow.description, spec.headerRow.amount)
                ViewUtils.setMargins(this, top = bottomPadding)
            })

            spec.subheaderRow?.let {
                addView(LeftRightText(context).apply {
                    setTexts(it.description, it.amount)
                })
            }
            addDivider(ViewUtils.getDimensionPixelSize(this@InstallmentsScheduleBox,
                    R.dimen.eight_padding
            ))
        }

        spec.paymentRows.forEach {
            val row = LeftRightText(context).apply {
                setTexts(it.description, it.amount, false)
            }
            addView(row)
            rows.add(row)
            // Rows are hidden only in orderSummary while collapsed. For place "options", the check
            // gives !false, which is true, so every row is visible.
            ViewUtils.setVisible(row, !isOrderSummaryPlace() || expanded)
            // Identity comparison: only the list's last instance gets the bottom margin. If that
            // same object also appears earlier, it gets the margin there too.
            if (it === spec.paymentRows.last()) {
                ViewUtils.setMargins(row, bottom = bottomPadding)
            }
        }

        if (isOrderSummaryPlace()) {
            // The expand event is logged only when the toggle opens the rows, not when it closes
            // them.
            scheduleRow?.setOnClickListener {
                setExpanded(!expanded)
                if (expanded) {
                    Tracker.logEvent(spec.expandEventId)
                }
            }
        }
        // Logged on each bind with a non-null spec. The place value is sent as an extra.
        Tracker.logEventWithExtras(spec.impressionEventId, mapOf(
            "place" to place
        ))
    }

    private fun setExpanded(expanded: Boolean) {
        // This does nothing outside orderSummary, so rows elsewhere can never be hidden.
        if (!isOrderSummaryPlace()) return
        this.expanded = expanded
        scheduleRow?.setIcon(if (expanded) R.drawable.up_arrow_dark else R.drawable.down_arrow_dark)

        rows.forEach {
            ViewUtils.setVisible(it, expanded)
        }
    }

    private fun isOrderSummaryPlace(): Boolean = "orderSummary" == place

    /**
     * The horizontalMargin value is applied as the top and bottom margin. The start and end
     * margins copy this box's padding, so the line lines up with the padded content.
     */
    private fun addDivider(horizontalMargin: Int) {
        val divider = View(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.getDimensionPixelSize(this@InstallmentsScheduleBox,
                    R.dimen.one_padding
            ))
            ViewUtils.setMarginsRelative(
                    this,
                    start = this@InstallmentsScheduleBox.paddingStart,
                    top = horizontalMargin,
                    end = this@InstallmentsScheduleBox.paddingEnd,
                    bottom = horizontalMargin
            )
            setBackgroundColor(ViewUtils.getColor(this@InstallmentsScheduleBox,
                    R.color.gray6
            ))
        }
        addView(divider)
    }
}
