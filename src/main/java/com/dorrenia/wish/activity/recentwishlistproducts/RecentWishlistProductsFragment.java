package com.dorrenia.wish.activity.recentwishlistproducts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.feed.BaseProductFeedServiceFragment;
import com.dorrenia.wish.activity.feed.ProductFeedFragment;
import com.dorrenia.wish.api.model.WishProduct;

import java.util.ArrayList;

public class RecentWishlistProductsFragment extends ProductFeedFragment<RecentWishlistProductsActivity>
        implements BaseProductFeedServiceFragment.SearchContentFeed {
    private int mRequestId;

    @NonNull
    @Override
    public DataMode getDataMode() {
        return DataMode.EmptyCart;
    }

    @Override
    public void loadProducts(int requestId, @Nullable String mainRequestId, int offset) {
        mRequestId = requestId;
        this.<BaseProductFeedServiceFragment>withServiceFragment(
                (activity, serviceFragment) -> serviceFragment.loadSearchContent());
    }

    @Override
    public void handleSearchContentLoaded(@Nullable ArrayList<WishProduct> recentlyViewedProducts,
            @Nullable ArrayList<WishProduct> recentWishlistProducts) {
        if (recentWishlistProducts == null) {
            handleLoadingErrored(mRequestId);
        } else {
            handleLoadingSuccess(mRequestId, recentWishlistProducts, recentWishlistProducts.size(), true);
        }
    }
}
