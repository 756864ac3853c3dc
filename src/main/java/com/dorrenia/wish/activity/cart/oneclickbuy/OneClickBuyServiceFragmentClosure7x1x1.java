/*
 * Dialog callback for the exit-or-add-to-cart flow. Cancelling logs a one-click buy cancel event
 * with the product id held by the enclosing closure, then finishes the service fragment's
 * activity; a selection does nothing here.
 */
package com.dorrenia.wish.activity.cart.oneclickbuy;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.dialog.BaseDialogFragment;

class OneClickBuyServiceFragmentClosure7x1x1 implements BaseDialogFragment.BaseDialogCallback {
    final OneClickBuyServiceFragmentClosure7x1 parent;

    OneClickBuyServiceFragmentClosure7x1x1(OneClickBuyServiceFragmentClosure7x1 parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(@NonNull BaseDialogFragment dialogFragment) {
        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ONE_CLICK_BUY_CANCEL, this.parent.outer.product.getProductId());
        // Finishing the activity leaves the one-click buy screen entirely, not just the dialog.
        this.parent.outer.serviceFragment.getBaseActivity().finishActivity();
    }

    @Override
    public void onSelection(@Nullable BaseDialogFragment dialogFragment, int selectedId, @Nullable Bundle extra) {
    }
}
