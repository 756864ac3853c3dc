package com.dorrenia.wish.activity.productdetails.featureviews

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.productdetails.ProductDetailsActivity
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment
import com.dorrenia.wish.activity.wishpartner.info.WishPartnerInfoActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.databinding.WishPartnerDetailViewRedesignedBinding
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.link.DeepLink
import com.dorrenia.wish.link.DeepLinkManager
import com.dorrenia.wish.util.ClipboardUtil
import com.dorrenia.wish.util.IntentUtil
import android.text.style.ClickableSpan

class WishPartnerDetailRedesignedView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val wishPartnerDetailViewRedesignedBinding: WishPartnerDetailViewRedesignedBinding =
        WishPartnerDetailViewRedesignedBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var fragment: ProductDetailsFragment
    private lateinit var viewModel: WishPartnerDetailRedesignedViewModel

    init {
        wishPartnerDetailViewRedesignedBinding.wishPartnerCouponCodeTextContainer.show()
        wishPartnerDetailViewRedesignedBinding.wishPartnerBodyContainer.hide()
        wishPartnerDetailViewRedesignedBinding.wishPartnerTitleContainer.hide()
        wishPartnerDetailViewRedesignedBinding.wishPartnerDetailsLoadingView.show()

        orientation = VERTICAL
        layoutParams =
            LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
    }

    fun render(viewState: WishPartnerDetailRedesignedViewState) {
        if (viewState.pageState === WishPartnerDetailState.INITIAL_INFO_LOADED) {
            val product = viewModel.product
            if (product != null) {
                wishPartnerDetailViewRedesignedBinding.wishPartnerDetailsLoadingView.hide()
                wishPartnerDetailViewRedesignedBinding.wishPartnerCouponCodeTextContainer.show()
                wishPartnerDetailViewRedesignedBinding.wishPartnerTitleContainer.show()
                wishPartnerDetailViewRedesignedBinding.wishPartnerBodyContainer.show()

                wishPartnerDetailViewRedesignedBinding.wishPartnerDetailTitle.text = viewState.title
                wishPartnerDetailViewRedesignedBinding.wishPartnerDetailBody.text = viewState.body

                wishPartnerDetailViewRedesignedBinding.wishPartnerLearnMoreText.text =
                    viewState.learnMoreText

                wishPartnerDetailViewRedesignedBinding.wishPartnerLearnMoreText.setOnClickListener {
                    fragment.withActivity { baseActivity: ProductDetailsActivity ->
                        WishAnalyticsLogger.trackEvent(
                            WishAnalyticsEvent.CLICK_WISH_PARTNER_LEARN_MORE_PRODUCT_DETAILS,
                            product.productId
                        )
                        val intent = Intent(
                            baseActivity,
                            WishPartnerInfoActivity::class.java
                        )
                        intent.putExtra(
                            "ExtraProductId",
                            product.productId
                        )
                        intent.putExtra(
                            "ExtraProductImage",
                            product.image.baseUrlString
                        )
                        val partnerInfoSpec = viewModel.partnerInfoSpec
                        if (partnerInfoSpec != null) {
                            IntentUtil.putLargeParcelableExtra(
                                intent,
                                "ExtraWishPartnerSpecs",
                                partnerInfoSpec
                            )
                        }
                        val price: String = if (product.defaultVariationPriceBeforeDiscount!!.value == 0.0) {
                            wishPartnerDetailViewRedesignedBinding.wishPartnerLearnMoreText.resources.getString(R.string.free)
                        } else {
                            product.defaultVariationPriceBeforeDiscount!!.toFormattedString()
                        }
                        intent.putExtra(
                            "ExtraProductPrice",
                            price
                        )
                        baseActivity.startActivity(intent)
                    }
                }

                wishPartnerDetailViewRedesignedBinding.wishPartnerDetailLegalText.text =
                    processParagraph(
                        viewState.legalText,
                        viewState.legalHighlightText,
                        viewState.legalTextLink,
                        fragment
                    )
                wishPartnerDetailViewRedesignedBinding.wishPartnerDetailLegalText.movementMethod =
                    LinkMovementMethod.getInstance()
                wishPartnerDetailViewRedesignedBinding.wishPartnerDetailLegalText.setLinkTextColor(
                    wishPartnerDetailViewRedesignedBinding.wishPartnerDetailLegalText.resources.getColor(
                        R.color.main_primary
                    )
                )
                wishPartnerDetailViewRedesignedBinding.wishPartnerDetailLegalText.show()

                setupCouponContainer(viewState.hintText)
            }
            show()
            WishAnalyticsEvent.IMPRESSION_WISH_PARTNER_PRODUCT_DETAILS_VIEW.log()
        } else if (viewState.pageState === WishPartnerDetailState.LOADING_INITIAL_INFO) {
            wishPartnerDetailViewRedesignedBinding.wishPartnerCouponCodeTextContainer.hide()
            wishPartnerDetailViewRedesignedBinding.wishPartnerBodyContainer.hide()
            wishPartnerDetailViewRedesignedBinding.wishPartnerTitleContainer.hide()
            wishPartnerDetailViewRedesignedBinding.wishPartnerDetailsLoadingView.show()
        } else if (viewState.pageState === WishPartnerDetailState.COUPON_LOADED) {
            wishPartnerDetailViewRedesignedBinding.wishPartnerDetailsCouponCodeText.setFontResizable(
                true
            )
            wishPartnerDetailViewRedesignedBinding.wishPartnerDetailsCouponCodeText.text =
                viewState.couponCode
            wishPartnerDetailViewRedesignedBinding.wishPartnerDetailsCouponCodeText.setOnClickListener(
                null
            )
            wishPartnerDetailViewRedesignedBinding.wishPartnerDetailsCouponCodeText.show()
            wishPartnerDetailViewRedesignedBinding.wishPartnerDetailsCouponLoadingView.hide()
            val clickSource = viewState.clickSource
            if (clickSource != null) {
                when (clickSource) {
                    CouponClickSource.SHARE -> {
                        WishAnalyticsEvent.CLICK_WISH_PARTNER_SHARE_CODE_PRODUCT_DETAILS.log()
                        val shareIntent =
                            IntentUtil.getShareIntent(null, viewState.shareMessage)
                        if (shareIntent != null && context != null) {
                            context.startActivity(shareIntent)
                        }
                    }
                    CouponClickSource.COPY -> {
                        val copied =
                            ClipboardUtil.copyToClipboard(viewState.couponCode)
                        if (copied) {
                            WishAnalyticsEvent.CLICK_WISH_PARTNER_COPY_CODE_PRODUCT_DETAILS.log()
                            wishPartnerDetailViewRedesignedBinding.wishPartnerDetailsCouponCopyText.setText(
                                R.string.copied_exclamation
                            )
                        }
                    }
                }
            }
        } else if (viewState.pageState === WishPartnerDetailState.LOADING_COUPON) {
            wishPartnerDetailViewRedesignedBinding.wishPartnerDetailsCouponCodeText.visibility =
                INVISIBLE
            wishPartnerDetailViewRedesignedBinding.wishPartnerDetailsCouponLoadingView.visibility =
                VISIBLE
        } else if (viewState.pageState === WishPartnerDetailState.ERROR) {
            hide()
        }
    }

    fun setup(product: WishProduct, fragment: ProductDetailsFragment) {
        if (product.wishPartnerInfo == null || !product.isCommerceProduct) {
            return
        }
        this.fragment = fragment
        viewModel = ViewModelProviders.of(fragment)[WishPartnerDetailRedesignedViewModel::class.java]
        viewModel.initialize(product)
        viewModel.liveData.observe(
            fragment,
            Observer { viewState: WishPartnerDetailRedesignedViewState -> render(viewState) })
    }

    // Turns the first occurrence of highlightText into a link that opens the given deep link
    private fun processParagraph(
        text: String,
        highlightText: String,
        link: String,
        fragment: BaseFragment<*>
    ): SpannableString {
        val start = text.indexOf(highlightText)
        return if (start != -1) {
            val end = start + highlightText.length
            val tcsSpannableString =
                SpannableString(text)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    WishAnalyticsEvent.CLICK_WISH_PARTNER_TERMS.log()
                    DeepLinkManager.processDeepLink(fragment.baseActivity, DeepLink(link))
                }
            }
            tcsSpannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tcsSpannableString
        } else {
            SpannableString(text)
        }
    }

    private fun setupCouponContainer(hintText: String) {
        wishPartnerDetailViewRedesignedBinding.wishPartnerDetailsCouponShareText.setText(R.string.share)
        wishPartnerDetailViewRedesignedBinding.wishPartnerDetailsCouponShareText.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                viewModel.intendToViewCouponCodeAndShare()
            }
        })
        wishPartnerDetailViewRedesignedBinding.wishPartnerDetailsCouponCopyText.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                viewModel.intentToViewCouponCodeAndCopy()
            }
        })
        wishPartnerDetailViewRedesignedBinding.wishPartnerDetailsCouponCodeText.hint = hintText
        wishPartnerDetailViewRedesignedBinding.wishPartnerDetailsCouponCodeText.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                viewModel.intendToViewCouponCode()
            }
        })
    }
}
