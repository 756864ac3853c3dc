package com.dorrenia.wish.activity.feed.blue

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dorrenia.wish.api.model.WishBluePickupOrder
import com.dorrenia.wish.databinding.PickupReminderCardViewBinding

class PickupReminderCardAdapter(
    private val context: Context,
    orders: List<WishBluePickupOrder>,
    private val onViewClicked: (storeId: String) -> Unit,
    private val onScanClicked: (transactionId: String) -> Unit
) : PagerAdapter() {

    var orders: List<WishBluePickupOrder> = orders
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int = orders.size

    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === (obj as PickupReminderCardViewBinding).root

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val order = orders[position]
        val binding = PickupReminderCardViewBinding.inflate(LayoutInflater.from(context), container, true)
        binding.root.tag = binding
        binding.storeName.text = order.storeName
        binding.pickupDate.text = order.pickupDateText
        binding.productCount.text = order.productCountText
        binding.qrCode.setImageUrl(order.qrCodeUrl)
        productImages(binding).forEachIndexed { i, image ->
            image.visibility = if (i < order.productImageUrls.size) View.VISIBLE else View.GONE
            image.setImageUrl(order.productImageUrls.getOrNull(i))
        }
        binding.storeDetailsLink.setOnClickListener { onViewClicked(order.storeId) }
        binding.cardBackground.setOnClickListener { onScanClicked(order.transactionId) }
        return binding
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView((obj as PickupReminderCardViewBinding).root)
    }

    fun releaseImages(pager: ViewPager) = forEachCard(pager) { binding ->
        productImages(binding).forEach { it.releaseImages() }
        binding.qrCode.releaseImages()
    }

    fun restoreImages(pager: ViewPager) = forEachCard(pager) { binding ->
        productImages(binding).forEach { it.restoreImages() }
        binding.qrCode.restoreImages()
    }

    private fun productImages(binding: PickupReminderCardViewBinding) =
        listOf(binding.productImage1, binding.productImage2, binding.productImage3, binding.productImage4)

    private inline fun forEachCard(pager: ViewPager, action: (PickupReminderCardViewBinding) -> Unit) {
        for (i in 0 until pager.childCount) {
            (pager.getChildAt(i).tag as? PickupReminderCardViewBinding)?.let(action)
        }
    }
}
