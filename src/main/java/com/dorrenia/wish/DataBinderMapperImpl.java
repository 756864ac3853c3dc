/*
 * Turns an Android layout resource id plus an inflated root view, or an array of root views, into
 * the matching ViewDataBinding subclass, and answers the reverse lookups a DataBinderMapper is
 * asked for. getDataBinder first maps the resource id to a dense internal id from 1 to 251 through
 * a static SparseIntArray. For a single view it splits that id into blocks of fifty and hands it
 * to one of six switch methods; the array overload uses one flat switch. Each branch compares the
 * root view's tag with one exact string, constructs the binding on a match and throws otherwise.
 * getLayoutId maps such a tag string back to a resource id, convertBrIdToString knows only id 0,
 * and collectDependencies adds the base adapters mapper, with every table static and filled once
 * at class initialization.
 */
package com.dorrenia.wish;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorrenia.cute.R;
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
import com.dorrenia.wish.databinding.SubscriptionDashboardBenefitsBindingImpl;
import com.dorrenia.wish.databinding.SubscriptionDashboardBindingImpl;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same. All state lives in static tables
 * that are filled when the class, or one of its nested holder classes, is first initialized, and
 * that are only read afterwards. The lookups have to agree with one another: each internal id
 * stored in INTERNAL_LAYOUT_ID_LOOKUP needs a case in the switch method its block selects. The tag
 * strings tested in those cases are the same strings used as keys in InnerLayoutIdLookup, which is
 * what lets getLayoutId and getDataBinder round-trip.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource IDs to internal binding layout IDs.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(251);

  static {
    // Internal ids start at 1, never 0. SparseIntArray.get returns 0 for a key it does not hold,
    // and getDataBinder reads a result of 0 as an unknown layout, so a layout stored under 0 could
    // not be told apart from a missing one and would never get a binding. This entry lands in
    // block 0, since (1 - 1) / 50 = 0, and is handled by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.ach_manage_payments_cell, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.ach_manage_payments_header_cell, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.ach_manage_payments_layout, 3);
    // Internal id 4 belongs to a layout whose binding constructor is called with a View array. It
    // is the lowest id that also has a case in the array overload of getDataBinder, so roots
    // tagged for ad_row_view can be bound from an array there as well as from a single root here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.ad_row_view, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.add_edit_payments_address_cell, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.add_edit_payments_address_footer_add_cell, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.add_edit_payments_address_header_cell, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.add_edit_payments_footer_cell, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.add_edit_payments_header_cell, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.appeal_status_update_bottom_sheet, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.applied_commerce_cash_code_popup_view, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.apply_promo_code_fragment, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.blitz_buy_feed_spinner, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.blitz_buy_feed_view, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.blue_pickup_product_feed_2_content, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.blue_pickup_zipcode_header, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.bottom_sheet_dialog_button, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.brand_feed_footer_view, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.brand_feed_tile_view, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.branded_buyer_guarantee_row, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.branded_feed_brand_header_view, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.brands_feed_fragment, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.brazil_installments_banner, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.brazil_installments_banner_closeable, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.brazil_installments_learn_more, 25);
    // The resource name browse_fragment_2 already ends in a digit. The tag that
    // internalGetViewDataBinding0 checks for id 26 is still the name followed by _0, so after the
    // layout/ prefix the expected tag reads browse_fragment_2_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.browse_fragment_2, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.buyer_guarantee_detail_view, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.buyer_guarantee_header, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.buyer_guarantee_modular_section, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_fragment_cart_items_flat_discount_view, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_fragment_cart_items_footer_promo_code, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_fragment_cart_items_pickup_v3_header_view, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_fragment_cart_items_promo_code, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_fragment_cart_items_sweepstakes_banner_view, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_fragment_epc_cross_sell, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_fragment_payment_form_ach, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_fragment_payment_form_adyen_banking, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_fragment_payment_form_cash_pickup_location_row, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_fragment_payment_form_offline_cash, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_fragment_payment_form_pay_in_four, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_fragment_payment_form_venmo, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_fragment_quantity_dropdown_view, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_free_gift_store_ua_header, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_item_wish_saver_banner, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_items_flat_rate_shipping_header_banner, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_items_flat_rate_shipping_progress, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_items_flat_rate_shipping_summary_banner, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_items_header_cash_payment_banner_view, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_items_header_installments_container, 49);
    // Id 50 is the last one in block 0: (50 - 1) / 50 = 49 / 50 = 0 with integer division, so it
    // still goes to internalGetViewDataBinding0, whose final case is 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_items_installments_summary_view, 50);
    // Id 51 is the first one in block 1: (51 - 1) / 50 = 1, so it is routed to
    // internalGetViewDataBinding1. If an entry moved across a multiple of 50 while its case stayed
    // in the old method, the new block's method would skip every case and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cart_multiple_pickup_locations_warning, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.cash_card, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.change_id_number_fragment, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.collapsable_container, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.collection_feed_tile_view, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.create_account_product_slideshow_item, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.credit_card_installments_dropdown_container, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.description_detail_view, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.description_modular_section, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.detail_section_banner, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.developer_settings_session_time_fragment, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.developer_settings_session_time_info_row, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.empty_cart_feed_header, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.empty_cart_items_row, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.empty_cart_message_view, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.empty_cart_product_feed_view, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.enter_postal_code_view, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.epc_cross_sell_feed_header_view_collapsed, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.epc_cross_sell_feed_header_view_expanded, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.feed_banner_view, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.feed_settings_fragment, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.feed_settings_fragment_row, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.flat_rate_shipping_item_added_banner, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.flat_rate_shipping_item_added_progress, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.free_gift_store_ua, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.free_gift_store_ua_header, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.free_gift_store_ua_product_tile, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.gift_card_popup_view, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.gift_pack_feed_header_view, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.gift_pack_spinner_dialog_fragment, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.grant_location_permission_dialog_fragment, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.header_description_numbered_list_item, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.helpful_vote_layout, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.item_added_continue_shopping_dialog_popup, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.item_specification_detail_view, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.klarna_pay_in_four_banner, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.klarna_pay_in_four_form_activity, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.klarna_pay_in_four_learn_more, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.klarna_pay_in_four_payment_structure, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.loading_page_error_view, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.manage_payment_cell, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.manage_payment_footer_cell, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.manage_payment_header_cell, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.manage_payments_fragment, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.menu_footer, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.menu_fragment_profile_row, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.menu_limited_time_referral_row, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.merchant_info_view_2, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.multi_choice_radio_button_survey, 99);
    // Id 100 ends block 1, since (100 - 1) / 50 = 1; it is the last case of
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.mystery_box_billing_content_view, 100);
    // From id 101 on, the block methods name their cases with the LAYOUT_ constants declared
    // further down instead of bare numbers. The constant for this layout must stay equal to 101,
    // or the value stored here and the case label there no longer meet. (101 - 1) / 50 = 2 sends
    // it to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.mystery_box_checkout_view, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.mystery_box_feed_header_view, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.mystery_box_feed_view, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.new_branded_feed_header, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.new_branded_feed_header_brand_item, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.new_branded_feed_header_category_item, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.new_user_onboarding_page_layout, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.new_user_onboarding_page_view, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.next_top_product_voters_row, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.offline_cash_order_placed_dialog, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.offline_cash_promo_bottom_sheet, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.one_click_buy_dialog_fragment, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.one_click_buy_review_order_view, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.order_confirmed_ad_row_item, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.order_confirmed_blitz_buy_item, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.order_confirmed_continue_shopping_item, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.order_confirmed_detail_item, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.order_confirmed_gift_card_banner, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.order_confirmed_offline_cash_snippet, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.order_confirmed_offline_cash_snippet_bullet, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.order_confirmed_price_watch_item, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.order_confirmed_related_products_item, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.order_confirmed_translation_feedback, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.order_confirmed_wish_partner_item, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.order_confirmed_wish_partner_list_item, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.order_confirmed_wishlist_item, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.pickup_location_bottom_sheet_row_view, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.pickup_now_collapsible_detail_view, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.pickup_now_modular_section, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.pickup_reminder_card_view, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.pickup_reminder_header_view, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.plaid_webview_layout, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.preorder_overview, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.private_discount_splash, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.product_buy_bar_view, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.product_details_fragment_related_items_view, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.product_details_loading_view, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.product_details_overview_buttons, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.product_details_overview_star_rating, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.product_details_overview_title_toggle_translation, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.product_details_pickup_now_no_location, 141);
    // Id 142 is the value of LAYOUT_PRODUCTFEED2. The 2 in the resource name is part of the name,
    // unrelated to the block number, which for 142 is (142 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.product_feed_2, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.product_feed_tile, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.product_rating_vote_button, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.product_row_view, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.product_title_view, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.promotion_dialog_spin_splash_view, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.promotion_sweepstakes_bottom_sheet, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.promotion_sweepstakes_view, 149);
    // Id 150 is the last of block 2, since (150 - 1) / 50 = 2, and is the value of
    // LAYOUT_RATEAPPBOTTOMSHEET, the final case in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.rate_app_bottom_sheet, 150);
    // Id 151 begins block 3, since (151 - 1) / 50 = 3. internalGetViewDataBinding3 uses plain
    // numeric case labels, so for ids 151 to 200 there is no named constant to keep in step, only
    // the literal in each case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.rating_histogram_row_view_item, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.ratings_header, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.recent_reviews_overview, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.reference_price_by_seller_view, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.referral_feed_tile, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.referral_program_fragment, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.report_issue_fragment, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.report_issue_success_bottom_sheet, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.report_issue_view, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.report_product_dialog_fragment, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.request_missing_field_dialog, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.request_postal_code_dialog_fragment, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.request_postal_code_view, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.request_shipping_address_fragment, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.returning_user_free_gift_bottom_sheet, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.returning_user_mystery_box_bottom_sheet, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.review_address_dialog_fragment, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.rotating_promotion_banner_view, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.search_product_header_view, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.select_quantity_view, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.select_variation_bottom_sheet, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.select_variation_view, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.send_gift_card_fragment, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.shipping_detail_view, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.shipping_modular_section, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.shopping_party_info_fragment, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.shopping_party_splash, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.simple_product_tile_view, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.size_color_selector_view, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.sizing_overview, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.sizing_suggestion_result_item_view, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.sizing_suggestion_result_view, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.sizing_suggestion_select_size_view, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.sizing_suggestions_detail_view, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.sizing_suggestions_footer_view, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.sizing_suggestions_picker_view, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.sizing_suggestions_view, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.spinner_wheel_view, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.splash_ad_popup_view, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.store_upsell_feed_header_view_collapsed, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.store_upsell_feed_header_view_expanded, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.subscription_action_locked, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.subscription_action_success_view, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.subscription_billing_form, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.subscription_billing_view, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.subscription_cancel_sheet, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.subscription_cart_banner, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.subscription_dashboard, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.subscription_dashboard_action_view, 199);
    // Id 200 closes block 3: (200 - 1) / 50 = 199 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.subscription_dashboard_balance, 200);
    // Id 201 starts block 4, since (201 - 1) / 50 = 4, and is matched in
    // internalGetViewDataBinding4 through LAYOUT_SUBSCRIPTIONDASHBOARDBENEFITS.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.subscription_dashboard_benefits, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.subscription_dashboard_message_view, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.subscription_dashboard_option, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.subscription_dashboard_progress, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.subscription_manage_options_sheet, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.subscription_splash, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.subscription_splash_info_item, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.suggest_address_dialog_fragment, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.sweepstake_feed_banner_view, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.switch_payment_method_coupon_header_view, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.tell_us_more, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.text_field_layout, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.thank_you_bottom_sheet, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.translation_feedback_dialog, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.trust_building_learn_more, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.trustpilot_dialog, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.ugc_feed_helpful_block, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.ugc_feed_v1, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.ugc_feed_v2, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.ugc_feed_v3, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.ugc_feed_view, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.urgent_info_banner_view, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.vertically_scrolling_container, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_blue_pickup_location_card_view, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_blue_pickup_location_details_fragment, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_blue_product_feed, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_blue_product_feed_no_items, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_partner_dashboard_earn_page_view, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_partner_detail_view_redesigned, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_partner_recent_purchase_item_view, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_partner_recent_purchase_view, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_partner_share_splash, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_partner_toast_view_content_card, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_saver_cancellation_confirmation_bottom_sheet, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_saver_dashboard, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_saver_dashboard_header, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_saver_delivery_frequency_bottom_sheet, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_saver_overview, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_saver_product_row_header_view, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_saver_row_view, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_saver_subscription_details_fragment, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_saver_subscription_empty_state, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_saver_subscription_subscription_view, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_saver_subscription_summary_row, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_saver_subscription_tile_view, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_stories_header_view, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_story_header_item, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_story_progress_bar, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_story_template_view, 249);
    // Id 250 is the highest id in block 4, since (250 - 1) / 50 = 4; internalGetViewDataBinding4
    // ends with its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_story_viewer_layout, 250);
    // Id 251 is the only id whose block is 5: (251 - 1) / 50 = 5, which is why
    // internalGetViewDataBinding5 has a single case. A 252nd entry would also land in block 5 and
    // would need a case added there. The initial capacity of 251 given to the SparseIntArray is
    // only a sizing hint and does not cap the number of entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenia.cute.R.layout.wish_story_viewer_page_layout, 251);
  }

    /**
     * Builds the binding for the ids getDataBinder sends when (id - 1) / 50 is 0, that is 1 to 50.
     * Each case compares the root view's tag with the one exact string that layout is expected to
     * carry. Because the string literal is on the left of equals, a tag that is not a String, or
     * holds any other text, simply fails the test instead of throwing a ClassCastException. On a
     * match the method returns a new binding; on a mismatch it throws, so it never binds a
     * layout's binding class to a view tagged for another layout.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int id,
            Object tag) {
        // The id switched on is the internal value from INTERNAL_LAYOUT_ID_LOOKUP, not the
        // resource id passed into getDataBinder, which is why the labels are the small numbers 1
        // to 50.
        switch (id) {
            case 1: {
                if ("layout/ach_manage_payments_cell_0".equals(tag)) {
                    // Layouts handled with a single view pass the View itself to the binding
                    // constructor; compare case 4, where the constructor call receives an array
                    // instead.
                    return new AchManagePaymentsCellBindingImpl(component, view);
                }
                // Throwing instead of returning null separates two situations for the caller: a
                // null result means the layout id has no binding in this mapper, while this
                // exception means the layout is known but the view carries some other tag. For
                // example, a view tagged layout/ach_manage_payments_header_cell_0 that reaches id
                // 1 ends here, and the message shows that tag text.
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
                    // This binding's constructor takes an array of root views, so the single root
                    // is wrapped in a one-element array. The array overload of getDataBinder has a
                    // case 4 that passes the caller's whole array to the same constructor.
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
                    // Id 13 is another binding built from an array; wrapping the root lets the
                    // single-view path and the multi-root path of getDataBinder share one
                    // constructor.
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
                    // Id 15 expects the tag blue_pickup_product_feed_2_content_0; as with other
                    // names ending in a digit, the _0 comes after the 2.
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
                    // Ids 27, 28 and 29 are a run of consecutive bindings built from arrays. Each
                    // also has its own case in the array overload of getDataBinder, which tests
                    // the same tag strings.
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
                    // Id 31 receives the plain view even though its neighbours 30, 32 and 33
                    // receive arrays. The array overload of getDataBinder accordingly has no case
                    // 31 and returns null if asked to bind this layout from an array.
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
                    // Id 38 is the last array-built binding in this block; every case after it, up
                    // to 50, takes the single view.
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
                    // Id 50 is the last case here. An id above it reaching this method would skip
                    // every case and hit the return null below.
                    return new CartItemsInstallmentsSummaryViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_items_installments_summary_view is invalid. Received: " + tag);
            }
        }
        // Reached only for an id with no case in this block. getDataBinder sends only ids 1 to 50
        // here, and each of those has a case, so this null appears only if the lookup table and
        // the cases drift apart.
        return null;
    }

  // Maps layout tags to their generated binding implementations for the layout ids
  // in the range 51 to 100, checking each tag and returning the matching binding.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The parameter carries the internal id, not the resource id, and every value getDataBinder
    // can send here satisfies (internalId - 1) / 50 = 1. The pattern matches
    // internalGetViewDataBinding0: test the tag, build on a match, throw IllegalArgumentException
    // otherwise.
    switch(internalId) {
      case  51: {
        if ("layout/cart_multiple_pickup_locations_warning_0".equals(tag)) {
          // Id 51 wraps its view in a one-element array, matching case 51 in the array overload of
          // getDataBinder, which hands the caller's full array to this same constructor.
          return new CartMultiplePickupLocationsWarningBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cart_multiple_pickup_locations_warning is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/cash_card_0".equals(tag)) {
          // Id 52 as a worked case: a root tagged layout/cash_card_0 gets a CashCardBindingImpl
          // built over an array holding just that root.
          return new CashCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cash_card is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/change_id_number_fragment_0".equals(tag)) {
          // Id 53 takes the bare view, and the array overload has no case 53, so an array of roots
          // for this layout yields null there.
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
          // Id 86 is built from an array. Ids 87 to 89, which share its name prefix, take the
          // single view, so only 86 has a case in the array overload.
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
          // Ids 98 and 99 are built from arrays; 100 goes back to the single-view constructor.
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
    // Falls through only for ids outside 51 to 100, which the block arithmetic in getDataBinder
    // does not produce. A null result here would propagate unchanged out of getDataBinder.
    return null;
  }

  /**
   * Named internal ids for the layouts routed to internalGetViewDataBinding2, covering 101 to 150.
   * Each value must equal the number stored for the same layout in INTERNAL_LAYOUT_ID_LOOKUP,
   * because the switch compares against these names while the lookup table stores bare numbers. As
   * static final int fields initialized with literals they are compile-time constants, which Java
   * requires for case labels.
   */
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

  /**
   * 112 pairs with one_click_buy_dialog_fragment in the lookup table. The next constant, 113,
   * names the only array-built layout among ids 101 to 126.
   */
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

  /**
   * 127 is the first of four consecutive ids, 127 to 130, whose bindings take a View array. Each
   * of them has a numeric case in the array overload of getDataBinder rather than one using this
   * name.
   */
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

  /**
   * The value 142 is the internal id for the layout product_feed_2; the 2 belongs to the resource
   * name.
   */
  private static final int LAYOUT_PRODUCTFEED2 = 142;

  private static final int LAYOUT_PRODUCTFEEDTILE = 143;

  private static final int LAYOUT_PRODUCTRATINGVOTEBUTTON = 144;

  private static final int LAYOUT_PRODUCTROWVIEW = 145;

  private static final int LAYOUT_PRODUCTTITLEVIEW = 146;

  private static final int LAYOUT_PROMOTIONDIALOGSPINSPLASHVIEW = 147;

  private static final int LAYOUT_PROMOTIONSWEEPSTAKESBOTTOMSHEET = 148;

  private static final int LAYOUT_PROMOTIONSWEEPSTAKESVIEW = 149;

  /**
   * 150 is the largest value that still falls in block 2, since (150 - 1) / 50 = 2. The constants
   * for 201 and above are declared later, just before internalGetViewDataBinding4.
   */
  private static final int LAYOUT_RATEAPPBOTTOMSHEET = 150;

  /**
   * Resolves the ids in block 2, where (id - 1) / 50 = 2, meaning 101 to 150, by the same rule as
   * its sibling methods: compare the root's tag with the exact expected string, build the binding
   * on a match, and throw IllegalArgumentException with the received tag otherwise. Its cases use
   * the LAYOUT_ constants, so renumbering a layout means changing both the constant and the
   * matching value in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // localizedLayoutId holds the internal id from the lookup table, the same kind of value the
    // sibling methods call id or internalId.
    switch(localizedLayoutId) {
      // LAYOUT_MYSTERYBOXCHECKOUTVIEW is 101, the first id in this block.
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
          // Case 113 is the only binding between 101 and 126 built from an array; it has a
          // matching case 113 in the array overload.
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
          // From 127 to 130 the bindings take an array, so the single root is wrapped before
          // construction.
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
          // 131 goes back to the single-view constructor, and the array overload has no case 131.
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
          // 133 is built from an array, while 134 and 135 after it take the bare view.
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
          // 136 through 140 are five consecutive array-built bindings, each also listed in the
          // array overload.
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
          // 141 takes the single view, and so do 142 and 143, before array-built bindings resume
          // at 144.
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
          // 144 to 147 are all built from arrays; 148 to 150 take the single view.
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
    // Ids outside 101 to 150 end here with null; getDataBinder sends only ids from that range.
    return null;
  }

    // Maps layout IDs 151 through 200 to their generated view binding implementations,
    // checking each supplied tag and throwing when it does not match the expected layout tag.
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // Unlike the other block methods, these cases have no braces. Control still never falls
        // from one label into the next, because every case body ends in either return or throw; a
        // body that could complete normally would run on into the following case.
        switch(internalId) {
            // 151 is the first id of this block, since (151 - 1) / 50 = 3, and its binding is
            // built from an array.
            case 151:
                if ("layout/rating_histogram_row_view_item_0".equals(tag)) {
                    return new RatingHistogramRowViewItemBindingImpl(component, new View[]{view});
                }
                // This throw also ends the case: without it, a mismatched tag for 151 would fall
                // through into the test for 152.
                throw new IllegalArgumentException("The tag for rating_histogram_row_view_item is invalid. Received: " + tag);
            case 152:
                if ("layout/ratings_header_0".equals(tag)) {
                    // 152 builds from the bare view, so the array overload has no case 152.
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
                    // 159 wraps the view in an array, while the report_issue layouts 157 and 158
                    // before it take it bare.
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
                    // 163 is built from an array, while its neighbours 162 and 164 are not.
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
                    // 168 is built from an array and has a matching case in the array overload.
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
                    // 174 and 175 are built from arrays; 176 and 177 take the bare view.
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
                    // 178 to 182 are consecutive array-built bindings; then 183 takes the bare
                    // view, and 184 to 189 are arrays again.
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
                    // 183 is the single exception in the 178 to 189 run, and the array overload
                    // accordingly jumps from case 182 to case 184.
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
                    // From 190 to 200 every binding in this block takes the bare view, and 201 to
                    // 208 in the next block do too, so the array overload has no case between 189
                    // and 209.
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
        // Returns null for any id outside 151 to 200.
        return null;
    }

  /**
   * Named internal ids 201 to 251, used as case labels in internalGetViewDataBinding4 and
   * internalGetViewDataBinding5. Each must stay equal to the number stored in
   * INTERNAL_LAYOUT_ID_LOOKUP for the same layout name.
   */
  private static final int LAYOUT_SUBSCRIPTIONDASHBOARDBENEFITS = 201;

  private static final int LAYOUT_SUBSCRIPTIONDASHBOARDMESSAGEVIEW = 202;

  private static final int LAYOUT_SUBSCRIPTIONDASHBOARDOPTION = 203;

  private static final int LAYOUT_SUBSCRIPTIONDASHBOARDPROGRESS = 204;

  private static final int LAYOUT_SUBSCRIPTIONMANAGEOPTIONSSHEET = 205;

  private static final int LAYOUT_SUBSCRIPTIONSPLASH = 206;

  private static final int LAYOUT_SUBSCRIPTIONSPLASHINFOITEM = 207;

  private static final int LAYOUT_SUGGESTADDRESSDIALOGFRAGMENT = 208;

  /**
   * 209, together with 210 below, are the first array-built bindings after 189.
   */
  private static final int LAYOUT_SWEEPSTAKEFEEDBANNERVIEW = 209;

  private static final int LAYOUT_SWITCHPAYMENTMETHODCOUPONHEADERVIEW = 210;

  private static final int LAYOUT_TELLUSMORE = 211;

  /**
   * 212 is built from an array; 211 and 213 on either side are not.
   */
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

  /**
   * 229, 231 and 233 are built from arrays and alternate with the single-view ids 228, 230 and
   * 232.
   */
  private static final int LAYOUT_WISHPARTNERDETAILVIEWREDESIGNED = 229;

  private static final int LAYOUT_WISHPARTNERRECENTPURCHASEITEMVIEW = 230;

  private static final int LAYOUT_WISHPARTNERRECENTPURCHASEVIEW = 231;

  private static final int LAYOUT_WISHPARTNERSHARESPLASH = 232;

  private static final int LAYOUT_WISHPARTNERTOASTVIEWCONTENTCARD = 233;

  private static final int LAYOUT_WISHSAVERCANCELLATIONCONFIRMATIONBOTTOMSHEET = 234;

  private static final int LAYOUT_WISHSAVERDASHBOARD = 235;

  /**
   * 236 is built from an array, as are 239 and 240 below.
   */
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

  /**
   * 246 is built from an array, 247 takes the bare view, and 248 and 249 are built from arrays
   * again.
   */
  private static final int LAYOUT_WISHSTORIESHEADERVIEW = 246;

  private static final int LAYOUT_WISHSTORYHEADERITEM = 247;

  private static final int LAYOUT_WISHSTORYPROGRESSBAR = 248;

  private static final int LAYOUT_WISHSTORYTEMPLATEVIEW = 249;

  /**
   * 250 is the last id handled by internalGetViewDataBinding4.
   */
  private static final int LAYOUT_WISHSTORYVIEWERLAYOUT = 250;

  /**
   * 251 is the only value whose block, (251 - 1) / 50 = 5, selects internalGetViewDataBinding5
   * instead of internalGetViewDataBinding4.
   */
  private static final int LAYOUT_WISHSTORYVIEWERPAGELAYOUT = 251;


  /**
   * Handles block 4, ids 201 to 250, with the same tag test and throw as its siblings. The
   * constant for 251 is not a case here, because that id belongs to block 5 and getDataBinder
   * never sends it to this method.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases read the LAYOUT_ constants declared just above, whose values here run from 201 to
    // 250.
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
          // 209 wraps the root in an array, and so does 210 below.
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
          // 212 is built from an array and has a matching case in the array overload.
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
          // 229 takes an array, 230 the bare view, 231 an array, 232 the bare view and 233 an
          // array.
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
          // 236 takes an array and has a matching case 236 in the array overload.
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
          // 239 and 240 take arrays; 241 to 245 take the bare view.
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
          // 246 takes an array, 247 the bare view, 248 and 249 arrays, and 250 the bare view.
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
        // 250 is the last case here; 251 is handled in internalGetViewDataBinding5.
        throw new IllegalArgumentException("The tag for wish_story_viewer_layout is invalid. Received: " + tag);
      }
    }
    // Null for any id outside 201 to 250.
    return null;
  }

  /**
   * Serves block 5, which holds only id 251, the table's last entry. The block arithmetic in
   * getDataBinder needs a method for every quotient it can produce, even one with a single case.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_WISHSTORYVIEWERPAGELAYOUT: {
        if ("layout/wish_story_viewer_page_layout_0".equals(tag)) {
          // 251 is built from an array, matching case 251 in the array overload.
          return new WishStoryViewerPageLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for wish_story_viewer_page_layout is invalid. Received: " + tag);
      }
    }
    // Any other id returns null.
    return null;
  }

  /**
   * Single-root entry point. It maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP, requires
   * the root view to carry a tag, and dispatches on the block number to one of the six
   * internalGetViewDataBinding methods, which check the tag and build the binding. A null result
   * means this mapper has no binding for the layout id; a missing or wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any resource id absent from the table
    // comes back as 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Valid internal ids are 1 to 251, so greater than zero is the membership test. The tag is
    // read only after this test, so layouts this mapper does not know never need a tag.
    if(localizedLayoutId > 0) {
      // The tag on the root view is what the block methods compare with the expected layout
      // string.
      final Object tag = view.getTag();
      // A missing tag is reported before dispatch with a RuntimeException, distinct from the
      // IllegalArgumentException that the block methods throw for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, one lookup method per block
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers internal ids 1 to 50. For example, id 26 gives (26 - 1) / 50 = 25 / 50 =
        // 0 with integer division.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers 51 to 100. For example, id 100 gives 99 / 50 = 1, while id 101 would give
        // 100 / 50 = 2.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers 101 to 150; id 150 gives 149 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers 151 to 200; id 200 gives 199 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4 covers 201 to 250; id 250 gives 249 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Block 5 holds only 251, since (251 - 1) / 50 = 5 and 251 is the largest id in the table.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown or a block method returns null. With ids capped at 251
    // the quotient is always 0 to 5, so no block falls outside the switch.
    return null;
  }


  /**
   * Multi-root entry point. Only layouts whose bindings are constructed from a View array have
   * cases here; for those, the first view's tag is checked and the whole array goes to the
   * binding's constructor. Unlike the single-view method it uses one flat switch over internal ids
   * instead of blocks, since it has far fewer cases. Each case corresponds to a layout that the
   * single-view methods also build by wrapping the root in an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Stays null throughout; every successful path returns directly, so this value is what the
    // early exit and the final fall-through hand back.
    ViewDataBinding result = null;
    // Null or empty input returns null before the table lookup; an empty array would have no
    // views[0] to read a tag from.
    if(views == null || views.length == 0) {
      return result;
    }
    // Same resource-to-internal mapping as the single-view method; an unknown id gives 0 and ends
    // at the return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the other views in the array are passed on without
      // a tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view path, an untagged first root is an error rather than a null
        // result.
        throw new RuntimeException("view must have a tag");
      }
      // A known layout whose binding takes a single view, such as id 1, has no case here and leads
      // to a null return, not an exception.
      switch(localizedLayoutId) {
        case 4: {
          if ("layout/ad_row_view_0".equals(tag)) {
            // The constructor receives the caller's array object itself, with all its roots,
            // rather than a one-element array as on the single-view path.
            return new AdRowViewBindingImpl(component, views);
          }
          // The exception text matches the one for id 4 in internalGetViewDataBinding0, so a wrong
          // tag reports the same way on both paths.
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
        // The list skips 31 because the binding for id 31 takes a single view.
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
        // Ids from block 1 onward continue in the same switch; the flat layout works here because
        // only array-built layouts need cases.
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
        // 95 jumps past 87 to 94, none of which are built from an array.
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
        // 113 is the only array-built layout between 101 and 126.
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
        // From here the cases cover ids that internalGetViewDataBinding3 also builds from an
        // array.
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
        // After 189 the next array-built layout is 209; ids 190 to 208 build from a single view
        // and have no case here.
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
        // 251, the last table entry, is also the last case.
        case 251: {
          if ("layout/wish_story_viewer_page_layout_0".equals(tag)) {
            return new WishStoryViewerPageLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for wish_story_viewer_page_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null for a null or empty array, for an unknown layout id, and for a known layout whose
    // binding takes a single view.
    return result;
  }

  /**
   * Reverse lookup from a root tag string to the layout resource id. A null tag and a tag with no
   * entry both return 0, the same value INTERNAL_LAYOUT_ID_LOOKUP gives for a miss, so callers see
   * one not-found value. For example, layout/cash_card_0 returns R.layout.cash_card, which
   * INTERNAL_LAYOUT_ID_LOOKUP then maps to 52.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag without touching the map, and so without initializing
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so the 251 string keys are
    // only built when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores Integer objects; the null check avoids unboxing null for an absent tag, which
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id back to its name. Only 0 is registered, mapped to _all;
   * SparseArray.get returns null for any other id, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. The single entry is the base adapters library's
   * DataBinderMapperImpl, and a fresh list and instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

    /**
     * Holder for the binding-variable names read by convertBrIdToString. As a nested static class
     * it is initialized on first access, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 1 for the one entry below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the only registered entry.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holder for the tag-to-resource-id map used by getLayoutId. Java initializes it on first
     * access, so the map is only built once a tag lookup actually happens.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the exact tag strings that the switch cases compare against; values are
         * resource ids from R.layout, which here is the same class written out in full in the
         * outer lookup table, so they are the same ids INTERNAL_LAYOUT_ID_LOOKUP uses as keys.
         * Capacity 251 equals the number of put calls below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(251);

        static {
            // Round-trip example: this key gives R.layout.ach_manage_payments_cell, which
            // INTERNAL_LAYOUT_ID_LOOKUP maps to 1, and case 1 of internalGetViewDataBinding0 tests
            // for this same string.
            sKeys.put("layout/ach_manage_payments_cell_0", R.layout.ach_manage_payments_cell);
            sKeys.put("layout/ach_manage_payments_header_cell_0", R.layout.ach_manage_payments_header_cell);
            sKeys.put("layout/ach_manage_payments_layout_0", R.layout.ach_manage_payments_layout);
            // ad_row_view resolves through its resource id to internal id 4, one of the layouts
            // that can also be bound from an array.
            sKeys.put("layout/ad_row_view_0", R.layout.ad_row_view);
            sKeys.put("layout/add_edit_payments_address_cell_0", R.layout.add_edit_payments_address_cell);
            sKeys.put("layout/add_edit_payments_address_footer_add_cell_0", R.layout.add_edit_payments_address_footer_add_cell);
            sKeys.put("layout/add_edit_payments_address_header_cell_0", R.layout.add_edit_payments_address_header_cell);
            sKeys.put("layout/add_edit_payments_footer_cell_0", R.layout.add_edit_payments_footer_cell);
            sKeys.put("layout/add_edit_payments_header_cell_0", R.layout.add_edit_payments_header_cell);
            sKeys.put("layout/appeal_status_update_bottom_sheet_0", R.layout.appeal_status_update_bottom_sheet);
            sKeys.put("layout/applied_commerce_cash_code_popup_view_0", R.layout.applied_commerce_cash_code_popup_view);
            sKeys.put("layout/apply_promo_code_fragment_0", R.layout.apply_promo_code_fragment);
            sKeys.put("layout/blitz_buy_feed_spinner_0", R.layout.blitz_buy_feed_spinner);
            sKeys.put("layout/blitz_buy_feed_view_0", R.layout.blitz_buy_feed_view);
            sKeys.put("layout/blue_pickup_product_feed_2_content_0", R.layout.blue_pickup_product_feed_2_content);
            sKeys.put("layout/blue_pickup_zipcode_header_0", R.layout.blue_pickup_zipcode_header);
            sKeys.put("layout/bottom_sheet_dialog_button_0", R.layout.bottom_sheet_dialog_button);
            sKeys.put("layout/brand_feed_footer_view_0", R.layout.brand_feed_footer_view);
            sKeys.put("layout/brand_feed_tile_view_0", R.layout.brand_feed_tile_view);
            sKeys.put("layout/branded_buyer_guarantee_row_0", R.layout.branded_buyer_guarantee_row);
            sKeys.put("layout/branded_feed_brand_header_view_0", R.layout.branded_feed_brand_header_view);
            sKeys.put("layout/brands_feed_fragment_0", R.layout.brands_feed_fragment);
            sKeys.put("layout/brazil_installments_banner_0", R.layout.brazil_installments_banner);
            sKeys.put("layout/brazil_installments_banner_closeable_0", R.layout.brazil_installments_banner_closeable);
            sKeys.put("layout/brazil_installments_learn_more_0", R.layout.brazil_installments_learn_more);
            sKeys.put("layout/browse_fragment_2_0", R.layout.browse_fragment_2);
            sKeys.put("layout/buyer_guarantee_detail_view_0", R.layout.buyer_guarantee_detail_view);
            sKeys.put("layout/buyer_guarantee_header_0", R.layout.buyer_guarantee_header);
            sKeys.put("layout/buyer_guarantee_modular_section_0", R.layout.buyer_guarantee_modular_section);
            sKeys.put("layout/cart_fragment_cart_items_flat_discount_view_0", R.layout.cart_fragment_cart_items_flat_discount_view);
            sKeys.put("layout/cart_fragment_cart_items_footer_promo_code_0", R.layout.cart_fragment_cart_items_footer_promo_code);
            sKeys.put("layout/cart_fragment_cart_items_pickup_v3_header_view_0", R.layout.cart_fragment_cart_items_pickup_v3_header_view);
            sKeys.put("layout/cart_fragment_cart_items_promo_code_0", R.layout.cart_fragment_cart_items_promo_code);
            sKeys.put("layout/cart_fragment_cart_items_sweepstakes_banner_view_0", R.layout.cart_fragment_cart_items_sweepstakes_banner_view);
            sKeys.put("layout/cart_fragment_epc_cross_sell_0", R.layout.cart_fragment_epc_cross_sell);
            sKeys.put("layout/cart_fragment_payment_form_ach_0", R.layout.cart_fragment_payment_form_ach);
            sKeys.put("layout/cart_fragment_payment_form_adyen_banking_0", R.layout.cart_fragment_payment_form_adyen_banking);
            sKeys.put("layout/cart_fragment_payment_form_cash_pickup_location_row_0", R.layout.cart_fragment_payment_form_cash_pickup_location_row);
            sKeys.put("layout/cart_fragment_payment_form_offline_cash_0", R.layout.cart_fragment_payment_form_offline_cash);
            sKeys.put("layout/cart_fragment_payment_form_pay_in_four_0", R.layout.cart_fragment_payment_form_pay_in_four);
            sKeys.put("layout/cart_fragment_payment_form_venmo_0", R.layout.cart_fragment_payment_form_venmo);
            sKeys.put("layout/cart_fragment_quantity_dropdown_view_0", R.layout.cart_fragment_quantity_dropdown_view);
            sKeys.put("layout/cart_free_gift_store_ua_header_0", R.layout.cart_free_gift_store_ua_header);
            sKeys.put("layout/cart_item_wish_saver_banner_0", R.layout.cart_item_wish_saver_banner);
            sKeys.put("layout/cart_items_flat_rate_shipping_header_banner_0", R.layout.cart_items_flat_rate_shipping_header_banner);
            sKeys.put("layout/cart_items_flat_rate_shipping_progress_0", R.layout.cart_items_flat_rate_shipping_progress);
            sKeys.put("layout/cart_items_flat_rate_shipping_summary_banner_0", R.layout.cart_items_flat_rate_shipping_summary_banner);
            sKeys.put("layout/cart_items_header_cash_payment_banner_view_0", R.layout.cart_items_header_cash_payment_banner_view);
            sKeys.put("layout/cart_items_header_installments_container_0", R.layout.cart_items_header_installments_container);
            sKeys.put("layout/cart_items_installments_summary_view_0", R.layout.cart_items_installments_summary_view);
            sKeys.put("layout/cart_multiple_pickup_locations_warning_0", R.layout.cart_multiple_pickup_locations_warning);
            // The cash_card key round-trips to internal id 52 and so to block 1.
            sKeys.put("layout/cash_card_0", R.layout.cash_card);
            sKeys.put("layout/change_id_number_fragment_0", R.layout.change_id_number_fragment);
            sKeys.put("layout/collapsable_container_0", R.layout.collapsable_container);
            sKeys.put("layout/collection_feed_tile_view_0", R.layout.collection_feed_tile_view);
            sKeys.put("layout/create_account_product_slideshow_item_0", R.layout.create_account_product_slideshow_item);
            sKeys.put("layout/credit_card_installments_dropdown_container_0", R.layout.credit_card_installments_dropdown_container);
            sKeys.put("layout/description_detail_view_0", R.layout.description_detail_view);
            sKeys.put("layout/description_modular_section_0", R.layout.description_modular_section);
            sKeys.put("layout/detail_section_banner_0", R.layout.detail_section_banner);
            sKeys.put("layout/developer_settings_session_time_fragment_0", R.layout.developer_settings_session_time_fragment);
            sKeys.put("layout/developer_settings_session_time_info_row_0", R.layout.developer_settings_session_time_info_row);
            sKeys.put("layout/empty_cart_feed_header_0", R.layout.empty_cart_feed_header);
            sKeys.put("layout/empty_cart_items_row_0", R.layout.empty_cart_items_row);
            sKeys.put("layout/empty_cart_message_view_0", R.layout.empty_cart_message_view);
            sKeys.put("layout/empty_cart_product_feed_view_0", R.layout.empty_cart_product_feed_view);
            sKeys.put("layout/enter_postal_code_view_0", R.layout.enter_postal_code_view);
            sKeys.put("layout/epc_cross_sell_feed_header_view_collapsed_0", R.layout.epc_cross_sell_feed_header_view_collapsed);
            sKeys.put("layout/epc_cross_sell_feed_header_view_expanded_0", R.layout.epc_cross_sell_feed_header_view_expanded);
            sKeys.put("layout/feed_banner_view_0", R.layout.feed_banner_view);
            sKeys.put("layout/feed_settings_fragment_0", R.layout.feed_settings_fragment);
            sKeys.put("layout/feed_settings_fragment_row_0", R.layout.feed_settings_fragment_row);
            sKeys.put("layout/flat_rate_shipping_item_added_banner_0", R.layout.flat_rate_shipping_item_added_banner);
            sKeys.put("layout/flat_rate_shipping_item_added_progress_0", R.layout.flat_rate_shipping_item_added_progress);
            sKeys.put("layout/free_gift_store_ua_0", R.layout.free_gift_store_ua);
            sKeys.put("layout/free_gift_store_ua_header_0", R.layout.free_gift_store_ua_header);
            sKeys.put("layout/free_gift_store_ua_product_tile_0", R.layout.free_gift_store_ua_product_tile);
            sKeys.put("layout/gift_card_popup_view_0", R.layout.gift_card_popup_view);
            sKeys.put("layout/gift_pack_feed_header_view_0", R.layout.gift_pack_feed_header_view);
            sKeys.put("layout/gift_pack_spinner_dialog_fragment_0", R.layout.gift_pack_spinner_dialog_fragment);
            sKeys.put("layout/grant_location_permission_dialog_fragment_0", R.layout.grant_location_permission_dialog_fragment);
            sKeys.put("layout/header_description_numbered_list_item_0", R.layout.header_description_numbered_list_item);
            sKeys.put("layout/helpful_vote_layout_0", R.layout.helpful_vote_layout);
            sKeys.put("layout/item_added_continue_shopping_dialog_popup_0", R.layout.item_added_continue_shopping_dialog_popup);
            sKeys.put("layout/item_specification_detail_view_0", R.layout.item_specification_detail_view);
            sKeys.put("layout/klarna_pay_in_four_banner_0", R.layout.klarna_pay_in_four_banner);
            sKeys.put("layout/klarna_pay_in_four_form_activity_0", R.layout.klarna_pay_in_four_form_activity);
            sKeys.put("layout/klarna_pay_in_four_learn_more_0", R.layout.klarna_pay_in_four_learn_more);
            sKeys.put("layout/klarna_pay_in_four_payment_structure_0", R.layout.klarna_pay_in_four_payment_structure);
            sKeys.put("layout/loading_page_error_view_0", R.layout.loading_page_error_view);
            sKeys.put("layout/manage_payment_cell_0", R.layout.manage_payment_cell);
            sKeys.put("layout/manage_payment_footer_cell_0", R.layout.manage_payment_footer_cell);
            sKeys.put("layout/manage_payment_header_cell_0", R.layout.manage_payment_header_cell);
            sKeys.put("layout/manage_payments_fragment_0", R.layout.manage_payments_fragment);
            sKeys.put("layout/menu_footer_0", R.layout.menu_footer);
            sKeys.put("layout/menu_fragment_profile_row_0", R.layout.menu_fragment_profile_row);
            sKeys.put("layout/menu_limited_time_referral_row_0", R.layout.menu_limited_time_referral_row);
            sKeys.put("layout/merchant_info_view_2_0", R.layout.merchant_info_view_2);
            sKeys.put("layout/multi_choice_radio_button_survey_0", R.layout.multi_choice_radio_button_survey);
            sKeys.put("layout/mystery_box_billing_content_view_0", R.layout.mystery_box_billing_content_view);
            // This key's resource id maps to internal id 101, the first one handled through a
            // named LAYOUT_ constant.
            sKeys.put("layout/mystery_box_checkout_view_0", R.layout.mystery_box_checkout_view);
            sKeys.put("layout/mystery_box_feed_header_view_0", R.layout.mystery_box_feed_header_view);
            sKeys.put("layout/mystery_box_feed_view_0", R.layout.mystery_box_feed_view);
            sKeys.put("layout/new_branded_feed_header_0", R.layout.new_branded_feed_header);
            sKeys.put("layout/new_branded_feed_header_brand_item_0", R.layout.new_branded_feed_header_brand_item);
            sKeys.put("layout/new_branded_feed_header_category_item_0", R.layout.new_branded_feed_header_category_item);
            sKeys.put("layout/new_user_onboarding_page_layout_0", R.layout.new_user_onboarding_page_layout);
            sKeys.put("layout/new_user_onboarding_page_view_0", R.layout.new_user_onboarding_page_view);
            sKeys.put("layout/next_top_product_voters_row_0", R.layout.next_top_product_voters_row);
            sKeys.put("layout/offline_cash_order_placed_dialog_0", R.layout.offline_cash_order_placed_dialog);
            sKeys.put("layout/offline_cash_promo_bottom_sheet_0", R.layout.offline_cash_promo_bottom_sheet);
            sKeys.put("layout/one_click_buy_dialog_fragment_0", R.layout.one_click_buy_dialog_fragment);
            sKeys.put("layout/one_click_buy_review_order_view_0", R.layout.one_click_buy_review_order_view);
            sKeys.put("layout/order_confirmed_ad_row_item_0", R.layout.order_confirmed_ad_row_item);
            sKeys.put("layout/order_confirmed_blitz_buy_item_0", R.layout.order_confirmed_blitz_buy_item);
            sKeys.put("layout/order_confirmed_continue_shopping_item_0", R.layout.order_confirmed_continue_shopping_item);
            sKeys.put("layout/order_confirmed_detail_item_0", R.layout.order_confirmed_detail_item);
            sKeys.put("layout/order_confirmed_gift_card_banner_0", R.layout.order_confirmed_gift_card_banner);
            sKeys.put("layout/order_confirmed_offline_cash_snippet_0", R.layout.order_confirmed_offline_cash_snippet);
            sKeys.put("layout/order_confirmed_offline_cash_snippet_bullet_0", R.layout.order_confirmed_offline_cash_snippet_bullet);
            sKeys.put("layout/order_confirmed_price_watch_item_0", R.layout.order_confirmed_price_watch_item);
            sKeys.put("layout/order_confirmed_related_products_item_0", R.layout.order_confirmed_related_products_item);
            sKeys.put("layout/order_confirmed_translation_feedback_0", R.layout.order_confirmed_translation_feedback);
            sKeys.put("layout/order_confirmed_wish_partner_item_0", R.layout.order_confirmed_wish_partner_item);
            sKeys.put("layout/order_confirmed_wish_partner_list_item_0", R.layout.order_confirmed_wish_partner_list_item);
            sKeys.put("layout/order_confirmed_wishlist_item_0", R.layout.order_confirmed_wishlist_item);
            sKeys.put("layout/pickup_location_bottom_sheet_row_view_0", R.layout.pickup_location_bottom_sheet_row_view);
            sKeys.put("layout/pickup_now_collapsible_detail_view_0", R.layout.pickup_now_collapsible_detail_view);
            sKeys.put("layout/pickup_now_modular_section_0", R.layout.pickup_now_modular_section);
            sKeys.put("layout/pickup_reminder_card_view_0", R.layout.pickup_reminder_card_view);
            sKeys.put("layout/pickup_reminder_header_view_0", R.layout.pickup_reminder_header_view);
            sKeys.put("layout/plaid_webview_layout_0", R.layout.plaid_webview_layout);
            sKeys.put("layout/preorder_overview_0", R.layout.preorder_overview);
            sKeys.put("layout/private_discount_splash_0", R.layout.private_discount_splash);
            sKeys.put("layout/product_buy_bar_view_0", R.layout.product_buy_bar_view);
            sKeys.put("layout/product_details_fragment_related_items_view_0", R.layout.product_details_fragment_related_items_view);
            sKeys.put("layout/product_details_loading_view_0", R.layout.product_details_loading_view);
            sKeys.put("layout/product_details_overview_buttons_0", R.layout.product_details_overview_buttons);
            sKeys.put("layout/product_details_overview_star_rating_0", R.layout.product_details_overview_star_rating);
            sKeys.put("layout/product_details_overview_title_toggle_translation_0", R.layout.product_details_overview_title_toggle_translation);
            sKeys.put("layout/product_details_pickup_now_no_location_0", R.layout.product_details_pickup_now_no_location);
            sKeys.put("layout/product_feed_2_0", R.layout.product_feed_2);
            sKeys.put("layout/product_feed_tile_0", R.layout.product_feed_tile);
            sKeys.put("layout/product_rating_vote_button_0", R.layout.product_rating_vote_button);
            sKeys.put("layout/product_row_view_0", R.layout.product_row_view);
            sKeys.put("layout/product_title_view_0", R.layout.product_title_view);
            sKeys.put("layout/promotion_dialog_spin_splash_view_0", R.layout.promotion_dialog_spin_splash_view);
            sKeys.put("layout/promotion_sweepstakes_bottom_sheet_0", R.layout.promotion_sweepstakes_bottom_sheet);
            sKeys.put("layout/promotion_sweepstakes_view_0", R.layout.promotion_sweepstakes_view);
            sKeys.put("layout/rate_app_bottom_sheet_0", R.layout.rate_app_bottom_sheet);
            // rating_histogram_row_view_item resolves to internal id 151, the first case of the
            // brace-less switch in internalGetViewDataBinding3.
            sKeys.put("layout/rating_histogram_row_view_item_0", R.layout.rating_histogram_row_view_item);
            sKeys.put("layout/ratings_header_0", R.layout.ratings_header);
            sKeys.put("layout/recent_reviews_overview_0", R.layout.recent_reviews_overview);
            sKeys.put("layout/reference_price_by_seller_view_0", R.layout.reference_price_by_seller_view);
            sKeys.put("layout/referral_feed_tile_0", R.layout.referral_feed_tile);
            sKeys.put("layout/referral_program_fragment_0", R.layout.referral_program_fragment);
            sKeys.put("layout/report_issue_fragment_0", R.layout.report_issue_fragment);
            sKeys.put("layout/report_issue_success_bottom_sheet_0", R.layout.report_issue_success_bottom_sheet);
            sKeys.put("layout/report_issue_view_0", R.layout.report_issue_view);
            sKeys.put("layout/report_product_dialog_fragment_0", R.layout.report_product_dialog_fragment);
            sKeys.put("layout/request_missing_field_dialog_0", R.layout.request_missing_field_dialog);
            sKeys.put("layout/request_postal_code_dialog_fragment_0", R.layout.request_postal_code_dialog_fragment);
            sKeys.put("layout/request_postal_code_view_0", R.layout.request_postal_code_view);
            sKeys.put("layout/request_shipping_address_fragment_0", R.layout.request_shipping_address_fragment);
            sKeys.put("layout/returning_user_free_gift_bottom_sheet_0", R.layout.returning_user_free_gift_bottom_sheet);
            sKeys.put("layout/returning_user_mystery_box_bottom_sheet_0", R.layout.returning_user_mystery_box_bottom_sheet);
            sKeys.put("layout/review_address_dialog_fragment_0", R.layout.review_address_dialog_fragment);
            sKeys.put("layout/rotating_promotion_banner_view_0", R.layout.rotating_promotion_banner_view);
            sKeys.put("layout/search_product_header_view_0", R.layout.search_product_header_view);
            sKeys.put("layout/select_quantity_view_0", R.layout.select_quantity_view);
            sKeys.put("layout/select_variation_bottom_sheet_0", R.layout.select_variation_bottom_sheet);
            sKeys.put("layout/select_variation_view_0", R.layout.select_variation_view);
            sKeys.put("layout/send_gift_card_fragment_0", R.layout.send_gift_card_fragment);
            sKeys.put("layout/shipping_detail_view_0", R.layout.shipping_detail_view);
            sKeys.put("layout/shipping_modular_section_0", R.layout.shipping_modular_section);
            sKeys.put("layout/shopping_party_info_fragment_0", R.layout.shopping_party_info_fragment);
            sKeys.put("layout/shopping_party_splash_0", R.layout.shopping_party_splash);
            sKeys.put("layout/simple_product_tile_view_0", R.layout.simple_product_tile_view);
            sKeys.put("layout/size_color_selector_view_0", R.layout.size_color_selector_view);
            sKeys.put("layout/sizing_overview_0", R.layout.sizing_overview);
            sKeys.put("layout/sizing_suggestion_result_item_view_0", R.layout.sizing_suggestion_result_item_view);
            sKeys.put("layout/sizing_suggestion_result_view_0", R.layout.sizing_suggestion_result_view);
            sKeys.put("layout/sizing_suggestion_select_size_view_0", R.layout.sizing_suggestion_select_size_view);
            sKeys.put("layout/sizing_suggestions_detail_view_0", R.layout.sizing_suggestions_detail_view);
            sKeys.put("layout/sizing_suggestions_footer_view_0", R.layout.sizing_suggestions_footer_view);
            sKeys.put("layout/sizing_suggestions_picker_view_0", R.layout.sizing_suggestions_picker_view);
            sKeys.put("layout/sizing_suggestions_view_0", R.layout.sizing_suggestions_view);
            sKeys.put("layout/spinner_wheel_view_0", R.layout.spinner_wheel_view);
            sKeys.put("layout/splash_ad_popup_view_0", R.layout.splash_ad_popup_view);
            sKeys.put("layout/store_upsell_feed_header_view_collapsed_0", R.layout.store_upsell_feed_header_view_collapsed);
            sKeys.put("layout/store_upsell_feed_header_view_expanded_0", R.layout.store_upsell_feed_header_view_expanded);
            sKeys.put("layout/subscription_action_locked_0", R.layout.subscription_action_locked);
            sKeys.put("layout/subscription_action_success_view_0", R.layout.subscription_action_success_view);
            sKeys.put("layout/subscription_billing_form_0", R.layout.subscription_billing_form);
            sKeys.put("layout/subscription_billing_view_0", R.layout.subscription_billing_view);
            sKeys.put("layout/subscription_cancel_sheet_0", R.layout.subscription_cancel_sheet);
            sKeys.put("layout/subscription_cart_banner_0", R.layout.subscription_cart_banner);
            sKeys.put("layout/subscription_dashboard_0", R.layout.subscription_dashboard);
            sKeys.put("layout/subscription_dashboard_action_view_0", R.layout.subscription_dashboard_action_view);
            sKeys.put("layout/subscription_dashboard_balance_0", R.layout.subscription_dashboard_balance);
            sKeys.put("layout/subscription_dashboard_benefits_0", R.layout.subscription_dashboard_benefits);
            sKeys.put("layout/subscription_dashboard_message_view_0", R.layout.subscription_dashboard_message_view);
            sKeys.put("layout/subscription_dashboard_option_0", R.layout.subscription_dashboard_option);
            sKeys.put("layout/subscription_dashboard_progress_0", R.layout.subscription_dashboard_progress);
            sKeys.put("layout/subscription_manage_options_sheet_0", R.layout.subscription_manage_options_sheet);
            sKeys.put("layout/subscription_splash_0", R.layout.subscription_splash);
            sKeys.put("layout/subscription_splash_info_item_0", R.layout.subscription_splash_info_item);
            sKeys.put("layout/suggest_address_dialog_fragment_0", R.layout.suggest_address_dialog_fragment);
            sKeys.put("layout/sweepstake_feed_banner_view_0", R.layout.sweepstake_feed_banner_view);
            sKeys.put("layout/switch_payment_method_coupon_header_view_0", R.layout.switch_payment_method_coupon_header_view);
            sKeys.put("layout/tell_us_more_0", R.layout.tell_us_more);
            sKeys.put("layout/text_field_layout_0", R.layout.text_field_layout);
            sKeys.put("layout/thank_you_bottom_sheet_0", R.layout.thank_you_bottom_sheet);
            sKeys.put("layout/translation_feedback_dialog_0", R.layout.translation_feedback_dialog);
            sKeys.put("layout/trust_building_learn_more_0", R.layout.trust_building_learn_more);
            sKeys.put("layout/trustpilot_dialog_0", R.layout.trustpilot_dialog);
            sKeys.put("layout/ugc_feed_helpful_block_0", R.layout.ugc_feed_helpful_block);
            sKeys.put("layout/ugc_feed_v1_0", R.layout.ugc_feed_v1);
            sKeys.put("layout/ugc_feed_v2_0", R.layout.ugc_feed_v2);
            sKeys.put("layout/ugc_feed_v3_0", R.layout.ugc_feed_v3);
            sKeys.put("layout/ugc_feed_view_0", R.layout.ugc_feed_view);
            sKeys.put("layout/urgent_info_banner_view_0", R.layout.urgent_info_banner_view);
            sKeys.put("layout/vertically_scrolling_container_0", R.layout.vertically_scrolling_container);
            sKeys.put("layout/wish_blue_pickup_location_card_view_0", R.layout.wish_blue_pickup_location_card_view);
            sKeys.put("layout/wish_blue_pickup_location_details_fragment_0", R.layout.wish_blue_pickup_location_details_fragment);
            sKeys.put("layout/wish_blue_product_feed_0", R.layout.wish_blue_product_feed);
            sKeys.put("layout/wish_blue_product_feed_no_items_0", R.layout.wish_blue_product_feed_no_items);
            sKeys.put("layout/wish_partner_dashboard_earn_page_view_0", R.layout.wish_partner_dashboard_earn_page_view);
            sKeys.put("layout/wish_partner_detail_view_redesigned_0", R.layout.wish_partner_detail_view_redesigned);
            sKeys.put("layout/wish_partner_recent_purchase_item_view_0", R.layout.wish_partner_recent_purchase_item_view);
            sKeys.put("layout/wish_partner_recent_purchase_view_0", R.layout.wish_partner_recent_purchase_view);
            sKeys.put("layout/wish_partner_share_splash_0", R.layout.wish_partner_share_splash);
            sKeys.put("layout/wish_partner_toast_view_content_card_0", R.layout.wish_partner_toast_view_content_card);
            sKeys.put("layout/wish_saver_cancellation_confirmation_bottom_sheet_0", R.layout.wish_saver_cancellation_confirmation_bottom_sheet);
            sKeys.put("layout/wish_saver_dashboard_0", R.layout.wish_saver_dashboard);
            sKeys.put("layout/wish_saver_dashboard_header_0", R.layout.wish_saver_dashboard_header);
            sKeys.put("layout/wish_saver_delivery_frequency_bottom_sheet_0", R.layout.wish_saver_delivery_frequency_bottom_sheet);
            sKeys.put("layout/wish_saver_overview_0", R.layout.wish_saver_overview);
            sKeys.put("layout/wish_saver_product_row_header_view_0", R.layout.wish_saver_product_row_header_view);
            sKeys.put("layout/wish_saver_row_view_0", R.layout.wish_saver_row_view);
            sKeys.put("layout/wish_saver_subscription_details_fragment_0", R.layout.wish_saver_subscription_details_fragment);
            sKeys.put("layout/wish_saver_subscription_empty_state_0", R.layout.wish_saver_subscription_empty_state);
            sKeys.put("layout/wish_saver_subscription_subscription_view_0", R.layout.wish_saver_subscription_subscription_view);
            sKeys.put("layout/wish_saver_subscription_summary_row_0", R.layout.wish_saver_subscription_summary_row);
            sKeys.put("layout/wish_saver_subscription_tile_view_0", R.layout.wish_saver_subscription_tile_view);
            sKeys.put("layout/wish_stories_header_view_0", R.layout.wish_stories_header_view);
            sKeys.put("layout/wish_story_header_item_0", R.layout.wish_story_header_item);
            sKeys.put("layout/wish_story_progress_bar_0", R.layout.wish_story_progress_bar);
            sKeys.put("layout/wish_story_template_view_0", R.layout.wish_story_template_view);
            sKeys.put("layout/wish_story_viewer_layout_0", R.layout.wish_story_viewer_layout);
            // The last key resolves to internal id 251, the single case of
            // internalGetViewDataBinding5 and the last case of the array overload.
            sKeys.put("layout/wish_story_viewer_page_layout_0", R.layout.wish_story_viewer_page_layout);
        }
    }
}
