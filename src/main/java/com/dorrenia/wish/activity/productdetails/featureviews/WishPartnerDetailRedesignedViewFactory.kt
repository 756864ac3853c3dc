/*
 * Builds the partner detail view and runs its `setup` right away, so callers get a view already
 * observing the fragment's view model (or inert when setup returns early).
 */
package com.dorrenia.wish.activity.productdetails.featureviews

import android.content.Context
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment
import com.dorrenia.wish.api.model.WishProduct

object WishPartnerDetailRedesignedViewFactory {
    fun createView(
        context: Context,
        product: WishProduct,
        fragment: ProductDetailsFragment
    ): WishPartnerDetailRedesignedView {
        val view = WishPartnerDetailRedesignedView(context)
        view.setup(product, fragment)
        return view
    }
}
