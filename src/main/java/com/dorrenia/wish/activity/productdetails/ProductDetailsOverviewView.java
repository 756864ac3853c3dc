/*
 * Builds and drives the overview page of a product's details screen: a swipeable main media pager
 * with a placeholder image on top, capsule buttons, uploader attribution, title, buttons and
 * urgency banner, and a vertical list of feature views. setup is the entry point and reads the
 * view references found by initializeLoadingContentView, so that method has to have run first.
 * While the fragment is still loading or has failed, setup shows only the cached image and title
 * of the initial product and stops. Once a full product is present, it builds the pager, the
 * header widgets and the feature list in the product's requested order, then wires scrolling and
 * restores the saved scroll position. Page changes in the pager then keep the fragment's photo
 * index, the index capsule text, the uploader row, the alt text and the UGC impression logging in
 * step.
 */
package com.dorrenia.wish.activity.productdetails;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager.widget.ViewPager;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.feed.trustpilot.TrustpilotDialogFragment;
import com.dorrenia.wish.activity.productdetails.featureviews.AdsRowOverview;
import com.dorrenia.wish.activity.productdetails.featureviews.BadgesOverview;
import com.dorrenia.wish.activity.productdetails.featureviews.BrandedBuyerGuaranteeDetailView;
import com.dorrenia.wish.activity.productdetails.featureviews.BuyerGuaranteeDetailView;
import com.dorrenia.wish.activity.productdetails.featureviews.DescriptionDetailView;
import com.dorrenia.wish.activity.productdetails.featureviews.DiscountStripsOverview;
import com.dorrenia.wish.activity.productdetails.featureviews.ItemSpecificationDetailView;
import com.dorrenia.wish.activity.productdetails.featureviews.KlarnaOverview;
import com.dorrenia.wish.activity.productdetails.featureviews.LoadingViewOverview;
import com.dorrenia.wish.activity.productdetails.featureviews.OverviewButtonsView;
import com.dorrenia.wish.activity.productdetails.featureviews.PickupNowCollapsibleDetailView;
import com.dorrenia.wish.activity.productdetails.featureviews.PreorderOverviewView;
import com.dorrenia.wish.activity.productdetails.featureviews.PriceChopDetailView;
import com.dorrenia.wish.activity.productdetails.featureviews.ProductTitleView;
import com.dorrenia.wish.activity.productdetails.featureviews.PromotionBannerOverview;
import com.dorrenia.wish.activity.productdetails.featureviews.RecentReviewsOverview;
import com.dorrenia.wish.activity.productdetails.featureviews.ReferencePriceBySeller;
import com.dorrenia.wish.activity.productdetails.featureviews.RelatedRowsOverview;
import com.dorrenia.wish.activity.productdetails.featureviews.ShippingDetailView;
import com.dorrenia.wish.activity.productdetails.featureviews.SizingOverview;
import com.dorrenia.wish.activity.productdetails.featureviews.StarRatingOverview;
import com.dorrenia.wish.activity.productdetails.featureviews.UsersViewingView;
import com.dorrenia.wish.activity.productdetails.featureviews.WishPartnerDetailRedesignedViewFactory;
import com.dorrenia.wish.activity.productdetails.featureviews.WishPartnerDetailView;
import com.dorrenia.wish.activity.productdetails.featureviews.WishSaverOverview;
import com.dorrenia.wish.activity.productdetails.featureviews.WishlistCheckmarkOverview;
import com.dorrenia.wish.activity.productdetails.sizingsuggestions.SizingSuggestionsDetailView;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger;
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter;
import com.dorrenia.wish.api.datacenter.StatusDataCenter;
import com.dorrenia.wish.api.model.InitialWishProduct;
import com.dorrenia.wish.api.model.ProductDetailsRelatedRowSpec;
import com.dorrenia.wish.api.model.RowAdInfo;
import com.dorrenia.wish.api.model.WishImage;
import com.dorrenia.wish.api.model.WishOverviewFeatureOrdering;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishProductExtraImage;
import com.dorrenia.wish.api.model.WishTextViewSpec;
import com.dorrenia.wish.api.model.WishTrustpilotPopupSpec;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.ui.image.ContainerRestorable;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.scrollview.ObservableScrollView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.viewpager.SafeViewPager;
import com.dorrenia.wish.util.DisplayUtil;
import com.dorrenia.wish.util.PreferenceUtil;
import com.dorrenia.wish.util.TabletUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Registers itself as the overview scroller's listener and as the photo adapter's callback, so
 * scroll offsets, photo taps and the main photo's load event all arrive here.
 */
public class ProductDetailsOverviewView extends ProductDetailsPagerView
        implements ObservableScrollView.ScrollViewListener, ProductDetailsMainPhotoAdapter.PhotoAdapterCallback {
    private LinearLayout mContentContainer;
    private OverviewButtonsView mOverviewButtons;
    private LoadingViewOverview mLoadingViewOverview;
    private ProductTitleView mProductTitleView;
    private PriceChopDetailView mPriceChopDetailView;
    private RelatedRowsOverview mRelatedRowsContainer;
    private ObservableScrollView mScroller;
    private View mUploaderLayout;
    private NetworkImageView mUploaderImage;
    private TextView mUploaderText;
    private TextView mUploadedByText;
    private TextView mUploaderSizeText;
    private NetworkImageView mPreloadedImage;
    private SafeViewPager mProductImageViewpager;
    private ProductDetailsMainPhotoAdapter mPhotoAdapter;
    private ProductDetailsCapsuleButton mPlayViewButton;
    private ProductDetailsCapsuleButton mImageIndexButton;
    private ProductDetailsCapsuleButton mPhotoVideoCountButton;
    private WishlistCheckmarkOverview mWishCheckmark;
    private ViewGroup mOverviewLayout;
    private ImageHttpPrefetcher mImagePrefetcher;
    private ThemedTextView mUrgencyBannerTagline;
    private ThemedTextView mShippingGuaranteeText;
    private UsersViewingView mUsersViewing;
    /**
     * Pager positions already counted for UGC impression logging; cleared on each full setup so a
     * freshly set product logs its impressions again.
     */
    private Set<Integer> mSeenUserImages;
    /**
     * Set the first time the pager leaves position 0 and never reset by setup, so the main image
     * scroll event is logged at most once for this view instance.
     */
    private boolean mImageScrollTracked;
    public ProductDetailsOverviewView(@NonNull Context context) {
        super(context);
        mSeenUserImages = new HashSet<>();
    }

    @Override
    public void initializeLoadingContentView(@NonNull View loadingContentView) {
        // Every field that setup and the other methods touch is looked up below from mRootLayout,
        // so these ids must exist in both layouts offered by getLoadingContentLayoutResourceId, or
        // later calls fail on a null reference.
        super.initializeLoadingContentView(loadingContentView);

        // Find view references.
        mContentContainer = mRootLayout.findViewById(R.id.product_details_content_container);
        mScroller = mRootLayout.findViewById(R.id.overview_scroller);
        mUsersViewing = mRootLayout.findViewById(R.id.current_viewers);
        mUrgencyBannerTagline = mRootLayout.findViewById(R.id.urgency_banner_tagline);
        mOverviewButtons = mRootLayout.findViewById(R.id.overview_buttons);
        mLoadingViewOverview = mRootLayout.findViewById(R.id.loading_view);
        mProductTitleView = mRootLayout.findViewById(R.id.product_title);
        mWishCheckmark = mRootLayout.findViewById(R.id.wishlist_checkmark);
        mOverviewLayout = mRootLayout.findViewById(R.id.overview_container);
        mSpacerView = mRootLayout.findViewById(R.id.spacer_view);
        mPreloadedImage =
                mRootLayout.findViewById(R.id.product_details_fragment_overview_preloaded_image);
        mUploaderLayout = mRootLayout.findViewById(R.id.product_details_fragment_overview_uploader_layout);
        mUploaderImage = mRootLayout.findViewById(R.id.product_details_fragment_overview_uploader_image);
        mUploaderText = mRootLayout.findViewById(R.id.product_details_fragment_overview_uploader_text);
        mUploadedByText = mRootLayout.findViewById(R.id.product_details_fragment_overview_uploaded_by_text);
        mUploaderSizeText = mRootLayout.findViewById(R.id.product_details_fragment_overview_photo_size_text);
        mImageIndexButton = mRootLayout.findViewById(R.id.product_details_fragment_overview_image_index);
        mProductImageViewpager = mRootLayout.findViewById(R.id.product_details_fragment_overview_image_viewpager);
        mPlayViewButton = mRootLayout.findViewById(R.id.product_details_fragment_overview_play_video);
        mPhotoVideoCountButton = mRootLayout.findViewById(R.id.product_details_fragment_overview_photo_video_count);
        // Crops the uploader's profile picture to a circle.
        mUploaderImage.setCircleCrop(true);
        // Default prefetcher only; setup replaces it with the one the caller passes in.
        mImagePrefetcher = new ImageHttpPrefetcher();
        mShippingGuaranteeText = mRootLayout.findViewById(R.id.shipping_guarantee_notice);
    }

    @Override
    public int getLoadingContentLayoutResourceId() {
        // Tablets in landscape get their own layout; the same check also turns off scroll-driven
        // image transitions and title re-anchoring elsewhere in this class.
        if (DisplayUtil.isTabletInLandscape(getContext())) {
            return R.layout.product_details_fragment_overview_tablet;
        } else {
            return R.layout.product_details_fragment_overview;
        }
    }

    /**
     * Timing marks: the preload span runs from the start of setup to the end of the cached-image
     * stage, and the postload span covers building the full product view. They are only reported
     * at the end of setup, so early returns never log them.
     */
    private long preloadt1 = 0;
    private long preloadt2 = 0;
    private long postloadt1 = 0;
    private long postloadt2 = 0;

    /**
     * Two-stage setup. With an initial product, the placeholder image is shown first. If the
     * fragment is loading or in error, only the title preload is shown and the method returns. If
     * product is null, it also returns after the cached stage. Otherwise the pager, capsules,
     * header views and features are built, then the scroller and Trustpilot dialog, and finally
     * render times are optionally logged.
     */
    public void setup(@Nullable WishProduct product,
                      int savedInstanceStateIndex,
                      @NonNull ProductDetailsFragment fragment,
                      @NonNull ImageHttpPrefetcher imagePrefetcher) {
        super.setup(product, savedInstanceStateIndex, fragment);
        boolean shouldShowRefundNote =
                ExperimentDataCenter.getInstance().shouldShowRefundNoteShippingGuarantee();
        // When the refund note is shown, the notice becomes visible. On phones, the constraints
        // below move the buttons and tagline around it.
        if (shouldShowRefundNote) {
            mShippingGuaranteeText.setVisibility(VISIBLE);
            if (!TabletUtil.isTablet()) {
                // The set is cloned from the live layout so that only the constraints changed
                // below differ from what is already applied.
                ConstraintSet tagLineConstraints = new ConstraintSet();
                tagLineConstraints.clone((ConstraintLayout) mOverviewLayout);
                // The buttons' top constraint is cleared before their bottom is pinned to the
                // image frame's bottom; keeping both would stretch or center them between two
                // anchors.
                tagLineConstraints.clear(R.id.overview_buttons, ConstraintSet.TOP);
                tagLineConstraints.connect(R.id.overview_buttons,
                        ConstraintSet.BOTTOM, R.id.image_frame, ConstraintSet.BOTTOM, 0);
                // The urgency tagline now hangs below the shipping notice instead of its usual
                // anchor.
                tagLineConstraints.connect(R.id.urgency_banner_tagline,
                        ConstraintSet.TOP, R.id.shipping_guarantee_notice, ConstraintSet.BOTTOM, 0);
                tagLineConstraints.applyTo((ConstraintLayout) mOverviewLayout);
            }
        } else {
            mShippingGuaranteeText.setVisibility(GONE);
        }
        preloadt1 = System.currentTimeMillis();
        // Restore all values of the loading content.
        updateSpacerHeight();
        // The feature list stays hidden until setupFeatures has filled it, near the end of the
        // full path.
        mContentContainer.setVisibility(View.GONE);

        // From here on the caller's shared prefetcher is used by the ad row feature and is paused
        // and resumed by releaseImages and restoreImages.
        mImagePrefetcher = imagePrefetcher;
        mPreloadedImage.setVisibility(View.GONE);

        // Captured once so setupProductImageViewer can be told whether the placeholder stage ran
        // for this load.
        InitialWishProduct initialProduct = fragment.getInitialWishProduct();
        mLoadingViewOverview.setupPreload(mFragment, fragment.getInitialWishProduct());

        // A cached image is shown whenever an initial product exists, even if the full product is
        // already available; it is removed later by hidePreloadedImage.
        if (fragment.getInitialWishProduct() != null) {
            setupCachedImage(fragment.getInitialWishProduct(),
                    fragment.isOfferViewShowing());
            // While loading or after an error, the title shows initial-product data and the
            // uploader row is hidden. Returning here skips the pager, features and timing log.
            if (fragment.hasError() || fragment.isLoading()) {
                mProductTitleView.setupPreload(mFragment, fragment.getInitialWishProduct());
                hideUploaderLayout();
                return;
            }
        }
        preloadt2 = System.currentTimeMillis();
        // No full product yet: the placeholder stage is all that is shown.
        if (product == null) {
            return;
        }
        postloadt1 = System.currentTimeMillis();

        // Reset so impression logging in logUgcImpressions starts fresh for this product.
        mSeenUserImages.clear();
        setupProductImageViewer(fragment.isOfferViewShowing(), initialProduct != null);
        if (mProduct.getVideoInfo() != null) {
            mPlayViewButton.setVisibility(View.VISIBLE);
        }
        refreshImageUploader();
        mPlayViewButton.setProduct(product, ProductDetailsCapsuleButton.ButtonType.PlayVideo);
        mPlayViewButton.setFragment(mFragment);
        mImageIndexButton.setProduct(product, ProductDetailsCapsuleButton.ButtonType.ImageIndex);
        mImageIndexButton.setFragment(mFragment);
        // Index capsule text uses a 1-based position and the adapter's total count; a stored index
        // of 0 with 5 items formats as 1 and 5.
        mImageIndexButton.setSecondText(String.format(getResources().getString(
                R.string.add_to_cart_modal_item_number), mFragment.getOverviewPhotoIndex() + 1,
                mPhotoAdapter.getCount()));
        mPlayViewButton.setVisibility(View.GONE);
        mImageIndexButton.setVisibility(View.GONE);
        mPhotoVideoCountButton.setFragment(mFragment);
        // The photo/video count capsule is the one made visible, fed with the adapter's separate
        // photo and video counts.
        mPhotoVideoCountButton.setVisibility(VISIBLE);
        mPhotoVideoCountButton.setProduct(product, ProductDetailsCapsuleButton.ButtonType.PhotoVideoCount, mPhotoAdapter.getPhotoCount(),
                mPhotoAdapter.getVideoCount());
        mProductTitleView.setupLoad(mFragment, mProduct);
        mOverviewButtons.setup(mFragment, mProduct);

        mUsersViewing.setup(mProduct);
        WishTextViewSpec.applyTextViewSpec(mUrgencyBannerTagline, mProduct.getUrgencyTaglineSpec());
        // The visibility is read after the spec has been applied. When the tagline is gone on a
        // non-landscape layout, the title is re-anchored so no empty gap is left above it.
        if (mUrgencyBannerTagline.getVisibility() == GONE
                && !DisplayUtil.isTabletInLandscape(getContext())) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mProductTitleView.getLayoutParams();
            // The title sits under the shipping notice when that notice shows on a phone;
            // otherwise it sits under the overview buttons.
            if (mShippingGuaranteeText.getVisibility() == VISIBLE
                    && !TabletUtil.isTablet()) {
                layoutParams.topToBottom = R.id.shipping_guarantee_notice;
            } else {
                layoutParams.topToBottom = R.id.overview_buttons;
            }
            mProductTitleView.setLayoutParams(layoutParams);
        }

        WishOverviewFeatureOrdering ordering = product.getOverviewFeatureOrdering();
        // Without a server ordering, every feature in the enum is built in declaration order; each
        // factory or condition below still decides whether its view appears.
        if (ordering == null || ordering.getOverviewFeatures() == null) {
            List<WishOverviewFeatureOrdering.OverviewFeature> defaultFeatures = Arrays.asList(WishOverviewFeatureOrdering.OverviewFeature.values());
            setupFeatures(defaultFeatures);
        } else {
            setupFeatures(ordering.getOverviewFeatures());
        }
        // The feature list is revealed only after every feature view has been added.
        mContentContainer.setVisibility(View.VISIBLE);

        // The scroller is set up after the features exist, so restorePosition finds the children
        // it needs to scroll to.
        setupScroller(savedInstanceStateIndex);
        postloadt2 = System.currentTimeMillis();
        showTrustpilotDialog(product.getTrustpilotDialogSpec());

        // Times are reported as millisecond differences, for example preloadt1 = 1000 and
        // preloadt2 = 1012 gives PRELOAD_TIME "12".
        if (ExperimentDataCenter.getInstance().shouldLogProductDetailTimes()) {
            HashMap<String, String> extras = new HashMap<>();
            extras.put("PRELOAD_TIME", String.valueOf(preloadt2 - preloadt1));
            extras.put("POSTLOAD_TIME", String.valueOf(postloadt2 - postloadt1));
            extras.put("IS_TABLET", String.valueOf(TabletUtil.isTablet()));
            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_PRODUCT_DETAILS_RENDER_TIME, extras);
        }
    }

    /**
     * Rebuilds the content container from the ordering list, one feature view per entry, in list
     * order. Null entries are reported as non-fatal errors instead of reaching the switch, which
     * would throw on null. Features whose factory or condition yields no view are skipped.
     * Duplicate entries add duplicate views, and the related-rows and price-chop fields end up
     * holding the last one built.
     */
    private void setupFeatures(@NonNull List<WishOverviewFeatureOrdering.OverviewFeature> orderingList) {
        // Clears views from any earlier setup so repeated calls do not stack features.
        mContentContainer.removeAllViews();
        for (int i = 0; i < orderingList.size(); i++) {
            View featureView = null;
            WishOverviewFeatureOrdering.OverviewFeature orderingFeature = orderingList.get(i);
            if (orderingFeature != null) {
                switch (orderingFeature) {
                    case STARS_RATING:
                        featureView = StarRatingOverview.createView(getContext(), mFragment, mProduct);
                        break;
                    case BADGES:
                        featureView = BadgesOverview.createView(getContext(), mFragment, mProduct);
                        break;
                    case DISCOUNT_STRIPES:
                        featureView = DiscountStripsOverview.createView(getContext(), mFragment, mProduct);
                        break;
                    case RECENT_REVIEWS:
                        featureView = RecentReviewsOverview.createView(getContext(), mFragment, mProduct);
                        break;
                    case SIZING_INFO:
                        featureView = SizingOverview.createView(getContext(), mProduct);
                        break;
                    case MERCHANT_INFO:
                        featureView = MerchantInfoView2.Companion.createView(getContext(), mFragment, mProduct);
                        break;
                    case ITEM_SPECIFICATION:
                        featureView = ItemSpecificationDetailView.createView(getContext(), mFragment, mProduct, mScroller);
                        break;
                    case ITEM_DESCRIPTION:
                        featureView = DescriptionDetailView.createView(getContext(), mFragment, mProduct, mScroller);
                        break;
                    case BUYER_GUARANTEE:
                        // The branded variant needs both the branded info and the experiment;
                        // otherwise the standard guarantee view is used.
                        if (mProduct.getBrandedBuyerGuaranteeInfo() != null && ExperimentDataCenter.getInstance().shouldUseNewBuyerGuarantee()) {
                            featureView = BrandedBuyerGuaranteeDetailView.Companion.createView(getContext(), mFragment, mProduct);
                        } else {
                            featureView = BuyerGuaranteeDetailView.createView(getContext(), mFragment, mProduct, mScroller);
                        }
                        break;
                    case SHIPPING_DETAILS:
                        featureView = ShippingDetailView.createView(getContext(), mFragment, mProduct, mScroller);
                        break;
                    case RELATED_ITEMS_ROW:
                        // Kept in a field so that the row-loading callbacks below can deliver
                        // results to it later.
                        mRelatedRowsContainer = RelatedRowsOverview.createView(getContext(), mFragment, mProduct);
                        featureView = mRelatedRowsContainer;
                        break;
                    case WISH_PARTNER:
                        if (ExperimentDataCenter.getInstance().shouldShowPartnerDetailsRedesign()) {
                            featureView = WishPartnerDetailRedesignedViewFactory.INSTANCE.createView(getContext(), mProduct, mFragment);
                        } else {
                            featureView = WishPartnerDetailView.createView(getContext(), mFragment, mProduct);
                        }
                        break;
                    case COMMERCE_LOAN:
                        featureView = CommerceLoanLearnMoreBannerView.createView(getContext(), mProduct);
                        break;
                    case PRICE_CHOP:
                        // Kept in a field as well as being added to the container.
                        mPriceChopDetailView = PriceChopDetailView.createView(getContext(), mFragment, mProduct);
                        featureView = mPriceChopDetailView;
                        break;
                    case PROMOTION_BANNER:
                        featureView = PromotionBannerOverview.createView(mFragment, mProduct);
                        break;
                    case KLARNA_BANNER:
                        featureView = KlarnaOverview.createView(getContext(), mFragment);
                        break;
                    case PICKUP_NOW:
                        // Pickup now appears only when the product has pickup info and the
                        // experiment is on; otherwise this entry adds nothing.
                        if (mProduct.getPickupNowDetailInfo() != null &&
                                ExperimentDataCenter.getInstance().changePickupSectionLocationV2()) {
                            featureView = PickupNowCollapsibleDetailView.Companion
                                    .createView(getContext(), mFragment, mProduct, mScroller);
                        }
                        break;
                    case AD_ROW:
                        // The ad row appears only when the product carries ad info, and it uses
                        // the shared prefetcher that setup received.
                        RowAdInfo rowAdInfo = mProduct.getRowAdInfo();
                        if (rowAdInfo != null) {
                            featureView = AdsRowOverview.createView(rowAdInfo, mImagePrefetcher);
                        }
                        break;
                    case SIZING_SUGGESTION:
                        featureView = SizingSuggestionsDetailView.createView(getContext(), mFragment, mProduct);
                        break;
                    case REFERENCE_PRICE_BY_SELLER:
                        // Both the title and the text must be present, or no view is added.
                        if (mProduct.getReferencePriceBySellerTitle() != null && mProduct.getReferencePriceBySellerText() != null) {
                            featureView = ReferencePriceBySeller.createView(getContext(), mFragment, mProduct, mScroller);
                        }
                        break;
                    case PREORDER_DETAILS:
                        featureView = PreorderOverviewView.createView(getContext(), mFragment, mProduct);
                        break;
                    case WISH_SAVER:
                        featureView = WishSaverOverview.createView(getContext(), mFragment, mProduct);
                        break;
                    // Any enum value not handled above adds nothing.
                    default:
                        break;
                }
                if (featureView != null) {
                    mContentContainer.addView(featureView);
                }
            } else {
                WishCrashLogger.INSTANCE.logNonFatal(new Exception("Feature not recognized by client"));
            }
        }
    }

    /**
     * Counts product views in the "productsViewed" preference and shows the Trustpilot dialog once
     * the count reaches the spec's requirement. For example, with required views of 3, views 1 to
     * 3 raise the counter to 3. On the third view the dialog shows if the cart condition passes,
     * and the counter moves to 4, after which it never equals 3 again. If the cart condition
     * fails, the counter stays at 3 and each later view retries. A requirement of 0 shows the
     * dialog on the first view.
     */
    private void showTrustpilotDialog(@Nullable WishTrustpilotPopupSpec spec) {
        if (spec == null) {
            return;
        }
        int cartCount = StatusDataCenter.getInstance().getCartCount();
        int requiredViews = spec.getRequiredProductViews();
        int productsViewedSoFar =  PreferenceUtil.getInt("productsViewed", 0);
        // The counter only grows while below the requirement, so the equality check below can
        // still become true on the view that reaches it.
        if (productsViewedSoFar < requiredViews) {
            productsViewedSoFar++;
            PreferenceUtil.setInt("productsViewed", productsViewedSoFar);
        }
        // next product(s) after viewing the specified amount of products
        // we only show the dialog when items in cart is 0 if shouldCheckForEmptyCart = true
        if (productsViewedSoFar == requiredViews
                && ((spec.getShouldCheckForEmptyCart() && cartCount == 0) || !spec.getShouldCheckForEmptyCart())) {
            // The counter is bumped past the requirement so the dialog is not shown again on later
            // views.
            productsViewedSoFar++;
            PreferenceUtil.setInt("productsViewed", productsViewedSoFar);
            TrustpilotDialogFragment<BaseActivity> trustpilotDialogFragment = TrustpilotDialogFragment
                    .createDialog(spec);
            mFragment.getBaseActivity().startDialog(trustpilotDialogFragment);
        }
    }

    /**
     * Registers this view for scroll callbacks. It attaches the base class's image transition
     * logic except on tablets in landscape, then scrolls back to the feature that was on top when
     * the state was saved.
     */
    private void setupScroller(int savedInstanceStateIndex) {
        mScroller.setScrollViewListener(this);

        if (!DisplayUtil.isTabletInLandscape(getContext())) {
            // Setup scrolling logic for the product image and transitions..
            setupScroller(mScroller);
        }

        // Attempt to restore the saved instance state.
        Bundle savedInstance = mFragment.getSavedInstanceState(savedInstanceStateIndex);
        if (savedInstance != null) {
            // Get the id of the first element displayed.
            int firstItemPosition = savedInstance.getInt("SavedStateFirstItemPosition");

            // Scroll down until the first element displayed is at the top.
            restorePosition(firstItemPosition);
        }
    }

    /**
     * Returns the index of the first feature view whose bottom lies below the current scroll
     * offset, that is, the topmost view still partly visible. With bottoms at 300, 700 and 1200
     * and a scroll offset of 500, it returns 1. It returns 0 when the scroller has no child or
     * every child is above the offset.
     */
    @Override
    public int getFirstItemPosition() {
        if (mScroller.getChildCount() > 0) {
            ViewGroup contentContainer = (ViewGroup) mScroller.getChildAt(0);
            for (int i = 0; i < contentContainer.getChildCount(); i++) {
                View child = contentContainer.getChildAt(i);
                if (child.getBottom() > mScroller.getScrollY()) {
                    return i;
                }
            }
        }

        return 0;
    }

    /**
     * Child positions are only valid after layout, so the scroll waits for the next global layout
     * pass. The listener removes itself after one run so it does not fight later user scrolling.
     */
    public void restorePosition(int position) {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup contentContainer = (ViewGroup) mScroller.getChildAt(0);
                View child = contentContainer.getChildAt(position);
                // An out-of-range saved index gives a null child, and the scroll position is left
                // unchanged.
                if (child != null) {
                    int scrollTo = child.getTop();
                    mScroller.scrollTo(0, scrollTo);
                }
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void refreshWishStates(boolean animate) {
        // Both the buttons and the checkmark overlay show wish state, so both are refreshed with
        // the same animate flag.
        mOverviewButtons.refreshWishStates(animate);
        mWishCheckmark.refreshWishStates(mProduct, animate);
    }

    @Override
    public void cleanup() {
        // Always release images to reduce memory leakage.
        releaseImages();

        if (mPhotoAdapter != null) {
            mPhotoAdapter.cleanup();
        }
    }

    /**
     * Drops image memory: the pager's images, pending prefetches (paused, not cancelled), and
     * images in both the header container and the feature list. restoreImages reverses each step.
     */
    @Override
    public void releaseImages() {
        if (mPhotoAdapter != null) {
            mPhotoAdapter.releaseImages();
        }

        if (mImagePrefetcher != null) {
            mImagePrefetcher.pausePrefetching();
        }

        ContainerRestorable.releaseChildren(mOverviewLayout);
        ContainerRestorable.releaseChildren(mContentContainer);
    }

    @Override
    public void restoreImages() {
        if (mPhotoAdapter != null) {
            mPhotoAdapter.restoreImages();
        }

        if (mImagePrefetcher != null) {
            mImagePrefetcher.resumePrefetching();
        }

        ContainerRestorable.restoreChildren(mOverviewLayout);
        ContainerRestorable.restoreChildren(mContentContainer);
    }

    @Override
    public int getCurrentScrollY() {
        // Returns 0 until the scroller has been found by initializeLoadingContentView.
        if (mScroller != null) {
            return mScroller.getScrollY();
        }

        return 0;
    }

    public void refreshUsersViewingText(@Nullable String text) {
        // Ignored before initialization has found the view.
        if (mUsersViewing != null) {
            mUsersViewing.refreshUsersViewingText(text);
        }
    }

    @Override
    public void postDelayedTask(@NonNull Runnable task, int delayMs) {
        // Runs the task through the title view's own message queue, so it executes on the UI
        // thread.
        mProductTitleView.postDelayed(task, delayMs);
    }

    @Override
    public void onScrollChanged(int left, int top) {
        handleScrollChanged(left, top);
    }

    /**
     * On tablets in landscape, scroll changes drive no image effects, so the base handling is
     * skipped.
     */
    @Override
    public void handleScrollChanged(int left, int top) {
        if (!DisplayUtil.isTabletInLandscape(getContext())) {
            super.handleScrollChanged(left, top);
        }
    }

    public void handleFasterShippingRowLoadingSuccess(@NonNull ProductDetailsRelatedRowSpec rowSpec) {
        // Row results are dropped when no related-rows feature was built for this product.
        if (mRelatedRowsContainer != null) {
            mRelatedRowsContainer.handleFasterShippingRowLoadingSuccess(mFragment, rowSpec);
        }
    }

    public void handleProductBoostRowLoadingSuccess(@NonNull ProductDetailsRelatedRowSpec rowSpec) {
        if (mRelatedRowsContainer != null) {
            mRelatedRowsContainer.handleProductBoostRowLoadingSuccess(mFragment, rowSpec);
        }
    }

    /**
     * Shows uploader attribution only for image media whose uploader has a name and a profile
     * picture with a medium-size URL; anything else hides the row. With a size, the name moves
     * into the "uploaded by" line and a size line appears. Without one, a fixed "uploaded by"
     * label sits above the separate name line.
     */
    private void refreshImageUploader() {
        int position = mProductImageViewpager.getCurrentItem();
        WishProductExtraImage media = mPhotoAdapter.getMedia(position);
        if (media.getSourceType() != WishProductExtraImage.SourceType.Image
                || media.getUploader() == null
                || media.getUploader().getName() == null
                || media.getUploader().getProfileImage() == null
                || media.getUploader().getProfileImage().getUrlString(WishImage.ImageSize.MEDIUM) == null) {
            hideUploaderLayout();
        } else {
            mUploaderLayout.setVisibility(View.VISIBLE);
            mUploaderImage.setImage(media.getUploader().getProfileImage());
            mUploaderText.setText(media.getUploader().getName());
            if (media.getSize() != null) {
                mUploaderText.setVisibility(GONE);
                mUploadedByText.setText(media.getUploader().getName());
                mUploaderSizeText.setVisibility(View.VISIBLE);
                mUploaderSizeText.setText(getResources()
                        .getString(R.string.sizes_detail, media.getSize()));
            } else {
                mUploadedByText.setText(getResources().getString(R.string.uploaded_by));
                mUploaderSizeText.setVisibility(GONE);
                mUploaderText.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Clears the image and text as well as hiding the row, so stale attribution does not flash
     * when it is shown again.
     */
    private void hideUploaderLayout() {
        mUploaderLayout.setVisibility(View.GONE);
        mUploaderImage.setImage(null);
        mUploaderText.setText(null);
    }

    /**
     * Shows the initial product's image at full scale, fitted to a box sized as for an unknown
     * product (aspect ratio 1). Pager swiping stays disabled until hidePreloadedImage re-enables
     * it.
     */
    private void setupCachedImage(@NonNull InitialWishProduct initialWishProduct,
                                  boolean isOfferViewShowing) {
        mPreloadedImage.setVisibility(View.VISIBLE);
        mPreloadedImage.setUseDynamicScaling(false);
        mPreloadedImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

        mPreloadedImage.setImageUrl(initialWishProduct.getProductImageUrl(),
                NetworkImageView.ResizeType.NONE);
        setImageViewLayoutParam(mPreloadedImage, isOfferViewShowing, true);
        mProductImageViewpager.disableViewPager();
    }

    /**
     * Sets height from getImageHeightForProduct, passing null for the initial view so the default
     * aspect ratio is used. On tablets in landscape the width equals that height, giving a square
     * box; otherwise the view spans its parent's width.
     */
    private void setImageViewLayoutParam(@NonNull View imageView, boolean isOfferViewShowing, boolean isInitialProductView) {
        int imageHeight;
        if (isInitialProductView) {
            imageHeight = getImageHeightForProduct(null, getContext(), isOfferViewShowing);
        } else {
            imageHeight = getImageHeightForProduct(mProduct, getContext(), isOfferViewShowing);
        }
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        if (DisplayUtil.isTabletInLandscape(getContext())) {
            width = imageHeight;
        }
        imageView.getLayoutParams().height = imageHeight;
        imageView.getLayoutParams().width = width;
    }

    private void setupCurrentImageAltText() {
        // Every link in the chain can be missing; if any is, the pager keeps its previous content
        // description.
        if (mPhotoAdapter != null &&
                mPhotoAdapter.getCurrentMediaSource() != null &&
                mPhotoAdapter.getCurrentMediaSource().getImage() != null &&
                mPhotoAdapter.getCurrentMediaSource().getImage().getAltText() != null) {
            mProductImageViewpager.setContentDescription(mPhotoAdapter.getCurrentMediaSource().getImage().getAltText());
        }
    }

    /**
     * Sizes the pager, builds a new adapter for the current product, and replaces any page
     * listener from an earlier setup. It then jumps to the photo index stored in the fragment.
     */
    private void setupProductImageViewer(boolean isOfferViewShowing, boolean isInitialProductView) {
        setImageViewLayoutParam(mProductImageViewpager, isOfferViewShowing, isInitialProductView);
        //If video exists
        if (mProduct != null && mProduct.getVideoInfo() != null) {
            // With a video present, the pager keeps up to three pages on each side of the current
            // one alive instead of the default one.
            mProductImageViewpager.setOffscreenPageLimit(3);
        }

        mPhotoAdapter = new ProductDetailsMainPhotoAdapter(getContext(), this, mProduct);
        mProductImageViewpager.setAdapter(mPhotoAdapter);

        // Attach the page change listener.
        mProductImageViewpager.clearOnPageChangeListeners();
        if (mProduct != null) {
            mProductImageViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int i, float v, int i2) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Only the first move away from the first page is logged.
                    if (position != 0 && !mImageScrollTracked) {
                        mImageScrollTracked = true;
                        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SCROLL_MAIN_PRODUCT_IMAGE, mProduct.getProductId());
                    }

                    // Stored in the fragment so a rebuilt view can start on the same photo.
                    mFragment.setOverviewPhotoIndex(position);
                    mImageIndexButton.setSecondText(String.format(getResources().getString(
                            R.string.add_to_cart_modal_item_number), position + 1,
                            mPhotoAdapter.getCount()));
                    mPhotoAdapter.handlePageSelected(position);
                    logUgcImpressions();
                    refreshImageUploader();
                    setupCurrentImageAltText();
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        }

        // Start at the index specified.
        mProductImageViewpager.setCurrentItem(mFragment.getOverviewPhotoIndex());
        setupCurrentImageAltText();
        // When starting on any page but the first, the placeholder is dropped at once without
        // animation.
        if (mFragment.getOverviewPhotoIndex() != 0) {
            hidePreloadedImage(false);
        }
    }

    /**
     * Computes the main image height in pixels. The start is screen width divided by aspect ratio
     * (video ratio first, else the product's, else 1). For a product, this is capped at the larger
     * of half the width and the original image height in pixels. It is then limited to the screen
     * height minus the bars, but not below the minimum height. For example, a width of 1080, ratio
     * 1, original height 400 and density 2.625 give a start of 1080, a cap of max(540, 1050) =
     * 1050, and a height of 1050 before the screen limit.
     */
    public static int getImageHeightForProduct(@Nullable WishProduct product,
                                               @NonNull Context context,
                                               boolean isOfferViewShowing) {
        double aspectRatio = 1.0;
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int screenWidth = display.getWidth();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float density = metrics.density;

        if (product != null) {
            if (product.getVideoInfo() != null) {
                aspectRatio = product.getVideoInfo().getAspectRatio();
            } else {
                aspectRatio = product.getAspectRatio();
            }
        }

        int imageWidth = screenWidth;
        int imageHeight = (int) (imageWidth / aspectRatio);

        // Stays -1 for a null product, which skips the original-height cap below.
        int originalHeight = -1;
        if (product != null) {
            originalHeight = (int) (product.getOriginalImageHeight() * density);
        }

        // A product with an original height of 0 is capped at half the screen width.
        int maxHeightAllowed = Math.max(imageWidth / 2, originalHeight);
        if (originalHeight != -1 && maxHeightAllowed < imageHeight) {
            imageHeight = maxHeightAllowed;
        }

        int screenHeight = display.getHeight();
        int stripAppBarTabHeight = context.getResources().getDimensionPixelOffset(R.dimen.product_details_fragment_image_height_subtract);
        if (isOfferViewShowing) {
            stripAppBarTabHeight += context.getResources().getDimensionPixelOffset(R.dimen.add_to_cart_offer_container_height);
        }
        // stripAppBarTabHeight makes sure the entire image is shown.
        if (!DisplayUtil.isTabletInLandscape(context)) {
            stripAppBarTabHeight += context.getResources().getDimensionPixelOffset(R.dimen.product_details_fragment_image_height_subtract_additional_offset);
        }

        int minHeight = context.getResources().getDimensionPixelSize(R.dimen.product_details_image_min_height);

        // With a screen height of 2000, a total subtraction of 600 and a minimum of 500, the limit
        // is max(1400, 500) = 1400.
        int displayHeight = Math.max(screenHeight - stripAppBarTabHeight, minHeight);
        imageHeight = Math.min(displayHeight, imageHeight);
        // On tablets in landscape, the image may take at most half the screen width. For a width
        // of 2000, a height of 1200 and ratio 1, the width of 1200 is at least 1000, so the height
        // scales to 1200 × 1000 / 1200 = 1000.
        if (DisplayUtil.isTabletInLandscape(context)) {
            int radioImgWidth = (int) (imageHeight * aspectRatio);
            if (radioImgWidth >= screenWidth * 0.5) {
                imageHeight = (int) (imageHeight * ((screenWidth * 0.5) / radioImgWidth));
            }
        }

        return imageHeight;
    }

    /**
     * Does nothing when the placeholder is already gone. Without animation, it hides the
     * placeholder and re-enables swiping immediately. With animation, it waits 200 ms, fades the
     * placeholder out over 100 ms, and then hides it and re-enables swiping.
     */
    private void hidePreloadedImage(boolean animate) {
        if (mPreloadedImage.getVisibility() == View.VISIBLE) {
            if (!animate) {
                mPreloadedImage.setVisibility(View.GONE);
                mProductImageViewpager.enableViewPager();
                return;
            }
            mPreloadedImage.setAlpha(1);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed task bails out when the view no longer has a context.
                    if (getContext() == null) {
                        return;
                    }
                    mPreloadedImage.animate()
                            .alpha(0f)
                            .setDuration(100)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(@NonNull Animator animation) {
                                    mPreloadedImage.setVisibility(View.GONE);
                                    mProductImageViewpager.enableViewPager();
                                }
                            });
                }
            }, 200);
        }
    }

    /**
     * Logs a UGC impression once per pager position for the current product, choosing the video or
     * image event by media type. Only media with a rating id are logged, but every visited
     * position is marked as seen, so later visits are skipped either way.
     */
    private void logUgcImpressions() {
        int position = mProductImageViewpager.getCurrentItem();
        WishProductExtraImage media = mPhotoAdapter.getMedia(position);
        if (!mSeenUserImages.contains(position)) {
            if (media.getRatingId() != null) {
                HashMap<String, String> map = new HashMap<>();
                map.put("rating_id", media.getRatingId());
                if (media.getSourceType() == WishProductExtraImage.SourceType.Video) {
                    WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_PRODUCT_DETAILS_UGC_VIDEO,
                            mProduct.getProductId(), map);
                } else {
                    WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_PRODUCT_DETAILS_UGC_IMAGE,
                            mProduct.getProductId(), map);
                }
            }
            mSeenUserImages.add(position);
        }
    }

    @Override
    public void showExtraPhotosImageViewer(int position) {
        // Photo taps from the adapter open the fragment's full-screen extra photos viewer at the
        // tapped position.
        mFragment.showProductExtraPhotosImageViewer(position);
    }

    @Override
    public void onMainPhotoImageLoaded() {
        // Once the real main photo has loaded, the placeholder fades out.
        hidePreloadedImage(true);
    }
}
