/*
 * A bottom sheet whose content is an AuctionTutorialView. The companion create builds the sheet
 * and then passes the tutorial data and the sheet itself to the view's setup.
 */
package com.dorrenia.wish.dialog.auction

import android.content.Context
import com.dorrenia.wish.api.model.WishAuctionTutorial
import com.google.android.material.bottomsheet.BottomSheetDialog

class AuctionTutorialFragment(context: Context) : BottomSheetDialog(context) {
    /**
     * This is declared above the init block so that it already exists when setContentView runs.
     */
    private val view = AuctionTutorialView(context)

    companion object {
        fun create(context: Context, wishAuctionTutorial: WishAuctionTutorial): AuctionTutorialFragment {
            val bottomSheet = AuctionTutorialFragment(context)

            bottomSheet.view.setup(wishAuctionTutorial, bottomSheet)

            return bottomSheet
        }
    }

    init {
        setContentView(view)
    }
}
