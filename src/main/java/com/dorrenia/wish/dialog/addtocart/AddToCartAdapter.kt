package com.dorrenia.wish.dialog.addtocart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.ui.text.ThemedTextView

class AddToCartAdapter(
    context: Context,
    private val product: WishProduct,
    private val states: List<SelectVariationView.AddToCartState>,
    source: Source,
    private val listener: OnOptionSelectedListener,
    preselectedSize: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val option: ThemedTextView = root.findViewById(R.id.add_to_cart_dialog_fragment_row_option)
        val optionSubTitle: ThemedTextView = root.findViewById(R.id.add_to_cart_dialog_fragment_row_option_subtitle)
        val rightSideInfoSection: ThemedTextView = root.findViewById(R.id.add_to_cart_dialog_fragment_row_right_side_info)
        val fastShippingIcon: ImageView = root.findViewById(R.id.add_to_cart_dialog_fragment_row_fast_shipping_icon)
        val pickupIcon: ImageView = root.findViewById(R.id.add_to_cart_dialog_fragment_row_pickup_icon)
    }

    interface OnOptionSelectedListener {
        fun onOptionSelected(value: String)
    }

    private class HeaderHolder(root: FrameLayout) : RecyclerView.ViewHolder(root)

    private val inflater = LayoutInflater.from(context)
    private val headerViews = ArrayList<View>()
    private var state = 0
    var selectedSize: String? = preselectedSize
    var selectedColor: String? = null

    /** The flat-rate shipping banner's text over the options, or null when the product has none. */
    val flatRateShippingHeaderText: String?
        get() = product.flatRateShippingSpec?.dialogTitle

    fun addHeaderView(view: View) {
        headerViews.add(view)
        notifyDataSetChanged()
    }

    /** Shows the options of the state at this index of [states]. */
    fun setState(state: Int) {
        this.state = state
        notifyDataSetChanged()
    }

    /** Whether a variation in the option (and in the size already chosen) is in stock. */
    fun isInStock(value: String): Boolean = if (states[state] == SelectVariationView.AddToCartState.SIZE) {
        product.getAllVariationIdsBySize(value).any { product.getVariationInventory(it) > 0 }
    } else {
        product.getVariationInventory(product.getVariationId(selectedSize, value)) > 0
    }

    private fun options(): List<String> = if (states[state] == SelectVariationView.AddToCartState.SIZE) {
        product.variationSizes
    } else {
        product.variationColors
    }

    override fun getItemCount(): Int = headerViews.size + options().size

    override fun getItemViewType(position: Int): Int = if (position < headerViews.size) position else -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType >= 0) {
            HeaderHolder(FrameLayout(parent.context))
        } else {
            ViewHolder(inflater.inflate(R.layout.add_to_cart_dialog_fragment_row, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder) {
            val header = headerViews[position]
            (header.parent as? ViewGroup)?.removeView(header)
            (holder.itemView as FrameLayout).apply { removeAllViews(); addView(header) }
            return
        }
        val value = options()[position - headerViews.size]
        val row = holder as ViewHolder
        row.option.text = value
        row.root.isEnabled = isInStock(value)
        row.root.alpha = if (row.root.isEnabled) 1f else 0.4f
        row.root.setOnClickListener { listener.onOptionSelected(value) }
    }
}
