package com.dorrenia.wish.activity.cart.freegiftover25;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishLocalizedCurrencyValue;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class CartFreeGiftOver25SmallHeaderView extends ThemedTextView {
    public CartFreeGiftOver25SmallHeaderView(@NonNull Context context) {
        super(context);
        int padding = getResources().getDimensionPixelSize(R.dimen.sixteen_padding);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(getResources().getColor(R.color.white));
    }

    public void setup(@NonNull WishLocalizedCurrencyValue insufficientValue) {
        setText(insufficientValue.getValue() > 0
                ? CartFreeGiftOver25LargeHeaderView.generateIneligibleTitle(getContext(), insufficientValue)
                : CartFreeGiftOver25LargeHeaderView.generateEligibleTitle(getContext()));
    }
}
