package com.dorrenia.wish;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorrenia.wish.databinding.AchManagePaymentsCellBindingImpl;
import com.dorrenia.wish.databinding.AchManagePaymentsHeaderCellBindingImpl;
import com.dorrenia.wish.databinding.AchManagePaymentsLayoutBindingImpl;
import com.dorrenia.wish.databinding.AdRowViewBindingImpl;
import com.dorrenia.wish.databinding.AddEditPaymentsAddressCellBindingImpl;
import com.dorrenia.wish.databinding.AddEditPaymentsAddressFooterAddCellBindingImpl;
import com.dorrenia.wish.databinding.AddEditPaymentsAddressHeaderCellBindingImpl;
import com.dorrenia.wish.databinding.AddEditPaymentsFooterCellBindingImpl;
import com.dorrenia.wish.databinding.AddEditPaymentsHeaderCellBindingImpl;
import com.dorrenia.wish.databinding.AppealStatusUpdateBottomSheetBindingImpl;
import com.dorrenia.wish.databinding.AppliedCommerceCashCodePopupViewBindingImpl;
import com.dorrenia.wish.databinding.ApplyPromoCodeFragmentBindingImpl;
import com.dorrenia.wish.databinding.BlitzBuyFeedSpinnerBindingImpl;
import com.dorrenia.wish.databinding.BlitzBuyFeedViewBindingImpl;
import com.dorrenia.wish.databinding.BluePickupProductFeed2ContentBindingImpl;
import com.dorrenia.wish.databinding.BluePickupZipcodeHeaderBindingImpl;
import com.dorrenia.wish.databinding.BottomSheetDialogButtonBindingImpl;
import com.dorrenia.wish.databinding.BrandFeedFooterViewBindingImpl;
import com.dorrenia.wish.databinding.BrandFeedTileViewBindingImpl;
import com.dorrenia.wish.databinding.BrandedBuyerGuaranteeRowBindingImpl;
import com.dorrenia.wish.databinding.BrandedFeedBrandHeaderViewBindingImpl;
import com.dorrenia.wish.databinding.BrandsFeedFragmentBindingImpl;
import com.dorrenia.wish.databinding.BrazilInstallmentsBannerBindingImpl;
import com.dorrenia.wish.databinding.BrazilInstallmentsBannerCloseableBindingImpl;
import com.dorrenia.wish.databinding.BrazilInstallmentsLearnMoreBindingImpl;
import com.dorrenia.wish.databinding.BrowseFragment2BindingImpl;
import com.dorrenia.wish.databinding.BuyerGuaranteeDetailViewBindingImpl;
import com.dorrenia.wish.databinding.BuyerGuaranteeHeaderBindingImpl;
import com.dorrenia.wish.databinding.BuyerGuaranteeModularSectionBindingImpl;
import com.dorrenia.wish.databinding.CartFragmentCartItemsFlatDiscountViewBindingImpl;
import com.dorrenia.wish.databinding.CartFragmentCartItemsFooterPromoCodeBindingImpl;
import com.dorrenia.wish.databinding.CartFragmentCartItemsPickupV3HeaderViewBindingImpl;
import com.dorrenia.wish.databinding.CartFragmentCartItemsPromoCodeBindingImpl;
import com.dorrenia.wish.databinding.CartFragmentCartItemsSweepstakesBannerViewBindingImpl;
import com.dorrenia.wish.databinding.CartFragmentEpcCrossSellBindingImpl;
import com.dorrenia.wish.databinding.CartFragmentPaymentFormAchBindingImpl;
import com.dorrenia.wish.databinding.CartFragmentPaymentFormAdyenBankingBindingImpl;
import com.dorrenia.wish.databinding.CartFragmentPaymentFormCashPickupLocationRowBindingImpl;
import com.dorrenia.wish.databinding.CartFragmentPaymentFormOfflineCashBindingImpl;
import com.dorrenia.wish.databinding.CartFragmentPaymentFormPayInFourBindingImpl;
import com.dorrenia.wish.databinding.CartFragmentPaymentFormVenmoBindingImpl;
import com.dorrenia.wish.databinding.CartFragmentQuantityDropdownViewBindingImpl;
import com.dorrenia.wish.databinding.CartFreeGiftStoreUaHeaderBindingImpl;
import com.dorrenia.wish.databinding.CartItemWishSaverBannerBindingImpl;
import com.dorrenia.wish.databinding.CartItemsFlatRateShippingHeaderBannerBindingImpl;
import com.dorrenia.wish.databinding.CartItemsFlatRateShippingProgressBindingImpl;
import com.dorrenia.wish.databinding.CartItemsFlatRateShippingSummaryBannerBindingImpl;
import com.dorrenia.wish.databinding.CartItemsHeaderCashPaymentBannerViewBindingImpl;
import com.dorrenia.wish.databinding.CartItemsHeaderInstallmentsContainerBindingImpl;
import com.dorrenia.wish.databinding.CartItemsInstallmentsSummaryViewBindingImpl;

/**
 * Data binder mapper that maps a layout id to the matching generated binding
 * implementation, checking the layout tag for each known layout and returning
 * null for unknown ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int id,
            Object tag) {
        switch (id) {
            case 1: {
                if ("layout/ach_manage_payments_cell_0".equals(tag)) {
                    return new AchManagePaymentsCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ach_manage_payments_cell is invalid. Received: " + tag);
            }
            case  2: {
                if ("layout/ach_manage_payments_header_cell_0".equals(tag)) {
                    return new AchManagePaymentsHeaderCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ach_manage_payments_header_cell is invalid. Received: " + tag);
            }
            case  3: {
                if ("layout/ach_manage_payments_layout_0".equals(tag)) {
                    return new AchManagePaymentsLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ach_manage_payments_layout is invalid. Received: " + tag);
            }
            case  4: {
                if ("layout/ad_row_view_0".equals(tag)) {
                    return new AdRowViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for ad_row_view is invalid. Received: " + tag);
            }
            case  5: {
                if ("layout/add_edit_payments_address_cell_0".equals(tag)) {
                    return new AddEditPaymentsAddressCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for add_edit_payments_address_cell is invalid. Received: " + tag);
            }
            case  6: {
                if ("layout/add_edit_payments_address_footer_add_cell_0".equals(tag)) {
                    return new AddEditPaymentsAddressFooterAddCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for add_edit_payments_address_footer_add_cell is invalid. Received: " + tag);
            }
            case  7: {
                if ("layout/add_edit_payments_address_header_cell_0".equals(tag)) {
                    return new AddEditPaymentsAddressHeaderCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for add_edit_payments_address_header_cell is invalid. Received: " + tag);
            }
            case  8: {
                if ("layout/add_edit_payments_footer_cell_0".equals(tag)) {
                    return new AddEditPaymentsFooterCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for add_edit_payments_footer_cell is invalid. Received: " + tag);
            }
            case  9: {
                if ("layout/add_edit_payments_header_cell_0".equals(tag)) {
                    return new AddEditPaymentsHeaderCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for add_edit_payments_header_cell is invalid. Received: " + tag);
            }
            case  10: {
                if ("layout/appeal_status_update_bottom_sheet_0".equals(tag)) {
                    return new AppealStatusUpdateBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for appeal_status_update_bottom_sheet is invalid. Received: " + tag);
            }
            case  11: {
                if ("layout/applied_commerce_cash_code_popup_view_0".equals(tag)) {
                    return new AppliedCommerceCashCodePopupViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for applied_commerce_cash_code_popup_view is invalid. Received: " + tag);
            }
            case  12: {
                if ("layout/apply_promo_code_fragment_0".equals(tag)) {
                    return new ApplyPromoCodeFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for apply_promo_code_fragment is invalid. Received: " + tag);
            }
            case  13: {
                if ("layout/blitz_buy_feed_spinner_0".equals(tag)) {
                    return new BlitzBuyFeedSpinnerBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for blitz_buy_feed_spinner is invalid. Received: " + tag);
            }
            case  14: {
                if ("layout/blitz_buy_feed_view_0".equals(tag)) {
                    return new BlitzBuyFeedViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for blitz_buy_feed_view is invalid. Received: " + tag);
            }
            case  15: {
                if ("layout/blue_pickup_product_feed_2_content_0".equals(tag)) {
                    return new BluePickupProductFeed2ContentBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for blue_pickup_product_feed_2_content is invalid. Received: " + tag);
            }
            case  16: {
                if ("layout/blue_pickup_zipcode_header_0".equals(tag)) {
                    return new BluePickupZipcodeHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for blue_pickup_zipcode_header is invalid. Received: " + tag);
            }
            case  17: {
                if ("layout/bottom_sheet_dialog_button_0".equals(tag)) {
                    return new BottomSheetDialogButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_dialog_button is invalid. Received: " + tag);
            }
            case  18: {
                if ("layout/brand_feed_footer_view_0".equals(tag)) {
                    return new BrandFeedFooterViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for brand_feed_footer_view is invalid. Received: " + tag);
            }
            case  19: {
                if ("layout/brand_feed_tile_view_0".equals(tag)) {
                    return new BrandFeedTileViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for brand_feed_tile_view is invalid. Received: " + tag);
            }
            case  20: {
                if ("layout/branded_buyer_guarantee_row_0".equals(tag)) {
                    return new BrandedBuyerGuaranteeRowBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for branded_buyer_guarantee_row is invalid. Received: " + tag);
            }
            case  21: {
                if ("layout/branded_feed_brand_header_view_0".equals(tag)) {
                    return new BrandedFeedBrandHeaderViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for branded_feed_brand_header_view is invalid. Received: " + tag);
            }
            case  22: {
                if ("layout/brands_feed_fragment_0".equals(tag)) {
                    return new BrandsFeedFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for brands_feed_fragment is invalid. Received: " + tag);
            }
            case  23: {
                if ("layout/brazil_installments_banner_0".equals(tag)) {
                    return new BrazilInstallmentsBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for brazil_installments_banner is invalid. Received: " + tag);
            }
            case  24: {
                if ("layout/brazil_installments_banner_closeable_0".equals(tag)) {
                    return new BrazilInstallmentsBannerCloseableBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for brazil_installments_banner_closeable is invalid. Received: " + tag);
            }
            case  25: {
                if ("layout/brazil_installments_learn_more_0".equals(tag)) {
                    return new BrazilInstallmentsLearnMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for brazil_installments_learn_more is invalid. Received: " + tag);
            }
            case  26: {
                if ("layout/browse_fragment_2_0".equals(tag)) {
                    return new BrowseFragment2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for browse_fragment_2 is invalid. Received: " + tag);
            }
            case  27: {
                if ("layout/buyer_guarantee_detail_view_0".equals(tag)) {
                    return new BuyerGuaranteeDetailViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for buyer_guarantee_detail_view is invalid. Received: " + tag);
            }
            case  28: {
                if ("layout/buyer_guarantee_header_0".equals(tag)) {
                    return new BuyerGuaranteeHeaderBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for buyer_guarantee_header is invalid. Received: " + tag);
            }
            case  29: {
                if ("layout/buyer_guarantee_modular_section_0".equals(tag)) {
                    return new BuyerGuaranteeModularSectionBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for buyer_guarantee_modular_section is invalid. Received: " + tag);
            }
            case  30: {
                if ("layout/cart_fragment_cart_items_flat_discount_view_0".equals(tag)) {
                    return new CartFragmentCartItemsFlatDiscountViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cart_fragment_cart_items_flat_discount_view is invalid. Received: " + tag);
            }
            case  31: {
                if ("layout/cart_fragment_cart_items_footer_promo_code_0".equals(tag)) {
                    return new CartFragmentCartItemsFooterPromoCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_fragment_cart_items_footer_promo_code is invalid. Received: " + tag);
            }
            case  32: {
                if ("layout/cart_fragment_cart_items_pickup_v3_header_view_0".equals(tag)) {
                    return new CartFragmentCartItemsPickupV3HeaderViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cart_fragment_cart_items_pickup_v3_header_view is invalid. Received: " + tag);
            }
            case  33: {
                if ("layout/cart_fragment_cart_items_promo_code_0".equals(tag)) {
                    return new CartFragmentCartItemsPromoCodeBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cart_fragment_cart_items_promo_code is invalid. Received: " + tag);
            }
            case  34: {
                if ("layout/cart_fragment_cart_items_sweepstakes_banner_view_0".equals(tag)) {
                    return new CartFragmentCartItemsSweepstakesBannerViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cart_fragment_cart_items_sweepstakes_banner_view is invalid. Received: " + tag);
            }
            case  35: {
                if ("layout/cart_fragment_epc_cross_sell_0".equals(tag)) {
                    return new CartFragmentEpcCrossSellBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cart_fragment_epc_cross_sell is invalid. Received: " + tag);
            }
            case  36: {
                if ("layout/cart_fragment_payment_form_ach_0".equals(tag)) {
                    return new CartFragmentPaymentFormAchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_fragment_payment_form_ach is invalid. Received: " + tag);
            }
            case  37: {
                if ("layout/cart_fragment_payment_form_adyen_banking_0".equals(tag)) {
                    return new CartFragmentPaymentFormAdyenBankingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_fragment_payment_form_adyen_banking is invalid. Received: " + tag);
            }
            case  38: {
                if ("layout/cart_fragment_payment_form_cash_pickup_location_row_0".equals(tag)) {
                    return new CartFragmentPaymentFormCashPickupLocationRowBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for cart_fragment_payment_form_cash_pickup_location_row is invalid. Received: " + tag);
            }
            case  39: {
                if ("layout/cart_fragment_payment_form_offline_cash_0".equals(tag)) {
                    return new CartFragmentPaymentFormOfflineCashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_fragment_payment_form_offline_cash is invalid. Received: " + tag);
            }
            case  40: {
                if ("layout/cart_fragment_payment_form_pay_in_four_0".equals(tag)) {
                    return new CartFragmentPaymentFormPayInFourBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_fragment_payment_form_pay_in_four is invalid. Received: " + tag);
            }
            case  41: {
                if ("layout/cart_fragment_payment_form_venmo_0".equals(tag)) {
                    return new CartFragmentPaymentFormVenmoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_fragment_payment_form_venmo is invalid. Received: " + tag);
            }
            case  42: {
                if ("layout/cart_fragment_quantity_dropdown_view_0".equals(tag)) {
                    return new CartFragmentQuantityDropdownViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_fragment_quantity_dropdown_view is invalid. Received: " + tag);
            }
            case  43: {
                if ("layout/cart_free_gift_store_ua_header_0".equals(tag)) {
                    return new CartFreeGiftStoreUaHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_free_gift_store_ua_header is invalid. Received: " + tag);
            }
            case  44: {
                if ("layout/cart_item_wish_saver_banner_0".equals(tag)) {
                    return new CartItemWishSaverBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_item_wish_saver_banner is invalid. Received: " + tag);
            }
            case  45: {
                if ("layout/cart_items_flat_rate_shipping_header_banner_0".equals(tag)) {
                    return new CartItemsFlatRateShippingHeaderBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_items_flat_rate_shipping_header_banner is invalid. Received: " + tag);
            }
            case  46: {
                if ("layout/cart_items_flat_rate_shipping_progress_0".equals(tag)) {
                    return new CartItemsFlatRateShippingProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_items_flat_rate_shipping_progress is invalid. Received: " + tag);
            }
            case  47: {
                if ("layout/cart_items_flat_rate_shipping_summary_banner_0".equals(tag)) {
                    return new CartItemsFlatRateShippingSummaryBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_items_flat_rate_shipping_summary_banner is invalid. Received: " + tag);
            }
            case  48: {
                if ("layout/cart_items_header_cash_payment_banner_view_0".equals(tag)) {
                    return new CartItemsHeaderCashPaymentBannerViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_items_header_cash_payment_banner_view is invalid. Received: " + tag);
            }
            case  49: {
                if ("layout/cart_items_header_installments_container_0".equals(tag)) {
                    return new CartItemsHeaderInstallmentsContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_items_header_installments_container is invalid. Received: " + tag);
            }
            case  50: {
                if ("layout/cart_items_installments_summary_view_0".equals(tag)) {
                    return new CartItemsInstallmentsSummaryViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_items_installments_summary_view is invalid. Received: " + tag);
            }
        }
        return null;
    }

}
