/*
 * Shows the product title on the details page and holds the translation toggle row. setupPreload
 * can put in an early name while the page is loading or has failed. setupLoad then sets the final
 * title, with the manufacturer text in bold above the name. Some experiment flags replace that
 * with the translated name. setupLoad passes this view to the toggle so that its clicks can
 * replace the title through updateTitleText.
 */
package com.dorrenia.wish.activity.productdetails.featureviews

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment
import com.dorrenia.wish.activity.productdetails.TranslationVoteListener
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.api.model.InitialWishProduct
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.databinding.ProductTitleViewBinding
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.extensions.updatePadding
import com.dorrenia.wish.ui.text.WishFontSpan
import com.dorrenia.wish.util.Truss

class ProductTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ProductTitleViewBinding =
        ProductTitleViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    fun setupPreload(fragment: ProductDetailsFragment, baseProduct: InitialWishProduct?) {
        if (baseProduct == null) {
            return
        }
        // Once the fragment is neither loading nor in error, the preload name is not written, so
        // it cannot overwrite the loaded title.
        if (fragment.hasError() || fragment.isLoading) {
            binding.productTitleTextView.text = baseProduct.name
        }
    }

    fun setupLoad(
        translationVoteListener: TranslationVoteListener,
        product: WishProduct,
    ) {
        // If there is no manufacturer text, or the builder returns null, the title is just the
        // name.
        binding.productTitleTextView.text = product.manufacturerText?.let { manufacturerText ->
            getSpannableWithManufacturerText(product.name, manufacturerText) ?: product.name
        } ?: product.name

        // In these two modes a non-empty translation replaces the whole text, so the manufacturer
        // line is dropped.
        if (ExperimentDataCenter.getInstance().shouldShowDefaultTranslatedWithOriginal() ||
            ExperimentDataCenter.getInstance().shouldShowDefaultTranslationWithoutOriginal()
        ) {
            val translatedName = product.translatedName
            if (translatedName.isNullOrEmpty().not()) {
                binding.productTitleTextView.text = translatedName
            }
        }

        // The flag only changes padding and makes the toggle visible. setup below runs in every
        // case.
        if (ExperimentDataCenter.getInstance().shouldShowProductTitleTranslationToggleSection()) {
            binding.productTitleTextView.updatePadding(
                bottom = dimen(R.dimen.two_padding)
            )
            updatePadding(
                bottom = dimen(R.dimen.eight_padding)
            )
            binding.productDetailsTitleTranslationToggle.show()
        }
        binding.productDetailsTitleTranslationToggle.setup(
            this,
            product,
            translationVoteListener
        )
    }

    /**
     * Both spans are pushed before the manufacturer text and popped after it, so only that text is
     * bold and sized. The name follows on a new line with no spans.
     */
    private fun getSpannableWithManufacturerText(name: String, manufacturerText: String): CharSequence? =
        Truss()
            .pushSpan(WishFontSpan(Typeface.BOLD))
            .pushSpan(AbsoluteSizeSpan(dimen(R.dimen.text_size_fourteen)))
            .append(manufacturerText)
            .popSpan()
            .popSpan()
            .append("\n$name")
            .build()

    /**
     * The toggle's click listeners call this with plain strings, which replaces any manufacturer
     * line set by setupLoad.
     */
    fun updateTitleText(newTitle: String) {
        binding.productTitleTextView.text = newTitle
    }
}
