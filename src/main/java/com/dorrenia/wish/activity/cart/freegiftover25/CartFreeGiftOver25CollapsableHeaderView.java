/*
 * Supplies a collapsible feed header with a large expanded form, given the minimum purchase,
 * remaining balance and reward, and a small collapsed form, given only the reward. Both forms are
 * built in setup, so setup must run before the base class asks for either view. Until then both
 * getters return null.
 */
package com.dorrenia.wish.activity.cart.freegiftover25;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.feed.CollapsableFeedHeaderView;
import com.dorrenia.wish.api.model.WishLocalizedCurrencyValue;

public class CartFreeGiftOver25CollapsableHeaderView extends CollapsableFeedHeaderView {
    private CartFreeGiftOver25SmallHeaderView mCollapsedHeaderView;
    private CartFreeGiftOver25LargeHeaderView mExpandedHeaderView;

    public CartFreeGiftOver25CollapsableHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public CartFreeGiftOver25CollapsableHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(@NonNull WishLocalizedCurrencyValue minPurchase,
                      @NonNull WishLocalizedCurrencyValue remainingCashBalance,
                      @NonNull WishLocalizedCurrencyValue rewardValue) {
        // Each call builds new views and drops any from an earlier setup. updateUI(true) runs only
        // after both views are set up, so it sees the new ones.
        mExpandedHeaderView = new CartFreeGiftOver25LargeHeaderView(getContext());
        mCollapsedHeaderView = new CartFreeGiftOver25SmallHeaderView(getContext());

        mExpandedHeaderView.setup(minPurchase, remainingCashBalance, rewardValue);
        mCollapsedHeaderView.setup(rewardValue);

        updateUI(true);
    }

    @Override
    public @NonNull
    View getExpandedView() {
        return mExpandedHeaderView;
    }

    @Override
    public @NonNull
    View getCollapsedView() {
        return mCollapsedHeaderView;
    }

    @Override
    public boolean addViewsToParent() {
        return false;
    }

    @Override
    public void releaseImages() {
    }

    @Override
    public void restoreImages() {
    }
}
