package com.dorrenia.wish.activity.signup.freegift;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView.CartBillingSection;
import com.dorrenia.wish.api.model.WishSignupFreeGiftCart;
import com.dorrenia.wish.api.model.WishSignupFreeGifts;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.ui.loading.LoadingPageView;

public abstract class SignupFreeGiftFragment extends UiFragment<SignupFreeGiftActivity>
        implements LoadingPageView.LoadingPageManager {
    public enum UiViewType {
        GIFTS, SHIPPING, BILLING
    }

    @Nullable
    protected SignupFreeGiftUiView mCurrentUiView;
    protected LoadingPageView mLoadingView;
    private FrameLayout mContent;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.signup_free_gift_fragment;
    }

    @Override
    protected void initialize() {
        mContent = new FrameLayout(requireContext());
        mLoadingView = findViewById(R.id.signup_free_gift_fragment_loading_view);
        mLoadingView.setLoadingPageManager(this);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (mCurrentUiView == null) {
            showItemsView();
        }
    }

    public abstract void showItemsView();

    public abstract void showShippingView();

    public abstract void showBillingView(@Nullable CartBillingSection billingSelectorSection);

    public abstract void handleClose();

    public abstract void completeBillingSectionSelected(@Nullable CartBillingSection section);

    @Nullable
    public abstract WishSignupFreeGifts getFreeGifts();

    /** Replaces the shown step. */
    public void updateUiView(@NonNull SignupFreeGiftUiView uiView, @NonNull UiViewType uiViewType) {
        if (mCurrentUiView != null) {
            mCurrentUiView.recycle();
        }
        mContent.removeAllViews();
        mContent.addView(uiView);
        mCurrentUiView = uiView;
    }

    @Nullable
    public WishSignupFreeGiftCart getWishSignupFreeGiftCart() {
        return getFreeGiftServiceFragment().getSignupFreeGiftCart();
    }

    @NonNull
    public CartContext getCartContext() {
        return getFreeGiftServiceFragment().getCartContext();
    }

    @NonNull
    private SignupFreeGiftServiceFragment<?> getFreeGiftServiceFragment() {
        return (SignupFreeGiftServiceFragment<?>) getBaseActivity().getServiceFragment();
    }

    @Override
    public void releaseImages() {
        if (mCurrentUiView != null) {
            mCurrentUiView.releaseImages();
        }
    }

    @Override
    public void restoreImages() {
        if (mCurrentUiView != null) {
            mCurrentUiView.restoreImages();
        }
    }

    // The loading page holds the shown step

    @Override
    public void handleReload() {
        showItemsView();
    }

    @Override
    public boolean hasItems() {
        return mCurrentUiView != null;
    }

    @Override
    public boolean canPullToRefresh() {
        return false;
    }

    @Override
    public boolean canUseDataBinding() {
        return true;
    }

    @Nullable
    @Override
    public View getLoadingContentDataBindingView() {
        return mContent;
    }

    @Override
    public int getLoadingContentLayoutResourceId() {
        return 0;
    }

    @Override
    public void initializeLoadingContentView(@NonNull View view) {
    }
}
