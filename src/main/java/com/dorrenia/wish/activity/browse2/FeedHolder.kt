/*
 * Gives the feed's RecyclerView one holder type for each kind of tile view. Binding code can then
 * match on the holder and reach the concrete view through view without a cast. Each subclass
 * overrides view with a narrower type and passes the same view to the base constructor.
 */
package com.dorrenia.wish.activity.browse2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorrenia.wish.activity.feed.ProductFeedTileView
import com.dorrenia.wish.activity.feed.ProductRowView
import com.dorrenia.wish.activity.feed.collections.CollectionFeedTileView
import com.dorrenia.wish.activity.feed.newbranded.BrandFeedTileView
import com.dorrenia.wish.activity.feed.referraltile.ReferralFeedTileView

/**
 * Because the class is sealed, a when expression over FeedHolder must cover all five kinds or have
 * an else branch.
 */
sealed class FeedHolder constructor(
    open val view: View,
) : RecyclerView.ViewHolder(view) {

    class Product(
        override val view: ProductFeedTileView,
    ) : FeedHolder(view)

    class Brand(
        override val view: BrandFeedTileView,
    ) : FeedHolder(view)

    class Referral(
        override val view: ReferralFeedTileView,
    ) : FeedHolder(view)

    class Collection(
        override val view: CollectionFeedTileView,
    ) : FeedHolder(view)

    class ProductRow(
        override val view: ProductRowView,
    ) : FeedHolder(view)

}
