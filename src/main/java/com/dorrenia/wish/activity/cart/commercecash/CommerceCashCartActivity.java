package com.dorrenia.wish.activity.cart.commercecash;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.activity.cart.CartActivity;

public class CommerceCashCartActivity extends CartActivity {
    public static final String EXTRA_COMMERCE_CASH_CART_AMOUNT = "ExtraCommerceCashCartAmount";
    public static final String EXTRA_COMMERCE_CASH_CART_PRODUCT_CODE = "ExtraCommerceCashCartProductCode";
    public static final String EXTRA_COMMERCE_CASH_CART_TYPE = "ExtraCommerceCashCartType";
    public static final String EXTRA_COMMERCE_CASH_CART_RECIPIENT = "ExtraCommerceCashCartRecipient";
    public static final String EXTRA_COMMERCE_CASH_CART_MESSAGE = "ExtraCommerceCashCartMessage";

    @NonNull
    @Override
    protected UiFragment<?> createMainContentFragment() {
        return new CommerceCashCartFragment();
    }

    @Nullable
    @Override
    protected ServiceFragment<?> createServiceFragment() {
        return new CommerceCashCartServiceFragment();
    }

    @Nullable
    @Override
    public String getActionBarTitle() {
        return getString(R.string.send_gift_cards);
    }
}
