/*
 * Builds the collapsible header for the cross-sell feed from two inflated layouts: an expanded one
 * with title and message, and a collapsed one with a detail title. The base class gets the layouts
 * through getExpandedView and getCollapsedView and does not add them as children itself. setup
 * fills both layouts from the bundle, sets the interpolator and then calls updateUI.
 */
package com.dorrenia.wish.activity.feed.epccrosssell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.dorrenia.wish.activity.feed.CollapsableFeedHeaderView
import com.dorrenia.wish.api.model.EpcCrossSellFeedExtraDataBundle
import com.dorrenia.wish.databinding.EpcCrossSellFeedHeaderViewCollapsedBinding
import com.dorrenia.wish.databinding.EpcCrossSellFeedHeaderViewExpandedBinding
import com.dorrenia.wish.extensions.ViewUtils

class EpcCrossSellCollapsableHeaderView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CollapsableFeedHeaderView(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as parent but not attached, which gives the root correct layout
     * params. addViewsToParent returns false.
     */
    private val expandedViewBinding = EpcCrossSellFeedHeaderViewExpandedBinding.inflate(LayoutInflater.from(context), this,false)
    private val collapsedViewBinding = EpcCrossSellFeedHeaderViewCollapsedBinding.inflate(LayoutInflater.from(context), this,false)

    /**
     * Must be called once a bundle is available. The texts and the interpolator are set before
     * updateUI(true) so that the first refresh sees them.
     */
    fun setup(epcCrossSellFeedExtraDataBundle: EpcCrossSellFeedExtraDataBundle) {
        setupCollapsedView(epcCrossSellFeedExtraDataBundle)
        setupExpandedView(epcCrossSellFeedExtraDataBundle)
        interpolator = QuadraticClipInterpolator(0.5f)
        updateUI(true)
    }

    override fun getExpandedView(): View {
        return expandedViewBinding.root
    }

    override fun getCollapsedView(): View {
        return collapsedViewBinding.root
    }

    override fun addViewsToParent(): Boolean {
        return false
    }

    /**
     * Both image hooks do nothing for this header.
     */
    override fun releaseImages() {}
    override fun restoreImages() {}

    /**
     * The collapsed layout shows only headerFeedDetailTitle, while the expanded layout uses
     * headerFeedTitle and headerMessage.
     */
    private fun setupCollapsedView(epcCrossSellFeedExtraDataBundle: EpcCrossSellFeedExtraDataBundle) {
        ViewUtils.setTextOrHide(
            collapsedViewBinding.epcCrossSellFeedHeaderTitleCollapsed,
            epcCrossSellFeedExtraDataBundle.headerFeedDetailTitle
        )
    }

    private fun setupExpandedView(epcCrossSellFeedExtraDataBundle: EpcCrossSellFeedExtraDataBundle) {
        ViewUtils.setTextOrHide(
            expandedViewBinding.epcCrossSellFeedHeaderTitle,
            epcCrossSellFeedExtraDataBundle.headerFeedTitle
        )
        ViewUtils.setTextOrHide(
            expandedViewBinding.epcCrossSellFeedHeaderMessage,
            epcCrossSellFeedExtraDataBundle.headerMessage
        )
    }
}
