package com.dorrenia.wish.activity.feed.outlet

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.activity.UiFragment
import com.dorrenia.wish.activity.feed.newbranded.header.NewBrandedFeedHeaderCategoriesAdapter
import com.dorrenia.wish.api.model.WishCategory

class BrandedCategoryListActivity : DrawerActivity() {
    val categories: List<WishCategory>
        get() = intent.getParcelableArrayListExtra<WishCategory>(EXTRA_CATEGORIES) ?: emptyList()

    override fun createMainContentFragment() = CategoryListFragment()

    override fun getActionBarTitle(): String = getString(R.string.categories)

    override fun canHaveMenu() = false

    class CategoryListFragment : UiFragment<BrandedCategoryListActivity>() {
        override fun getLayoutResourceId() = R.layout.branded_category_list_fragment

        override fun initialize() {
            val recycler = requireView().findViewById<RecyclerView>(R.id.branded_category_list_recycler)
            recycler.layoutManager = GridLayoutManager(context, 3)
            recycler.adapter = NewBrandedFeedHeaderCategoriesAdapter().apply {
                onItemClick = { startActivity(BrandedFeedActivity.createIntent(requireContext(), it)) }
                withActivity { setItems(it.categories) }
            }
        }

        override fun releaseImages() {}

        override fun restoreImages() {}
    }

    companion object {
        private const val EXTRA_CATEGORIES = "ExtraCategories"

        fun createIntent(context: Context, categories: List<WishCategory>): Intent =
            Intent(context, BrandedCategoryListActivity::class.java)
                .putParcelableArrayListExtra(EXTRA_CATEGORIES, ArrayList(categories))
    }
}
