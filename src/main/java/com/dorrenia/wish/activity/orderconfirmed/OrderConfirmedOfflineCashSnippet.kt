/*
 * Shows offline cash payment instructions as one list row of numbered steps. On bind, the title is
 * set, the bullet container is emptied, and one bullet layout is inflated per bullet of the item.
 * initializeBullet then fills each one with its number, an optional store link, an optional QR
 * code image, a title and body text. All store links share one click handler, created per bind,
 * which opens the pickup location details screen for the clicked bullet's store id. The factory
 * returns null for an item with no bullets, so callers get no row instead of an empty one.
 */
package com.dorrenia.wish.activity.orderconfirmed

import android.content.Intent

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.cart.shipping.WishBluePickupLocationDetailsActivity
import com.dorrenia.wish.api.model.OrderConfirmedOfflineCashItem
import com.dorrenia.wish.api.model.OrderConfirmedOfflineCashItemBullet
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.databinding.OrderConfirmedOfflineCashSnippetBinding
import com.dorrenia.wish.databinding.OrderConfirmedOfflineCashSnippetBulletBinding
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.setTextOrHide
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.http.ImageHttpPrefetcher
import com.dorrenia.wish.ui.recyclerview.BindingHolder
import com.dorrenia.wish.ui.recyclerview.adapter.BindingSnippet

class OrderConfirmedOfflineCashSnippet(
    private val imageHttpPrefetcher: ImageHttpPrefetcher,
    private val item: OrderConfirmedOfflineCashItem
) : BindingSnippet<OrderConfirmedOfflineCashSnippetBinding>() {
    override fun getLayoutResId() = R.layout.order_confirmed_offline_cash_snippet

    override fun onBindViewHolder(viewHolder: BindingHolder<OrderConfirmedOfflineCashSnippetBinding>) {
        val binding = viewHolder.binding
        val activity = viewHolder.itemView.context as BaseActivity

        // The intent is built against the application context but started from the row's activity.
        // The store id travels under a literal key.
        val onLinkClick: (String) -> Unit = { storeId ->
            val intent = Intent(WishApplication.getInstance(), WishBluePickupLocationDetailsActivity::class.java)
            intent.putExtra("ExtraStoreId", storeId)
            activity.startActivity(intent)
        }

        binding.title.text = item.title

        // A reused row still holds the bullets from its previous bind; without this clear, bullets
        // would pile up on every rebind.
        binding.bullets.removeAllViews()
        item.bullets.forEachIndexed { i, bullet ->
            val view = OrderConfirmedOfflineCashSnippetBulletBinding
                .inflate(binding.root.inflater(), binding.bullets, true)
            initializeBullet(view, i, bullet, onLinkClick)
        }
    }

    private fun initializeBullet(
        binding: OrderConfirmedOfflineCashSnippetBulletBinding,
        i: Int,
        bullet: OrderConfirmedOfflineCashItemBullet,
        onLinkClick: (String) -> Unit
    ) {
        binding.run {
            // The shown number is 1-based: index 0 shows "1" and index 2 shows "3".
            bulletNumber.text = (i + 1).toString()

            // A null store id hides the link. Otherwise the link is shown, and its click passes
            // this bullet's id to the shared handler.
            if (bullet.storeId == null) {
                link.hide()
            } else {
                link.show()
                link.setOnClickListener { onLinkClick(bullet.storeId) }
            }

            // The QR group is hidden when there is no URL. When a URL is present, the prefetcher
            // is attached before the image URL is set, as in the gift card banner.
            if (bullet.qrCodeUrl == null) {
                qrGroup.hide()
            } else {
                qrGroup.show()
                qrCode.setImagePrefetcher(imageHttpPrefetcher)
                qrCode.setImageUrl(bullet.qrCodeUrl)
            }

            title.text = bullet.title

            text.setTextOrHide(bullet.body)
        }
    }

    override fun onViewRecycled(viewHolder: BindingHolder<OrderConfirmedOfflineCashSnippetBinding>) {
    }

    companion object {
        @JvmStatic
        fun createItem(imageHttpPrefetcher: ImageHttpPrefetcher, item: OrderConfirmedOfflineCashItem) =
            item.takeIf { it.bullets.isNotEmpty() }?.let { OrderConfirmedOfflineCashSnippet(imageHttpPrefetcher, it) }
    }
}
