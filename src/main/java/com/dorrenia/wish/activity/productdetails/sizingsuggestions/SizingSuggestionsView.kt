/*
 * A vertical layout that holds a size picker and a results panel and links them to a shared view
 * model for one product. setup sends picker country and size changes to the view model, sends
 * result selections to the add-to-cart flow, and sends view model state to render. It then asks
 * the view model for the initial spec. render hides the whole view until the picker is
 * initialized, and again whenever an error is flagged.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.cart.AddToCartFlowDelegate
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.databinding.SizingSuggestionsViewBinding
import com.dorrenia.wish.dialog.addtocart.Source
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.show

class SizingSuggestionsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : LinearLayout(context, attributeSet, defAttrStyle) {

    private val binding: SizingSuggestionsViewBinding

    init {
        binding = SizingSuggestionsViewBinding.inflate(inflater(), this, true)

        orientation = VERTICAL
    }

    fun setup(
        product: WishProduct,
        viewModelProvider: ViewModelProvider,
        lifecycleOwner: LifecycleOwner,
        baseActivity: BaseActivity,
        source: Source
    ) {
        val productId = product.commerceProductId
        val viewModel = viewModelProvider.get(SizingSuggestionsViewModel::class.java)

        val countryObservable = binding.picker.countryObservable
        // Removing this owner's existing observers first means a repeated setup call does not
        // stack duplicate observers.
        countryObservable.removeObservers(lifecycleOwner)
        countryObservable.observe(
            lifecycleOwner,
            SizingSuggestionsCountryObserver(viewModel, productId)
        )

        val sizeObservable = binding.picker.sizeObservable
        sizeObservable.removeObservers(lifecycleOwner)
        sizeObservable.observe(
            lifecycleOwner,
            SizingSuggestionsSizeObserver(viewModel, productId)
        )

        val selectionObservable = binding.results.selectionObservable
        selectionObservable.removeObservers(lifecycleOwner)
        selectionObservable.observe(
            lifecycleOwner,
            Observer {
                // A null selection is ignored, and a size string goes straight to add to cart.
                it?.let { size ->
                    selectSize(size, baseActivity, product, source)
                }
            }
        )

        val viewModelObservable = viewModel.getLiveData()
        // Every new view model state is rendered, including null, which hides the view.
        viewModelObservable.removeObservers(lifecycleOwner)
        viewModelObservable.observe(
            lifecycleOwner,
            Observer { render(it) }
        )

        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_SIZING_SUGGESTION_DETAIL.log()
        // The initial spec is sent only after every observer above is attached.
        viewModel.intendToSetInitialSpec(product.sizingSuggestionsInitialStateSpec)
    }

    private fun render(state: SizingSuggestionsViewState?) {
        when {
            // A null state, an uninitialized picker or an error each hide the view. Only an
            // initialized, error-free state renders both panels.
            state == null || !state.pickerState.isInitialized || state.isErrored -> hide()
            else -> {
                show()
                val binding = binding
                binding.picker.render(state.pickerState)
                binding.results.render(state.resultState)
            }
        }
    }

    private fun selectSize(
        size: String,
        baseActivity: BaseActivity,
        product: WishProduct,
        source: Source
    ) {
        // The chosen size string is passed as the variant for this product and source.
        AddToCartFlowDelegate.addToCart(baseActivity, product, source, size)
    }
}
