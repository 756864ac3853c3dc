/*
 * Builds a bottom sheet dialog for a buyer-guarantee page. It places a header made from the page's
 * title, subtitle and header image above a body of rows built from the page items. The class
 * cannot be constructed from outside; `createDefault` returns a plain `WishBottomSheetDialog`, not
 * an instance of this class.
 */
package com.dorrenia.wish.activity.productdetails

import android.content.Context
import com.dorrenia.wish.activity.buyerguarantee.BuyerGuaranteeHeader
import com.dorrenia.wish.api.model.BrandedBuyerGuaranteePageInfo
import com.dorrenia.wish.dialog.bottomsheet.WishBottomSheetDialog

class BuyerGuaranteeBottomSheet protected constructor() : WishBottomSheetDialog(null) {
    companion object {
        /**
         * Each call creates new header, body and dialog objects from `pageInfo`, so nothing is
         * shared between sheets.
         */
        fun createDefault(
            context: Context,
            pageInfo: BrandedBuyerGuaranteePageInfo,
        ): WishBottomSheetDialog {
            val content = BuyerGuaranteeSection(
                context,
            ).apply {
                // One row view is added per entry in `pageItems`, in list order.
                addListItemsAsRowViews(pageInfo.pageItems)
            }

            val header = BuyerGuaranteeHeader(context).apply {
                setTitle(pageInfo.title)
                setSubTitle(pageInfo.subtitle)
                setHeaderImageUrl(pageInfo.headerImg)
            }

            val bottomSheet = WishBottomSheetDialog.create(context).apply {
                setHeaderView(header)
                setBodyContent(content)
                setDisableCollapsed(true)
            }

            return bottomSheet
        }
    }
}
