/*
 * Shows a popup dialog confirming an applied cash code, filling the hooks of
 * PopupAnimationDialogFragment. The factory packs a message and subtitle into the fragment
 * arguments, handleArguments reads them back, and getPopupView passes them to
 * AppliedCommerceCashCodePopupView and wires its two buttons. Each button handler runs through
 * withActivity with the hosting BaseActivity. One handler opens the browse screen and finishes the
 * host, and the other opens the cash screen on its history tab.
 */
package com.dorrenia.wish.activity.promocode

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.browse.BrowseActivity
import com.dorrenia.wish.activity.commercecash.CommerceCashActivity
import com.dorrenia.wish.activity.commercecash.CommerceCashPagerAdapter
import com.dorrenia.wish.dialog.popupanimation.PopupAnimationDialogFragment

class AppliedCommerceCashCodeDialogFragment : PopupAnimationDialogFragment<BaseActivity?>() {
    private var message: String? = null
    private var subtitle: String? = null
    /**
     * Either field stays null when the bundle or its key is missing. The popup view then shows its
     * default text.
     */
    override fun handleArguments(bundle: Bundle?) {
        if (bundle != null) {
            message = bundle.getString(ARGUMENT_MESSAGE)
            subtitle = bundle.getString(ARGUMENT_SUBTITLE)
        }
    }

    /**
     * Uses message and subtitle as they are at call time. A null or empty value falls back to the
     * popup view's default strings.
     */
    override fun getPopupView(): View {
        return AppliedCommerceCashCodePopupView(requireContext(), message, subtitle).apply {
            setOnShopNowButtonClick { onShopNowButtonClick() }
            setOnViewBalanceButtonClick { onViewBalanceClick() }
        }
    }

    override fun getPopupHolder(content: View): ViewGroup {
        // The cast throws if content holds no view with this id.
        return content.findViewById<View>(R.id.applied_commerce_cash_code_popup_holder) as ViewGroup
    }

    override fun getPopupHeight(): Int {
        return resources.getDimensionPixelOffset(R.dimen.applied_commerce_cash_code_popup_dialog_height)
    }

    /**
     * Starts the browse screen, passing true as the extra startActivity flag, then calls
     * finishActivity on the host, so the host does not stay open behind it.
     */
    fun onShopNowButtonClick() {
        withActivity { baseActivity ->
            Intent().apply {
                setClass(baseActivity, BrowseActivity::class.java)
                baseActivity.startActivity(this, true)
                baseActivity.finishActivity()
            }
        }
    }

    /**
     * Passes the history section's value under the "ExtraDefaultTab" extra. Unlike the shop-now
     * path, this leaves the host activity open.
     */
    fun onViewBalanceClick() {
        withActivity { baseActivity: BaseActivity ->
            Intent().apply {
                setClass(baseActivity, CommerceCashActivity::class.java)
                putExtra(
                        "ExtraDefaultTab",
                        CommerceCashPagerAdapter.CommerceCashSection.HISTORY.value
                    )
                baseActivity.startActivity(this)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val dimColor: Int
        get() = R.color.gray1_alpha85

    override fun shouldAnimateDown(): Boolean {
        return false
    }

    override val layout: Int
        get() = R.layout.applied_commerce_cash_code_popup_animation_holder

    companion object {
        private const val ARGUMENT_MESSAGE = "ArgumentMessage"
        private const val ARGUMENT_SUBTITLE = "ArgumentSubtitle"
        /**
         * The two keys are private to this class, so handleArguments is the only reader shown. An
         * empty string passed here still reaches the view, which treats it like null and shows a
         * default.
         */
        fun createAppliedCommerceCashCodeDialog(
            message: String,
            subtitle: String
        ): AppliedCommerceCashCodeDialogFragment {
            return AppliedCommerceCashCodeDialogFragment().apply {
                val bundle = Bundle()
                bundle.putString(ARGUMENT_MESSAGE, message)
                bundle.putString(ARGUMENT_SUBTITLE, subtitle)
                arguments = bundle
            }
        }
    }
}
