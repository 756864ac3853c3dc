/*
 * Shows a vertical footer whose setup logs an impression, then waits for a tap on the action text
 * before building the sizing suggestion picker. The tap logs a click, hides the action text and
 * passes every setup argument unchanged to the inner sizing suggestion view.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.databinding.SizingSuggestionsFooterViewBinding
import com.dorrenia.wish.dialog.addtocart.Source
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.inflater

class SizingSuggestionsFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout's views as children of this footer, and
     * this initializer runs before the init block below.
     */
    private val binding = SizingSuggestionsFooterViewBinding.inflate(inflater(), this, true)

    init {
        orientation = VERTICAL
    }

    fun setup(
        product: WishProduct,
        viewModelProvider: ViewModelProvider,
        lifecycleOwner: LifecycleOwner,
        baseActivity: BaseActivity,
        source: Source
    ) {
        // This impression is logged on each setup call, even if the user never taps.
        WishAnalyticsEvent.IMPRESSION_SIZING_SUGGESTION_ADD_TO_CART.log()
        // The sizing suggestion picker is only set up once the user taps the action text
        binding.actionText.setOnClickListener {
            WishAnalyticsEvent.CLICK_SIZING_SUGGESTIONS_OPEN_ADD_TO_CART.log()
            binding.actionText.hide()
            // Calling setup only inside the listener means the picker is never built for users who
            // don't tap.
            binding.sizingSuggestionView.setup(
                product,
                viewModelProvider,
                lifecycleOwner,
                baseActivity,
                source
            )
        }
    }
}
