/*
 * Collapsible header for the store upsell feed, built from two separately inflated layouts, one
 * expanded and one collapsed. setup must be called with the data bundle before the header is
 * shown. It fills the collapsed title and the expanded title and message, sets the collapse
 * interpolator and refreshes the UI. No images are held, so restoring and releasing images does
 * nothing.
 */
package com.dorrenia.wish.activity.feed.storeupsell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.dorrenia.wish.activity.feed.CollapsableFeedHeaderView
import com.dorrenia.wish.api.model.StoreUpsellFeedExtraDataBundle
import com.dorrenia.wish.databinding.StoreUpsellFeedHeaderViewCollapsedBinding
import com.dorrenia.wish.databinding.StoreUpsellFeedHeaderViewExpandedBinding
import com.dorrenia.wish.extensions.setTextOrHide

class StoreUpsellFeedCollapsableHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CollapsableFeedHeaderView(context, attrs, defStyleAttr) {
    /**
     * Neither layout is attached here; both are handed out through getExpandedView and
     * getCollapsedView.
     */
    private val expandedViewBinding =
        StoreUpsellFeedHeaderViewExpandedBinding.inflate(LayoutInflater.from(context), this, false)
    private val collapsedViewBinding =
        StoreUpsellFeedHeaderViewCollapsedBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )

    /**
     * Both views are filled before updateUI, so the refresh already sees the final text.
     */
    fun setup(storeUpsellData: StoreUpsellFeedExtraDataBundle) {
        setupCollapsedView(storeUpsellData)
        setupExpandedView(storeUpsellData)
        interpolator = QuadraticClipInterpolator(0.5f)
        updateUI(true)
    }

    private fun setupCollapsedView(storeUpsellData: StoreUpsellFeedExtraDataBundle) {
        collapsedViewBinding.title.setTextOrHide(storeUpsellData.headerFeedDetailTitle)
    }

    private fun setupExpandedView(storeUpsellData: StoreUpsellFeedExtraDataBundle) {
        expandedViewBinding.title.setTextOrHide(storeUpsellData.headerFeedTitle)
        expandedViewBinding.message.setTextOrHide(storeUpsellData.headerMessage)
    }

    override fun getExpandedView(): View  = expandedViewBinding.root

    override fun getCollapsedView(): View = collapsedViewBinding.root

    override fun restoreImages() {

    }

    override fun releaseImages() {

    }

    override fun addViewsToParent(): Boolean {
        return false
    }
}
