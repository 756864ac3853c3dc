/*
 * Adapts a ProductFeed2Binding to FeedViewBinding by reading its recycler, container and root
 * views once at construction and exposing them as fixed properties.
 */
package com.dorrenia.wish.activity.browse2

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.wish.databinding.ProductFeed2Binding

/**
 * Implementation of [FeedViewBinding] that uses the view binding
 */
class ProductFeedViewCreateBindingClosure internal constructor(binding: ProductFeed2Binding) : FeedViewBinding {
    override val recycler: RecyclerView = binding.recycler
    override val headerContainer: FrameLayout = binding.container
    override val root: View = binding.root
}
