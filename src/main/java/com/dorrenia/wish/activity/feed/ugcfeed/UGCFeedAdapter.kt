/*
 * Binds a list of WishRating reviews to tile views in a user-generated-content feed, using one
 * tile layout for the whole list. setup stores the upvote label, click listener and layout
 * version, then passes the response's results to the base adapter's appendValues. setup must run
 * before any row is bound, because bindItem reads the lateinit listener. itemViewType returns the
 * stored version for every position, and newViewHolder maps that number to a tile class.
 */
package com.dorrenia.wish.activity.feed.ugcfeed

import android.view.ViewGroup
import com.dorrenia.wish.api.model.UGCFeedResponseModel
import com.dorrenia.wish.api.model.WishRating
import com.dorrenia.wish.ui.recyclerview.CustomViewHolder
import com.dorrenia.wish.ui.recyclerview.adapter.HeaderFooterAdapter

class UGCFeedAdapter : HeaderFooterAdapter<WishRating, CustomViewHolder<UGCFeedBaseView>>() {
    private lateinit var listener: UgcProductClickListener
    private var upvoteText: String? = null

    // returned in [itemViewType] to determine which view will be created for this item
    private var version = 0

    fun setup(
        response: UGCFeedResponseModel,
        listener: UgcProductClickListener,
        version: Int
    ) {
        upvoteText = response.upvoteText
        this.listener = listener
        this.version = version

        // The fields are assigned before the results are appended, so any row bound afterwards
        // reads the new upvote text, listener and version.
        appendValues(response.results)
    }

    override fun newViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder<UGCFeedBaseView> {
        val context = parent.context
        return when (viewType) {
            // Version 1 gives the small tile and 3 gives the two-tile view; every other value,
            // including the default 0 and 2, falls through to the large tile.
            1 -> CustomViewHolder(
                UGCFeedOneSmallTileView(
                    context
                )
            )
            3 -> CustomViewHolder(
                UGCFeedTwoTilesView(
                    context
                )
            )
            else -> CustomViewHolder(
                UGCFeedOneLargeTileView(
                    context
                )
            )
        }
    }

    override fun bindItem(
        holder: CustomViewHolder<UGCFeedBaseView>,
        item: WishRating,
        position: Int
    ) {
        holder.view.setup(
            item,
            upvoteText,
            listener,
            position
        )
    }

    override fun itemViewType(position: Int): Int {
        return version
    }

    override fun recycleView(holder: CustomViewHolder<UGCFeedBaseView>) {
    }
}
