package com.dorrenia.wish.activity.productdetails;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishShippingOption;

public class ShippingRowContainer extends LinearLayout {
    public ShippingRowContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setup(@NonNull WishProduct product) {
        removeAllViews();
        for (WishShippingOption option : product.getDefaultShippingOptions()) {
            TextView row = new TextView(getContext());
            row.setText(option.getShippingTimeString());
            addView(row);
        }
    }
}
