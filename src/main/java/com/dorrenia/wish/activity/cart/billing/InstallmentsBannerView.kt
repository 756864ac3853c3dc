/*
 * Builds an installments banner with a condition text and a learn-more control, and opens a
 * learn-more bottom sheet once its info has loaded. Each setupLearnMore method builds a click
 * listener that creates the bottom sheet and asks a fragment to fetch the info: the empty-cart
 * feed fragment, or the cart's service fragment. That listener goes on the learn-more view and
 * into setupCondition. When the data arrives, handleLearnMoreLoaded fills and shows the sheet made
 * by the latest click, so a click must come first. The remaining setters only restyle the inflated
 * views.
 */
package com.dorrenia.wish.activity.cart.billing

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.cart.CartFragment
import com.dorrenia.wish.activity.cart.CartServiceFragment
import com.dorrenia.wish.activity.cart.emptycartfeed.EmptyCartFeedFragment
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.api.model.InstallmentsLearnMoreInfo
import com.dorrenia.wish.databinding.BrazilInstallmentsBannerBinding
import com.dorrenia.wish.dialog.bottomsheet.InstallmentsLearnMoreBottomSheet
import com.dorrenia.wish.extensions.ViewUtils

class InstallmentsBannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: BrazilInstallmentsBannerBinding

    /**
     * Assigned only inside the learn-more click listeners. Each click replaces it with a new
     * sheet.
     */
    lateinit var learnMoreDialog: InstallmentsLearnMoreBottomSheet

    fun setupLearnMoreEmptyCart(feedFragment: EmptyCartFeedFragment, condition: String) {
        val learnMoreOnClickListener = View.OnClickListener {
            learnMoreDialog = InstallmentsLearnMoreBottomSheet.create(context)
            feedFragment.getInstallmentsLearnMoreDialog()
        }
        binding.installmentConditions.text = condition
        setupCondition(condition, learnMoreOnClickListener)
        binding.installmentsBannerLearnMore.setOnClickListener(learnMoreOnClickListener)
    }

    fun setupLearnMoreCartItemsView(
            cartFragment: CartFragment,
            condition: String,
            fromEmptyCart: Boolean) {
        val learnMoreOnClickListener = View.OnClickListener {
            learnMoreDialog = InstallmentsLearnMoreBottomSheet.create(context)
            // The fetch goes through the cart's service fragment, and fromEmptyCart is handed to
            // that request unchanged.
            cartFragment.withServiceFragment(BaseFragment.ServiceTask<BaseActivity, CartServiceFragment> { _, serviceFragment ->
                serviceFragment.getInstallmentsLearnMoreDialog(fromEmptyCart)
            })
        }
        setupCondition(condition, learnMoreOnClickListener)
        binding.installmentsBannerLearnMore.setOnClickListener(learnMoreOnClickListener)
    }

    fun setupCondition(condition: String, learnMoreOnClickListener: OnClickListener) {
        // With the V2 experiment on, the learn-more label is joined to the condition text as a
        // span and the separate learn-more view is hidden. Otherwise the plain condition is shown
        // and the separate view keeps its listener.
        if (ExperimentDataCenter.getInstance().shouldShowInstallmentsV2()) {
            val styledText = SpannableStringBuilder(condition)
            val learnMoreString = " " + ViewUtils.string(this, R.string.learn_more)
            styledText.append(learnMoreString)
            // The span starts one character after the appended text begins, so the leading space
            // is not part of the link. For example, a 3-character condition plus " Learn more" (11
            // characters) gives length 14, so the span runs from 14 - 11 + 1 = 4 to 14.
            styledText.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            widget.setOnClickListener(learnMoreOnClickListener)
                        }

                        // Draws the linked label in the primary color and removes the default
                        // underline of clickable spans.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ViewUtils.color(this@InstallmentsBannerView, R.color.main_primary)
                            ds.isUnderlineText = false
                        }
                    },
                    styledText.length - learnMoreString.length + 1,
                    styledText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.installmentConditions.text = styledText
            // A TextView passes taps to its ClickableSpan objects only when it has a link movement
            // method.
            binding.installmentConditions.movementMethod = LinkMovementMethod.getInstance()
            // Bottom padding keeps the inline link clear of what follows, since the separate
            // learn-more view is hidden below.
            binding.installmentConditions.setPadding(
                    0, 0, 0, ViewUtils.dimen(this, R.dimen.ten_padding))
            ViewUtils.hide(binding.installmentsBannerLearnMore)
        } else {
            binding.installmentConditions.text = condition
        }
    }

    /**
     * Precondition: a learn-more click has already set learnMoreDialog. If it is called before any
     * click, the lateinit access throws.
     */
    fun handleLearnMoreLoaded(info: InstallmentsLearnMoreInfo) {
        learnMoreDialog.setInfo(info)
        learnMoreDialog.show()
    }

    fun setTopLineText(text: String) {
        binding.installmentsBannerTopLine.text = text
    }

    fun setTopLineColor(@ColorRes textColor: Int) {
        binding.installmentsBannerTopLine.setTextColor(
                ViewUtils.color(this, textColor))
    }

    fun setConditionColor(@ColorRes textColor: Int) {
        binding.installmentConditions.setTextColor(ViewUtils.color(this, textColor))
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.installmentBannerIcon.setImageDrawable(
                ViewUtils.drawable(binding.installmentBannerIcon, icon))
    }

    /**
     * binding has no initializer, so it is assigned here. Inflating with attachToParent true adds
     * the layout as this view's child.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = BrazilInstallmentsBannerBinding.inflate(inflater, this, true)
    }
}
