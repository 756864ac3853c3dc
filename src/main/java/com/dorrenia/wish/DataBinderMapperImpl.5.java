package com.dorrenia.wish;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorrenia.wish.databinding.RatingHistogramRowViewItemBindingImpl;
import com.dorrenia.wish.databinding.RatingsHeaderBindingImpl;
import com.dorrenia.wish.databinding.RecentReviewsOverviewBindingImpl;
import com.dorrenia.wish.databinding.ReferencePriceBySellerViewBindingImpl;
import com.dorrenia.wish.databinding.ReferralFeedTileBindingImpl;
import com.dorrenia.wish.databinding.ReferralProgramFragmentBindingImpl;
import com.dorrenia.wish.databinding.ReportIssueFragmentBindingImpl;
import com.dorrenia.wish.databinding.ReportIssueSuccessBottomSheetBindingImpl;
import com.dorrenia.wish.databinding.ReportIssueViewBindingImpl;
import com.dorrenia.wish.databinding.ReportProductDialogFragmentBindingImpl;
import com.dorrenia.wish.databinding.RequestMissingFieldDialogBindingImpl;
import com.dorrenia.wish.databinding.RequestPostalCodeDialogFragmentBindingImpl;
import com.dorrenia.wish.databinding.RequestPostalCodeViewBindingImpl;
import com.dorrenia.wish.databinding.RequestShippingAddressFragmentBindingImpl;
import com.dorrenia.wish.databinding.ReturningUserFreeGiftBottomSheetBindingImpl;
import com.dorrenia.wish.databinding.ReturningUserMysteryBoxBottomSheetBindingImpl;
import com.dorrenia.wish.databinding.ReviewAddressDialogFragmentBindingImpl;
import com.dorrenia.wish.databinding.RotatingPromotionBannerViewBindingImpl;
import com.dorrenia.wish.databinding.SearchProductHeaderViewBindingImpl;
import com.dorrenia.wish.databinding.SelectQuantityViewBindingImpl;
import com.dorrenia.wish.databinding.SelectVariationBottomSheetBindingImpl;
import com.dorrenia.wish.databinding.SelectVariationViewBindingImpl;
import com.dorrenia.wish.databinding.SendGiftCardFragmentBindingImpl;
import com.dorrenia.wish.databinding.ShippingDetailViewBindingImpl;
import com.dorrenia.wish.databinding.ShippingModularSectionBindingImpl;
import com.dorrenia.wish.databinding.ShoppingPartyInfoFragmentBindingImpl;
import com.dorrenia.wish.databinding.ShoppingPartySplashBindingImpl;
import com.dorrenia.wish.databinding.SimpleProductTileViewBindingImpl;
import com.dorrenia.wish.databinding.SizeColorSelectorViewBindingImpl;
import com.dorrenia.wish.databinding.SizingOverviewBindingImpl;
import com.dorrenia.wish.databinding.SizingSuggestionResultItemViewBindingImpl;
import com.dorrenia.wish.databinding.SizingSuggestionResultViewBindingImpl;
import com.dorrenia.wish.databinding.SizingSuggestionSelectSizeViewBindingImpl;
import com.dorrenia.wish.databinding.SizingSuggestionsDetailViewBindingImpl;
import com.dorrenia.wish.databinding.SizingSuggestionsFooterViewBindingImpl;
import com.dorrenia.wish.databinding.SizingSuggestionsPickerViewBindingImpl;
import com.dorrenia.wish.databinding.SizingSuggestionsViewBindingImpl;
import com.dorrenia.wish.databinding.SpinnerWheelViewBindingImpl;
import com.dorrenia.wish.databinding.SplashAdPopupViewBindingImpl;
import com.dorrenia.wish.databinding.StoreUpsellFeedHeaderViewCollapsedBindingImpl;
import com.dorrenia.wish.databinding.StoreUpsellFeedHeaderViewExpandedBindingImpl;
import com.dorrenia.wish.databinding.SubscriptionActionLockedBindingImpl;
import com.dorrenia.wish.databinding.SubscriptionActionSuccessViewBindingImpl;
import com.dorrenia.wish.databinding.SubscriptionBillingFormBindingImpl;
import com.dorrenia.wish.databinding.SubscriptionBillingViewBindingImpl;
import com.dorrenia.wish.databinding.SubscriptionCancelSheetBindingImpl;
import com.dorrenia.wish.databinding.SubscriptionCartBannerBindingImpl;
import com.dorrenia.wish.databinding.SubscriptionDashboardActionViewBindingImpl;
import com.dorrenia.wish.databinding.SubscriptionDashboardBalanceBindingImpl;
import com.dorrenia.wish.databinding.SubscriptionDashboardBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout IDs 151 through 200 to their generated view binding implementations,
    // checking each supplied tag and throwing when it does not match the expected layout tag.
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
            View view, int internalId, Object tag) {
        switch(internalId) {
            case 151:
                if ("layout/rating_histogram_row_view_item_0".equals(tag)) {
                    return new RatingHistogramRowViewItemBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for rating_histogram_row_view_item is invalid. Received: " + tag);
            case 152:
                if ("layout/ratings_header_0".equals(tag)) {
                    return new RatingsHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ratings_header is invalid. Received: " + tag);
            case 153:
                if ("layout/recent_reviews_overview_0".equals(tag)) {
                    return new RecentReviewsOverviewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for recent_reviews_overview is invalid. Received: " + tag);
            case 154:
                if ("layout/reference_price_by_seller_view_0".equals(tag)) {
                    return new ReferencePriceBySellerViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for reference_price_by_seller_view is invalid. Received: " + tag);
            case 155:
                if ("layout/referral_feed_tile_0".equals(tag)) {
                    return new ReferralFeedTileBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for referral_feed_tile is invalid. Received: " + tag);
            case 156:
                if ("layout/referral_program_fragment_0".equals(tag)) {
                    return new ReferralProgramFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for referral_program_fragment is invalid. Received: " + tag);
            case 157:
                if ("layout/report_issue_fragment_0".equals(tag)) {
                    return new ReportIssueFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for report_issue_fragment is invalid. Received: " + tag);
            case 158:
                if ("layout/report_issue_success_bottom_sheet_0".equals(tag)) {
                    return new ReportIssueSuccessBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for report_issue_success_bottom_sheet is invalid. Received: " + tag);
            case 159:
                if ("layout/report_issue_view_0".equals(tag)) {
                    return new ReportIssueViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for report_issue_view is invalid. Received: " + tag);
            case 160:
                if ("layout/report_product_dialog_fragment_0".equals(tag)) {
                    return new ReportProductDialogFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for report_product_dialog_fragment is invalid. Received: " + tag);
            case 161:
                if ("layout/request_missing_field_dialog_0".equals(tag)) {
                    return new RequestMissingFieldDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for request_missing_field_dialog is invalid. Received: " + tag);
            case 162:
                if ("layout/request_postal_code_dialog_fragment_0".equals(tag)) {
                    return new RequestPostalCodeDialogFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for request_postal_code_dialog_fragment is invalid. Received: " + tag);
            case 163:
                if ("layout/request_postal_code_view_0".equals(tag)) {
                    return new RequestPostalCodeViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for request_postal_code_view is invalid. Received: " + tag);
            case 164:
                if ("layout/request_shipping_address_fragment_0".equals(tag)) {
                    return new RequestShippingAddressFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for request_shipping_address_fragment is invalid. Received: " + tag);
            case 165:
                if ("layout/returning_user_free_gift_bottom_sheet_0".equals(tag)) {
                    return new ReturningUserFreeGiftBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for returning_user_free_gift_bottom_sheet is invalid. Received: " + tag);
            case 166:
                if ("layout/returning_user_mystery_box_bottom_sheet_0".equals(tag)) {
                    return new ReturningUserMysteryBoxBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for returning_user_mystery_box_bottom_sheet is invalid. Received: " + tag);
            case 167:
                if ("layout/review_address_dialog_fragment_0".equals(tag)) {
                    return new ReviewAddressDialogFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for review_address_dialog_fragment is invalid. Received: " + tag);
            case 168:
                if ("layout/rotating_promotion_banner_view_0".equals(tag)) {
                    return new RotatingPromotionBannerViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for rotating_promotion_banner_view is invalid. Received: " + tag);
            case 169:
                if ("layout/search_product_header_view_0".equals(tag)) {
                    return new SearchProductHeaderViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_product_header_view is invalid. Received: " + tag);
            case 170:
                if ("layout/select_quantity_view_0".equals(tag)) {
                    return new SelectQuantityViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for select_quantity_view is invalid. Received: " + tag);
            case 171:
                if ("layout/select_variation_bottom_sheet_0".equals(tag)) {
                    return new SelectVariationBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for select_variation_bottom_sheet is invalid. Received: " + tag);
            case 172:
                if ("layout/select_variation_view_0".equals(tag)) {
                    return new SelectVariationViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for select_variation_view is invalid. Received: " + tag);
            case 173:
                if ("layout/send_gift_card_fragment_0".equals(tag)) {
                    return new SendGiftCardFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for send_gift_card_fragment is invalid. Received: " + tag);
            case 174:
                if ("layout/shipping_detail_view_0".equals(tag)) {
                    return new ShippingDetailViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for shipping_detail_view is invalid. Received: " + tag);
            case 175:
                if ("layout/shipping_modular_section_0".equals(tag)) {
                    return new ShippingModularSectionBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for shipping_modular_section is invalid. Received: " + tag);
            case 176:
                if ("layout/shopping_party_info_fragment_0".equals(tag)) {
                    return new ShoppingPartyInfoFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shopping_party_info_fragment is invalid. Received: " + tag);
            case 177:
                if ("layout/shopping_party_splash_0".equals(tag)) {
                    return new ShoppingPartySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shopping_party_splash is invalid. Received: " + tag);
            case 178:
                if ("layout/simple_product_tile_view_0".equals(tag)) {
                    return new SimpleProductTileViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for simple_product_tile_view is invalid. Received: " + tag);
            case 179:
                if ("layout/size_color_selector_view_0".equals(tag)) {
                    return new SizeColorSelectorViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for size_color_selector_view is invalid. Received: " + tag);
            case 180:
                if ("layout/sizing_overview_0".equals(tag)) {
                    return new SizingOverviewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for sizing_overview is invalid. Received: " + tag);
            case 181:
                if ("layout/sizing_suggestion_result_item_view_0".equals(tag)) {
                    return new SizingSuggestionResultItemViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for sizing_suggestion_result_item_view is invalid. Received: " + tag);
            case 182:
                if ("layout/sizing_suggestion_result_view_0".equals(tag)) {
                    return new SizingSuggestionResultViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for sizing_suggestion_result_view is invalid. Received: " + tag);
            case 183:
                if ("layout/sizing_suggestion_select_size_view_0".equals(tag)) {
                    return new SizingSuggestionSelectSizeViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sizing_suggestion_select_size_view is invalid. Received: " + tag);
            case 184:
                if ("layout/sizing_suggestions_detail_view_0".equals(tag)) {
                    return new SizingSuggestionsDetailViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for sizing_suggestions_detail_view is invalid. Received: " + tag);
            case 185:
                if ("layout/sizing_suggestions_footer_view_0".equals(tag)) {
                    return new SizingSuggestionsFooterViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for sizing_suggestions_footer_view is invalid. Received: " + tag);
            case 186:
                if ("layout/sizing_suggestions_picker_view_0".equals(tag)) {
                    return new SizingSuggestionsPickerViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for sizing_suggestions_picker_view is invalid. Received: " + tag);
            case 187:
                if ("layout/sizing_suggestions_view_0".equals(tag)) {
                    return new SizingSuggestionsViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for sizing_suggestions_view is invalid. Received: " + tag);
            case 188:
                if ("layout/spinner_wheel_view_0".equals(tag)) {
                    return new SpinnerWheelViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for spinner_wheel_view is invalid. Received: " + tag);
            case 189:
                if ("layout/splash_ad_popup_view_0".equals(tag)) {
                    return new SplashAdPopupViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for splash_ad_popup_view is invalid. Received: " + tag);
            case 190:
                if ("layout/store_upsell_feed_header_view_collapsed_0".equals(tag)) {
                    return new StoreUpsellFeedHeaderViewCollapsedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for store_upsell_feed_header_view_collapsed is invalid. Received: " + tag);
            case 191:
                if ("layout/store_upsell_feed_header_view_expanded_0".equals(tag)) {
                    return new StoreUpsellFeedHeaderViewExpandedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for store_upsell_feed_header_view_expanded is invalid. Received: " + tag);
            case 192:
                if ("layout/subscription_action_locked_0".equals(tag)) {
                    return new SubscriptionActionLockedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for subscription_action_locked is invalid. Received: " + tag);
            case 193:
                if ("layout/subscription_action_success_view_0".equals(tag)) {
                    return new SubscriptionActionSuccessViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for subscription_action_success_view is invalid. Received: " + tag);
            case 194:
                if ("layout/subscription_billing_form_0".equals(tag)) {
                    return new SubscriptionBillingFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for subscription_billing_form is invalid. Received: " + tag);
            case 195:
                if ("layout/subscription_billing_view_0".equals(tag)) {
                    return new SubscriptionBillingViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for subscription_billing_view is invalid. Received: " + tag);
            case 196:
                if ("layout/subscription_cancel_sheet_0".equals(tag)) {
                    return new SubscriptionCancelSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for subscription_cancel_sheet is invalid. Received: " + tag);
            case 197:
                if ("layout/subscription_cart_banner_0".equals(tag)) {
                    return new SubscriptionCartBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for subscription_cart_banner is invalid. Received: " + tag);
            case 198:
                if ("layout/subscription_dashboard_0".equals(tag)) {
                    return new SubscriptionDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for subscription_dashboard is invalid. Received: " + tag);
            case 199:
                if ("layout/subscription_dashboard_action_view_0".equals(tag)) {
                    return new SubscriptionDashboardActionViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for subscription_dashboard_action_view is invalid. Received: " + tag);
            case 200:
                if ("layout/subscription_dashboard_balance_0".equals(tag)) {
                    return new SubscriptionDashboardBalanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for subscription_dashboard_balance is invalid. Received: " + tag);
        }
        return null;
    }
}
