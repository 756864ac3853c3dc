/*
 * Shows a bottom sheet that explains installments. showDialog fetches the content through
 * GetInstallmentsLearnMoreService and, only on success, fills the sheet and shows it. setInfo
 * appends views to bodyParagraphsContainer in a fixed order: an optional bold title, then for each
 * body entry a header, a paragraph and, when it has rows, a table. Views are only ever added,
 * never removed, so a second setInfo call stacks its content below the first. The close button
 * dismisses the sheet.
 */
package com.dorrenia.wish.dialog.bottomsheet

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import androidx.core.content.ContextCompat
import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.model.InstallmentsLearnMoreBody
import com.dorrenia.wish.api.model.InstallmentsLearnMoreInfo
import com.dorrenia.wish.api.model.InstallmentsLearnMoreTable
import com.dorrenia.wish.api.service.GetInstallmentsLearnMoreService
import com.dorrenia.wish.databinding.BrazilInstallmentsLearnMoreBinding
import com.dorrenia.wish.extensions.color
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.dimenAsFloat
import com.dorrenia.wish.extensions.string
import com.dorrenia.wish.ui.text.ThemedTextView
import com.google.android.material.bottomsheet.BottomSheetDialog

class InstallmentsLearnMoreBottomSheet(context: Context) : BottomSheetDialog(context) {

    private lateinit var binding: BrazilInstallmentsLearnMoreBinding
    private lateinit var service: GetInstallmentsLearnMoreService

    init {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated with no parent so that its root can become the dialog's content
        // view.
        binding = BrazilInstallmentsLearnMoreBinding.inflate(inflater, null, false)
        setContentView(binding.root)
        // One service per sheet, so showDialog can check whether this sheet already has a request
        // in flight.
        service = GetInstallmentsLearnMoreService()
        binding.closeButton.setOnClickListener { dismiss() }
        setCancelable(false)
        setCanceledOnTouchOutside(true)
    }

    /**
     * A null info adds nothing and logs no impression. A non-null info logs one impression per
     * call, even when its body list is empty.
     */
    fun setInfo(info: InstallmentsLearnMoreInfo?) {
        info?.let {
            it.title?.let { title -> addTitleText(title) }
            addBodyText(it.body)
            WishAnalyticsEvent.IMPRESSION_INSTALLMENTS_LEARN_MORE.log()
        }
    }

    /**
     * Builds a two-column table: a bold header row (order amount, installments), then one row per
     * entry. Data rows alternate backgrounds starting with white: index 0 is white, 1 is gray7, 2
     * is white.
     */
    private fun setupBodyTable(tableData: List<InstallmentsLearnMoreTable>): TableLayout {
        val params = TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val table = TableLayout(context)
        with (table) {
            layoutParams = params
            // Stretching all columns makes the two columns share the full width.
            isStretchAllColumns = true
            setPadding(0, dimen(R.dimen.eight_padding), 0, 0)
        }
        val tableHeaderRow = TableRow(context)
        with (tableHeaderRow) {
            layoutParams = params
            val padding = dimen(R.dimen.ten_padding)
            setPadding(padding, padding, padding, padding)
            setBackgroundResource(R.drawable.border_bottom_gray5)
        }
        val headerCellOne = ThemedTextView(context)
        with (headerCellOne) {
            setTypeface(Typeface.BOLD)
            // getDimension returns pixels, which is why the unit is COMPLEX_UNIT_PX.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_twelve))
            setTextColor(ContextCompat.getColor(context, R.color.gray2))
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            text = string(R.string.order_amount)
        }

        val headerCellTwo = ThemedTextView(context)
        with (headerCellTwo) {
            setTypeface(Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_twelve))
            setTextColor(ContextCompat.getColor(context, R.color.gray2))
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            text = string(R.string.installments)
        }
        tableHeaderRow.addView(headerCellOne)
        tableHeaderRow.addView(headerCellTwo)

        table.addView(tableHeaderRow)
        var index = 0
        // Destructuring yields (installment, amount), but the cells below place amount first so
        // that they line up with the header order.
        tableData.forEach { (installment, amount) ->
            val backgroundColor = if(index++ % 2 == 1) R.color.gray7 else R.color.white
            val tableRow = TableRow(context)
            with (tableRow) {
                layoutParams = params
                val padding = dimen(R.dimen.ten_padding)
                setPadding(padding, padding, padding, padding)
                setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
            }

            val cellOne = ThemedTextView(context)
            with (cellOne) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenAsFloat(R.dimen.text_size_fourteen))
                setTextColor(color(R.color.gray2))
                text = amount
            }
            val cellTwo = ThemedTextView(context)
            with (cellTwo) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenAsFloat(R.dimen.text_size_fourteen))
                setTextColor(color(R.color.gray2))
                text = installment
            }

            tableRow.addView(cellOne)
            tableRow.addView(cellTwo)

            table.addView(tableRow)
        }

        return table
    }

    /**
     * An empty list adds nothing. Each entry's header gets double_screen_padding on top, which
     * separates it from the previous section.
     */
    private fun addBodyText(bodyData: List<InstallmentsLearnMoreBody>) {
        bodyData.forEach { body ->
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            val textView = ThemedTextView(context)
            with (textView) {
                setTypeface(Typeface.BOLD)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_fourteen))
                setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                text = body.header
                setPadding(
                        0,
                        resources.getDimension(
                                R.dimen.double_screen_padding,
                        ).toInt(),
                        0,
                        0,
                )
                layoutParams = params
            }
            binding.bodyParagraphsContainer.addView(textView)

            val paragraph = ThemedTextView(context)
            with (paragraph) {
                layoutParams = params
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_fourteen))
                setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                text = body.paragraph
            }
            binding.bodyParagraphsContainer.addView(paragraph)

            // The table is skipped when there are no rows, so no header-only table appears.
            if (body.tableData.isNotEmpty()) {
                val table = setupBodyTable(body.tableData)
                binding.bodyParagraphsContainer.addView(table)
            }
        }

    }

    /**
     * The title lands above the body only because setInfo calls this before addBodyText; the
     * container keeps views in insertion order.
     */
    private fun addTitleText(title: String) {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val textView = ThemedTextView(context)
        with (textView) {
            setTypeface(Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_eighteen))
            setTextColor(ContextCompat.getColor(context, R.color.text_primary))
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            layoutParams = params
            text = title
        }
        binding.bodyParagraphsContainer.addView(textView)
    }

    /**
     * No new request starts while one is pending, so repeated calls during loading do not fetch
     * twice. The error callback does nothing, so on failure the sheet stays hidden.
     */
    fun showDialog() {
        if (!service.isPending) {
            service.requestService({ response ->
                setInfo(response)
                show()
            }, { message -> })
        }
    }

    companion object {
        /**
         * Only constructs the sheet; its content arrives later through showDialog or setInfo.
         */
        fun create(context: Context): InstallmentsLearnMoreBottomSheet {
            val bottomSheet = InstallmentsLearnMoreBottomSheet(context)

            return bottomSheet
        }
    }
}
