/*
 * Supplies the StaggeredGridView with one MysteryBoxGridCellView per product, from the list given
 * to setItems. Every cell has the same height, the sum of three dimension resources, whatever its
 * position or width. A recycled cell is reused as it is, and only newly created cells receive the
 * image prefetcher and click listener, so those setters affect only cells created after they are
 * called. setItems just swaps the list reference and triggers nothing else.
 */
package com.dorrenia.wish.activity.signup.mysterybox;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.ui.grid.StaggeredGridView;

import java.util.Collections;
import java.util.List;

public class MysteryBoxFeedAdapter extends StaggeredGridView.Adapter {

    @Nullable private MysteryBoxGridCellView.ItemClickListener mClickListener;
    /**
     * Starts empty, so getCount is 0 until setItems is called.
     */
    @NonNull private List<WishProduct> mProducts = Collections.emptyList();
    @NonNull private Context mContext;
    private ImageHttpPrefetcher mImagePrefetcher;

    public MysteryBoxFeedAdapter(@NonNull Context context) {
        mContext = context;
    }

    public void setItems(@NonNull List<WishProduct> products) {
        // The list is kept by reference, not copied, so later changes to it show up in the
        // adapter.
        mProducts = products;
    }

    @Override
    public int getItemHeight(int position, int width) {
        // Position and width are ignored; for example, an image size of 120px, a button height of
        // 40px and a margin of 8px give 168px for every cell.
        return mContext.getResources().getDimensionPixelSize(R.dimen.mystery_box_cell_image_size)
                + mContext.getResources().getDimensionPixelSize(R.dimen.mystery_box_cell_button_height)
                + mContext.getResources().getDimensionPixelSize(R.dimen.mystery_box_button_top_margin);
    }

    @Override
    public int getItemMargin() {
        return mContext.getResources().getDimensionPixelSize(R.dimen.mystery_box_cell_margin);
    }

    public void setItemClickListener(@Nullable MysteryBoxGridCellView.ItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public int getCount() {
        return mProducts.size();
    }

    @Override
    @Nullable
    public WishProduct getItem(int position) {
        // An out-of-range position returns null instead of throwing; getView passes that null
        // straight to setProduct.
        if (position < 0 || position >= getCount()) {
            return null;
        }
        return mProducts.get(position);
    }

    @NonNull
    @Override
    public MysteryBoxGridCellView getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        MysteryBoxGridCellView result;
        // A reused cell keeps the listener and prefetcher it got when it was created; only its
        // product is rebound.
        if (convertView instanceof MysteryBoxGridCellView) {
            result = (MysteryBoxGridCellView) convertView;
        } else {
            result = new MysteryBoxGridCellView(mContext);
            if (mImagePrefetcher != null) {
                result.setImagePrefetcher(mImagePrefetcher);
            }
            if (mClickListener != null) {
                result.setItemClickListener(mClickListener);
            }
        }
        result.setProduct(getItem(position));
        return result;
    }

    public void setImagePrefetcher(@Nullable ImageHttpPrefetcher imagePrefetcher) {
        // Only cells created after this call receive the new prefetcher.
        mImagePrefetcher = imagePrefetcher;
    }
}
