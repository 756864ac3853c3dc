/*
 * Turns an ordered list of brands into one flat row list in which a single-letter header row
 * precedes each run of brands that share a first letter. Each row is shown by a bare
 * `ThemedTextView`, which the view-holder subclass styles. `setItems` rebuilds the whole list and
 * reports a full data change. Tapping a brand row passes that brand to `onItemClick`.
 */
package com.dorrenia.wish.activity.feed.newbranded

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.wish.api.model.WishBrand
import com.dorrenia.wish.ui.text.ThemedTextView

class BrandsFeedAdapter : RecyclerView.Adapter<ViewHolder>() {

    private var items: List<ItemType> = emptyList()
    /**
     * The default handler ignores taps until a caller replaces it.
     */
    var onItemClick: (WishBrand) -> Unit = { _ -> }

    fun setItems(brands: List<WishBrand>) {
        items = brands.toItemTypes()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = items[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutView = ThemedTextView(parent.context)
        // Any view type other than the header constant gets the item holder, so the holder kind
        // always matches the row kind that `getItemViewType` reported.
        return if (viewType == ITEM_TYPE_HEADER) ViewHolder.Header(layoutView) else ViewHolder.Item(layoutView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val item = items[position]) {
            is ItemType.Header -> holder.title.text = item.title
            is ItemType.Item -> {
                holder.itemView.setOnClickListener { onItemClick(item.brand) }
                holder.title.text = item.brand.name
            }
        }
    }

    /**
     * Brand names are grouped case-insensitively; for example, "apple" and "Avocado" both fall
     * under "A".
     */
    private fun WishBrand.headerTitle() = name.first().uppercaseChar().toString()

    // Inserts a header row whenever the first letter of the brand name changes
    private fun List<WishBrand>.toItemTypes(): List<ItemType> {
        if (isEmpty()) {
            return emptyList()
        }

        // Only the previous header is compared, so unsorted input repeats headers: "apple",
        // "Banana", "avocado" gives A, apple, B, Banana, A, avocado.
        var lastHeaderTitle: String? = null
        return arrayListOf<ItemType>().apply {
            this@toItemTypes.forEach { brand ->
                if (brand.headerTitle() != lastHeaderTitle) {
                    lastHeaderTitle = brand.headerTitle()
                    add(ItemType.Header(lastHeaderTitle!!))
                }
                add(ItemType.Item(brand))
            }
        }
    }
}
