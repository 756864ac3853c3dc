package com.dorrenia.wish.activity.feed;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.link.DeepLink;
import com.dorrenia.wish.link.DeepLinkManager;

/** The service fragment of the product feed screens. */
public class BaseProductFeedServiceFragment extends ServiceFragment<BaseActivity> {

    /** Once the feed shows, follows the link that launched the app (e.g. a deferred install link). */
    @Override
    public void handleFeedLoaded() {
        DeepLink deepLink = DeepLinkManager.getInstance().getLastAppLaunchDeepLink();
        if (deepLink != null) {
            DeepLinkManager.getInstance().setLastAppLaunchDeepLink(null);
            withActivity(activity -> DeepLinkManager.processDeepLink(activity, deepLink));
        }
    }

    /** Confirms the free gift chosen while signing up, and where it ships, once. */
    public void startFreeGiftDialogIfNecessary(@Nullable WishShippingInfo shippingInfo, @Nullable WishCart signupCart,
            @Nullable WishProduct giftConfirmedProduct) {
        if (giftConfirmedProduct == null || signupCart == null) {
            return;
        }
        withActivity(activity -> {
            activity.getIntent().removeExtra("ExtraGiftConfirmedProduct");
            String address = shippingInfo != null ? shippingInfo.getFormattedStreetAddressString(false) : "";
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.free_gift_confirmed)
                    .setMessage(getString(R.string.free_gift_ships_to, giftConfirmedProduct.getName(), address))
                    .setPositiveButton(R.string.ok, null)
                    .show();
        });
    }
}
