/*
 * Vertical row that renders a WishProductRow: title text views, an optional type-specific header,
 * a horizontal product list and an action button. All rendering happens in the productRow setter,
 * and only the first time a non-null row arrives. Later assignments just replace the stored row,
 * which setButtonClickListener and the click analytics read. Because the setter renders
 * immediately, extraInfo must be set before productRow for the product adapter to receive it, and
 * setButtonClickListener should be called after productRow is set.
 */
package com.dorrenia.wish.activity.feed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.browse2.TabSelector
import com.dorrenia.wish.activity.orderconfirmed.ProductHorizontalAdapter
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.model.WishProductRow
import com.dorrenia.wish.api.model.WishTextViewSpec
import com.dorrenia.wish.databinding.ProductRowViewBinding
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.processDeepLink
import com.dorrenia.wish.extensions.requireBaseActivity
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.extensions.updateMargin
import com.dorrenia.wish.ui.text.ThemedTextView

class ProductRowView : LinearLayout {
    private val binding: ProductRowViewBinding =
        ProductRowViewBinding.inflate(inflater(), this, true)
    /**
     * Tracks the added titles so that a re-render removes exactly those views.
     */
    private val titleTextViews: MutableSet<View> = mutableSetOf()
    /**
     * Guards the setter so rendering happens once; a second non-null row does not re-render.
     */
    private var initialized = false
    val padding: Int = dimen(R.dimen.sixteen_padding)
    var extraInfo: Map<String, String>? = null

    var productRow: WishProductRow? = null
        set(productRow) {
            field = productRow
            // A null row is stored but leaves the views as they are.
            if (productRow != null && !initialized) {
                renderTitles(productRow.titles)
                renderCustomHeaders()
                renderProducts(
                    productRow.products, productRow.tileWidth,
                    productRow.tileHeight
                )
                renderButton(productRow.button)
                initialized = true
            }
        }

    constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
    }

    private fun renderTitles(titles: List<WishTextViewSpec>?) {
        for (titleTextView in titleTextViews) {
            removeView(titleTextView)
        }
        titleTextViews.clear()

        // Inserting each title at index 1 in reverse keeps them in their original order
        titles?.asReversed()?.forEach { title ->
            val titleTextView = ThemedTextView(context)
            WishTextViewSpec.applyTextViewSpec(titleTextView, title)
            // Titles land just after the first child. For titles A, B the loop inserts B at 1,
            // then A at 1, which gives A, B.
            addView(titleTextView, 1)
            titleTextViews.add(titleTextView)
            // Sets side margins equal to the row padding, with no top or bottom margin.
            titleTextView.updateMargin(padding, 0, padding, 0)
        }
    }

    private fun renderCustomHeaders() {
        // Called after renderTitles, so inserting at index 1 puts this header above the titles:
        // the first child, then the header, then the titles.
        when (productRow?.type) {
            "wish_saver" -> {
                addView(WishSaverProductRowHeaderView(context), 1)
            }
        }
    }

    private fun renderProducts(
        products: List<WishProduct>?,
        tileWidth: Int?,
        tileHeight: Int?
    ) {
        val productList = binding.productList
        if (products != null) {
            // The row type picks the adapter mode. Any type other than pickup_now, including null,
            // uses the plain feed row.
            val dataMode = when (productRow?.type) {
                "pickup_now" -> {
                    ProductHorizontalAdapter.DataMode.PICKUP_FEED_ROW
                }
                else -> ProductHorizontalAdapter.DataMode.FEED_ROW
            }
            val adapter = ProductHorizontalAdapter(
                productList.requireBaseActivity(), products, dataMode, tileWidth,
                tileHeight, null, extraInfo, false
            )
            adapter.attachItemClickListener(binding.productList)
            adapter.setUseMargins(true)
            productList.setAdapter(adapter, true)
            productList.show()
        } else {
            // A null list hides the product strip, while an empty list still gets an adapter and
            // is shown.
            productList.hide()
        }
    }

    private fun renderButton(buttonSpec: WishTextViewSpec?) {
        val actionButton = binding.actionButton

        if (buttonSpec != null) {
            WishTextViewSpec.applyTextViewSpec(actionButton, buttonSpec)
            actionButton.show()
        } else {
            actionButton.hide()
        }
    }

    fun setButtonClickListener(tabSelector: TabSelector?) {
        val actionButton = binding.actionButton
        val tabId = productRow?.buttonFilterId
        val deepLink = productRow?.buttonDeepLink
        // A tab switch wins over the deep link when both are available. If neither applies, no
        // listener is set, and a non-fatal error is logged with the tab id and selector for
        // context.
        when {
            tabSelector != null && tabId != null -> {
                actionButton.setOnClickListener { tabSelector.setSelectedTab(tabId) }
            }
            deepLink != null -> {
                actionButton.setOnClickListener {
                    actionButton.processDeepLink(deepLink)
                    logEvent()
                }
            }
            else -> {
                WishCrashLogger.logWithNextCrash("tabId: $tabId")
                WishCrashLogger.logWithNextCrash("tabSelector: $tabSelector")
                WishCrashLogger.logNonFatal(Exception("Unable to handle product row click"))
            }
        }
    }

    private fun logEvent() {
        // pickup_now rows log an extra banner event before the generic button event, which carries
        // extraInfo.
        when (productRow?.type) {
            "pickup_now" -> {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_PICKUP_FEED_BANNER_SHOP_ALL.log()
            }
        }
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_PRODUCT_ROW_ACTION_BUTTON.log(extraInfo)
    }
}
