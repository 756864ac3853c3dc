package com.dorrenia.wish.activity.cart.emptycartfeed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.DrawerActivity;
import com.dorrenia.wish.activity.cart.CartActivity;
import com.dorrenia.wish.activity.cart.CartFragment;
import com.dorrenia.wish.activity.cart.CartServiceFragment;
import com.dorrenia.wish.activity.feed.BaseProductFeedServiceFragment;
import com.dorrenia.wish.activity.feed.ProductFeedFragment;
import com.dorrenia.wish.api.model.InstallmentsLearnMoreInfo;
import com.dorrenia.wish.api.model.KlarnaPayInFourLearnMoreInfo;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishProduct;

import java.util.ArrayList;

public class EmptyCartFeedFragment extends ProductFeedFragment<CartActivity>
        implements BaseProductFeedServiceFragment.SearchContentFeed {
    private EmptyCartFeedView mFeedView;

    @Override
    protected void setupBaseActionBar() {
    }

    @Override
    public void initializeLoadingContentView(@NonNull View view) {
        super.initializeLoadingContentView(view);
        mFeedView = new EmptyCartFeedView((DrawerActivity) getBaseActivity(), this);
    }

    /** The empty cart has one feed. */
    public int getCurrentIndex() {
        return 0;
    }

    @NonNull
    @Override
    public DataMode getDataMode() {
        return DataMode.EmptyCart;
    }

    @Nullable
    @Override
    public String getMainRequestId() {
        return mFeedView.getTabId();
    }

    @Override
    public void loadProducts(int requestId, @Nullable String mainRequestId, int offset) {
        this.<BaseProductFeedServiceFragment>withServiceFragment((activity, serviceFragment) ->
                serviceFragment.loadFilteredFeedProducts(requestId, mainRequestId, null, offset));
    }

    @NonNull
    public WishCart getWishCart() {
        return ((CartFragment) requireParentFragment()).getCartContext().getCart();
    }

    public void getInstallmentsLearnMoreDialog() {
        this.<CartServiceFragment>withServiceFragment(
                (activity, serviceFragment) -> serviceFragment.getInstallmentsLearnMoreDialog(true));
    }

    public void getPayInFourLearnMoreDialog() {
        this.<CartServiceFragment>withServiceFragment(
                (activity, serviceFragment) -> serviceFragment.getPayInFourLearnMoreDialog(true));
    }

    public void handleInstallmentsLearnMoreLoaded(@NonNull InstallmentsLearnMoreInfo info) {
        mFeedView.handleInstallmentsLearnMoreLoadingSuccess(info);
    }

    public void handlePayInFourLearnMoreLoaded(@NonNull KlarnaPayInFourLearnMoreInfo info) {
        mFeedView.handlePayInFourLearnMoreLoadingSuccess(info);
    }

    @Override
    public void handleSearchContentLoaded(@Nullable ArrayList<WishProduct> recentlyViewedProducts,
            @Nullable ArrayList<WishProduct> recentWishlistProducts) {
        mFeedView.handleContentLoadingSuccess(recentlyViewedProducts, recentWishlistProducts);
    }

    @Override
    public void releaseImages() {
        if (mFeedView != null) {
            mFeedView.releaseImages();
        }
    }

    @Override
    public void restoreImages() {
        if (mFeedView != null) {
            mFeedView.restoreImages();
        }
    }
}
