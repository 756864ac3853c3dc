/*
 * Shows brands as logo tiles in a RecyclerView and reports taps on them. A caller passes the whole
 * list to setItems. onBindViewHolder then reads the brand at each position, hands its logoUrl to
 * the row image and sets a row click that calls onItemClick with that brand.
 */
package com.dorrenia.wish.activity.feed.newbranded.header

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.wish.api.model.WishBrand
import com.dorrenia.wish.databinding.NewBrandedFeedHeaderBrandItemBinding
import com.dorrenia.wish.ui.recyclerview.BindingHolder

class NewBrandedFeedHeaderBrandAdapter :
    RecyclerView.Adapter<BindingHolder<NewBrandedFeedHeaderBrandItemBinding>>() {

    private var items: List<WishBrand> = emptyList()

    /**
     * Defaults to a no-op, so taps do nothing until a caller assigns it. Bound rows read this
     * property when tapped, so a later assignment also affects rows already on screen.
     */
    var onItemClick: (WishBrand) -> Unit = {}

    fun setItems(newItems: List<WishBrand>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<NewBrandedFeedHeaderBrandItemBinding> {
        val binding = NewBrandedFeedHeaderBrandItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.image.setUseDynamicScaling(true)
        return BindingHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: BindingHolder<NewBrandedFeedHeaderBrandItemBinding>,
        position: Int
    ) {
        val binding = holder.binding
        val item = items[position]

        binding.image.setImageUrl(item.logoUrl)

        holder.itemView.setOnClickListener {
            onItemClick(item)
        }
    }
}
