/*
 * Dialog that shows sender and recipient emails for a gift card and offers two exits: continue
 * browsing or open order history. Each exit starts a new screen and then calls finishActivity on
 * the host. The companion factory stores the three values in a bundle under keys that
 * handleArguments also reads. handleArguments fills the fields that getPopupView then passes into
 * GiftCardPopupView, so both emails must be set before getPopupView runs because they are
 * lateinit.
 */
package com.dorrenia.wish.activity.cart.giftcard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.browse.BrowseActivity
import com.dorrenia.wish.activity.webview.OrderHistoryWebViewActivity
import com.dorrenia.wish.activity.webview.WebViewActivity
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.dialog.popupanimation.PopupAnimationDialogFragment

class GiftCardDialogFragment : PopupAnimationDialogFragment<BaseActivity>() {
    private lateinit var senderEmail: String
    private lateinit var recipientEmail: String
    private var showForwardTextBox = false

    override fun getPopupHeight(): Int {
        return resources.getDimensionPixelOffset(R.dimen.gift_card_popup_dialog_height)
    }

    override val layout: Int
        get() = R.layout.gift_card_popup_animation_holder

    /**
     * Only a non-null bundle is read. Missing email keys fall back to an empty string and a
     * missing flag to false, while a null bundle leaves the lateinit emails unset.
     */
    override fun handleArguments(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            senderEmail = savedInstanceState.getString(ARGUMENT_SENDER_EMAIL, "")
            recipientEmail = savedInstanceState.getString(ARGUMENT_RECIPIENT_EMAIL, "")
            showForwardTextBox = savedInstanceState.getBoolean(ARGUMENT_SHOW_FORWARD_TEXT_BOX)
        }
    }

    override fun getPopupView(): View {
        return GiftCardPopupView(requireContext(), senderEmail, recipientEmail, showForwardTextBox).apply {
            setOnContinueShoppingButtonClick { onContinueShoppingButtonClick() }
            setOnOrderDetailsButtonClick { onOrderDetailsButtonClick() }
        }
    }

    /**
     * The cast throws if the id is absent or names a view that is not a ViewGroup.
     */
    override fun getPopupHolder(content: View): ViewGroup {
        return content.findViewById<View>(R.id.gift_card_popup_holder) as ViewGroup
    }

    /**
     * A transparent dim color leaves the screen behind the popup visually unchanged.
     */
    override val dimColor: Int
        get() = R.color.transparent

    fun onContinueShoppingButtonClick() {
        withActivity { baseActivity: BaseActivity ->
            val intent = Intent()
            intent.setClass(baseActivity, BrowseActivity::class.java)
            baseActivity.startActivity(intent, true)
            baseActivity.finishActivity()
        }
    }

    fun onOrderDetailsButtonClick() {
        withActivity { baseActivity: BaseActivity ->
            val intent = Intent()
            intent.setClass(baseActivity, OrderHistoryWebViewActivity::class.java)
            // The URL and title are passed as string extras keyed "ExtraUrl" and
            // "ExtraActionBarTitle", so the receiving activity has to read the same keys.
            intent.putExtra("ExtraUrl", WebViewActivity.getOrderHistoryUrl())
            intent.putExtra(
                "ExtraActionBarTitle",
                WishApplication.getInstance()
                    .resources.getString(R.string.order_history)
            )
            baseActivity.startActivity(intent, true)
            baseActivity.finishActivity()
        }
    }

    override fun shouldAnimateDown(): Boolean {
        return false
    }

    companion object {
        /**
         * The factory and handleArguments share these keys. Renaming one side alone makes the
         * restored values fall back to their defaults.
         */
        private const val ARGUMENT_SENDER_EMAIL = "ArgumentSenderEmail"
        private const val ARGUMENT_RECIPIENT_EMAIL = "ArgumentRecipientEmail"
        private const val ARGUMENT_SHOW_FORWARD_TEXT_BOX = "ArgumentShowForwardTextBox"

        fun createGiftCardDialogFragment(
            senderEmail: String,
            recipientEmail: String,
            showForwardTextBox: Boolean
        ): GiftCardDialogFragment {
            return GiftCardDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_SENDER_EMAIL, senderEmail)
                    putString(ARGUMENT_RECIPIENT_EMAIL, recipientEmail)
                    putBoolean(ARGUMENT_SHOW_FORWARD_TEXT_BOX, showForwardTextBox)
                }
            }
        }
    }
}
