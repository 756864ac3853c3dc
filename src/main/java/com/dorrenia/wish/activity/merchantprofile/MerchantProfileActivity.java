package com.dorrenia.wish.activity.merchantprofile;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.DrawerActivity;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.activity.ratings.MerchantRatingsFragment;
import com.dorrenia.wish.application.WishApplication;

public class MerchantProfileActivity extends DrawerActivity {
    public static final String EXTRA_MERCHANT = "ExtraMerchant";
    public static final String EXTRA_MERCHANT_ID = "ExtraMerchantId";

    @NonNull
    public static Intent createIntent(@NonNull String merchantId, @Nullable String merchantName) {
        Intent intent = new Intent(WishApplication.getInstance(), MerchantProfileActivity.class);
        intent.putExtra(EXTRA_MERCHANT_ID, merchantId);
        intent.putExtra(EXTRA_MERCHANT, merchantName);
        return intent;
    }

    @NonNull
    @Override
    protected UiFragment<?> createMainContentFragment() {
        return MerchantRatingsFragment.create(getIntent().getStringExtra(EXTRA_MERCHANT_ID), "", "");
    }

    @Nullable
    @Override
    public String getActionBarTitle() {
        return getIntent().getStringExtra(EXTRA_MERCHANT);
    }
}
