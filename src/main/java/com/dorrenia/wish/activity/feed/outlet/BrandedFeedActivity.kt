package com.dorrenia.wish.activity.feed.outlet

import android.content.Context
import android.content.Intent
import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.activity.feed.BaseProductFeedServiceFragment
import com.dorrenia.wish.activity.feed.ProductFeedFragment
import com.dorrenia.wish.api.model.WishCategory

class BrandedFeedActivity : DrawerActivity() {
    val category: WishCategory? by lazy { intent.getParcelableExtra<WishCategory>(EXTRA_CATEGORY) }

    override fun createMainContentFragment() = BrandedFeedFragment()

    override fun createServiceFragment() = BaseProductFeedServiceFragment()

    override fun getActionBarTitle(): String? = category?.name

    override fun canHaveMenu() = false

    class BrandedFeedFragment : ProductFeedFragment<BrandedFeedActivity>() {
        override fun getMainRequestId(): String? = baseActivity?.category?.filterId

        override fun loadProducts(requestId: Int, mainRequestId: String?, offset: Int) {
            withServiceFragment<BaseProductFeedServiceFragment> { _, service ->
                service.loadFilteredFeedProducts(requestId, BRAND_TAB, mainRequestId, offset)
            }
        }

        override fun getDataMode() = DataMode.BrandedCategory
    }

    companion object {
        private const val EXTRA_CATEGORY = "ExtraCategory"
        const val BRAND_TAB = "brand__tab"

        fun createIntent(context: Context, category: WishCategory): Intent =
            Intent(context, BrandedFeedActivity::class.java).putExtra(EXTRA_CATEGORY, category)
    }
}
