package com.dorrenia.wish.activity.productdetails

import android.content.Context
import com.dorrenia.wish.api.model.BrandedBuyerGuaranteePageInfo

class BuyerGuaranteeDialog {
    companion object {
        /** Where the page was opened from. */
        enum class Source { BUYER_GUARANTEE_BANNER }

        fun show(context: Context, pageInfo: BrandedBuyerGuaranteePageInfo, source: Source) {
            BuyerGuaranteeBottomSheet.createDefault(context, pageInfo).show()
        }
    }
}
