package com.dorrenia.wish.activity.cart.items;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishCartSummaryItem;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class CartItemsSummaryRow extends LinearLayout {
    public CartItemsSummaryRow(@NonNull Context context, @NonNull CartContext cartContext,
            @NonNull WishCartSummaryItem item, boolean isLast) {
        super(context);
        setOrientation(HORIZONTAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.eight_padding);
        setPadding(padding * 2, padding, padding * 2, padding);
        ThemedTextView name = new ThemedTextView(context);
        name.setText(item.getName());
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ThemedTextView value = new ThemedTextView(context);
        value.setGravity(Gravity.END);
        value.setText(item.getValue().toFormattedString());
        addView(value, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (isLast) {
            name.setTypeface(name.getTypeface(), Typeface.BOLD);
            value.setTypeface(value.getTypeface(), Typeface.BOLD);
        }
    }
}
