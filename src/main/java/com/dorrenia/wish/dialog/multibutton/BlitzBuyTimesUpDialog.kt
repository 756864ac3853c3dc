/*
 * Shows a modal with a title, message, large image and a single cart button, built through the
 * multi-button dialog builder. show reads the strings from baseActivity, assembles the dialog,
 * logs an impression event and hands the dialog to the activity's startDialog together with a
 * callback. The callback turns the tapped choice's index into a click event and a new screen.
 * Cancelling the dialog does nothing.
 */
package com.dorrenia.wish.dialog.multibutton

import android.content.Intent
import android.os.Bundle
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.browse.BrowseActivity
import com.dorrenia.wish.activity.cart.CartActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.dialog.BaseDialogFragment

class BlitzBuyTimesUpDialog : MultiButtonDialogFragment<BaseActivity>() {
    companion object {
        fun show(baseActivity: BaseActivity) {
            val title = baseActivity.getString(R.string.blitz_buy_cart_modal_title)
            val message = baseActivity.getString(R.string.blitz_buy_cart_modal_message)
            // The leading 0 matches the first when branch in onSelection, so changing it would
            // stop the button from opening the cart; the two color resources and
            // BackgroundType.COLOR set how the button is drawn.
            val cartButton = MultiButtonDialogChoice(0, baseActivity.getString(R.string.cart), R.color.white, R.color.deal_dash_background, MultiButtonDialogChoice.BackgroundType.COLOR, MultiButtonDialogChoice.ChoiceType.DEFAULT)
            val builder = MultiButtonDialogFragment.MultiButtonDialogFragmentBuilder<BaseActivity>()
            builder.setTitle(title)
            builder.setSubTitle(message)
            builder.setImageResource(R.drawable.dealdash_modal_icon)
            builder.setImageSize(MultiButtonDialogFragment.ImageSize.LARGE)
            builder.setButtons(arrayListOf(cartButton))
            val dialog = builder.build()
            // The impression is logged once for each call to show, before the dialog starts,
            // whether or not the user taps anything later.
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_BLITZ_BUY_TIMES_UP_MODAL.log()
            baseActivity.startDialog(dialog, object : BaseDialogFragment.BaseDialogCallback {
                override fun onSelection(dialogFragment: BaseDialogFragment<*>, index: Int, results: Bundle) {
                    // Each branch logs its click event first and then starts an activity on top of
                    // baseActivity, which is not finished, so Back returns to it.
                    when (index) {
                        0 -> {
                            // Go to cart button
                            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_DEAL_DASH_GO_TO_CART_MODAL.log()
                            baseActivity.startActivity(Intent(baseActivity, CartActivity::class.java))
                        }
                        1 -> {
                            // Return button
                            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_DEAL_DASH_COUPON_TIME_UP_CONTINUE_SHOPPING.log()
                            baseActivity.startActivity(Intent(baseActivity, BrowseActivity::class.java))
                        }
                    }
                }

                // Dismissing without a choice logs nothing and navigates nowhere.
                override fun onCancel(dialogFragment: BaseDialogFragment<*>) {
                }
            })
        }
    }
}
