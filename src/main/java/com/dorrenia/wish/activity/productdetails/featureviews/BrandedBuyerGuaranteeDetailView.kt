/*
 * Builds a product-details section for the branded buyer guarantee: a bold title on a gray
 * background, then one clickable row per guarantee section. All content is built in setup from
 * product.brandedBuyerGuaranteeInfo, because bindLayout inflates nothing. Tapping a row opens a
 * bottom sheet for that row's info. The sheet has one button that reports to bottomSheetListener,
 * and its height is capped at maxBottomSheetHeight. createView builds the view and runs setup in
 * one call.
 */
package com.dorrenia.wish.activity.productdetails.featureviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.view.setPadding
import com.dorrenia.wish.activity.productdetails.BrandedBuyerGuaranteeRowView
import com.dorrenia.wish.activity.productdetails.BuyerGuaranteeBottomSheet
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment
import com.dorrenia.wish.api.model.BrandedBuyerGuaranteePageInfo
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.dialog.bottomsheet.BottomSheetDialogButton
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.ui.text.ThemedTextView
import com.dorrenia.cute.R

class BrandedBuyerGuaranteeDetailView(context: Context, attrs: AttributeSet? = null) : DetailSectionView(context, attrs) {

    override fun bindLayout() {
    }

    override fun setup(fragment: ProductDetailsFragment, product: WishProduct) {
        super.setup(fragment, product)
        // When the info is null, nothing is removed or added, so the current children stay.
        // removeAllViews makes a repeated setup replace the title and rows instead of adding more.
        product.brandedBuyerGuaranteeInfo?.let { buyerGuarantee ->
            removeAllViews()

            addView(createTitleView(buyerGuarantee.title))

            for (i in 0 until buyerGuarantee.sections.size) {
                // Dividers go only between rows. Three sections give row, divider, row, divider,
                // row. Zero sections leave just the title.
                if (i > 0) {
                    addView(ViewUtils.defaultDivider(this))
                }
                val rowView = BrandedBuyerGuaranteeRowView(context)
                // The row hands its own page info to the callback, so each sheet shows the section
                // that was tapped.
                rowView.setup(buyerGuarantee.sections[i]) {
                    onRowClicked(it)
                }
                rowView.setDefaultAttributes()
                addView(rowView)
            }
        }
    }

    private fun createTitleView(title: String): ThemedTextView {
        val titleView = ThemedTextView(context)
        titleView.text = title
        titleView.setPadding(ViewUtils.dimen(titleView, R.dimen.sixteen_padding))
        titleView.setTypeface(Typeface.BOLD)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.dimenAsFloat(titleView, R.dimen.text_size_sixteen))
        titleView.setBackgroundColor(ViewUtils.color(titleView, R.color.gray7))
        titleView.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        return titleView
    }

    private fun onRowClicked(rowInfo: BrandedBuyerGuaranteePageInfo) {
        val dialog = BuyerGuaranteeBottomSheet.createDefault(context, rowInfo)

        val closeButton = BottomSheetDialogButton.create(context)
        // The button label is the add-to-cart string, and its clicks go to bottomSheetListener,
        // not to code in this class.
        closeButton.setButtonText(ViewUtils.string(this, R.string.add_to_cart))
        closeButton.setButtonHandler(bottomSheetListener)
        closeButton.setButtonBackground(ViewUtils.drawable(this, R.drawable.commerce_button_selector))

        dialog.attach(closeButton)
        // Apply the height cap before show so the sheet opens at its limited size.
        dialog.setMaxHeight(maxBottomSheetHeight)
        dialog.show()
    }

    companion object {

        fun createView(context: Context, fragment: ProductDetailsFragment, product: WishProduct): BrandedBuyerGuaranteeDetailView {
            val view = BrandedBuyerGuaranteeDetailView(context)
            view.setup(fragment, product)
            return view
        }
    }
}
