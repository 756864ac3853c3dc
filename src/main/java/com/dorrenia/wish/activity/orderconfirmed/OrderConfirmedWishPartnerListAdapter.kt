/*
 * Binds a list of partner products, and each row shows a decorator label, an image loaded through
 * the shared prefetcher and a share button. Clicking the image or the share button logs the same
 * analytics event and passes the item's productId, which may be null, to onImageClick or
 * onShareClick respectively. The list size comes straight from itemList.
 */
package com.dorrenia.wish.activity.orderconfirmed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.OrderConfirmedPartnerItemProductInfo
import com.dorrenia.wish.api.model.WishImage
import com.dorrenia.wish.databinding.OrderConfirmedWishPartnerListItemBinding
import com.dorrenia.wish.http.ImageHttpPrefetcher
import com.dorrenia.wish.ui.recyclerview.BindingHolder

class OrderConfirmedWishPartnerListAdapter(
    private val imageHttpPrefetcher: ImageHttpPrefetcher,
    private var itemList: List<OrderConfirmedPartnerItemProductInfo>,
    val onImageClick: (productId: String?) -> Unit,
    val onShareClick: (productId: String?) -> Unit,
) : RecyclerView.Adapter<BindingHolder<OrderConfirmedWishPartnerListItemBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<OrderConfirmedWishPartnerListItemBinding> {
        // Inflated with no parent ViewGroup; the RecyclerView attaches the view itself.
        val binding = OrderConfirmedWishPartnerListItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return BindingHolder(binding)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(
        holder: BindingHolder<OrderConfirmedWishPartnerListItemBinding>,
        position: Int
    ) {
        // Inside this scope, decoratorText, imageUrl, shareText and productId come from the item
        // at this position. this@with selects the item's productId past the binding receiver of
        // apply.
        with(itemList[position]) {
            holder.binding.apply {
                decorator.text = decoratorText
                productImage.setImagePrefetcher(imageHttpPrefetcher)
                productImage.setImage(WishImage(imageUrl))
                shareButton.text = shareText

                // The listeners are set again on every bind, so a recycled holder calls back with
                // the item it currently shows, not an earlier one.
                productImage.setOnClickListener {
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_PARTNER_SHARE_ORDER_CONFIRMATION.log()
                    onImageClick(this@with.productId)
                }

                shareButton.setOnClickListener {
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_PARTNER_SHARE_ORDER_CONFIRMATION.log()
                    onShareClick(this@with.productId)
                }
            }
        }
    }
}
