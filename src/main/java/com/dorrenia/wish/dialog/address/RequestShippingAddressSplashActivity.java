/*
 * A full-screen activity that hosts the shipping-address prompt. It pairs
 * RequestShippingAddressSplashFragment as the UI with RequestShippingAddressServiceFragment for
 * requests. It exposes the popup spec passed as the "ExtraSpec" intent extra, shows no action bar
 * and uses a white status bar.
 */
package com.dorrenia.wish.dialog.address;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.BindingUiFragment;
import com.dorrenia.wish.activity.FullScreenActivity;
import com.dorrenia.wish.activity.actionbar.ActionBarManager;
import com.dorrenia.wish.activity.actionbar.WishActionBarTheme;
import com.dorrenia.wish.api.model.RequestShippingAddressPopupSpec;

public class RequestShippingAddressSplashActivity extends FullScreenActivity {
    @Override
    @NonNull
    protected BindingUiFragment createMainContentFragment() {
        return new RequestShippingAddressSplashFragment();
    }

    @NonNull
    @Override
    protected RequestShippingAddressServiceFragment createServiceFragment() {
        return new RequestShippingAddressServiceFragment();
    }

    @Nullable
    public RequestShippingAddressPopupSpec getSpec() {
        return getIntent().getParcelableExtra("ExtraSpec");
    }

    @Override
    protected void initializeActionBarManager(@NonNull ActionBarManager actionBarManager) {
        super.initializeActionBarManager(actionBarManager);
        // Only the status bar color is changed, and it is always white.
        actionBarManager.setTheme(new WishActionBarTheme() {
            @Override
            public int getStatusBarColor(@NonNull Context context) {
                return Color.WHITE;
            }
        });
    }

    @Override
    protected boolean canHaveActionBar() {
        return false;
    }
}
