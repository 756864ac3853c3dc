/*
 * Hosts the pickup-location map screen by pairing a UI fragment with a service fragment and
 * exposing the launch extras through typed getters. Three static factories build the launching
 * intents. Each factory turns selection on and marks the launch as not post-purchase. They differ
 * in whether the screen is keyed by a cart item, by cid/vid strings, or by neither. The getters
 * read the current intent on every call, so they hold no state of their own.
 */
package com.dorrenia.wish.activity.cart.shipping;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.DrawerActivity;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.api.model.WishCartItem;
import com.dorrenia.wish.util.IntentUtil;

public class WishBluePickupLocationMapActivity extends DrawerActivity {

    @NonNull
    @Override
    protected UiFragment createMainContentFragment() {
        return new WishBluePickupLocationMapFragment();
    }

    @NonNull
    @Override
    protected ServiceFragment createServiceFragment() {
        return new WishBluePickupLocationMapServiceFragment();
    }

    @Nullable
    public WishCartItem getCartItem() {
        // Only createSelectLocationIntentFromCart stores this extra, so launches built by the
        // other two factories carry no cart item for this lookup.
        return (WishCartItem) IntentUtil.getParcelableExtra(getIntent(), "ExtraCartItem");
    }

    @Nullable
    public String getCid() {
        // Only createSelectLocationIntentFromId writes the cid and vid extras, and vid may still
        // be null there; getStringExtra yields null when a key is absent.
        return getIntent().getStringExtra("ExtraCid");
    }

    @Nullable
    public String getVid() {
        return getIntent().getStringExtra("ExtraVid");
    }

    @Nullable
    public String getShippingOptionId() {
        return getIntent().getStringExtra("ExtraShippingOptionId");
    }

    public boolean selectionEnabled() {
        // All three factories write true. The false default applies only to intents built some
        // other way.
        return getIntent().getBooleanExtra("ExtraEnableSelection", false);
    }

    public boolean isFusion() {
        // createSelectLocationIntentForCashPayment never writes this key, so those launches read
        // false here.
        return getIntent().getBooleanExtra("ExtraFusion", false);
    }

    public boolean isCashPayment() {
        // True for every cash-payment launch, and for cart or id launches whenever the caller
        // passed true.
        return getIntent().getBooleanExtra("ExtraCashPayment", false);
    }

    /** The user answered the location permission request: the map starts over with what it may now show. */
    public void onPermissionUpdated() {
        // recreate() restarts the activity with the same intent, so every extra read by the
        // getters above survives the restart.
        recreate();
    }

    @NonNull
    public static Intent createSelectLocationIntentFromCart(@NonNull Context context,
                                                            @Nullable WishCartItem cartItem,
                                                            @Nullable String shippingOptionId,
                                                            boolean isFusion,
                                                            boolean isCashPayment) {
        Intent intent = new Intent();
        intent.setClass(context, WishBluePickupLocationMapActivity.class);
        intent.putExtra("ExtraCartItem", cartItem);
        intent.putExtra("ExtraShippingOptionId", shippingOptionId);
        intent.putExtra("ExtraIsPostPurchase", false);
        intent.putExtra("ExtraEnableSelection", true);
        intent.putExtra("ExtraFusion", isFusion);
        intent.putExtra("ExtraCashPayment", isCashPayment);
        return intent;
    }

    @NonNull
    public static Intent createSelectLocationIntentFromId(@NonNull Context context,
                                                          @NonNull String cid,
                                                          @Nullable String vid,
                                                          @Nullable String shippingOptionId,
                                                          boolean isFusion,
                                                          boolean isCashPayment) {
        Intent intent = new Intent();
        intent.setClass(context, WishBluePickupLocationMapActivity.class);
        intent.putExtra("ExtraCid", cid);
        intent.putExtra("ExtraVid", vid);
        intent.putExtra("ExtraShippingOptionId", shippingOptionId);
        intent.putExtra("ExtraIsPostPurchase", false);
        intent.putExtra("ExtraEnableSelection", true);
        intent.putExtra("ExtraFusion", isFusion);
        intent.putExtra("ExtraCashPayment", isCashPayment);
        return intent;
    }

    @NonNull
    public static Intent createSelectLocationIntentForCashPayment(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WishBluePickupLocationMapActivity.class);
        intent.putExtra("ExtraIsPostPurchase", false);
        intent.putExtra("ExtraEnableSelection", true);
        intent.putExtra("ExtraCashPayment", true);
        return intent;
    }
}
