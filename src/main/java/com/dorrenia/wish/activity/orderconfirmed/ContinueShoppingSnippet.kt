package com.dorrenia.wish.activity.orderconfirmed

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.databinding.OrderConfirmedContinueShoppingItemBinding
import com.dorrenia.wish.ui.recyclerview.BindingHolder
import com.dorrenia.wish.ui.recyclerview.adapter.BindingSnippet

class ContinueShoppingSnippet : BindingSnippet<OrderConfirmedContinueShoppingItemBinding>() {
    override fun getLayoutResId() = R.layout.order_confirmed_continue_shopping_item

    override fun onBindViewHolder(viewHolder: BindingHolder<OrderConfirmedContinueShoppingItemBinding>) {
        viewHolder.binding.continueShoppingButton.setOnClickListener {
            (it.context as BaseActivity).startHomeActivity()
        }
    }

    override fun onViewRecycled(viewHolder: BindingHolder<OrderConfirmedContinueShoppingItemBinding>) {
    }
}
