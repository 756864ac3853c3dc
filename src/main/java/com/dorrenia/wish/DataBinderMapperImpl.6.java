package com.dorrenia.wish;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorrenia.wish.databinding.SubscriptionDashboardBenefitsBindingImpl;
import com.dorrenia.wish.databinding.SubscriptionDashboardMessageViewBindingImpl;
import com.dorrenia.wish.databinding.SubscriptionDashboardOptionBindingImpl;
import com.dorrenia.wish.databinding.SubscriptionDashboardProgressBindingImpl;
import com.dorrenia.wish.databinding.SubscriptionManageOptionsSheetBindingImpl;
import com.dorrenia.wish.databinding.SubscriptionSplashBindingImpl;
import com.dorrenia.wish.databinding.SubscriptionSplashInfoItemBindingImpl;
import com.dorrenia.wish.databinding.SuggestAddressDialogFragmentBindingImpl;
import com.dorrenia.wish.databinding.SweepstakeFeedBannerViewBindingImpl;
import com.dorrenia.wish.databinding.SwitchPaymentMethodCouponHeaderViewBindingImpl;
import com.dorrenia.wish.databinding.TellUsMoreBindingImpl;
import com.dorrenia.wish.databinding.TextFieldLayoutBindingImpl;
import com.dorrenia.wish.databinding.ThankYouBottomSheetBindingImpl;
import com.dorrenia.wish.databinding.TranslationFeedbackDialogBindingImpl;
import com.dorrenia.wish.databinding.TrustBuildingLearnMoreBindingImpl;
import com.dorrenia.wish.databinding.TrustpilotDialogBindingImpl;
import com.dorrenia.wish.databinding.UgcFeedHelpfulBlockBindingImpl;
import com.dorrenia.wish.databinding.UgcFeedV1BindingImpl;
import com.dorrenia.wish.databinding.UgcFeedV2BindingImpl;
import com.dorrenia.wish.databinding.UgcFeedV3BindingImpl;
import com.dorrenia.wish.databinding.UgcFeedViewBindingImpl;
import com.dorrenia.wish.databinding.UrgentInfoBannerViewBindingImpl;
import com.dorrenia.wish.databinding.VerticallyScrollingContainerBindingImpl;
import com.dorrenia.wish.databinding.WishBluePickupLocationCardViewBindingImpl;
import com.dorrenia.wish.databinding.WishBluePickupLocationDetailsFragmentBindingImpl;
import com.dorrenia.wish.databinding.WishBlueProductFeedBindingImpl;
import com.dorrenia.wish.databinding.WishBlueProductFeedNoItemsBindingImpl;
import com.dorrenia.wish.databinding.WishPartnerDashboardEarnPageViewBindingImpl;
import com.dorrenia.wish.databinding.WishPartnerDetailViewRedesignedBindingImpl;
import com.dorrenia.wish.databinding.WishPartnerRecentPurchaseItemViewBindingImpl;
import com.dorrenia.wish.databinding.WishPartnerRecentPurchaseViewBindingImpl;
import com.dorrenia.wish.databinding.WishPartnerShareSplashBindingImpl;
import com.dorrenia.wish.databinding.WishPartnerToastViewContentCardBindingImpl;
import com.dorrenia.wish.databinding.WishSaverCancellationConfirmationBottomSheetBindingImpl;
import com.dorrenia.wish.databinding.WishSaverDashboardBindingImpl;
import com.dorrenia.wish.databinding.WishSaverDashboardHeaderBindingImpl;
import com.dorrenia.wish.databinding.WishSaverDeliveryFrequencyBottomSheetBindingImpl;
import com.dorrenia.wish.databinding.WishSaverOverviewBindingImpl;
import com.dorrenia.wish.databinding.WishSaverProductRowHeaderViewBindingImpl;
import com.dorrenia.wish.databinding.WishSaverRowViewBindingImpl;
import com.dorrenia.wish.databinding.WishSaverSubscriptionDetailsFragmentBindingImpl;
import com.dorrenia.wish.databinding.WishSaverSubscriptionEmptyStateBindingImpl;
import com.dorrenia.wish.databinding.WishSaverSubscriptionSubscriptionViewBindingImpl;
import com.dorrenia.wish.databinding.WishSaverSubscriptionSummaryRowBindingImpl;
import com.dorrenia.wish.databinding.WishSaverSubscriptionTileViewBindingImpl;
import com.dorrenia.wish.databinding.WishStoriesHeaderViewBindingImpl;
import com.dorrenia.wish.databinding.WishStoryHeaderItemBindingImpl;
import com.dorrenia.wish.databinding.WishStoryProgressBarBindingImpl;
import com.dorrenia.wish.databinding.WishStoryTemplateViewBindingImpl;
import com.dorrenia.wish.databinding.WishStoryViewerLayoutBindingImpl;
import com.dorrenia.wish.databinding.WishStoryViewerPageLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SUBSCRIPTIONDASHBOARDBENEFITS = 201;

  private static final int LAYOUT_SUBSCRIPTIONDASHBOARDMESSAGEVIEW = 202;

  private static final int LAYOUT_SUBSCRIPTIONDASHBOARDOPTION = 203;

  private static final int LAYOUT_SUBSCRIPTIONDASHBOARDPROGRESS = 204;

  private static final int LAYOUT_SUBSCRIPTIONMANAGEOPTIONSSHEET = 205;

  private static final int LAYOUT_SUBSCRIPTIONSPLASH = 206;

  private static final int LAYOUT_SUBSCRIPTIONSPLASHINFOITEM = 207;

  private static final int LAYOUT_SUGGESTADDRESSDIALOGFRAGMENT = 208;

  private static final int LAYOUT_SWEEPSTAKEFEEDBANNERVIEW = 209;

  private static final int LAYOUT_SWITCHPAYMENTMETHODCOUPONHEADERVIEW = 210;

  private static final int LAYOUT_TELLUSMORE = 211;

  private static final int LAYOUT_TEXTFIELDLAYOUT = 212;

  private static final int LAYOUT_THANKYOUBOTTOMSHEET = 213;

  private static final int LAYOUT_TRANSLATIONFEEDBACKDIALOG = 214;

  private static final int LAYOUT_TRUSTBUILDINGLEARNMORE = 215;

  private static final int LAYOUT_TRUSTPILOTDIALOG = 216;

  private static final int LAYOUT_UGCFEEDHELPFULBLOCK = 217;

  private static final int LAYOUT_UGCFEEDV1 = 218;

  private static final int LAYOUT_UGCFEEDV2 = 219;

  private static final int LAYOUT_UGCFEEDV3 = 220;

  private static final int LAYOUT_UGCFEEDVIEW = 221;

  private static final int LAYOUT_URGENTINFOBANNERVIEW = 222;

  private static final int LAYOUT_VERTICALLYSCROLLINGCONTAINER = 223;

  private static final int LAYOUT_WISHBLUEPICKUPLOCATIONCARDVIEW = 224;

  private static final int LAYOUT_WISHBLUEPICKUPLOCATIONDETAILSFRAGMENT = 225;

  private static final int LAYOUT_WISHBLUEPRODUCTFEED = 226;

  private static final int LAYOUT_WISHBLUEPRODUCTFEEDNOITEMS = 227;

  private static final int LAYOUT_WISHPARTNERDASHBOARDEARNPAGEVIEW = 228;

  private static final int LAYOUT_WISHPARTNERDETAILVIEWREDESIGNED = 229;

  private static final int LAYOUT_WISHPARTNERRECENTPURCHASEITEMVIEW = 230;

  private static final int LAYOUT_WISHPARTNERRECENTPURCHASEVIEW = 231;

  private static final int LAYOUT_WISHPARTNERSHARESPLASH = 232;

  private static final int LAYOUT_WISHPARTNERTOASTVIEWCONTENTCARD = 233;

  private static final int LAYOUT_WISHSAVERCANCELLATIONCONFIRMATIONBOTTOMSHEET = 234;

  private static final int LAYOUT_WISHSAVERDASHBOARD = 235;

  private static final int LAYOUT_WISHSAVERDASHBOARDHEADER = 236;

  private static final int LAYOUT_WISHSAVERDELIVERYFREQUENCYBOTTOMSHEET = 237;

  private static final int LAYOUT_WISHSAVEROVERVIEW = 238;

  private static final int LAYOUT_WISHSAVERPRODUCTROWHEADERVIEW = 239;

  private static final int LAYOUT_WISHSAVERROWVIEW = 240;

  private static final int LAYOUT_WISHSAVERSUBSCRIPTIONDETAILSFRAGMENT = 241;

  private static final int LAYOUT_WISHSAVERSUBSCRIPTIONEMPTYSTATE = 242;

  private static final int LAYOUT_WISHSAVERSUBSCRIPTIONSUBSCRIPTIONVIEW = 243;

  private static final int LAYOUT_WISHSAVERSUBSCRIPTIONSUMMARYROW = 244;

  private static final int LAYOUT_WISHSAVERSUBSCRIPTIONTILEVIEW = 245;

  private static final int LAYOUT_WISHSTORIESHEADERVIEW = 246;

  private static final int LAYOUT_WISHSTORYHEADERITEM = 247;

  private static final int LAYOUT_WISHSTORYPROGRESSBAR = 248;

  private static final int LAYOUT_WISHSTORYTEMPLATEVIEW = 249;

  private static final int LAYOUT_WISHSTORYVIEWERLAYOUT = 250;

  private static final int LAYOUT_WISHSTORYVIEWERPAGELAYOUT = 251;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(251);

  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_SUBSCRIPTIONDASHBOARDBENEFITS: {
        if ("layout/subscription_dashboard_benefits_0".equals(tag)) {
          return new SubscriptionDashboardBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_dashboard_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONDASHBOARDMESSAGEVIEW: {
        if ("layout/subscription_dashboard_message_view_0".equals(tag)) {
          return new SubscriptionDashboardMessageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_dashboard_message_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONDASHBOARDOPTION: {
        if ("layout/subscription_dashboard_option_0".equals(tag)) {
          return new SubscriptionDashboardOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_dashboard_option is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONDASHBOARDPROGRESS: {
        if ("layout/subscription_dashboard_progress_0".equals(tag)) {
          return new SubscriptionDashboardProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_dashboard_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONMANAGEOPTIONSSHEET: {
        if ("layout/subscription_manage_options_sheet_0".equals(tag)) {
          return new SubscriptionManageOptionsSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_manage_options_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONSPLASH: {
        if ("layout/subscription_splash_0".equals(tag)) {
          return new SubscriptionSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONSPLASHINFOITEM: {
        if ("layout/subscription_splash_info_item_0".equals(tag)) {
          return new SubscriptionSplashInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_splash_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTADDRESSDIALOGFRAGMENT: {
        if ("layout/suggest_address_dialog_fragment_0".equals(tag)) {
          return new SuggestAddressDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for suggest_address_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SWEEPSTAKEFEEDBANNERVIEW: {
        if ("layout/sweepstake_feed_banner_view_0".equals(tag)) {
          return new SweepstakeFeedBannerViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for sweepstake_feed_banner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SWITCHPAYMENTMETHODCOUPONHEADERVIEW: {
        if ("layout/switch_payment_method_coupon_header_view_0".equals(tag)) {
          return new SwitchPaymentMethodCouponHeaderViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for switch_payment_method_coupon_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TELLUSMORE: {
        if ("layout/tell_us_more_0".equals(tag)) {
          return new TellUsMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tell_us_more is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTFIELDLAYOUT: {
        if ("layout/text_field_layout_0".equals(tag)) {
          return new TextFieldLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for text_field_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_THANKYOUBOTTOMSHEET: {
        if ("layout/thank_you_bottom_sheet_0".equals(tag)) {
          return new ThankYouBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for thank_you_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSLATIONFEEDBACKDIALOG: {
        if ("layout/translation_feedback_dialog_0".equals(tag)) {
          return new TranslationFeedbackDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for translation_feedback_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUSTBUILDINGLEARNMORE: {
        if ("layout/trust_building_learn_more_0".equals(tag)) {
          return new TrustBuildingLearnMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trust_building_learn_more is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUSTPILOTDIALOG: {
        if ("layout/trustpilot_dialog_0".equals(tag)) {
          return new TrustpilotDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trustpilot_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_UGCFEEDHELPFULBLOCK: {
        if ("layout/ugc_feed_helpful_block_0".equals(tag)) {
          return new UgcFeedHelpfulBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ugc_feed_helpful_block is invalid. Received: " + tag);
      }
      case  LAYOUT_UGCFEEDV1: {
        if ("layout/ugc_feed_v1_0".equals(tag)) {
          return new UgcFeedV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ugc_feed_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_UGCFEEDV2: {
        if ("layout/ugc_feed_v2_0".equals(tag)) {
          return new UgcFeedV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ugc_feed_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_UGCFEEDV3: {
        if ("layout/ugc_feed_v3_0".equals(tag)) {
          return new UgcFeedV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ugc_feed_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_UGCFEEDVIEW: {
        if ("layout/ugc_feed_view_0".equals(tag)) {
          return new UgcFeedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ugc_feed_view is invalid. Received: " + tag);
      }
      case  LAYOUT_URGENTINFOBANNERVIEW: {
        if ("layout/urgent_info_banner_view_0".equals(tag)) {
          return new UrgentInfoBannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for urgent_info_banner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VERTICALLYSCROLLINGCONTAINER: {
        if ("layout/vertically_scrolling_container_0".equals(tag)) {
          return new VerticallyScrollingContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vertically_scrolling_container is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHBLUEPICKUPLOCATIONCARDVIEW: {
        if ("layout/wish_blue_pickup_location_card_view_0".equals(tag)) {
          return new WishBluePickupLocationCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_blue_pickup_location_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHBLUEPICKUPLOCATIONDETAILSFRAGMENT: {
        if ("layout/wish_blue_pickup_location_details_fragment_0".equals(tag)) {
          return new WishBluePickupLocationDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_blue_pickup_location_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHBLUEPRODUCTFEED: {
        if ("layout/wish_blue_product_feed_0".equals(tag)) {
          return new WishBlueProductFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_blue_product_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHBLUEPRODUCTFEEDNOITEMS: {
        if ("layout/wish_blue_product_feed_no_items_0".equals(tag)) {
          return new WishBlueProductFeedNoItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_blue_product_feed_no_items is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHPARTNERDASHBOARDEARNPAGEVIEW: {
        if ("layout/wish_partner_dashboard_earn_page_view_0".equals(tag)) {
          return new WishPartnerDashboardEarnPageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_partner_dashboard_earn_page_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHPARTNERDETAILVIEWREDESIGNED: {
        if ("layout/wish_partner_detail_view_redesigned_0".equals(tag)) {
          return new WishPartnerDetailViewRedesignedBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for wish_partner_detail_view_redesigned is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHPARTNERRECENTPURCHASEITEMVIEW: {
        if ("layout/wish_partner_recent_purchase_item_view_0".equals(tag)) {
          return new WishPartnerRecentPurchaseItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_partner_recent_purchase_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHPARTNERRECENTPURCHASEVIEW: {
        if ("layout/wish_partner_recent_purchase_view_0".equals(tag)) {
          return new WishPartnerRecentPurchaseViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for wish_partner_recent_purchase_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHPARTNERSHARESPLASH: {
        if ("layout/wish_partner_share_splash_0".equals(tag)) {
          return new WishPartnerShareSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_partner_share_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHPARTNERTOASTVIEWCONTENTCARD: {
        if ("layout/wish_partner_toast_view_content_card_0".equals(tag)) {
          return new WishPartnerToastViewContentCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for wish_partner_toast_view_content_card is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHSAVERCANCELLATIONCONFIRMATIONBOTTOMSHEET: {
        if ("layout/wish_saver_cancellation_confirmation_bottom_sheet_0".equals(tag)) {
          return new WishSaverCancellationConfirmationBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_saver_cancellation_confirmation_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHSAVERDASHBOARD: {
        if ("layout/wish_saver_dashboard_0".equals(tag)) {
          return new WishSaverDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_saver_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHSAVERDASHBOARDHEADER: {
        if ("layout/wish_saver_dashboard_header_0".equals(tag)) {
          return new WishSaverDashboardHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for wish_saver_dashboard_header is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHSAVERDELIVERYFREQUENCYBOTTOMSHEET: {
        if ("layout/wish_saver_delivery_frequency_bottom_sheet_0".equals(tag)) {
          return new WishSaverDeliveryFrequencyBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_saver_delivery_frequency_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHSAVEROVERVIEW: {
        if ("layout/wish_saver_overview_0".equals(tag)) {
          return new WishSaverOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_saver_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHSAVERPRODUCTROWHEADERVIEW: {
        if ("layout/wish_saver_product_row_header_view_0".equals(tag)) {
          return new WishSaverProductRowHeaderViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for wish_saver_product_row_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHSAVERROWVIEW: {
        if ("layout/wish_saver_row_view_0".equals(tag)) {
          return new WishSaverRowViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for wish_saver_row_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHSAVERSUBSCRIPTIONDETAILSFRAGMENT: {
        if ("layout/wish_saver_subscription_details_fragment_0".equals(tag)) {
          return new WishSaverSubscriptionDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_saver_subscription_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHSAVERSUBSCRIPTIONEMPTYSTATE: {
        if ("layout/wish_saver_subscription_empty_state_0".equals(tag)) {
          return new WishSaverSubscriptionEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_saver_subscription_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHSAVERSUBSCRIPTIONSUBSCRIPTIONVIEW: {
        if ("layout/wish_saver_subscription_subscription_view_0".equals(tag)) {
          return new WishSaverSubscriptionSubscriptionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_saver_subscription_subscription_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHSAVERSUBSCRIPTIONSUMMARYROW: {
        if ("layout/wish_saver_subscription_summary_row_0".equals(tag)) {
          return new WishSaverSubscriptionSummaryRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_saver_subscription_summary_row is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHSAVERSUBSCRIPTIONTILEVIEW: {
        if ("layout/wish_saver_subscription_tile_view_0".equals(tag)) {
          return new WishSaverSubscriptionTileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_saver_subscription_tile_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHSTORIESHEADERVIEW: {
        if ("layout/wish_stories_header_view_0".equals(tag)) {
          return new WishStoriesHeaderViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for wish_stories_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHSTORYHEADERITEM: {
        if ("layout/wish_story_header_item_0".equals(tag)) {
          return new WishStoryHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_story_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHSTORYPROGRESSBAR: {
        if ("layout/wish_story_progress_bar_0".equals(tag)) {
          return new WishStoryProgressBarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for wish_story_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHSTORYTEMPLATEVIEW: {
        if ("layout/wish_story_template_view_0".equals(tag)) {
          return new WishStoryTemplateViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for wish_story_template_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHSTORYVIEWERLAYOUT: {
        if ("layout/wish_story_viewer_layout_0".equals(tag)) {
          return new WishStoryViewerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_story_viewer_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_WISHSTORYVIEWERPAGELAYOUT: {
        if ("layout/wish_story_viewer_page_layout_0".equals(tag)) {
          return new WishStoryViewerPageLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for wish_story_viewer_page_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, one lookup method per block
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }
}
