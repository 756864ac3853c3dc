/*
 * Shows categories as image-and-name rows in a RecyclerView and reports taps on them. setItems
 * replaces the whole list. onBindViewHolder reads the category at each position, sets its imageUrl
 * and name on the row, and makes a tap on the row root call onItemClick with that category.
 */
package com.dorrenia.wish.activity.feed.newbranded.header

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.wish.api.model.WishCategory
import com.dorrenia.wish.databinding.NewBrandedFeedHeaderCategoryItemBinding
import com.dorrenia.wish.ui.recyclerview.BindingHolder

class NewBrandedFeedHeaderCategoriesAdapter :
    RecyclerView.Adapter<BindingHolder<NewBrandedFeedHeaderCategoryItemBinding>>() {

    private var items: List<WishCategory> = emptyList()

    var onItemClick: (WishCategory) -> Unit = {}

    fun setItems(newItems: List<WishCategory>) {
        items = newItems
        // No diff against the old list is made, so every row is redrawn, and an empty list leaves
        // zero rows.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<NewBrandedFeedHeaderCategoryItemBinding> {
        val binding = NewBrandedFeedHeaderCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: BindingHolder<NewBrandedFeedHeaderCategoryItemBinding>,
        position: Int
    ) {
        val binding = holder.binding
        val item = items[position]

        binding.image.setImageUrl(item.imageUrl)
        binding.text.text = item.name

        binding.root.setOnClickListener {
            onItemClick(item)
        }
    }
}
