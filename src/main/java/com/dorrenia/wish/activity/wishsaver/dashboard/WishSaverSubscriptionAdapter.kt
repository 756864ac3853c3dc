/*
 * Shows one WishSaverSubscriptionTileView per subscription in a RecyclerView. setItems replaces
 * the whole list and calls notifyDataSetChanged, so every visible tile is rebound through
 * initialize with no per-item diff.
 */
package com.dorrenia.wish.activity.wishsaver.dashboard

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrenia.wish.api.model.WishSaverSubscription
import com.dorrenia.wish.ui.recyclerview.CustomViewHolder

class WishSaverSubscriptionAdapter : RecyclerView.Adapter<CustomViewHolder<WishSaverSubscriptionTileView>>() {
    private var items = listOf<WishSaverSubscription>()

    fun setItems(items: List<WishSaverSubscription>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder<WishSaverSubscriptionTileView> =
        CustomViewHolder(WishSaverSubscriptionTileView(parent.context))

    override fun onBindViewHolder(holder: CustomViewHolder<WishSaverSubscriptionTileView>, position: Int) {
        // Tiles are reused across positions, so initialize must fully reset a tile for the new
        // subscription.
        holder.view.initialize(items[position])
    }

    override fun getItemCount(): Int = items.size
}
