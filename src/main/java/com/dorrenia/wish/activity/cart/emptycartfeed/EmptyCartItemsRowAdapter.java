/*
 * Supplies fixed-size product tiles to a horizontal list. It reads straight from the list it was
 * given, so its count and items follow whatever the owning row puts there. Every position gets the
 * same width, height and spacing, read from dimension resources through the application instance.
 * Tiles are reused when the list hands back one, and only new tiles get the image prefetcher.
 */
package com.dorrenia.wish.activity.cart.emptycartfeed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.ui.listview.HorizontalListView;

import java.util.ArrayList;

public class EmptyCartItemsRowAdapter extends HorizontalListView.Adapter {
    private ArrayList<WishProduct> mProducts;
    private BaseActivity mBaseActivity;
    private ImageHttpPrefetcher mImagePrefetcher;

    public EmptyCartItemsRowAdapter(@NonNull BaseActivity baseActivity, @NonNull ArrayList<WishProduct> products) {
        mBaseActivity = baseActivity;
        // The list is held by reference, so the owner's later clear and addAll change what this
        // adapter reports.
        mProducts = products;
    }

    @Override
    public int getItemWidth(int position) {
        return WishApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.empty_cart_product_feed_tile_width);
    }

    @Override
    public int getItemHeight(int position) {
        return WishApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.empty_cart_product_feed_tile_height);
    }

    @Override
    public int getCount() {
        return mProducts.size();
    }

    @Nullable
    @Override
    public WishProduct getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        return (position >= 0 && position < mProducts.size()) ? mProducts.get(position) : null;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        EmptyCartProductFeedView emptyCartProductFeedView;
        // A recycled view is reused only when it is already a product tile; any other view is
        // ignored and a new tile is built.
        if (convertView instanceof EmptyCartProductFeedView) {
            emptyCartProductFeedView = (EmptyCartProductFeedView) convertView;
        } else {
            emptyCartProductFeedView = new EmptyCartProductFeedView(mBaseActivity);
            // The prefetcher is attached only when a tile is created, so it must be set before the
            // first getView to reach every tile.
            if (mImagePrefetcher != null) {
                emptyCartProductFeedView.setImagePrefetcher(mImagePrefetcher);
            }
        }

        emptyCartProductFeedView.setProduct(getItem(position));

        return emptyCartProductFeedView;
    }

    public void setImagePrefetcher(@Nullable ImageHttpPrefetcher prefetcher) {
        mImagePrefetcher = prefetcher;
    }

    @Override
    public int getLeadMargin() {
        return WishApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.sixteen_padding);
    }

    @Override
    public int getTrailingMargin() {
        return WishApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.sixteen_padding);
    }

    @Override
    public int getItemMargin() {
        return WishApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.eight_padding);
    }
}
