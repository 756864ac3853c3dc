package com.dorrenia.wish.activity.productdetails;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishProduct;

public class ShippingStaticSection extends LinearLayout {
    private final TextView mTitle;
    private final ShippingRowContainer mRows;

    public ShippingStaticSection(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitle = new TextView(context);
        mRows = new ShippingRowContainer(context, null);
        addView(mTitle);
        addView(mRows);
    }

    /** @param auction the product is an auction's: it ships once the auction is won. */
    public void init(@NonNull WishProduct product, boolean auction) {
        mTitle.setText(auction ? getResources().getString(R.string.auction_shipping)
                : getResources().getString(R.string.ships_from, product.getMerchantName()));
        mRows.setup(product);
    }

    public void hideShippingPrices() {
        mRows.setVisibility(GONE);
    }
}
