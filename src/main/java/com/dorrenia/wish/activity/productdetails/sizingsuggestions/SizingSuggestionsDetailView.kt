/*
 * A product-details section that stacks an optional title above a sizing suggestion view.
 * createView builds it, adds bottom padding, then calls setup. setup logs an impression and hands
 * the product, the fragment, a ViewModelProvider for the fragment, its activity and its source to
 * the inner view. The title is hidden when the product has no initial-state spec or that spec has
 * no section title.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.databinding.SizingSuggestionsDetailViewBinding
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.setTextOrHide
import com.dorrenia.wish.extensions.updatePadding

class SizingSuggestionsDetailView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: SizingSuggestionsDetailViewBinding =
        SizingSuggestionsDetailViewBinding.inflate(inflater(), this, true)

    init {
        orientation = VERTICAL
    }

    fun setup(
        product: WishProduct,
        fragment: ProductDetailsFragment,
    ) {
        // Logged on every setup call, so calling setup twice records two impressions.
        WishAnalyticsEvent.IMPRESSION_SIZING_SUGGESTION_DETAIL.log()
        with(binding) {
            // View models from this provider are scoped to the fragment, so they live as long as
            // the fragment does.
            sizingSuggestionView.setup(
                product,
                ViewModelProviders.of(fragment),
                fragment,
                fragment.baseActivity,
                fragment.source,
            )
            title.setTextOrHide(product.sizingSuggestionsInitialStateSpec?.sectionTitle)
        }
    }

    fun setDefaultAttributes() {
        // Only the bottom padding changes; the other sides keep their current values.
        updatePadding(
            bottom = dimen(R.dimen.twenty_four_padding)
        )
    }

    companion object {
        @JvmStatic
        fun createView(
            context: Context,
            fragment: ProductDetailsFragment,
            product: WishProduct,
        ): SizingSuggestionsDetailView {
            return SizingSuggestionsDetailView(context)
                .apply {
                    setDefaultAttributes()
                    setup(product, fragment)
                }
        }
    }
}
