package com.dorrenia.wish.activity.cart;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CartUiView extends FrameLayout {
    private final CartFragment mCartFragment;

    public CartUiView(@NonNull CartFragment cartFragment, @NonNull CartActivity cartActivity, @Nullable Bundle savedInstanceState) {
        super(cartActivity);
        mCartFragment = cartFragment;
    }

    @NonNull
    public CartFragment getCartFragment() {
        return mCartFragment;
    }

    public abstract void initializeUi(@Nullable Bundle savedInstanceState);

    public abstract void handleSaveInstanceState(@NonNull Bundle outState);

    public abstract void refreshUi();

    /** True when the view handled the back press. */
    public abstract boolean onBackPressed();

    public abstract void releaseImages();

    public abstract void restoreImages();

    public abstract void recycle();
}
