package com.dorrenia.wish.activity.orderconfirmed

import android.net.Uri
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.api.model.OrderConfirmedBlitzBuyItem
import com.dorrenia.wish.databinding.OrderConfirmedBlitzBuyItemBinding
import com.dorrenia.wish.link.DeepLink
import com.dorrenia.wish.link.DeepLinkManager
import com.dorrenia.wish.ui.recyclerview.BindingHolder
import com.dorrenia.wish.ui.recyclerview.adapter.BindingSnippet

class OrderConfirmedBlitzBuySnippet(private val item: OrderConfirmedBlitzBuyItem) :
    BindingSnippet<OrderConfirmedBlitzBuyItemBinding>() {

    override fun getLayoutResId() = R.layout.order_confirmed_blitz_buy_item

    override fun onBindViewHolder(viewHolder: BindingHolder<OrderConfirmedBlitzBuyItemBinding>) {
        val binding = viewHolder.binding
        binding.titleText.text = item.titleText
        binding.spinNowText.text = item.buttonText
        binding.root.setOnClickListener {
            DeepLinkManager.processDeepLink(it.context as BaseActivity, DeepLink(Uri.parse(item.deeplink)))
        }
    }

    override fun onViewRecycled(viewHolder: BindingHolder<OrderConfirmedBlitzBuyItemBinding>) {
    }

    companion object {
        @JvmStatic
        fun createItem(item: OrderConfirmedBlitzBuyItem) = OrderConfirmedBlitzBuySnippet(item)
    }
}
