package com.dorrenia.wish.activity.cart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.DrawerActivity;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.UiFragment;

public class CartActivity extends DrawerActivity {
    public static final String EXTRA_START_ON_BILLING_VIEW = "ExtraStartOnBillingView";
    public static final String EXTRA_START_ON_BILLING_VIEW_SECTION = "ExtraStartOnBillingViewSection";

    @NonNull
    @Override
    protected UiFragment<?> createMainContentFragment() {
        return new CartFragment();
    }

    @Nullable
    @Override
    protected ServiceFragment<?> createServiceFragment() {
        return new CartServiceFragment();
    }

    @Nullable
    @Override
    public String getActionBarTitle() {
        return getString(R.string.cart);
    }
}
