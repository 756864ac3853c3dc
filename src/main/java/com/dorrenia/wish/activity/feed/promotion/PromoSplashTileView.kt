/*
 * Product feed tile for promotion splash lists. After the base commerce refresh it hides the
 * discount and urgency banners and shows the arrow with its background. It accepts only badges
 * whose type is 3.
 */
package com.dorrenia.wish.activity.feed.promotion

import android.content.Context
import android.util.AttributeSet
import com.dorrenia.wish.activity.feed.ProductFeedTileView
import com.dorrenia.wish.api.model.WishProductBadge
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.show

class PromoSplashTileView : ProductFeedTileView {

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    override fun refreshCommerceState(isAlternateActionButton: Boolean) {
        // super runs first, so these visibility changes override whatever the base refresh set for
        // the same views.
        super.refreshCommerceState(isAlternateActionButton)
        binding.apply {
            hide(discountBannerText)
            hide(urgencyBannerText)

            show(arrow)
            show(arrowBackground)
        }
    }

    override fun canShowBadge(badge: WishProductBadge): Boolean {
        return badge.type == 3
    }
}
