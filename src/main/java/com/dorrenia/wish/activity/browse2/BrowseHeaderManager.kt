/*
 * Extension functions that build header views for a BrowseProductFeedView and attach them with
 * addHeader. addTabHeaders works from the tab's WishFilter and adds the express banner before the
 * branded header. addExtraHeaders works from the feed's extra info and adds a promo banner,
 * stories, a home-page row and an urgent-info banner, in that order. Each helper adds nothing when
 * its data is missing, so header order follows call order.
 */
package com.dorrenia.wish.activity.browse2

import com.dorrenia.wish.activity.feed.newbranded.header.NewBrandedFeedHeaderView
import com.dorrenia.wish.activity.cart.urgentinfobanner.UrgentInfoBannerView
import com.dorrenia.wish.activity.feed.outlet.BrandedFeedHeaderView
import com.dorrenia.wish.activity.feed.promotion.RotatingPromotionBannerView
import com.dorrenia.wish.activity.feed.wishexpress.WishExpressBannerView
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.api.model.WishFilter
import com.dorrenia.wish.api.service.standalone.GetFilteredFeedService.FeedExtraInfo
import com.dorrenia.wish.extensions.ViewUtils

fun BrowseProductFeedView.addTabHeaders(filter: WishFilter?) {
    addExpressHeader(filter)
    addBrandedHeader(filter)
}

fun BrowseProductFeedView.addExtraHeaders(extraInfo: FeedExtraInfo) {
    addPromoBanner(extraInfo)
    addStoriesHeader(extraInfo)
    addHomePageRow(extraInfo)
    addUrgentInfoBannerHeader(extraInfo)
}

private fun BrowseProductFeedView.addPromoBanner(feedExtraInfo: FeedExtraInfo) {
    // A non-empty rotating banner list takes precedence; the single promotionSpec banner is used
    // only when that list is null or empty.
    if (feedExtraInfo.rotatingPromotionFeedBanners?.isNotEmpty() == true) {
        val rotatingBanner = RotatingPromotionBannerView(context).apply {
            setup(tabSelector, feedExtraInfo.rotatingPromotionFeedBanners)
            ViewUtils.getBaseActivity(this@addPromoBanner)?.lifecycle?.addObserver(this)
        }
        addHeader(rotatingBanner)
    } else {
        // getFeedBannerView may return null, in which case no header is added.
        feedExtraInfo.promotionSpec?.getFeedBannerView(
            context,
            tabSelector,
            WishAnalyticsEvent.IMPRESSION_PROMO_BANNER_FEED,
            WishAnalyticsEvent.CLICK_PROMO_BANNER_FEED,
            0
        )?.let {
            addHeader(it)
        }
    }
}

private fun BrowseProductFeedView.addHomePageRow(feedExtraInfo: FeedExtraInfo) {
    // homePageInfo only gates the row; its contents are not passed on, since the view is set up
    // from the tab selector and tab name.
    feedExtraInfo.homePageInfo?.let {
        val homePageView = HomePageView2(context).apply {
            setup(tabSelector)
            setProductFeedTitle(tab.getName())
        }
        addHeader(homePageView)
    }
}

private fun BrowseProductFeedView.addStoriesHeader(feedExtraInfo: FeedExtraInfo) {
    // Both the experiment flag and the per-feed flag must be true.
    if (ExperimentDataCenter.getInstance().canSeeStories() && feedExtraInfo.shouldSeeStories) {
        val storiesHeader = StoriesHeaderView2(context)
        addHeader(storiesHeader)
    }
}

private fun BrowseProductFeedView.addUrgentInfoBannerHeader(feedExtraInfo: FeedExtraInfo) {
    feedExtraInfo.urgentInfoBannerSpec?.let {
        val urgentInfoBannerView = UrgentInfoBannerView(context).apply {
            setup(it, UrgentInfoBannerView.Source.FEED)
        }
        addHeader(urgentInfoBannerView)
    }
}

private fun BrowseProductFeedView.addBrandedHeader(filter: WishFilter?) {
    val brandsHeaderSpec = filter?.newBrandedFeedHeader
    val brandedFeedInfo = filter?.brandedFeedInfo

    // The new branded header wins when both specs are present, and only that branch logs an
    // impression; with a null filter neither header is added.
    if (brandsHeaderSpec != null) {
        WishAnalyticsEvent.IMPRESSION_NEW_BRANDS_HEADER_MAIN.log()

        val brandsHeader = NewBrandedFeedHeaderView(context).apply {
            setup(brandsHeaderSpec)
        }
        addHeader(brandsHeader)
    } else if (brandedFeedInfo != null) {
        val brandsHeader = BrandedFeedHeaderView(context)
        brandsHeader.setBrandedFeedInfo(brandedFeedInfo)
        addHeader(brandsHeader)
    }
}

private fun BrowseProductFeedView.addExpressHeader(filter: WishFilter?) {
    // A null filter or null banner info returns early without adding a header.
    val wishExpressBannerInfo: String = filter?.wishExpressBannerInfo ?: return
    val expressHeader = WishExpressBannerView(context).apply {
        setup(wishExpressBannerInfo, true)
    }
    addHeader(expressHeader)
}
