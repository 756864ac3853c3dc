/*
 * Shows a product's preorder details: title, original and discounted prices, discount percentage,
 * description, refund text and units bought. bindLayout is empty, so setup inflates the layout
 * itself, fills it from preorderDescription, and only then calls super.setup. createView builds
 * and sets up the view in one call.
 */
package com.dorrenia.wish.activity.productdetails.featureviews

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.databinding.PreorderOverviewBinding
import com.dorrenia.wish.extensions.ViewUtils

class PreorderOverviewView(
        context: Context,
        attrs: AttributeSet? = null
) : DetailSectionView(context, attrs) {

    override fun bindLayout() {
    }

    override fun setup(fragment: ProductDetailsFragment, product: WishProduct) {
        // Inflates and attaches the layout on each setup call. A null preorderDescription leaves
        // the layout's default contents.
        val binding = PreorderOverviewBinding.inflate(LayoutInflater.from(context), this, true)
        product.preorderDescription?.let { preorderDescription ->
            binding.headerText.text = preorderDescription.detailsTitle
            binding.preorderListPrice.text = preorderDescription.originalPrice
            binding.preorderDiscountedPrice.text = preorderDescription.discountedPrice
            // Assigning the flag, rather than combining it with the existing ones, leaves
            // strike-through as the only paint flag, which marks the list price as replaced by the
            // discounted one.
            binding.preorderListPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.preorderDescriptionText.text = preorderDescription.detailsText
            binding.preorderRefundText.text = preorderDescription.refundText
            binding.preorderDiscountPercentage.text = preorderDescription.discountPercentageText
            ViewUtils.setTextOrHide(binding.preorderNumBoughtText, preorderDescription.numBoughtText)
        }
        // Runs after the binding is filled, so the superclass setup sees the finished content.
        super.setup(fragment, product)
    }

    companion object {
        @JvmStatic
        fun createView(context: Context, fragment: ProductDetailsFragment, product: WishProduct): View {
            val overview = PreorderOverviewView(context)
            overview.setup(fragment, product)
            return overview
        }
    }
}
