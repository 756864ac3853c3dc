package com.dorrenia.wish;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorrenia.wish.databinding.CartMultiplePickupLocationsWarningBindingImpl;
import com.dorrenia.wish.databinding.CashCardBindingImpl;
import com.dorrenia.wish.databinding.ChangeIdNumberFragmentBindingImpl;
import com.dorrenia.wish.databinding.CollapsableContainerBindingImpl;
import com.dorrenia.wish.databinding.CollectionFeedTileViewBindingImpl;
import com.dorrenia.wish.databinding.CreateAccountProductSlideshowItemBindingImpl;
import com.dorrenia.wish.databinding.CreditCardInstallmentsDropdownContainerBindingImpl;
import com.dorrenia.wish.databinding.DescriptionDetailViewBindingImpl;
import com.dorrenia.wish.databinding.DescriptionModularSectionBindingImpl;
import com.dorrenia.wish.databinding.DetailSectionBannerBindingImpl;
import com.dorrenia.wish.databinding.DeveloperSettingsSessionTimeFragmentBindingImpl;
import com.dorrenia.wish.databinding.DeveloperSettingsSessionTimeInfoRowBindingImpl;
import com.dorrenia.wish.databinding.EmptyCartFeedHeaderBindingImpl;
import com.dorrenia.wish.databinding.EmptyCartItemsRowBindingImpl;
import com.dorrenia.wish.databinding.EmptyCartMessageViewBindingImpl;
import com.dorrenia.wish.databinding.EmptyCartProductFeedViewBindingImpl;
import com.dorrenia.wish.databinding.EnterPostalCodeViewBindingImpl;
import com.dorrenia.wish.databinding.EpcCrossSellFeedHeaderViewCollapsedBindingImpl;
import com.dorrenia.wish.databinding.EpcCrossSellFeedHeaderViewExpandedBindingImpl;
import com.dorrenia.wish.databinding.FeedBannerViewBindingImpl;
import com.dorrenia.wish.databinding.FeedSettingsFragmentBindingImpl;
import com.dorrenia.wish.databinding.FeedSettingsFragmentRowBindingImpl;
import com.dorrenia.wish.databinding.FlatRateShippingItemAddedBannerBindingImpl;
import com.dorrenia.wish.databinding.FlatRateShippingItemAddedProgressBindingImpl;
import com.dorrenia.wish.databinding.FreeGiftStoreUaBindingImpl;
import com.dorrenia.wish.databinding.FreeGiftStoreUaHeaderBindingImpl;
import com.dorrenia.wish.databinding.FreeGiftStoreUaProductTileBindingImpl;
import com.dorrenia.wish.databinding.GiftCardPopupViewBindingImpl;
import com.dorrenia.wish.databinding.GiftPackFeedHeaderViewBindingImpl;
import com.dorrenia.wish.databinding.GiftPackSpinnerDialogFragmentBindingImpl;
import com.dorrenia.wish.databinding.GrantLocationPermissionDialogFragmentBindingImpl;
import com.dorrenia.wish.databinding.HeaderDescriptionNumberedListItemBindingImpl;
import com.dorrenia.wish.databinding.HelpfulVoteLayoutBindingImpl;
import com.dorrenia.wish.databinding.ItemAddedContinueShoppingDialogPopupBindingImpl;
import com.dorrenia.wish.databinding.ItemSpecificationDetailViewBindingImpl;
import com.dorrenia.wish.databinding.KlarnaPayInFourBannerBindingImpl;
import com.dorrenia.wish.databinding.KlarnaPayInFourFormActivityBindingImpl;
import com.dorrenia.wish.databinding.KlarnaPayInFourLearnMoreBindingImpl;
import com.dorrenia.wish.databinding.KlarnaPayInFourPaymentStructureBindingImpl;
import com.dorrenia.wish.databinding.LoadingPageErrorViewBindingImpl;
import com.dorrenia.wish.databinding.ManagePaymentCellBindingImpl;
import com.dorrenia.wish.databinding.ManagePaymentFooterCellBindingImpl;
import com.dorrenia.wish.databinding.ManagePaymentHeaderCellBindingImpl;
import com.dorrenia.wish.databinding.ManagePaymentsFragmentBindingImpl;
import com.dorrenia.wish.databinding.MenuFooterBindingImpl;
import com.dorrenia.wish.databinding.MenuFragmentProfileRowBindingImpl;
import com.dorrenia.wish.databinding.MenuLimitedTimeReferralRowBindingImpl;
import com.dorrenia.wish.databinding.MerchantInfoView2BindingImpl;
import com.dorrenia.wish.databinding.MultiChoiceRadioButtonSurveyBindingImpl;
import com.dorrenia.wish.databinding.MysteryBoxBillingContentViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout tags to their generated binding implementations for the layout ids
  // in the range 51 to 100, checking each tag and returning the matching binding.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      case  51: {
        if ("layout/cart_multiple_pickup_locations_warning_0".equals(tag)) {
          return new CartMultiplePickupLocationsWarningBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cart_multiple_pickup_locations_warning is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/cash_card_0".equals(tag)) {
          return new CashCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cash_card is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/change_id_number_fragment_0".equals(tag)) {
          return new ChangeIdNumberFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_id_number_fragment is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/collapsable_container_0".equals(tag)) {
          return new CollapsableContainerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for collapsable_container is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/collection_feed_tile_view_0".equals(tag)) {
          return new CollectionFeedTileViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for collection_feed_tile_view is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/create_account_product_slideshow_item_0".equals(tag)) {
          return new CreateAccountProductSlideshowItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for create_account_product_slideshow_item is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/credit_card_installments_dropdown_container_0".equals(tag)) {
          return new CreditCardInstallmentsDropdownContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_card_installments_dropdown_container is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/description_detail_view_0".equals(tag)) {
          return new DescriptionDetailViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for description_detail_view is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/description_modular_section_0".equals(tag)) {
          return new DescriptionModularSectionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for description_modular_section is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/detail_section_banner_0".equals(tag)) {
          return new DetailSectionBannerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for detail_section_banner is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/developer_settings_session_time_fragment_0".equals(tag)) {
          return new DeveloperSettingsSessionTimeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for developer_settings_session_time_fragment is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/developer_settings_session_time_info_row_0".equals(tag)) {
          return new DeveloperSettingsSessionTimeInfoRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for developer_settings_session_time_info_row is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/empty_cart_feed_header_0".equals(tag)) {
          return new EmptyCartFeedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_cart_feed_header is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/empty_cart_items_row_0".equals(tag)) {
          return new EmptyCartItemsRowBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for empty_cart_items_row is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/empty_cart_message_view_0".equals(tag)) {
          return new EmptyCartMessageViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for empty_cart_message_view is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/empty_cart_product_feed_view_0".equals(tag)) {
          return new EmptyCartProductFeedViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for empty_cart_product_feed_view is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/enter_postal_code_view_0".equals(tag)) {
          return new EnterPostalCodeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_postal_code_view is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/epc_cross_sell_feed_header_view_collapsed_0".equals(tag)) {
          return new EpcCrossSellFeedHeaderViewCollapsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epc_cross_sell_feed_header_view_collapsed is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/epc_cross_sell_feed_header_view_expanded_0".equals(tag)) {
          return new EpcCrossSellFeedHeaderViewExpandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epc_cross_sell_feed_header_view_expanded is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/feed_banner_view_0".equals(tag)) {
          return new FeedBannerViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for feed_banner_view is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/feed_settings_fragment_0".equals(tag)) {
          return new FeedSettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_settings_fragment is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/feed_settings_fragment_row_0".equals(tag)) {
          return new FeedSettingsFragmentRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_settings_fragment_row is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/flat_rate_shipping_item_added_banner_0".equals(tag)) {
          return new FlatRateShippingItemAddedBannerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for flat_rate_shipping_item_added_banner is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/flat_rate_shipping_item_added_progress_0".equals(tag)) {
          return new FlatRateShippingItemAddedProgressBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for flat_rate_shipping_item_added_progress is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/free_gift_store_ua_0".equals(tag)) {
          return new FreeGiftStoreUaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_gift_store_ua is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/free_gift_store_ua_header_0".equals(tag)) {
          return new FreeGiftStoreUaHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for free_gift_store_ua_header is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/free_gift_store_ua_product_tile_0".equals(tag)) {
          return new FreeGiftStoreUaProductTileBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for free_gift_store_ua_product_tile is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/gift_card_popup_view_0".equals(tag)) {
          return new GiftCardPopupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_card_popup_view is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/gift_pack_feed_header_view_0".equals(tag)) {
          return new GiftPackFeedHeaderViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for gift_pack_feed_header_view is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/gift_pack_spinner_dialog_fragment_0".equals(tag)) {
          return new GiftPackSpinnerDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_pack_spinner_dialog_fragment is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/grant_location_permission_dialog_fragment_0".equals(tag)) {
          return new GrantLocationPermissionDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grant_location_permission_dialog_fragment is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/header_description_numbered_list_item_0".equals(tag)) {
          return new HeaderDescriptionNumberedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_description_numbered_list_item is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/helpful_vote_layout_0".equals(tag)) {
          return new HelpfulVoteLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for helpful_vote_layout is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/item_added_continue_shopping_dialog_popup_0".equals(tag)) {
          return new ItemAddedContinueShoppingDialogPopupBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_added_continue_shopping_dialog_popup is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/item_specification_detail_view_0".equals(tag)) {
          return new ItemSpecificationDetailViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_specification_detail_view is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/klarna_pay_in_four_banner_0".equals(tag)) {
          return new KlarnaPayInFourBannerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for klarna_pay_in_four_banner is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/klarna_pay_in_four_form_activity_0".equals(tag)) {
          return new KlarnaPayInFourFormActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klarna_pay_in_four_form_activity is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/klarna_pay_in_four_learn_more_0".equals(tag)) {
          return new KlarnaPayInFourLearnMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klarna_pay_in_four_learn_more is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/klarna_pay_in_four_payment_structure_0".equals(tag)) {
          return new KlarnaPayInFourPaymentStructureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klarna_pay_in_four_payment_structure is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/loading_page_error_view_0".equals(tag)) {
          return new LoadingPageErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_page_error_view is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/manage_payment_cell_0".equals(tag)) {
          return new ManagePaymentCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_payment_cell is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/manage_payment_footer_cell_0".equals(tag)) {
          return new ManagePaymentFooterCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_payment_footer_cell is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/manage_payment_header_cell_0".equals(tag)) {
          return new ManagePaymentHeaderCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_payment_header_cell is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/manage_payments_fragment_0".equals(tag)) {
          return new ManagePaymentsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_payments_fragment is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/menu_footer_0".equals(tag)) {
          return new MenuFooterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for menu_footer is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/menu_fragment_profile_row_0".equals(tag)) {
          return new MenuFragmentProfileRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_fragment_profile_row is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/menu_limited_time_referral_row_0".equals(tag)) {
          return new MenuLimitedTimeReferralRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_limited_time_referral_row is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/merchant_info_view_2_0".equals(tag)) {
          return new MerchantInfoView2BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for merchant_info_view_2 is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/multi_choice_radio_button_survey_0".equals(tag)) {
          return new MultiChoiceRadioButtonSurveyBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for multi_choice_radio_button_survey is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/mystery_box_billing_content_view_0".equals(tag)) {
          return new MysteryBoxBillingContentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mystery_box_billing_content_view is invalid. Received: " + tag);
      }
    }
    return null;
  }

  }
