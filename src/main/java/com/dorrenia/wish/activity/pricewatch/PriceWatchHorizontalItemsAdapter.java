package com.dorrenia.wish.activity.pricewatch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.orderconfirmed.ProductHorizontalAdapter;
import com.dorrenia.wish.api.model.WishProduct;

import java.util.List;

public class PriceWatchHorizontalItemsAdapter extends ProductHorizontalAdapter {
    public interface Callback {
        void handleBuyClick(@NonNull String productId, @Nullable WishProduct product);
    }

    @Nullable private Callback mCallback;

    public PriceWatchHorizontalItemsAdapter(@NonNull Context context, @NonNull List<WishProduct> items) {
        super((BaseActivity) context, items, DataMode.FEED_ROW, null, null, null, null, false);
    }

    public void setCallback(@Nullable Callback callback) {
        mCallback = callback;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        WishProduct product = getItem(position);
        view.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.handleBuyClick(product.getProductId(), product);
            }
        });
        return view;
    }
}
