/*
 * Hosts a popup that shows a cart item's image with a title and body text, on top of the
 * popup-animation dialog base class. create stores the item, title and body in the arguments
 * bundle, and handleArguments reads them back. getPopupView passes them to a new
 * ItemAddedContinueShoppingPopupView, whose button calls back into continueButtonClicked to cancel
 * the dialog. The layout, the holder view and the popup height reach the base class through the
 * overridden members.
 */
package com.dorrenia.wish.dialog.popupanimation.itemadded

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.api.model.WishCartItem
import com.dorrenia.wish.dialog.popupanimation.PopupAnimationDialogFragment

/**
 * The dialog fragment that displays the popup.
 */
class ItemAddedContinueShoppingDialogFragment<A : BaseActivity> : PopupAnimationDialogFragment<A>() {
    /**
     * Stays null until handleArguments finds it in the bundle, and getPopupView requires it to be
     * non-null.
     */
    private var cartItem: WishCartItem? = null
    /**
     * If handleArguments receives a null bundle, title and body are never assigned, and reading
     * them throws UninitializedPropertyAccessException.
     */
    private lateinit var title: String
    private lateinit var body: String

    override fun handleArguments(args: Bundle?) {
        args?.let {
            cartItem = it.getParcelable(ArgumentSelectedCartItem)
            // A missing key yields an empty string rather than null.
            title = it.getString(ArgumentTitle, "")
            body = it.getString(ArgumentBody, "")
        }
    }

    override val layout: Int
        get() = R.layout.item_added_animation_holder

    override fun getPopupHolder(content: View): ViewGroup {
        return content.findViewById<View>(R.id.item_added_popup_holder) as ViewGroup
    }

    override fun getPopupView(): View =
            ItemAddedContinueShoppingPopupView(requireContext())
                .also {
                    // The !! throws a NullPointerException when the arguments held no cart item,
                    // so the fragment should come from create.
                    it.setup(
                            cartItem = cartItem!!,
                            _title = title,
                            _body = body,
                            fragment = this)
                }

    override fun getPopupHeight(): Int {
        return resources.getDimensionPixelOffset(R.dimen.item_added_continue_shopping_dialog_popup_height)
    }

    /**
     * Called by the popup view's continue button after it logs its click event.
     */
    fun continueButtonClicked() {
        cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * create and handleArguments share these bundle keys, so renaming one side alone would
         * lose the value.
         */
        private const val ArgumentSelectedCartItem = "ArgumentSelectedCartItem"
        private const val ArgumentTitle = "ArgumentTitle"
        private const val ArgumentBody = "ArgumentBody"

        @JvmStatic
        fun create(
                cartItem: WishCartItem, title: String,
                body: String): ItemAddedContinueShoppingDialogFragment<BaseActivity> {
            val fragment = ItemAddedContinueShoppingDialogFragment<BaseActivity>()
            fragment.arguments = Bundle().apply {
                putParcelable(ArgumentSelectedCartItem, cartItem)
                putString(ArgumentTitle, title)
                putString(ArgumentBody, body)
            }
            return fragment
        }
    }
}
