package com.dorrenia.wish.activity.orderconfirmed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.DrawerActivity;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishCartItem;
import com.dorrenia.wish.payments.CartContext;

import java.util.ArrayList;

public class OrderConfirmedActivity extends DrawerActivity {
    private static final String EXTRA_TRANSACTION_ID = "ExtraTransactionId";
    private static final String EXTRA_TRANSACTION_CART_AMOUNT = "ExtraTransactionCartAmount";
    private static final String EXTRA_TRANSACTION_CURRENCY_CODE = "ExtraTransactionCurrencyCode";
    private static final String EXTRA_TRANSACTION_CART_ITEM_IDS = "ExtraTransactionCartItemIds";

    /** The confirmation of the order a checkout of the cart placed. */
    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull String transactionId,
            @NonNull CartContext cartContext) {
        ArrayList<String> itemIds = new ArrayList<>();
        WishCart cart = cartContext.getCart();
        for (WishCartItem item : cart != null ? cart.getItems() : new ArrayList<WishCartItem>()) {
            itemIds.add(item.getProductId());
        }
        return new Intent(context, OrderConfirmedActivity.class)
                .putExtra(EXTRA_TRANSACTION_ID, transactionId)
                .putExtra(EXTRA_TRANSACTION_CART_AMOUNT, cartContext.getTotal() != null ? cartContext.getTotal().getValue() : 0.0)
                .putExtra(EXTRA_TRANSACTION_CURRENCY_CODE, cartContext.getCurrencyCode())
                .putStringArrayListExtra(EXTRA_TRANSACTION_CART_ITEM_IDS, itemIds);
    }

    @NonNull
    @Override
    protected UiFragment<?> createMainContentFragment() {
        return new OrderConfirmedFragment();
    }

    @Nullable
    @Override
    protected ServiceFragment<?> createServiceFragment() {
        return new OrderConfirmedServiceFragment();
    }

    @Nullable
    @Override
    public String getActionBarTitle() {
        return getString(R.string.order_confirmed);
    }

    @Nullable
    public String getTransactionId() {
        return getIntent().getStringExtra(EXTRA_TRANSACTION_ID);
    }

    public double getTransactionCartAmount() {
        return getIntent().getDoubleExtra(EXTRA_TRANSACTION_CART_AMOUNT, 0.0);
    }

    @Nullable
    public String getTransactionCurrencyCode() {
        return getIntent().getStringExtra(EXTRA_TRANSACTION_CURRENCY_CODE);
    }

    @NonNull
    public ArrayList<String> getTransactionCartItemIds() {
        ArrayList<String> itemIds = getIntent().getStringArrayListExtra(EXTRA_TRANSACTION_CART_ITEM_IDS);
        return itemIds != null ? itemIds : new ArrayList<>();
    }
}
