package com.dorrenia.wish.activity.browse;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.DrawerActivity;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.activity.browse2.BrowseFragment2;
import com.dorrenia.wish.activity.browse2.TabSelector;
import com.dorrenia.wish.activity.feed.BaseProductFeedServiceFragment;
import com.dorrenia.wish.activity.feed.filter.FilterFragment;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.link.DeepLink;
import com.dorrenia.wish.link.DeepLinkManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class BrowseActivity extends DrawerActivity {
    public static final String EXTRA_CATEGORY_ID = "ExtraCategoryId";
    public static final String EXTRA_GIFT_CONFIRMED_PRODUCT = "ExtraGiftConfirmedProduct";
    public static final String EXTRA_SHIPPING_INFO = "ExtraShippingInfo";
    public static final String EXTRA_SIGNUP_CART = "ExtraSignupCart";

    @Nullable
    private String mCategoryId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        readIntent(getIntent());
        super.onCreate(savedInstanceState);
        if (!isFinishing()) {
            followLink(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntent(intent);
        UiFragment<?> mainFragment = getUiFragment(FRAGMENT_TAG_MAIN_CONTENT);
        if (mCategoryId != null && mainFragment instanceof TabSelector) {
            ((TabSelector) mainFragment).setSelectedTab(mCategoryId);
        }
        followLink(intent);
    }

    private void readIntent(@NonNull Intent intent) {
        Uri data = intent.getData();
        mCategoryId = data != null ? new DeepLink(data).getCategoryId() : intent.getStringExtra(EXTRA_CATEGORY_ID);
    }

    /** A deep link that opened the app to a screen other than home: opens that screen over home. */
    private void followLink(@NonNull Intent intent) {
        if (intent.getData() != null) {
            DeepLink deepLink = new DeepLink(intent.getData());
            if (deepLink.getTargetType() != DeepLink.TargetType.HOME) {
                DeepLinkManager.processDeepLink(this, deepLink);
            }
        }
    }

    @NonNull
    @Override
    protected UiFragment<?> createMainContentFragment() {
        return new BrowseFragment2<BrowseActivity>();
    }

    @Nullable
    @Override
    protected UiFragment<?> createRightDrawerFragment() {
        return new FilterFragment();
    }

    @Nullable
    @Override
    protected ServiceFragment<?> createServiceFragment() {
        return new BaseProductFeedServiceFragment();
    }

    /** The tab to show first, or null for the feed's default one. */
    @Nullable
    public String getCategoryId() {
        return mCategoryId;
    }

    /** True while the screen stands in for a home that hasn't loaded its tabs yet. */
    public boolean getPlaceholderMode() {
        return false;
    }

    /** A free gift chosen while signing up is confirmed once home shows. */
    public boolean canShowFreeGiftDialog() {
        return getGiftConfirmedProduct() != null;
    }

    @Nullable
    public WishProduct getGiftConfirmedProduct() {
        return getIntent().getParcelableExtra(EXTRA_GIFT_CONFIRMED_PRODUCT);
    }

    @Nullable
    public WishShippingInfo getShippingInfo() {
        return getIntent().getParcelableExtra(EXTRA_SHIPPING_INFO);
    }

    /** The cart of the signup's free gift (its JSON in ExtraSignupCart). */
    @Nullable
    public WishCart getSignupCart() {
        String cart = getIntent().getStringExtra(EXTRA_SIGNUP_CART);
        try {
            return cart != null ? new WishCart(new JSONObject(cart)) : null;
        } catch (JSONException | ParseException e) {
            return null;
        }
    }
}
