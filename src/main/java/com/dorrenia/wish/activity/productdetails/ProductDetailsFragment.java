package com.dorrenia.wish.activity.productdetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.activity.cart.AddToCartFlowDelegate;
import com.dorrenia.wish.activity.ratings.RatingsActivity;
import com.dorrenia.wish.api.model.DeliveryFrequency;
import com.dorrenia.wish.api.model.InitialWishProduct;
import com.dorrenia.wish.api.model.ProductBuyBarInfo;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishProductExtraImage;
import com.dorrenia.wish.dialog.addtocart.Source;
import com.dorrenia.wish.http.ImageHttpPrefetcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductDetailsFragment extends UiFragment<ProductDetailsActivity>
        implements TranslationVoteListener, ProductBuyBarView.AddToCartListener, ProductBuyBarView.VideoAdListener {
    private static final String SAVED_STATE_PRODUCT = "SavedStateProduct";
    private static final String SAVED_STATE_PHOTO_INDEX = "SavedStatePhotoIndex";
    private static final String SAVED_STATE_PAGE = "SavedStatePage";

    private ProductDetailsOverviewView mOverviewView;
    private ProductBuyBarView mBuyBar;
    private ImageHttpPrefetcher mImagePrefetcher;
    @Nullable
    private WishProduct mLoadedProduct;
    private boolean mLoading;
    private boolean mError;
    private int mOverviewPhotoIndex;
    private boolean mWishSaverSelected;
    @Nullable
    private DeliveryFrequency mSelectedWishSaverInterval;

    @Override
    public int getLayoutResourceId() {
        return R.layout.product_details_fragment;
    }

    @Override
    public void initialize() {
        mImagePrefetcher = new ImageHttpPrefetcher();
        Bundle savedInstanceState = getSavedInstanceState();
        if (savedInstanceState != null) {
            mLoadedProduct = savedInstanceState.getParcelable(SAVED_STATE_PRODUCT);
            mOverviewPhotoIndex = savedInstanceState.getInt(SAVED_STATE_PHOTO_INDEX);
        }
        mOverviewView = new ProductDetailsOverviewView(getContext());
        ViewGroup container = findViewById(R.id.product_details_fragment_pager_container);
        container.addView(mOverviewView);
        mBuyBar = findViewById(R.id.product_details_fragment_buy_bar);
        mBuyBar.setOnAddToCartClickListener(this);
        mBuyBar.setVideoAdListener(this);
        ProductDetailsBuyBar.setup(mBuyBar, this, getProductId());
        showBlitzBuyInfo();
        if (mLoadedProduct != null) {
            handleLoadingSuccess(mLoadedProduct);
        } else {
            handleReload();
        }
    }

    private void showBlitzBuyInfo() {
        Intent intent = getBaseActivity().getIntent();
        String couponCode = intent.getStringExtra(ProductDetailsActivity.EXTRA_BLITZ_BUY_COUPON_CODE);
        if (couponCode != null && intent.getLongExtra(ProductDetailsActivity.EXTRA_BLITZ_BUY_EXPIRY, 0) > System.currentTimeMillis()) {
            TextView blitzBuyText = findViewById(R.id.product_details_fragment_blitz_buy_text);
            blitzBuyText.setText(getString(R.string.blitz_buy_coupon,
                    intent.getStringExtra(ProductDetailsActivity.EXTRA_BLITZ_BUY_PERCENT_OFF), couponCode));
            blitzBuyText.setVisibility(View.VISIBLE);
        }
    }

    /** Loads the product from the start, showing the preloaded tile meanwhile. */
    public void handleReload() {
        mLoading = true;
        mError = false;
        refreshViews();
        withServiceFragment((ProductDetailsActivity activity, ProductDetailsServiceFragment serviceFragment) ->
                serviceFragment.loadProduct(getProductId(), activity.getRequestId()));
    }

    public void handleLoadingSuccess(@NonNull WishProduct product) {
        mLoading = false;
        mError = false;
        mLoadedProduct = product;
        refreshViews();
    }

    public void handleLoadingFailure() {
        mLoading = false;
        mError = true;
        refreshViews();
    }

    private void refreshViews() {
        mOverviewView.setup(mLoadedProduct, 0, this, mImagePrefetcher);
        updateBuyBar();
    }

    private void updateBuyBar() {
        InitialWishProduct initialProduct = getInitialWishProduct();
        if (mLoadedProduct == null && initialProduct == null) {
            mBuyBar.setVisibility(View.GONE);
            return;
        }
        mBuyBar.setVisibility(View.VISIBLE);
        ProductDetailsBuyBar.update(getProductId(), new ProductBuyBarInfo(initialProduct, mLoadedProduct, getSource(),
                getBaseActivity().isFreeGift25Eligible(), mWishSaverSelected, false));
    }

    @NonNull
    public String getProductId() {
        return getBaseActivity().getProductId();
    }

    @NonNull
    public Source getSource() {
        return getBaseActivity().getSource();
    }

    @Nullable
    public InitialWishProduct getInitialWishProduct() {
        return getBaseActivity().getInitialWishProduct();
    }

    @Nullable
    public WishProduct getLoadedProduct() {
        return mLoadedProduct;
    }

    public boolean isLoading() {
        return mLoading;
    }

    public boolean hasError() {
        return mError;
    }

    public boolean isOfferViewShowing() {
        return mBuyBar != null && mBuyBar.isOfferViewVisible();
    }

    public int getOverviewPhotoIndex() {
        return mOverviewPhotoIndex;
    }

    public void setOverviewPhotoIndex(int overviewPhotoIndex) {
        mOverviewPhotoIndex = overviewPhotoIndex;
    }

    /** The saved state of a page of the product (the overview is page 0), or null on a first start. */
    @Nullable
    public Bundle getSavedInstanceState(int index) {
        Bundle savedInstanceState = getSavedInstanceState();
        return savedInstanceState == null ? null : savedInstanceState.getBundle(SAVED_STATE_PAGE + index);
    }

    @Override
    public void handleSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelable(SAVED_STATE_PRODUCT, mLoadedProduct);
        outState.putInt(SAVED_STATE_PHOTO_INDEX, mOverviewPhotoIndex);
        if (mOverviewView != null) {
            Bundle page = new Bundle();
            page.putInt("SavedStateFirstItemPosition", mOverviewView.getFirstItemPosition());
            outState.putBundle(SAVED_STATE_PAGE + 0, page);
        }
    }

    /** Opens the full-screen viewer on the product's photos and video, at the one tapped. */
    public void showProductExtraPhotosImageViewer(int position) {
        if (mLoadedProduct == null) {
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        for (WishProductExtraImage media : mLoadedProduct.getExtraPhotos()) {
            urls.add(media.getImage().getBaseUrlString());
        }
        Intent intent = new Intent(getContext(), MediaViewerActivity.class);
        intent.putExtra(MediaViewerActivity.EXTRA_MEDIA_URLS, urls.toArray(new String[0]));
        intent.putExtra(MediaViewerActivity.EXTRA_START_INDEX, position);
        intent.putExtra(MediaViewerActivity.EXTRA_PRODUCT_ID, getProductId());
        startActivity(intent);
    }

    public void showProductRatings() {
        if (mLoadedProduct != null) {
            startActivity(RatingsActivity.createProductRatingsIntent(getContext(), mLoadedProduct, null));
        }
    }

    public void showStoreRatings() {
        if (mLoadedProduct != null) {
            startActivity(RatingsActivity.createMerchantRatingsIntent(getContext(), mLoadedProduct));
        }
    }

    public void setWishSaverSelected(boolean wishSaverSelected) {
        mWishSaverSelected = wishSaverSelected;
        updateBuyBar();
    }

    public void setSelectedWishSaverSubscriptionInterval(@NonNull DeliveryFrequency frequency) {
        mSelectedWishSaverInterval = frequency;
    }

    @Nullable
    public DeliveryFrequency getSelectedWishSaverSubscriptionInterval() {
        return mSelectedWishSaverInterval;
    }

    /** Starts adding the loaded product to the cart, as the buy bar's button does. */
    public void handleAddToCart() {
        if (mLoadedProduct != null) {
            onAddToCart(mLoadedProduct, getSource());
        }
    }

    @Override
    public void onAddToCart(@NonNull WishProduct product, @NonNull Source source) {
        AddToCartFlowDelegate.addToCart(getBaseActivity(), product, source);
    }

    @Override
    public void markVideoWatched(@Nullable String offerId) {
        withServiceFragment((ProductDetailsActivity activity, ProductDetailsServiceFragment serviceFragment) ->
                serviceFragment.markVideoWatched(offerId));
    }

    @Override
    public void sendTranslationFeedback(@NonNull String productId, @NonNull String translatedTitle,
            @NonNull WishProduct.TranslationVoteType vote) {
        withServiceFragment((ProductDetailsActivity activity, ProductDetailsServiceFragment serviceFragment) ->
                serviceFragment.sendTranslationFeedback(productId, translatedTitle, vote));
    }

    @NonNull
    public Map<String, String> getTrackingExtraInfo() {
        Map<String, String> extraInfo = new HashMap<>();
        extraInfo.put("product_id", getProductId());
        String requestId = getBaseActivity().getRequestId();
        if (requestId != null) {
            extraInfo.put("request_id", requestId);
        }
        return extraInfo;
    }

    /** Whether the overview loads the related rows of faster-shipping items. */
    public boolean shouldLoadOverviewExpressItems() {
        return getSource() == Source.DEFAULT;
    }

    @Nullable
    public ProductDetailsOverviewView getOverviewView() {
        return mOverviewView;
    }

    @Override
    public void releaseImages() {
        if (mOverviewView != null) {
            mOverviewView.releaseImages();
        }
    }

    @Override
    public void restoreImages() {
        if (mOverviewView != null) {
            mOverviewView.restoreImages();
        }
    }

    @Override
    public void onDestroyView() {
        if (mOverviewView != null) {
            mOverviewView.cleanup();
        }
        super.onDestroyView();
    }
}
