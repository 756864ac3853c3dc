/*
 * Feeds a list of free gift products into a staggered grid, one tile per product. Sizing comes
 * from the hosting fragment's resources. Each tile gets its position, product, image prefetcher
 * and the fragment so it can draw itself. A tile is reused only when the grid hands back a view
 * that is already a tile.
 */
package com.dorrenia.wish.activity.cart.freegiftover25;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.ui.grid.StaggeredGridView;

import java.util.List;

public class CartFreeGiftOver25Adapter extends StaggeredGridView.Adapter {
    private List<WishProduct> mFreeGifts;
    private ImageHttpPrefetcher mImageHttpPrefetcher;

    private CartFreeGiftOver25Fragment mFragment;

    /**
     * Callbacks for a tap on a tile's image and on its claim button, each receiving the product
     * shown on that tile.
     */
    public interface OnClickListener {
        void onImageClicked(@NonNull WishProduct wishProduct);

        void onClaimButtonClicked(@NonNull WishProduct wishProduct);
    }

    public CartFreeGiftOver25Adapter(
            @NonNull CartFreeGiftOver25Fragment fragment,
            @NonNull List<WishProduct> products,
            @NonNull ImageHttpPrefetcher imageHttpPrefetcher) {
        mFragment = fragment;
        mFreeGifts = products;
        mImageHttpPrefetcher = imageHttpPrefetcher;
    }

    @Override
    public int getCount() {
        return mFreeGifts == null ? 0 : mFreeGifts.size();
    }

    @Override
    public @Nullable
    WishProduct getItem(int position) {
        // A position out of range yields null instead of throwing, for example position 3 in a
        // list of three gifts.
        return (position < 0 || position >= getCount()) ? null : mFreeGifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemHeight(int position, int columnWidth) {
        // Each tile is one column width plus a fixed extra height, so a 300 px column with a 96 px
        // dimension gives a 396 px tile.
        return columnWidth + mFragment.getResources().getDimensionPixelSize(R.dimen.fourty_eight_padding);
    }

    @Override
    public int getItemMargin() {
        return mFragment.getResources().getDimensionPixelSize(R.dimen.sixteen_padding);
    }

    @Override
    public @NonNull
    View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        CartFreeGiftOver25TileView tileView;
        if (convertView instanceof CartFreeGiftOver25TileView) {
            tileView = (CartFreeGiftOver25TileView) convertView;
        } else {
            tileView = new CartFreeGiftOver25TileView(mFragment.getContext());
        }

        tileView.setup(position, getItem(position), mImageHttpPrefetcher, mFragment);
        return tileView;
    }
}
