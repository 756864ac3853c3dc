package com.dorrenia.wish.activity.cart.oneclickbuy;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.dialog.BaseDialogFragment;

class OneClickBuyServiceFragmentClosure7x1 implements BaseDialogFragment.BaseDialogCallback {
    final OneClickBuyServiceFragmentClosure7 outer;

    OneClickBuyServiceFragmentClosure7x1(OneClickBuyServiceFragmentClosure7 outer) {
        this.outer = outer;
    }

    @Override
    public void onCancel(@Nullable BaseDialogFragment dialogFragment) {
        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ONE_CLICK_BUY_EXIT_OR_ADD_TO_CART_DIALOG_CONTINUE,
                outer.product.getProductId());
    }

    @Override
    public void onSelection(@Nullable BaseDialogFragment dialogFragment, int selectedId, @Nullable Bundle extra) {
        if (selectedId == OneClickBuyServiceFragmentClosure7.CHOICE_ADD_TO_CART) {
            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ONE_CLICK_BUY_ADD_TO_CART_CHOSEN,
                    outer.product.getProductId());
            outer.serviceFragment.addItemToCart(outer.product.getProductId(), outer.variationId, outer.quantity,
                    new OneClickBuyServiceFragmentClosure7x1x2(this));
        } else if (selectedId == OneClickBuyServiceFragmentClosure7.CHOICE_LEAVE) {
            new OneClickBuyServiceFragmentClosure7x1x1(this).onCancel(dialogFragment);
        } else {
            onCancel(dialogFragment);
        }
    }
}
