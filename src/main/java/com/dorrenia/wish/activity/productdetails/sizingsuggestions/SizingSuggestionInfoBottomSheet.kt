/*
 * Builds a bottom sheet that explains one sizing suggestion and lets the user pick its size. The
 * companion's create fills a vertical container with the description text. When a rating section
 * is given, it adds a divider and a buyer guarantee row. It then places the container in a
 * padding-free WishBottomSheetDialog with a select-size button.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.productdetails.BrandedBuyerGuaranteeRowView
import com.dorrenia.wish.activity.productdetails.BuyerGuaranteeBottomSheet
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.BrandedBuyerGuaranteeSection
import com.dorrenia.wish.dialog.bottomsheet.BottomSheetDialogButton
import com.dorrenia.wish.dialog.bottomsheet.WishBottomSheetDialog
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.ui.text.ThemedTextView

/**
 * The constructor is protected, so callers get sheets through create. create returns a separately
 * built WishBottomSheetDialog, not an instance of this class.
 */
class SizingSuggestionInfoBottomSheet protected constructor() : WishBottomSheetDialog(null) {
    companion object {
        fun create(
            context: Context,
            spec: SizingSuggestionItemSpec,
            rating: BrandedBuyerGuaranteeSection?,
            selectSize: (size: String) -> Unit
        ): WishBottomSheetDialog {
            val container = LinearLayout(context)
            container.orientation = LinearLayout.VERTICAL

            // description
            container.addView(this.createText(context, spec.description))

            // buyer guarantee rating
            rating?.let {
                // The divider appears only together with the rating row, so a sheet without a
                // rating shows just the description.
                container.addView(ViewUtils.defaultDivider(container))
                val buyerGuaranteeView = BrandedBuyerGuaranteeRowView(context)
                // Tapping the row opens a second sheet, built by BuyerGuaranteeBottomSheet from
                // the page info that the row passes back.
                buyerGuaranteeView.setup(it) { pageInfo ->
                    val sheet = BuyerGuaranteeBottomSheet.createDefault(context, pageInfo)
                    sheet.show()
                }
                buyerGuaranteeView.setDefaultAttributes()
                container.addView(buyerGuaranteeView)
            }

            val dialog = WishBottomSheetDialog.create(context)
            dialog.setTitle(spec.title)
            // Body padding and scroll margin are zeroed, so the text view's own sixteen_padding is
            // the only inset around the content.
            dialog.setBodyContainerPadding(0,0,0,0)
            dialog.setBodyScrollViewMargin(0,0,0,0)
            dialog.setBodyContent(container)
            dialog.attach(BottomSheetDialogButton.create(context).also {
                it.setButtonText(context.getString(R.string.select_size))
                it.setButtonHandler(object : BottomSheetDialogButton.BottomSheetButtonHandler {
                    override fun onButtonPressed() {
                        // The click is logged before the caller's selectSize receives spec.size.
                        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SIZING_SUGGESTIONS_INFO_SELECT_SIZE
                            .log()
                        selectSize(spec.size)
                    }
                })
            })

            return dialog
        }

        private fun createText(context: Context, text: String): ThemedTextView {
            val textView = ThemedTextView(context)
            textView.text = text
            // COMPLEX_UNIT_PX is used because the dimension from dimenAsFloat is passed as a pixel
            // count.
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ViewUtils.dimenAsFloat(textView, R.dimen.text_size_fourteen)
            )
            textView.setTextColor(ViewUtils.color(textView, R.color.text_primary))
            ViewUtils.dimen(textView, R.dimen.sixteen_padding).let { padding ->
                textView.setPadding(
                    padding,
                    padding,
                    padding,
                    padding,
                )
            }
            return textView
        }
    }
}
