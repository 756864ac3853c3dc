package com.dorrenia.wish;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorrenia.wish.databinding.MysteryBoxCheckoutViewBindingImpl;
import com.dorrenia.wish.databinding.MysteryBoxFeedHeaderViewBindingImpl;
import com.dorrenia.wish.databinding.MysteryBoxFeedViewBindingImpl;
import com.dorrenia.wish.databinding.NewBrandedFeedHeaderBindingImpl;
import com.dorrenia.wish.databinding.NewBrandedFeedHeaderBrandItemBindingImpl;
import com.dorrenia.wish.databinding.NewBrandedFeedHeaderCategoryItemBindingImpl;
import com.dorrenia.wish.databinding.NewUserOnboardingPageLayoutBindingImpl;
import com.dorrenia.wish.databinding.NewUserOnboardingPageViewBindingImpl;
import com.dorrenia.wish.databinding.NextTopProductVotersRowBindingImpl;
import com.dorrenia.wish.databinding.OfflineCashOrderPlacedDialogBindingImpl;
import com.dorrenia.wish.databinding.OfflineCashPromoBottomSheetBindingImpl;
import com.dorrenia.wish.databinding.OneClickBuyDialogFragmentBindingImpl;
import com.dorrenia.wish.databinding.OneClickBuyReviewOrderViewBindingImpl;
import com.dorrenia.wish.databinding.OrderConfirmedAdRowItemBindingImpl;
import com.dorrenia.wish.databinding.OrderConfirmedBlitzBuyItemBindingImpl;
import com.dorrenia.wish.databinding.OrderConfirmedContinueShoppingItemBindingImpl;
import com.dorrenia.wish.databinding.OrderConfirmedDetailItemBindingImpl;
import com.dorrenia.wish.databinding.OrderConfirmedGiftCardBannerBindingImpl;
import com.dorrenia.wish.databinding.OrderConfirmedOfflineCashSnippetBindingImpl;
import com.dorrenia.wish.databinding.OrderConfirmedOfflineCashSnippetBulletBindingImpl;
import com.dorrenia.wish.databinding.OrderConfirmedPriceWatchItemBindingImpl;
import com.dorrenia.wish.databinding.OrderConfirmedRelatedProductsItemBindingImpl;
import com.dorrenia.wish.databinding.OrderConfirmedTranslationFeedbackBindingImpl;
import com.dorrenia.wish.databinding.OrderConfirmedWishPartnerItemBindingImpl;
import com.dorrenia.wish.databinding.OrderConfirmedWishPartnerListItemBindingImpl;
import com.dorrenia.wish.databinding.OrderConfirmedWishlistItemBindingImpl;
import com.dorrenia.wish.databinding.PickupLocationBottomSheetRowViewBindingImpl;
import com.dorrenia.wish.databinding.PickupNowCollapsibleDetailViewBindingImpl;
import com.dorrenia.wish.databinding.PickupNowModularSectionBindingImpl;
import com.dorrenia.wish.databinding.PickupReminderCardViewBindingImpl;
import com.dorrenia.wish.databinding.PickupReminderHeaderViewBindingImpl;
import com.dorrenia.wish.databinding.PlaidWebviewLayoutBindingImpl;
import com.dorrenia.wish.databinding.PreorderOverviewBindingImpl;
import com.dorrenia.wish.databinding.PrivateDiscountSplashBindingImpl;
import com.dorrenia.wish.databinding.ProductBuyBarViewBindingImpl;
import com.dorrenia.wish.databinding.ProductDetailsFragmentRelatedItemsViewBindingImpl;
import com.dorrenia.wish.databinding.ProductDetailsLoadingViewBindingImpl;
import com.dorrenia.wish.databinding.ProductDetailsOverviewButtonsBindingImpl;
import com.dorrenia.wish.databinding.ProductDetailsOverviewStarRatingBindingImpl;
import com.dorrenia.wish.databinding.ProductDetailsOverviewTitleToggleTranslationBindingImpl;
import com.dorrenia.wish.databinding.ProductDetailsPickupNowNoLocationBindingImpl;
import com.dorrenia.wish.databinding.ProductFeed2BindingImpl;
import com.dorrenia.wish.databinding.ProductFeedTileBindingImpl;
import com.dorrenia.wish.databinding.ProductRatingVoteButtonBindingImpl;
import com.dorrenia.wish.databinding.ProductRowViewBindingImpl;
import com.dorrenia.wish.databinding.ProductTitleViewBindingImpl;
import com.dorrenia.wish.databinding.PromotionDialogSpinSplashViewBindingImpl;
import com.dorrenia.wish.databinding.PromotionSweepstakesBottomSheetBindingImpl;
import com.dorrenia.wish.databinding.PromotionSweepstakesViewBindingImpl;
import com.dorrenia.wish.databinding.RateAppBottomSheetBindingImpl;

/**
 * Maps layout ids to their generated bindings, checking the view tag of each
 * layout before building its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MYSTERYBOXCHECKOUTVIEW = 101;

  private static final int LAYOUT_MYSTERYBOXFEEDHEADERVIEW = 102;

  private static final int LAYOUT_MYSTERYBOXFEEDVIEW = 103;

  private static final int LAYOUT_NEWBRANDEDFEEDHEADER = 104;

  private static final int LAYOUT_NEWBRANDEDFEEDHEADERBRANDITEM = 105;

  private static final int LAYOUT_NEWBRANDEDFEEDHEADERCATEGORYITEM = 106;

  private static final int LAYOUT_NEWUSERONBOARDINGPAGELAYOUT = 107;

  private static final int LAYOUT_NEWUSERONBOARDINGPAGEVIEW = 108;

  private static final int LAYOUT_NEXTTOPPRODUCTVOTERSROW = 109;

  private static final int LAYOUT_OFFLINECASHORDERPLACEDDIALOG = 110;

  private static final int LAYOUT_OFFLINECASHPROMOBOTTOMSHEET = 111;

  private static final int LAYOUT_ONECLICKBUYDIALOGFRAGMENT = 112;

  private static final int LAYOUT_ONECLICKBUYREVIEWORDERVIEW = 113;

  private static final int LAYOUT_ORDERCONFIRMEDADROWITEM = 114;

  private static final int LAYOUT_ORDERCONFIRMEDBLITZBUYITEM = 115;

  private static final int LAYOUT_ORDERCONFIRMEDCONTINUESHOPPINGITEM = 116;

  private static final int LAYOUT_ORDERCONFIRMEDDETAILITEM = 117;

  private static final int LAYOUT_ORDERCONFIRMEDGIFTCARDBANNER = 118;

  private static final int LAYOUT_ORDERCONFIRMEDOFFLINECASHSNIPPET = 119;

  private static final int LAYOUT_ORDERCONFIRMEDOFFLINECASHSNIPPETBULLET = 120;

  private static final int LAYOUT_ORDERCONFIRMEDPRICEWATCHITEM = 121;

  private static final int LAYOUT_ORDERCONFIRMEDRELATEDPRODUCTSITEM = 122;

  private static final int LAYOUT_ORDERCONFIRMEDTRANSLATIONFEEDBACK = 123;

  private static final int LAYOUT_ORDERCONFIRMEDWISHPARTNERITEM = 124;

  private static final int LAYOUT_ORDERCONFIRMEDWISHPARTNERLISTITEM = 125;

  private static final int LAYOUT_ORDERCONFIRMEDWISHLISTITEM = 126;

  private static final int LAYOUT_PICKUPLOCATIONBOTTOMSHEETROWVIEW = 127;

  private static final int LAYOUT_PICKUPNOWCOLLAPSIBLEDETAILVIEW = 128;

  private static final int LAYOUT_PICKUPNOWMODULARSECTION = 129;

  private static final int LAYOUT_PICKUPREMINDERCARDVIEW = 130;

  private static final int LAYOUT_PICKUPREMINDERHEADERVIEW = 131;

  private static final int LAYOUT_PLAIDWEBVIEWLAYOUT = 132;

  private static final int LAYOUT_PREORDEROVERVIEW = 133;

  private static final int LAYOUT_PRIVATEDISCOUNTSPLASH = 134;

  private static final int LAYOUT_PRODUCTBUYBARVIEW = 135;

  private static final int LAYOUT_PRODUCTDETAILSFRAGMENTRELATEDITEMSVIEW = 136;

  private static final int LAYOUT_PRODUCTDETAILSLOADINGVIEW = 137;

  private static final int LAYOUT_PRODUCTDETAILSOVERVIEWBUTTONS = 138;

  private static final int LAYOUT_PRODUCTDETAILSOVERVIEWSTARRATING = 139;

  private static final int LAYOUT_PRODUCTDETAILSOVERVIEWTITLETOGGLETRANSLATION = 140;

  private static final int LAYOUT_PRODUCTDETAILSPICKUPNOWNOLOCATION = 141;

  private static final int LAYOUT_PRODUCTFEED2 = 142;

  private static final int LAYOUT_PRODUCTFEEDTILE = 143;

  private static final int LAYOUT_PRODUCTRATINGVOTEBUTTON = 144;

  private static final int LAYOUT_PRODUCTROWVIEW = 145;

  private static final int LAYOUT_PRODUCTTITLEVIEW = 146;

  private static final int LAYOUT_PROMOTIONDIALOGSPINSPLASHVIEW = 147;

  private static final int LAYOUT_PROMOTIONSWEEPSTAKESBOTTOMSHEET = 148;

  private static final int LAYOUT_PROMOTIONSWEEPSTAKESVIEW = 149;

  private static final int LAYOUT_RATEAPPBOTTOMSHEET = 150;

  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_MYSTERYBOXCHECKOUTVIEW: {
        if ("layout/mystery_box_checkout_view_0".equals(tag)) {
          return new MysteryBoxCheckoutViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mystery_box_checkout_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSTERYBOXFEEDHEADERVIEW: {
        if ("layout/mystery_box_feed_header_view_0".equals(tag)) {
          return new MysteryBoxFeedHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mystery_box_feed_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSTERYBOXFEEDVIEW: {
        if ("layout/mystery_box_feed_view_0".equals(tag)) {
          return new MysteryBoxFeedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mystery_box_feed_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWBRANDEDFEEDHEADER: {
        if ("layout/new_branded_feed_header_0".equals(tag)) {
          return new NewBrandedFeedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_branded_feed_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWBRANDEDFEEDHEADERBRANDITEM: {
        if ("layout/new_branded_feed_header_brand_item_0".equals(tag)) {
          return new NewBrandedFeedHeaderBrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_branded_feed_header_brand_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWBRANDEDFEEDHEADERCATEGORYITEM: {
        if ("layout/new_branded_feed_header_category_item_0".equals(tag)) {
          return new NewBrandedFeedHeaderCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_branded_feed_header_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWUSERONBOARDINGPAGELAYOUT: {
        if ("layout/new_user_onboarding_page_layout_0".equals(tag)) {
          return new NewUserOnboardingPageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_user_onboarding_page_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWUSERONBOARDINGPAGEVIEW: {
        if ("layout/new_user_onboarding_page_view_0".equals(tag)) {
          return new NewUserOnboardingPageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_user_onboarding_page_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NEXTTOPPRODUCTVOTERSROW: {
        if ("layout/next_top_product_voters_row_0".equals(tag)) {
          return new NextTopProductVotersRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for next_top_product_voters_row is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFLINECASHORDERPLACEDDIALOG: {
        if ("layout/offline_cash_order_placed_dialog_0".equals(tag)) {
          return new OfflineCashOrderPlacedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_cash_order_placed_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFLINECASHPROMOBOTTOMSHEET: {
        if ("layout/offline_cash_promo_bottom_sheet_0".equals(tag)) {
          return new OfflineCashPromoBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_cash_promo_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ONECLICKBUYDIALOGFRAGMENT: {
        if ("layout/one_click_buy_dialog_fragment_0".equals(tag)) {
          return new OneClickBuyDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_click_buy_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ONECLICKBUYREVIEWORDERVIEW: {
        if ("layout/one_click_buy_review_order_view_0".equals(tag)) {
          return new OneClickBuyReviewOrderViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for one_click_buy_review_order_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMEDADROWITEM: {
        if ("layout/order_confirmed_ad_row_item_0".equals(tag)) {
          return new OrderConfirmedAdRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmed_ad_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMEDBLITZBUYITEM: {
        if ("layout/order_confirmed_blitz_buy_item_0".equals(tag)) {
          return new OrderConfirmedBlitzBuyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmed_blitz_buy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMEDCONTINUESHOPPINGITEM: {
        if ("layout/order_confirmed_continue_shopping_item_0".equals(tag)) {
          return new OrderConfirmedContinueShoppingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmed_continue_shopping_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMEDDETAILITEM: {
        if ("layout/order_confirmed_detail_item_0".equals(tag)) {
          return new OrderConfirmedDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmed_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMEDGIFTCARDBANNER: {
        if ("layout/order_confirmed_gift_card_banner_0".equals(tag)) {
          return new OrderConfirmedGiftCardBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmed_gift_card_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMEDOFFLINECASHSNIPPET: {
        if ("layout/order_confirmed_offline_cash_snippet_0".equals(tag)) {
          return new OrderConfirmedOfflineCashSnippetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmed_offline_cash_snippet is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMEDOFFLINECASHSNIPPETBULLET: {
        if ("layout/order_confirmed_offline_cash_snippet_bullet_0".equals(tag)) {
          return new OrderConfirmedOfflineCashSnippetBulletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmed_offline_cash_snippet_bullet is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMEDPRICEWATCHITEM: {
        if ("layout/order_confirmed_price_watch_item_0".equals(tag)) {
          return new OrderConfirmedPriceWatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmed_price_watch_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMEDRELATEDPRODUCTSITEM: {
        if ("layout/order_confirmed_related_products_item_0".equals(tag)) {
          return new OrderConfirmedRelatedProductsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmed_related_products_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMEDTRANSLATIONFEEDBACK: {
        if ("layout/order_confirmed_translation_feedback_0".equals(tag)) {
          return new OrderConfirmedTranslationFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmed_translation_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMEDWISHPARTNERITEM: {
        if ("layout/order_confirmed_wish_partner_item_0".equals(tag)) {
          return new OrderConfirmedWishPartnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmed_wish_partner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMEDWISHPARTNERLISTITEM: {
        if ("layout/order_confirmed_wish_partner_list_item_0".equals(tag)) {
          return new OrderConfirmedWishPartnerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmed_wish_partner_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMEDWISHLISTITEM: {
        if ("layout/order_confirmed_wishlist_item_0".equals(tag)) {
          return new OrderConfirmedWishlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmed_wishlist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKUPLOCATIONBOTTOMSHEETROWVIEW: {
        if ("layout/pickup_location_bottom_sheet_row_view_0".equals(tag)) {
          return new PickupLocationBottomSheetRowViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for pickup_location_bottom_sheet_row_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKUPNOWCOLLAPSIBLEDETAILVIEW: {
        if ("layout/pickup_now_collapsible_detail_view_0".equals(tag)) {
          return new PickupNowCollapsibleDetailViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for pickup_now_collapsible_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKUPNOWMODULARSECTION: {
        if ("layout/pickup_now_modular_section_0".equals(tag)) {
          return new PickupNowModularSectionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for pickup_now_modular_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKUPREMINDERCARDVIEW: {
        if ("layout/pickup_reminder_card_view_0".equals(tag)) {
          return new PickupReminderCardViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for pickup_reminder_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKUPREMINDERHEADERVIEW: {
        if ("layout/pickup_reminder_header_view_0".equals(tag)) {
          return new PickupReminderHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_reminder_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAIDWEBVIEWLAYOUT: {
        if ("layout/plaid_webview_layout_0".equals(tag)) {
          return new PlaidWebviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plaid_webview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PREORDEROVERVIEW: {
        if ("layout/preorder_overview_0".equals(tag)) {
          return new PreorderOverviewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for preorder_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVATEDISCOUNTSPLASH: {
        if ("layout/private_discount_splash_0".equals(tag)) {
          return new PrivateDiscountSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for private_discount_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTBUYBARVIEW: {
        if ("layout/product_buy_bar_view_0".equals(tag)) {
          return new ProductBuyBarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_buy_bar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSFRAGMENTRELATEDITEMSVIEW: {
        if ("layout/product_details_fragment_related_items_view_0".equals(tag)) {
          return new ProductDetailsFragmentRelatedItemsViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for product_details_fragment_related_items_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSLOADINGVIEW: {
        if ("layout/product_details_loading_view_0".equals(tag)) {
          return new ProductDetailsLoadingViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for product_details_loading_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSOVERVIEWBUTTONS: {
        if ("layout/product_details_overview_buttons_0".equals(tag)) {
          return new ProductDetailsOverviewButtonsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for product_details_overview_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSOVERVIEWSTARRATING: {
        if ("layout/product_details_overview_star_rating_0".equals(tag)) {
          return new ProductDetailsOverviewStarRatingBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for product_details_overview_star_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSOVERVIEWTITLETOGGLETRANSLATION: {
        if ("layout/product_details_overview_title_toggle_translation_0".equals(tag)) {
          return new ProductDetailsOverviewTitleToggleTranslationBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for product_details_overview_title_toggle_translation is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPICKUPNOWNOLOCATION: {
        if ("layout/product_details_pickup_now_no_location_0".equals(tag)) {
          return new ProductDetailsPickupNowNoLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_pickup_now_no_location is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTFEED2: {
        if ("layout/product_feed_2_0".equals(tag)) {
          return new ProductFeed2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_feed_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTFEEDTILE: {
        if ("layout/product_feed_tile_0".equals(tag)) {
          return new ProductFeedTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_feed_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTRATINGVOTEBUTTON: {
        if ("layout/product_rating_vote_button_0".equals(tag)) {
          return new ProductRatingVoteButtonBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for product_rating_vote_button is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTROWVIEW: {
        if ("layout/product_row_view_0".equals(tag)) {
          return new ProductRowViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for product_row_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTTITLEVIEW: {
        if ("layout/product_title_view_0".equals(tag)) {
          return new ProductTitleViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for product_title_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONDIALOGSPINSPLASHVIEW: {
        if ("layout/promotion_dialog_spin_splash_view_0".equals(tag)) {
          return new PromotionDialogSpinSplashViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for promotion_dialog_spin_splash_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONSWEEPSTAKESBOTTOMSHEET: {
        if ("layout/promotion_sweepstakes_bottom_sheet_0".equals(tag)) {
          return new PromotionSweepstakesBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_sweepstakes_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONSWEEPSTAKESVIEW: {
        if ("layout/promotion_sweepstakes_view_0".equals(tag)) {
          return new PromotionSweepstakesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_sweepstakes_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RATEAPPBOTTOMSHEET: {
        if ("layout/rate_app_bottom_sheet_0".equals(tag)) {
          return new RateAppBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_app_bottom_sheet is invalid. Received: " + tag);
      }
    }
    return null;
  }

}
