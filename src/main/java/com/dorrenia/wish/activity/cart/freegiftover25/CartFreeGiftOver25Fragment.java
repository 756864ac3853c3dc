/*
 * Lists free gifts whose claim depends on whether the cart total has reached a threshold passed in
 * by the hosting activity. Setup reads the threshold and the current total from the activity and
 * computes the shortfall. It builds a header that moves between an expanded view, set as the grid
 * header, and a collapsed view pinned over the top of the grid. It then asks the service fragment
 * to load gifts, and the service fragment calls back into handleLoadingSuccess or
 * handleLoadingFailure. Scrolling drives the header between its two views. Tapping an image opens
 * product details, and tapping claim opens an ineligible or eligible dialog; the eligible path
 * ends with the service fragment claiming the gift.
 */
package com.dorrenia.wish.activity.cart.freegiftover25;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.activity.LoadingUiFragment;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.cart.AddToCartFlowDelegate;
import com.dorrenia.wish.activity.productdetails.ProductDetailsActivity;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent;
import com.dorrenia.wish.api.model.WishLocalizedCurrencyValue;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.dialog.BaseDialogFragment;
import com.dorrenia.wish.dialog.addtocart.Source;
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogChoice;
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.ui.grid.StaggeredGridView;

import java.util.ArrayList;
import java.util.List;

public class CartFreeGiftOver25Fragment extends LoadingUiFragment<CartFreeGiftOver25Activity>
        implements CartFreeGiftOver25Adapter.OnClickListener, StaggeredGridView.OnScrollListener {

    /**
     * Wraps the expanded and collapsed views below and blends between them through interpolate,
     * driven by onScrollChanged.
     */
    private CartFreeGiftOver25CollapsableHeaderView mCollapsableHeaderView;
    private CartFreeGiftOver25LargeHeaderView mExpandedHeaderView;
    private CartFreeGiftOver25SmallHeaderView mCollapsedHeaderView;
    private StaggeredGridView mGridView;
    /**
     * Holds the last successful, non-empty result; it is null before the first load and after
     * handleReload, and hasItems depends on that.
     */
    private List<WishProduct> mFreeGifts;
    private CartFreeGiftOver25Adapter mAdapter;

    /**
     * These three values are set once during initializeLoadingContentView and read by every later
     * eligibility check.
     */
    private WishLocalizedCurrencyValue mThresholdValue;
    private WishLocalizedCurrencyValue mCurrentPurchaseValue;
    /**
     * Threshold minus current total, so a value of zero or less means the cart already qualifies.
     */
    private WishLocalizedCurrencyValue mInsufficientValue;

    @Override
    @LayoutRes
    public int getLoadingContentLayoutResourceId() {
        return R.layout.cart_free_gift_over_25_fragment;
    }

    @Override
    public boolean canPullToRefresh() {
        return false;
    }


    @Override
    protected void setupBaseActionBar() {
    }

    @Override
    public void initializeLoadingContentView(@NonNull View view) {
        // The header setup just below reads these fields as soon as this call returns, so the task
        // must have run by then or setup receives nulls.
        withActivity(new BaseFragment.ActivityTask<CartFreeGiftOver25Activity>() {
            @Override
            public void performTask(@NonNull CartFreeGiftOver25Activity activity) {
                mThresholdValue = activity.getThresholdValue();
                mCurrentPurchaseValue = activity.getCurrentPurchaseValue();
                // For example, a threshold of 25 and a total of 18 leave 7, which is ineligible; a
                // total of 30 leaves -5, which is eligible.
                mInsufficientValue = mThresholdValue.subtract(mCurrentPurchaseValue);
            }
        });

        mCollapsableHeaderView = new CartFreeGiftOver25CollapsableHeaderView(view.getContext());
        mCollapsableHeaderView.setup(mThresholdValue, mCurrentPurchaseValue, mInsufficientValue);
        // These casts require the collapsable header to expose these exact view types; any other
        // type throws ClassCastException here.
        mExpandedHeaderView = (CartFreeGiftOver25LargeHeaderView) mCollapsableHeaderView.getExpandedView();
        mCollapsedHeaderView = (CartFreeGiftOver25SmallHeaderView) mCollapsableHeaderView.getCollapsedView();

        mGridView = view.findViewById(R.id.cart_free_gift_over_25_grid);
        // The expanded header scrolls away with the grid content, while the collapsed one is added
        // to the root FrameLayout with top gravity so it stays fixed above the grid.
        mGridView.setHeaderView(mExpandedHeaderView);
        mGridView.setOnScrollListener(this);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.TOP;

        mCollapsedHeaderView.setLayoutParams(params);
        FrameLayout mRootLayout = view.findViewById(R.id.cart_free_gift_over_25_root);
        mRootLayout.addView(mCollapsedHeaderView);


        loadFreeGifts25();
    }

    public void loadFreeGifts25() {
        // The impression is logged on every load, including each reload through handleReload.
        WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.IMPRESSION_MOBILE_FREE_GIFT_25_FEED_SCREEN);
        withServiceFragment(new BaseFragment.ServiceTask<CartFreeGiftOver25Activity, CartFreeGiftOver25ServiceFragment>() {
            @Override
            public void performTask(@NonNull CartFreeGiftOver25Activity activity, @NonNull CartFreeGiftOver25ServiceFragment serviceFragment) {
                serviceFragment.loadFreeGifts25();
            }
        });
    }


    /**
     * Called back by the service fragment. A null or empty list goes to the error state instead of
     * showing an empty grid.
     */
    public void handleLoadingSuccess(@Nullable List<WishProduct> products) {
        if (products == null || products.isEmpty()) {
            handleLoadingFailure();
            return;
        }

        mFreeGifts = products;

        // A fresh adapter replaces the previous one on each successful load.
        mAdapter = new CartFreeGiftOver25Adapter(this, mFreeGifts, new ImageHttpPrefetcher());
        mGridView.setAdapter(mAdapter);

        getLoadingPageView().markLoadingComplete();
    }

    public void handleLoadingFailure() {
        getLoadingPageView().markLoadingErrored();
    }

    /**
     * Returns 0 until the grid has been found during initializeLoadingContentView.
     */
    public int getCurrentScrollY() {
        if (mGridView != null) {
            return mGridView.getScrollY();
        } else {
            return 0;
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (mCollapsableHeaderView != null) {
            // The transition spans the height of the expanded header.
            int transitionScrollHeight = mExpandedHeaderView.getHeight();
            // The ratio is scroll offset over header height, capped at 1. For example, a height of
            // 200 with scrollY 50 gives 0.25, and scrollY 300 gives 1, so the header stays fully
            // collapsed.
            float ratio = Math.min(getCurrentScrollY() * 1f / (transitionScrollHeight * 1f), 1);
            mCollapsableHeaderView.interpolate(ratio);
        }
    }

    @Override
    public void handleReload() {
        // Clearing the list makes hasItems false until the next successful load.
        mFreeGifts = null;
        loadFreeGifts25();
    }

    @Override
    public boolean hasItems() {
        return mFreeGifts != null && !mFreeGifts.isEmpty();
    }

    @Override
    public void releaseImages() {
        // noop
    }

    @Override
    public void restoreImages() {
        // noop
    }

    /**
     * Logs the click with the product id, then opens product details for a result.
     */
    @Override
    public void onImageClicked(@NonNull final WishProduct product) {
        WishAnalyticsLogger.trackEvent(
                WishAnalyticsEvent.CLICK_MOBILE_FREE_GIFT_25_FEED_PRODUCT_IMAGE,
                product.getProductId());

        withActivity(new ActivityTask<CartFreeGiftOver25Activity>() {
            @Override
            public void performTask(@NonNull CartFreeGiftOver25Activity activity) {
                Intent intent = new Intent();
                intent.setClass(activity, ProductDetailsActivity.class);
                ProductDetailsActivity.addInitialProduct(intent, product);

                intent.putExtra("ArgExtraSource", Source.FREE_GIFT_25);
                // True when the shortfall is zero or less, which matches the eligible branch of
                // onClaimButtonClicked.
                intent.putExtra("ArgExtraIsFreeGift25Eligible", mInsufficientValue.getValue() <= 0);

                // The callback is registered before startActivityForResult so it is in place when
                // the result arrives. It acts only on the gift-details request code with
                // RESULT_OK: it returns OK with ExtraRequiresReload to this activity's caller and
                // finishes. Any other result leaves this screen open.
                activity.addResultCallback(new BaseActivity.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(@NonNull BaseActivity resultActivity, int requestCode, int resultCode, @Nullable Intent data) {
                        if (requestCode == CartFreeGiftOver25Activity.REQUEST_CODE_GIFT_DETAILS) {
                            if (resultCode == Activity.RESULT_OK) {
                                Intent result =  new Intent();
                                result.putExtra("ExtraRequiresReload", true);
                                activity.setResult(Activity.RESULT_OK, result);
                                activity.finishActivity();
                            }
                        }
                    }
                });
                activity.startActivityForResult(intent, CartFreeGiftOver25Activity.REQUEST_CODE_GIFT_DETAILS);
            }
        });
    }

    @Override
    public void onClaimButtonClicked(@NonNull WishProduct product) {
        WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_MOBILE_FREE_GIFT_25_FEED_CLAIM_BUTTON);
        // Only a strictly positive shortfall is ineligible; a shortfall of exactly zero counts as
        // eligible.
        if (mInsufficientValue.getValue() > 0) {
            onIneligibleGiftClaimClicked(product);
        } else {
            onEligibleGiftClaimClicked(product);
        }
    }

    /**
     * Shows the product image, a title containing the formatted shortfall, and a single choice
     * with id 0. Picking that choice logs the click and starts the home activity. Cancelling does
     * nothing.
     */
    public void onIneligibleGiftClaimClicked(@NonNull WishProduct product) {
        MultiButtonDialogChoice continueShopping = new MultiButtonDialogChoice(
                0,
                getString(R.string.continue_shopping),
                R.color.white,
                R.drawable.main_dark_button_selector,
                MultiButtonDialogChoice.BackgroundType.DRAWABLE,
                MultiButtonDialogChoice.ChoiceType.DEFAULT
                );

        ArrayList<MultiButtonDialogChoice> buttons = new ArrayList<>();
        buttons.add(continueShopping);

        MultiButtonDialogFragment.MultiButtonDialogFragmentBuilder builder = new MultiButtonDialogFragment.MultiButtonDialogFragmentBuilder();
        builder.setWishImage(product.getImage());
        builder.setTitle(getString(R.string.free_gift_with_orders_25_feed_item_claim_ineligible_title, mInsufficientValue.toFormattedString()));
        builder.setButtons(buttons);
        builder.setCancelable(true);

        BaseDialogFragment dialog = builder.build();
        withActivity(new ActivityTask<CartFreeGiftOver25Activity>() {
            @Override
            public void performTask(@NonNull CartFreeGiftOver25Activity activity) {
                activity.startDialog(dialog, new BaseDialogFragment.BaseDialogCallback() {
                    @Override
                    public void onSelection(@NonNull BaseDialogFragment fragment, int index, @Nullable Bundle extraData) {
                        // Id 0 is the only choice this dialog offers.
                        if (index == 0) {
                            WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_MOBILE_FREE_GIFT_25_FEED_INELIGIBLE_MODAL_CONTINUE_SHOPPING);
                            withActivity(new BaseFragment.ActivityTask<CartFreeGiftOver25Activity>() {
                                @Override
                                public void performTask(@NonNull CartFreeGiftOver25Activity activity) {
                                    activity.startHomeActivity();
                                }
                            });
                        }
                    }

                    @Override
                    public void onCancel(@NonNull BaseDialogFragment dialogFragment) {

                    }
                });
            }
        });
    }

    /**
     * Same dialog shape as the ineligible case, but with eligible title and subtitle. Its single
     * choice, id 0, leads to addFreeGift25ToCart, and cancelling does nothing.
     */
    public void onEligibleGiftClaimClicked(@NonNull WishProduct product) {
        MultiButtonDialogChoice continueShopping = new MultiButtonDialogChoice(
                0,
                getString(R.string.free_gift_with_orders_25_feed_item_claim_eligible_positive_button),
                R.color.white,
                R.drawable.main_dark_button_selector,
                MultiButtonDialogChoice.BackgroundType.DRAWABLE,
                MultiButtonDialogChoice.ChoiceType.DEFAULT
        );

        ArrayList<MultiButtonDialogChoice> buttons = new ArrayList<>();
        buttons.add(continueShopping);

        MultiButtonDialogFragment.MultiButtonDialogFragmentBuilder builder = new MultiButtonDialogFragment.MultiButtonDialogFragmentBuilder();
        builder.setWishImage(product.getImage());
        builder.setTitle(getString(R.string.free_gift_with_orders_25_feed_item_claim_eligible_title));
        builder.setSubTitle(getString(R.string.free_gift_with_orders_25_feed_item_claim_eligible_subtitle));
        builder.setButtons(buttons);
        builder.setCancelable(true);

        MultiButtonDialogFragment dialog = builder.build();
        withActivity(new ActivityTask<CartFreeGiftOver25Activity>() {
            @Override
            public void performTask(@NonNull CartFreeGiftOver25Activity activity) {
                activity.startDialog(dialog, new BaseDialogFragment.BaseDialogCallback() {
                    @Override
                    public void onSelection(@NonNull BaseDialogFragment fragment, int index, @Nullable Bundle extraData) {
                        if (index == 0) {
                            WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_MOBILE_FREE_GIFT_25_FEED_ELIGIBLE_MODAL_CLAIM);
                            // The task ignores its arguments, so addFreeGift25ToCart runs only if
                            // withServiceFragment runs the task.
                            withServiceFragment(new ServiceTask<BaseActivity, ServiceFragment>() {
                                @Override
                                public void performTask(@NonNull BaseActivity activity, @NonNull ServiceFragment serviceFragment) {
                                    addFreeGift25ToCart(product);
                                }
                            });
                        }
                    }

                    @Override
                    public void onCancel(@NonNull BaseDialogFragment dialogFragment) {

                    }
                });
            }
        });
    }

    /**
     * A null product returns silently. An out-of-stock product gets an error dialog. An in-stock
     * commerce product is claimed either through the selection modal or directly with its default
     * variation. An in-stock product that is not a commerce product gets no action.
     */
    public void addFreeGift25ToCart(@Nullable final WishProduct product) {
        if (product == null) {
            return;
        }

        if (!product.isInStock()) {
            withActivity(new BaseFragment.ActivityTask<CartFreeGiftOver25Activity>() {
                @Override
                public void performTask(@NonNull CartFreeGiftOver25Activity activity) {
                    activity.startDialog(MultiButtonDialogFragment.createMultiButtonErrorDialog(activity.getString(R.string.this_item_is_out_of_stock)));
                }
            });
        } else if (product.isCommerceProduct()) {
            // When the modal may be shown, the variation comes from the user's choice in
            // showAddToCartModal.
            if (product.canShowAddToCartModal(Source.FREE_GIFT_25)) {
                showAddToCartModal(product);
            } else {
                final String variationId = product.getCommerceDefaultVariationId();
                withServiceFragment(new BaseFragment.ServiceTask<BaseActivity, CartFreeGiftOver25ServiceFragment>() {
                    @Override
                    public void performTask(@NonNull BaseActivity activity, @NonNull CartFreeGiftOver25ServiceFragment serviceFragment) {
                        // The claim sends the product's value along with its commerce id and
                        // variation.
                        serviceFragment.claimFreeGift25Item(product.getCommerceProductId(), variationId, product.getValue());
                    }
                });
            }
        }
    }

    /**
     * Lets AddToCartFlowDelegate collect a selection and then claims the gift. From the callback
     * only variationId is used; the product id comes from the product itself, and quantity is
     * ignored. Cancelling does nothing.
     */
    private void showAddToCartModal(@NonNull final WishProduct product) {

        withServiceFragment(new BaseFragment.ServiceTask<BaseActivity, CartFreeGiftOver25ServiceFragment>() {
            @Override
            public void performTask(@NonNull BaseActivity activity, @NonNull final CartFreeGiftOver25ServiceFragment serviceFragment) {
                AddToCartFlowDelegate.retrieveSelection(activity, product, Source.FREE_GIFT_25,
                        new AddToCartFlowDelegate.AddToCartCallback() {
                    @Override
                    public void onSelection(@NonNull String productId, @NonNull String variationId, int quantity) {
                        serviceFragment.claimFreeGift25Item(product.getCommerceProductId(), variationId, product.getValue());
                    }

                    @Override
                    public void onCancel() {
                        // no-op
                    }
                });
            }
        });
    }
}
