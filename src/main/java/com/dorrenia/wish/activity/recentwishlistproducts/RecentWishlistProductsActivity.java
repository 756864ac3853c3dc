package com.dorrenia.wish.activity.recentwishlistproducts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.DrawerActivity;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.activity.feed.BaseProductFeedServiceFragment;

public class RecentWishlistProductsActivity extends DrawerActivity {
    @NonNull
    @Override
    protected UiFragment<?> createMainContentFragment() {
        return new RecentWishlistProductsFragment();
    }

    @Nullable
    @Override
    protected ServiceFragment<?> createServiceFragment() {
        return new BaseProductFeedServiceFragment();
    }

    @Nullable
    @Override
    public String getActionBarTitle() {
        return getString(R.string.recent_wishlist_items);
    }
}
