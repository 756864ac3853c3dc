/*
 * Two holder kinds for the recent purchase list: Default keeps the generated binding for a
 * purchase row, and Loading wraps the plain footer view.
 */
package com.dorrenia.wish.activity.wishpartner.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.wish.databinding.WishPartnerRecentPurchaseItemViewBinding

sealed class WishPartnerRecentPurchaseItemViewHolder(
        private val view: View
) : RecyclerView.ViewHolder(view) {
    class Default(val binding: WishPartnerRecentPurchaseItemViewBinding) : WishPartnerRecentPurchaseItemViewHolder(binding.root)
    class Loading(view: View) : WishPartnerRecentPurchaseItemViewHolder(view)
}
