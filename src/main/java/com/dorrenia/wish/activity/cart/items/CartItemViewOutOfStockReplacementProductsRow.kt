/*
 * Shows a row of replacement products for an out-of-stock cart item. `setup` reads the product's
 * replacement info, fills the title and decides between a fixed list and a collapsible one. It
 * then attaches a ProductListController to the list and tracks an impression. The `expanded` flag
 * is shared between the click listener and its own setter, which keeps the arrow icon in step with
 * the flag.
 */
package com.dorrenia.wish.activity.cart.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.orderconfirmed.ProductListController
import com.dorrenia.wish.analytics.Tracker
import com.dorrenia.wish.data.model.ReplacedProduct
import com.dorrenia.wish.databinding.CartOutOfStockReplacementProductsRowBinding
import com.dorrenia.wish.util.inflater
import com.dorrenia.wish.util.setVisible

class CartItemViewOutOfStockReplacementProductsRow : ConstraintLayout {
    val binding: CartOutOfStockReplacementProductsRowBinding

    /**
     * Starts false, matching the hidden list of a collapsible row. The setter runs only on later
     * assignments, so the first icon comes from the layout.
     */
    private var expanded: Boolean = false
        private set(value) {
            field = value
            binding.collapsibleIcon.setImageResource(if (value) R.drawable.up_arrow_dark else R.drawable.down_arrow_dark)
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        binding = CartOutOfStockReplacementProductsRowBinding.inflate(inflater(), this, true)
    }

    fun setup(replacedProduct: ReplacedProduct) {
        // Without replacement info nothing is changed, not even visibility, so the row keeps
        // whatever state it already had.
        val replacementInfo = replacedProduct.replacementInfo ?: return

        visibility = View.VISIBLE
        binding.title.text = replacementInfo.title
        binding.collapsibleIcon.setVisible(replacementInfo.isCollapsible)
        // A collapsible row starts with the arrow shown and the list hidden. A fixed row shows the
        // list with no arrow.
        binding.list.setVisible(!replacementInfo.isCollapsible) // these are mutually exclusive

        if (replacementInfo.isCollapsible) {
            setOnClickListener {
                // Visibility is read from the old flag before flipping it: the first tap (expanded
                // false) shows the list, then the setter swaps in the up arrow.
                binding.list.setVisible(!expanded)
                expanded = !expanded
            }
        }

        // The extras map is passed only when the button is wanted; otherwise null.
        val showViewButton = if (replacementInfo.showViewButton) mapOf("showViewButton" to "true") else null
        // The host context must be a BaseActivity, or this cast throws ClassCastException.
        val wishActivity = context as BaseActivity
        val listController =
            ProductListController(wishActivity,
                replacementInfo.products,
                ProductListController.Style.OUT_OF_STOCK_REPLACEMENT,
                replacementInfo.rootIndex,
                replacementInfo.itemIndex,
                null,
                showViewButton,
                false)
        listController.setListView(binding.list)
        listController.setImpressionView(binding.list)
        listController.extras.putParcelable("ArgExtraReplacedProduct", replacedProduct)
        binding.list.setAdapter(listController, true)

        // Fires on every `setup` call that gets past the early return.
        Tracker.track(replacementInfo.impressionEvent)
    }
}
