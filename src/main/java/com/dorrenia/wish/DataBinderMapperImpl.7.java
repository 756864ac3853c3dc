package com.dorrenia.wish;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorrenia.wish.databinding.AdRowViewBindingImpl;
import com.dorrenia.wish.databinding.BlitzBuyFeedSpinnerBindingImpl;
import com.dorrenia.wish.databinding.BluePickupProductFeed2ContentBindingImpl;
import com.dorrenia.wish.databinding.BrandFeedTileViewBindingImpl;
import com.dorrenia.wish.databinding.BrandedBuyerGuaranteeRowBindingImpl;
import com.dorrenia.wish.databinding.BuyerGuaranteeDetailViewBindingImpl;
import com.dorrenia.wish.databinding.BuyerGuaranteeHeaderBindingImpl;
import com.dorrenia.wish.databinding.BuyerGuaranteeModularSectionBindingImpl;
import com.dorrenia.wish.databinding.CartFragmentCartItemsFlatDiscountViewBindingImpl;
import com.dorrenia.wish.databinding.CartFragmentCartItemsPickupV3HeaderViewBindingImpl;
import com.dorrenia.wish.databinding.CartFragmentCartItemsPromoCodeBindingImpl;
import com.dorrenia.wish.databinding.CartFragmentCartItemsSweepstakesBannerViewBindingImpl;
import com.dorrenia.wish.databinding.CartFragmentEpcCrossSellBindingImpl;
import com.dorrenia.wish.databinding.CartFragmentPaymentFormCashPickupLocationRowBindingImpl;
import com.dorrenia.wish.databinding.CartMultiplePickupLocationsWarningBindingImpl;
import com.dorrenia.wish.databinding.CashCardBindingImpl;
import com.dorrenia.wish.databinding.CollapsableContainerBindingImpl;
import com.dorrenia.wish.databinding.CollectionFeedTileViewBindingImpl;
import com.dorrenia.wish.databinding.CreateAccountProductSlideshowItemBindingImpl;
import com.dorrenia.wish.databinding.DescriptionDetailViewBindingImpl;
import com.dorrenia.wish.databinding.DescriptionModularSectionBindingImpl;
import com.dorrenia.wish.databinding.DetailSectionBannerBindingImpl;
import com.dorrenia.wish.databinding.EmptyCartItemsRowBindingImpl;
import com.dorrenia.wish.databinding.EmptyCartMessageViewBindingImpl;
import com.dorrenia.wish.databinding.EmptyCartProductFeedViewBindingImpl;
import com.dorrenia.wish.databinding.FeedBannerViewBindingImpl;
import com.dorrenia.wish.databinding.FlatRateShippingItemAddedBannerBindingImpl;
import com.dorrenia.wish.databinding.FlatRateShippingItemAddedProgressBindingImpl;
import com.dorrenia.wish.databinding.FreeGiftStoreUaHeaderBindingImpl;
import com.dorrenia.wish.databinding.FreeGiftStoreUaProductTileBindingImpl;
import com.dorrenia.wish.databinding.GiftPackFeedHeaderViewBindingImpl;
import com.dorrenia.wish.databinding.HelpfulVoteLayoutBindingImpl;
import com.dorrenia.wish.databinding.ItemAddedContinueShoppingDialogPopupBindingImpl;
import com.dorrenia.wish.databinding.ItemSpecificationDetailViewBindingImpl;
import com.dorrenia.wish.databinding.KlarnaPayInFourBannerBindingImpl;
import com.dorrenia.wish.databinding.MenuFooterBindingImpl;
import com.dorrenia.wish.databinding.MerchantInfoView2BindingImpl;
import com.dorrenia.wish.databinding.MultiChoiceRadioButtonSurveyBindingImpl;
import com.dorrenia.wish.databinding.OneClickBuyReviewOrderViewBindingImpl;
import com.dorrenia.wish.databinding.PickupLocationBottomSheetRowViewBindingImpl;
import com.dorrenia.wish.databinding.PickupNowCollapsibleDetailViewBindingImpl;
import com.dorrenia.wish.databinding.PickupNowModularSectionBindingImpl;
import com.dorrenia.wish.databinding.PickupReminderCardViewBindingImpl;
import com.dorrenia.wish.databinding.PreorderOverviewBindingImpl;
import com.dorrenia.wish.databinding.ProductDetailsFragmentRelatedItemsViewBindingImpl;
import com.dorrenia.wish.databinding.ProductDetailsLoadingViewBindingImpl;
import com.dorrenia.wish.databinding.ProductDetailsOverviewButtonsBindingImpl;
import com.dorrenia.wish.databinding.ProductDetailsOverviewStarRatingBindingImpl;
import com.dorrenia.wish.databinding.ProductDetailsOverviewTitleToggleTranslationBindingImpl;
import com.dorrenia.wish.databinding.ProductRatingVoteButtonBindingImpl;
import com.dorrenia.wish.databinding.ProductRowViewBindingImpl;
import com.dorrenia.wish.databinding.ProductTitleViewBindingImpl;
import com.dorrenia.wish.databinding.PromotionDialogSpinSplashViewBindingImpl;
import com.dorrenia.wish.databinding.RatingHistogramRowViewItemBindingImpl;
import com.dorrenia.wish.databinding.RecentReviewsOverviewBindingImpl;
import com.dorrenia.wish.databinding.ReferencePriceBySellerViewBindingImpl;
import com.dorrenia.wish.databinding.ReferralFeedTileBindingImpl;
import com.dorrenia.wish.databinding.ReportIssueViewBindingImpl;
import com.dorrenia.wish.databinding.RequestPostalCodeViewBindingImpl;
import com.dorrenia.wish.databinding.RotatingPromotionBannerViewBindingImpl;
import com.dorrenia.wish.databinding.SelectQuantityViewBindingImpl;
import com.dorrenia.wish.databinding.SelectVariationViewBindingImpl;
import com.dorrenia.wish.databinding.ShippingDetailViewBindingImpl;
import com.dorrenia.wish.databinding.ShippingModularSectionBindingImpl;
import com.dorrenia.wish.databinding.SimpleProductTileViewBindingImpl;
import com.dorrenia.wish.databinding.SizeColorSelectorViewBindingImpl;
import com.dorrenia.wish.databinding.SizingOverviewBindingImpl;
import com.dorrenia.wish.databinding.SizingSuggestionResultItemViewBindingImpl;
import com.dorrenia.wish.databinding.SizingSuggestionResultViewBindingImpl;
import com.dorrenia.wish.databinding.SizingSuggestionsDetailViewBindingImpl;
import com.dorrenia.wish.databinding.SizingSuggestionsFooterViewBindingImpl;
import com.dorrenia.wish.databinding.SizingSuggestionsPickerViewBindingImpl;
import com.dorrenia.wish.databinding.SizingSuggestionsViewBindingImpl;
import com.dorrenia.wish.databinding.SpinnerWheelViewBindingImpl;
import com.dorrenia.wish.databinding.SplashAdPopupViewBindingImpl;
import com.dorrenia.wish.databinding.SweepstakeFeedBannerViewBindingImpl;
import com.dorrenia.wish.databinding.SwitchPaymentMethodCouponHeaderViewBindingImpl;
import com.dorrenia.wish.databinding.TextFieldLayoutBindingImpl;
import com.dorrenia.wish.databinding.WishPartnerDetailViewRedesignedBindingImpl;
import com.dorrenia.wish.databinding.WishPartnerRecentPurchaseViewBindingImpl;
import com.dorrenia.wish.databinding.WishPartnerToastViewContentCardBindingImpl;
import com.dorrenia.wish.databinding.WishSaverDashboardHeaderBindingImpl;
import com.dorrenia.wish.databinding.WishSaverProductRowHeaderViewBindingImpl;
import com.dorrenia.wish.databinding.WishSaverRowViewBindingImpl;
import com.dorrenia.wish.databinding.WishStoriesHeaderViewBindingImpl;
import com.dorrenia.wish.databinding.WishStoryProgressBarBindingImpl;
import com.dorrenia.wish.databinding.WishStoryTemplateViewBindingImpl;
import com.dorrenia.wish.databinding.WishStoryViewerPageLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(251);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    ViewDataBinding result = null;
    if(views == null || views.length == 0) {
      return result;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 4: {
          if ("layout/ad_row_view_0".equals(tag)) {
            return new AdRowViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ad_row_view is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/blitz_buy_feed_spinner_0".equals(tag)) {
            return new BlitzBuyFeedSpinnerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for blitz_buy_feed_spinner is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/blue_pickup_product_feed_2_content_0".equals(tag)) {
            return new BluePickupProductFeed2ContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for blue_pickup_product_feed_2_content is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/brand_feed_tile_view_0".equals(tag)) {
            return new BrandFeedTileViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for brand_feed_tile_view is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/branded_buyer_guarantee_row_0".equals(tag)) {
            return new BrandedBuyerGuaranteeRowBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for branded_buyer_guarantee_row is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/buyer_guarantee_detail_view_0".equals(tag)) {
            return new BuyerGuaranteeDetailViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for buyer_guarantee_detail_view is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/buyer_guarantee_header_0".equals(tag)) {
            return new BuyerGuaranteeHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for buyer_guarantee_header is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/buyer_guarantee_modular_section_0".equals(tag)) {
            return new BuyerGuaranteeModularSectionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for buyer_guarantee_modular_section is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/cart_fragment_cart_items_flat_discount_view_0".equals(tag)) {
            return new CartFragmentCartItemsFlatDiscountViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cart_fragment_cart_items_flat_discount_view is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/cart_fragment_cart_items_pickup_v3_header_view_0".equals(tag)) {
            return new CartFragmentCartItemsPickupV3HeaderViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cart_fragment_cart_items_pickup_v3_header_view is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/cart_fragment_cart_items_promo_code_0".equals(tag)) {
            return new CartFragmentCartItemsPromoCodeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cart_fragment_cart_items_promo_code is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/cart_fragment_cart_items_sweepstakes_banner_view_0".equals(tag)) {
            return new CartFragmentCartItemsSweepstakesBannerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cart_fragment_cart_items_sweepstakes_banner_view is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/cart_fragment_epc_cross_sell_0".equals(tag)) {
            return new CartFragmentEpcCrossSellBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cart_fragment_epc_cross_sell is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/cart_fragment_payment_form_cash_pickup_location_row_0".equals(tag)) {
            return new CartFragmentPaymentFormCashPickupLocationRowBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cart_fragment_payment_form_cash_pickup_location_row is invalid. Received: " + tag);
        }
        case 51: {
          if ("layout/cart_multiple_pickup_locations_warning_0".equals(tag)) {
            return new CartMultiplePickupLocationsWarningBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cart_multiple_pickup_locations_warning is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/cash_card_0".equals(tag)) {
            return new CashCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cash_card is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/collapsable_container_0".equals(tag)) {
            return new CollapsableContainerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for collapsable_container is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/collection_feed_tile_view_0".equals(tag)) {
            return new CollectionFeedTileViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for collection_feed_tile_view is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/create_account_product_slideshow_item_0".equals(tag)) {
            return new CreateAccountProductSlideshowItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for create_account_product_slideshow_item is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/description_detail_view_0".equals(tag)) {
            return new DescriptionDetailViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for description_detail_view is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/description_modular_section_0".equals(tag)) {
            return new DescriptionModularSectionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for description_modular_section is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/detail_section_banner_0".equals(tag)) {
            return new DetailSectionBannerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for detail_section_banner is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/empty_cart_items_row_0".equals(tag)) {
            return new EmptyCartItemsRowBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for empty_cart_items_row is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/empty_cart_message_view_0".equals(tag)) {
            return new EmptyCartMessageViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for empty_cart_message_view is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/empty_cart_product_feed_view_0".equals(tag)) {
            return new EmptyCartProductFeedViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for empty_cart_product_feed_view is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/feed_banner_view_0".equals(tag)) {
            return new FeedBannerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for feed_banner_view is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/flat_rate_shipping_item_added_banner_0".equals(tag)) {
            return new FlatRateShippingItemAddedBannerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for flat_rate_shipping_item_added_banner is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/flat_rate_shipping_item_added_progress_0".equals(tag)) {
            return new FlatRateShippingItemAddedProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for flat_rate_shipping_item_added_progress is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/free_gift_store_ua_header_0".equals(tag)) {
            return new FreeGiftStoreUaHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for free_gift_store_ua_header is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/free_gift_store_ua_product_tile_0".equals(tag)) {
            return new FreeGiftStoreUaProductTileBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for free_gift_store_ua_product_tile is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/gift_pack_feed_header_view_0".equals(tag)) {
            return new GiftPackFeedHeaderViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for gift_pack_feed_header_view is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/helpful_vote_layout_0".equals(tag)) {
            return new HelpfulVoteLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for helpful_vote_layout is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/item_added_continue_shopping_dialog_popup_0".equals(tag)) {
            return new ItemAddedContinueShoppingDialogPopupBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_added_continue_shopping_dialog_popup is invalid. Received: " + tag);
        }
        case 85: {
          if ("layout/item_specification_detail_view_0".equals(tag)) {
            return new ItemSpecificationDetailViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_specification_detail_view is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/klarna_pay_in_four_banner_0".equals(tag)) {
            return new KlarnaPayInFourBannerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for klarna_pay_in_four_banner is invalid. Received: " + tag);
        }
        case 95: {
          if ("layout/menu_footer_0".equals(tag)) {
            return new MenuFooterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for menu_footer is invalid. Received: " + tag);
        }
        case 98: {
          if ("layout/merchant_info_view_2_0".equals(tag)) {
            return new MerchantInfoView2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merchant_info_view_2 is invalid. Received: " + tag);
        }
        case 99: {
          if ("layout/multi_choice_radio_button_survey_0".equals(tag)) {
            return new MultiChoiceRadioButtonSurveyBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for multi_choice_radio_button_survey is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/one_click_buy_review_order_view_0".equals(tag)) {
            return new OneClickBuyReviewOrderViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for one_click_buy_review_order_view is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/pickup_location_bottom_sheet_row_view_0".equals(tag)) {
            return new PickupLocationBottomSheetRowViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for pickup_location_bottom_sheet_row_view is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/pickup_now_collapsible_detail_view_0".equals(tag)) {
            return new PickupNowCollapsibleDetailViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for pickup_now_collapsible_detail_view is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/pickup_now_modular_section_0".equals(tag)) {
            return new PickupNowModularSectionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for pickup_now_modular_section is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/pickup_reminder_card_view_0".equals(tag)) {
            return new PickupReminderCardViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for pickup_reminder_card_view is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/preorder_overview_0".equals(tag)) {
            return new PreorderOverviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for preorder_overview is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/product_details_fragment_related_items_view_0".equals(tag)) {
            return new ProductDetailsFragmentRelatedItemsViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for product_details_fragment_related_items_view is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/product_details_loading_view_0".equals(tag)) {
            return new ProductDetailsLoadingViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for product_details_loading_view is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout/product_details_overview_buttons_0".equals(tag)) {
            return new ProductDetailsOverviewButtonsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for product_details_overview_buttons is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/product_details_overview_star_rating_0".equals(tag)) {
            return new ProductDetailsOverviewStarRatingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for product_details_overview_star_rating is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout/product_details_overview_title_toggle_translation_0".equals(tag)) {
            return new ProductDetailsOverviewTitleToggleTranslationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for product_details_overview_title_toggle_translation is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/product_rating_vote_button_0".equals(tag)) {
            return new ProductRatingVoteButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for product_rating_vote_button is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/product_row_view_0".equals(tag)) {
            return new ProductRowViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for product_row_view is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/product_title_view_0".equals(tag)) {
            return new ProductTitleViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for product_title_view is invalid. Received: " + tag);
        }
        case 147: {
          if ("layout/promotion_dialog_spin_splash_view_0".equals(tag)) {
            return new PromotionDialogSpinSplashViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for promotion_dialog_spin_splash_view is invalid. Received: " + tag);
        }
        case 151: {
          if ("layout/rating_histogram_row_view_item_0".equals(tag)) {
            return new RatingHistogramRowViewItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for rating_histogram_row_view_item is invalid. Received: " + tag);
        }
        case 153: {
          if ("layout/recent_reviews_overview_0".equals(tag)) {
            return new RecentReviewsOverviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recent_reviews_overview is invalid. Received: " + tag);
        }
        case 154: {
          if ("layout/reference_price_by_seller_view_0".equals(tag)) {
            return new ReferencePriceBySellerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reference_price_by_seller_view is invalid. Received: " + tag);
        }
        case 155: {
          if ("layout/referral_feed_tile_0".equals(tag)) {
            return new ReferralFeedTileBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for referral_feed_tile is invalid. Received: " + tag);
        }
        case 159: {
          if ("layout/report_issue_view_0".equals(tag)) {
            return new ReportIssueViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for report_issue_view is invalid. Received: " + tag);
        }
        case 163: {
          if ("layout/request_postal_code_view_0".equals(tag)) {
            return new RequestPostalCodeViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for request_postal_code_view is invalid. Received: " + tag);
        }
        case 168: {
          if ("layout/rotating_promotion_banner_view_0".equals(tag)) {
            return new RotatingPromotionBannerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for rotating_promotion_banner_view is invalid. Received: " + tag);
        }
        case 170: {
          if ("layout/select_quantity_view_0".equals(tag)) {
            return new SelectQuantityViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for select_quantity_view is invalid. Received: " + tag);
        }
        case 172: {
          if ("layout/select_variation_view_0".equals(tag)) {
            return new SelectVariationViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for select_variation_view is invalid. Received: " + tag);
        }
        case 174: {
          if ("layout/shipping_detail_view_0".equals(tag)) {
            return new ShippingDetailViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shipping_detail_view is invalid. Received: " + tag);
        }
        case 175: {
          if ("layout/shipping_modular_section_0".equals(tag)) {
            return new ShippingModularSectionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shipping_modular_section is invalid. Received: " + tag);
        }
        case 178: {
          if ("layout/simple_product_tile_view_0".equals(tag)) {
            return new SimpleProductTileViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for simple_product_tile_view is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/size_color_selector_view_0".equals(tag)) {
            return new SizeColorSelectorViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for size_color_selector_view is invalid. Received: " + tag);
        }
        case 180: {
          if ("layout/sizing_overview_0".equals(tag)) {
            return new SizingOverviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for sizing_overview is invalid. Received: " + tag);
        }
        case 181: {
          if ("layout/sizing_suggestion_result_item_view_0".equals(tag)) {
            return new SizingSuggestionResultItemViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for sizing_suggestion_result_item_view is invalid. Received: " + tag);
        }
        case 182: {
          if ("layout/sizing_suggestion_result_view_0".equals(tag)) {
            return new SizingSuggestionResultViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for sizing_suggestion_result_view is invalid. Received: " + tag);
        }
        case 184: {
          if ("layout/sizing_suggestions_detail_view_0".equals(tag)) {
            return new SizingSuggestionsDetailViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for sizing_suggestions_detail_view is invalid. Received: " + tag);
        }
        case 185: {
          if ("layout/sizing_suggestions_footer_view_0".equals(tag)) {
            return new SizingSuggestionsFooterViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for sizing_suggestions_footer_view is invalid. Received: " + tag);
        }
        case 186: {
          if ("layout/sizing_suggestions_picker_view_0".equals(tag)) {
            return new SizingSuggestionsPickerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for sizing_suggestions_picker_view is invalid. Received: " + tag);
        }
        case 187: {
          if ("layout/sizing_suggestions_view_0".equals(tag)) {
            return new SizingSuggestionsViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for sizing_suggestions_view is invalid. Received: " + tag);
        }
        case 188: {
          if ("layout/spinner_wheel_view_0".equals(tag)) {
            return new SpinnerWheelViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for spinner_wheel_view is invalid. Received: " + tag);
        }
        case 189: {
          if ("layout/splash_ad_popup_view_0".equals(tag)) {
            return new SplashAdPopupViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for splash_ad_popup_view is invalid. Received: " + tag);
        }
        case 209: {
          if ("layout/sweepstake_feed_banner_view_0".equals(tag)) {
            return new SweepstakeFeedBannerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for sweepstake_feed_banner_view is invalid. Received: " + tag);
        }
        case 210: {
          if ("layout/switch_payment_method_coupon_header_view_0".equals(tag)) {
            return new SwitchPaymentMethodCouponHeaderViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for switch_payment_method_coupon_header_view is invalid. Received: " + tag);
        }
        case 212: {
          if ("layout/text_field_layout_0".equals(tag)) {
            return new TextFieldLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for text_field_layout is invalid. Received: " + tag);
        }
        case 229: {
          if ("layout/wish_partner_detail_view_redesigned_0".equals(tag)) {
            return new WishPartnerDetailViewRedesignedBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for wish_partner_detail_view_redesigned is invalid. Received: " + tag);
        }
        case 231: {
          if ("layout/wish_partner_recent_purchase_view_0".equals(tag)) {
            return new WishPartnerRecentPurchaseViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for wish_partner_recent_purchase_view is invalid. Received: " + tag);
        }
        case 233: {
          if ("layout/wish_partner_toast_view_content_card_0".equals(tag)) {
            return new WishPartnerToastViewContentCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for wish_partner_toast_view_content_card is invalid. Received: " + tag);
        }
        case 236: {
          if ("layout/wish_saver_dashboard_header_0".equals(tag)) {
            return new WishSaverDashboardHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for wish_saver_dashboard_header is invalid. Received: " + tag);
        }
        case 239: {
          if ("layout/wish_saver_product_row_header_view_0".equals(tag)) {
            return new WishSaverProductRowHeaderViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for wish_saver_product_row_header_view is invalid. Received: " + tag);
        }
        case 240: {
          if ("layout/wish_saver_row_view_0".equals(tag)) {
            return new WishSaverRowViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for wish_saver_row_view is invalid. Received: " + tag);
        }
        case 246: {
          if ("layout/wish_stories_header_view_0".equals(tag)) {
            return new WishStoriesHeaderViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for wish_stories_header_view is invalid. Received: " + tag);
        }
        case 248: {
          if ("layout/wish_story_progress_bar_0".equals(tag)) {
            return new WishStoryProgressBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for wish_story_progress_bar is invalid. Received: " + tag);
        }
        case 249: {
          if ("layout/wish_story_template_view_0".equals(tag)) {
            return new WishStoryTemplateViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for wish_story_template_view is invalid. Received: " + tag);
        }
        case 251: {
          if ("layout/wish_story_viewer_page_layout_0".equals(tag)) {
            return new WishStoryViewerPageLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for wish_story_viewer_page_layout is invalid. Received: " + tag);
        }
      }
    }
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(251);
  }
}
