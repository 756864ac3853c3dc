/*
 * Shows a gift card promotion banner as one list row. The snippet keeps a spec, an image
 * prefetcher and a badge flag from construction. On each bind it fills the title, description,
 * button text and background from the spec, makes the button open the gift card sending screen,
 * and logs an impression. The companion factory only forwards its arguments to the constructor and
 * is marked @JvmStatic so Java callers can call it statically.
 */
package com.dorrenia.wish.activity.orderconfirmed

import android.content.Intent

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.giftcard.SendGiftCardActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.GiftCardBannerSpec
import com.dorrenia.wish.databinding.OrderConfirmedGiftCardBannerBinding
import com.dorrenia.wish.http.ImageHttpPrefetcher
import com.dorrenia.wish.ui.recyclerview.BindingHolder
import com.dorrenia.wish.ui.recyclerview.adapter.BindingSnippet
import com.dorrenia.wish.util.StringUtil

class OrderConfirmedGiftCardSnippet(
    private val imageHttpPrefetcher: ImageHttpPrefetcher,
    private val item: GiftCardBannerSpec,
    private val showNewBadge: Boolean) : BindingSnippet<OrderConfirmedGiftCardBannerBinding>() {

    override fun getLayoutResId() = R.layout.order_confirmed_gift_card_banner

    override fun onBindViewHolder(viewHolder: BindingHolder<OrderConfirmedGiftCardBannerBinding>) {
        val binding = viewHolder.binding
        // The row's context must be a BaseActivity; any other context makes this cast throw before
        // anything is bound.
        val activity = viewHolder.itemView.context as BaseActivity

        binding.giftCardBannerLink.setOnClickListener {
            val intent = Intent()
            intent.setClass(activity, SendGiftCardActivity::class.java)
            // The back-arrow flag is passed under a literal string key rather than a shared
            // constant.
            intent.putExtra("ExtraShowActionBarBack", true)
            activity.startActivity(intent)
        }

        when {
            // With the flag set, the title comes from StringUtil.getNewBadge applied to the spec
            // title; otherwise the plain title is used.
            showNewBadge -> binding.giftCardBannerTitle.text = StringUtil.getNewBadge(activity, item.title)
            else -> binding.giftCardBannerTitle.text = item.title
        }

        binding.giftCardBannerDescription.text = item.description
        binding.giftCardBannerLink.text = item.buttonText

        when {
            // A null URL falls back to the bundled background drawable. With a URL, the prefetcher
            // is attached first and then the URL is set.
            item.backgroundImageUrl != null -> {
                binding.giftCardBannerBackground.setImagePrefetcher(imageHttpPrefetcher)
                binding.giftCardBannerBackground.setImageUrl(item.backgroundImageUrl)
            }
            else -> binding.giftCardBannerBackground.setImageResource(R.drawable.order_confirmed_gift_card_banner_background)
        }

        // This runs on every bind, so a row that scrolls away and is bound again logs another
        // impression.
        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MOBILE_ORDER_CONFIRMED_GIFT_CARD_BANNER.log()
    }

    override fun onViewRecycled(viewHolder: BindingHolder<OrderConfirmedGiftCardBannerBinding>) {
    }

    companion object {
        @JvmStatic
        fun createItem(imageHttpPrefetcher: ImageHttpPrefetcher, item: GiftCardBannerSpec, showNewBadge: Boolean) =
            OrderConfirmedGiftCardSnippet(imageHttpPrefetcher, item, showNewBadge)
    }
}
