/*
 * Runs a one-click purchase as a cart fragment that shows a single modal dialog in place of the
 * cart item list. initialize reads the product, add-to-cart offer id and cart id from the host
 * activity's intent. handleReload asks the service fragment to load the cart, and a successful
 * load builds a OneClickBuyDialogFragment from the product and cart context and starts it on the
 * CartActivity. If no product is known yet, the service fragment is asked to load it from the cart
 * instead. The stored dialog blocks further reloads, and the loading-view methods hide and re-show
 * it while work is in progress.
 */
package com.dorrenia.wish.activity.cart.oneclickbuy;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.activity.cart.CartActivity;
import com.dorrenia.wish.activity.cart.commercecash.CommerceCashCartFragment;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.WishCartItem;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.dialog.BaseDialogFragment;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.util.IntentUtil;

public class OneClickBuyFragment extends CommerceCashCartFragment {
    private WishProduct mProduct;
    private String mAddToCartOfferId;
    private String mCartId;
    /**
     * Set just before the dialog is started; while non-null, handleReload skips loading and the
     * loading-view methods hide and show its dialog.
     */
    private OneClickBuyDialogFragment mDialogFragment;

    @Override
    public void initialize() {
        super.initialize();

        Intent intent = getBaseActivity().getIntent();
        // The product extra may be absent, in which case showOneClickBuyDialogFragment loads it
        // from the cart; the offer id and cart id may also be null.
        mProduct = IntentUtil.getLargeParcelableExtra(
                intent, "OneClickBuyProduct", WishProduct.class);
        mAddToCartOfferId = intent.getStringExtra("OneClickBuyAddToCartOfferId");
        mCartId = intent.getStringExtra("OneClickBuyCartId");
    }

    @Override
    public void handleReload() {
        setupLoadingView();

        // Once a dialog exists, a reload only restyles the loading view and does not fetch the
        // cart again.
        if (mDialogFragment != null) {
            return;
        }

        withServiceFragment(new BaseFragment.ServiceTask<BaseActivity, OneClickBuyServiceFragment>() {
            @Override
            public void performTask(@NonNull BaseActivity baseActivity, @NonNull OneClickBuyServiceFragment serviceFragment) {
                // A cart id from the intent loads that specific cart; without one, the
                // three-argument overload is called with a null first argument.
                if (mCartId != null) {
                    serviceFragment.loadCart(mCartId);
                } else {
                    serviceFragment.loadCart(null, false, true);
                }
            }
        });
    }

    /**
     * Left empty so the cart item list stays hidden; the dialog stands in for it.
     */
    @Override
    public void showItemsView(boolean animated) {
        // do nothing
    }

    @Override
    public void handleCartLoadSuccess(@NonNull final CartContext cartContext) {
        super.handleCartLoadSuccess(cartContext);

        // No cart item is passed on this path, so the dialog is built without one.
        showOneClickBuyDialogFragment(cartContext, null);
    }

    public void showOneClickBuyDialogFragmentWithCart(
            @NonNull final CartContext cartContext,
            @NonNull final WishProduct product) {
        mProduct = product;
        // The offer id is replaced only when the cart reports an applied offer; otherwise the
        // value from the intent stays.
        if (cartContext.getCart() != null && cartContext.getCart().getAddToCartOfferApplied() != null) {
            mAddToCartOfferId = cartContext.getCart().getAddToCartOfferApplied().getOfferId();
        }

        WishCartItem cartItem = null;
        // Only the first cart item is passed on; a null cart or an empty item list gives null.
        if (cartContext.getCart() != null && !cartContext.getCart().getItems().isEmpty()) {
            cartItem = cartContext.getCart().getItems().get(0);
        }
        showOneClickBuyDialogFragment(cartContext, cartItem);
    }

    public void showOneClickBuyDialogFragment(
            @NonNull final CartContext cartContext,
            @Nullable final WishCartItem cartItem) {
        // Without a product no dialog can be built, so the service fragment is asked to load the
        // product from the cart and this method returns without touching the loading view.
        if (mProduct == null) {
            withServiceFragment(new BaseFragment.ServiceTask<BaseActivity, OneClickBuyServiceFragment>() {
                @Override
                public void performTask(@NonNull BaseActivity baseActivity, @NonNull OneClickBuyServiceFragment modalFragment) {
                    modalFragment.loadProductFromCart(cartContext);
                }
            });
            return;
        }

        mLoadingView.setVisibility(View.GONE);

        // Assigned before startDialog so the reload guard and the loading-view methods already see
        // the dialog.
        mDialogFragment = OneClickBuyDialogFragment.createOneClickBuyDialogFragment(mProduct, mAddToCartOfferId, cartContext.getPaymentCredentialsDescriptionText(true), cartContext.getShippingInfo(), cartItem);

        withActivity(new BaseFragment.ActivityTask<CartActivity>() {
            @Override
            public void performTask(@NonNull final CartActivity baseActivity) {
                baseActivity.startDialog(mDialogFragment, new BaseDialogFragment.BaseDialogCallback() {
                    @Override
                    public void onCancel(@NonNull BaseDialogFragment dialogFragment) {
                        // Cancelling logs the event with the product id and finishes the activity,
                        // which ends the one-click flow.
                        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ONE_CLICK_BUY_CANCEL,
                                mProduct.getProductId());
                        baseActivity.finishActivity();
                    }

                    @Override
                    public void onSelection(@Nullable BaseDialogFragment dialogFragment, int position, @Nullable Bundle data) {

                    }
                });
            }
        });
    }

    public void showLoadingView() {
        // Does nothing until the inherited loading view exists.
        if (mLoadingView == null) {
            return;
        }

        setupLoadingView();
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.prepareForReload();

        // hide the current dialog fragment while loading
        if(mDialogFragment != null && mDialogFragment.getDialog() != null){
            // The dialog is hidden, not dismissed, so hideLoadingView can show the same instance
            // again with its state intact.
            mDialogFragment.getDialog().hide();
            mDialogFragment.setUserVisibleHint(false);
        }

    }

    public void hideLoadingView() {
        if (mLoadingView == null) {
            return;
        }

        mLoadingView.markLoadingComplete();
        mLoadingView.setVisibility(View.GONE);

        // show the dialog fragment again once loading is done
        if (mDialogFragment != null && mDialogFragment.getDialog() != null) {
            mDialogFragment.getDialog().show();
            mDialogFragment.setUserVisibleHint(true);
        }
    }

    public void cancelDialog() {
        // The dialog is cancelled if one exists, and the activity is finished either way.
        if (mDialogFragment != null) {
            mDialogFragment.cancel();
        }
        getBaseActivity().finishActivity();
    }

    private void setupLoadingView() {
        if (mLoadingView != null) {
            // The cast requires the loading view's parent to be a FrameLayout. The view is
            // centred, its height wraps its content, and resource 0 clears its background.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mLoadingView.getLayoutParams();
            lp.gravity = Gravity.CENTER;
            lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            mLoadingView.setLayoutParams(lp);
            mLoadingView.setBackgroundResource(0);
        }
    }
}
