/*
 * Runs the mystery box signup flow as three screens (gift feed, shipping and billing) by swapping
 * the current UI view through updateUiView, which also rethemes the action bar. initialize reads
 * the mystery box info from the hosting MysteryBoxActivity, and that info feeds the gift feed.
 * Item taps open product details and claim taps start a claim, both through the
 * MysteryBoxServiceFragment. Shipping and billing are shown only while a free-gift cart exists;
 * without one the user gets an error and is sent back to the feed. Back steps from billing to
 * shipping, and from shipping to the feed.
 */
package com.dorrenia.wish.activity.signup.mysterybox;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.actionbar.ActionBarManager;
import com.dorrenia.wish.activity.actionbar.WishActionBarTheme;
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView;
import com.dorrenia.wish.activity.productdetails.ProductDetailsActivity;
import com.dorrenia.wish.activity.signup.freegift.SignupFreeGiftFragment;
import com.dorrenia.wish.activity.signup.freegift.SignupFreeGiftUiView;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishSignupMysteryBoxInfo;
import com.dorrenia.wish.dialog.addtocart.Source;

public class MysteryBoxFragment extends SignupFreeGiftFragment {

    private WishSignupMysteryBoxInfo mMysteryBoxInfo;

    @Override
    protected void initialize() {
        super.initialize();
        // The cast throws ClassCastException if the hosting activity is not a MysteryBoxActivity.
        mMysteryBoxInfo = ((MysteryBoxActivity) getBaseActivity()).getMysteryBoxInfo();
    }

    private void showMysteryBoxFeedView() {
        // Keeps the feed from being rebuilt when it is already on screen.
        if (mCurrentUiView instanceof MysteryBoxFeedView) {
            return;
        }
        // Missing info is logged as a non-fatal error, and the activity is closed instead of
        // showing an empty feed.
        if (mMysteryBoxInfo == null) {
            WishCrashLogger.INSTANCE.logNonFatal(new NullPointerException("MysteryBoxInfo is null!"));
            getBaseActivity().finishActivity();
            return;
        }
        final MysteryBoxFeedView mysteryBoxFeedView = new MysteryBoxFeedView(this);
        mysteryBoxFeedView.setup(mMysteryBoxInfo, new MysteryBoxGridCellView.ItemClickListener() {
            @Override
            public void onItemClick(@NonNull WishProduct product) {
                // Previews happen only when the info allows them; otherwise tapping an item's
                // image does nothing.
                if (mMysteryBoxInfo != null && mMysteryBoxInfo.allowPreview()) {
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ITEM_PREVIEW_RETURNING_MYSTERY_BOX.log();
                    withServiceFragment((BaseActivity activity, MysteryBoxServiceFragment fragment) -> {
                        // The product is stored on the service fragment before details open with
                        // request code 1 and the mystery box source extra.
                        fragment.setSelectedProduct(product);
                        Intent intent = new Intent(activity, ProductDetailsActivity.class);
                        ProductDetailsActivity.addInitialProduct(intent, product);
                        ProductDetailsActivity.setProductId(intent, product.getProductId());
                        intent.putExtra("ArgExtraSource", Source.MYSTERY_BOX);
                        activity.startActivityForResult(intent, 1);
                    });
                }
            }

            @Override
            public void onClaimClick(@NonNull WishProduct product) {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MYSTERY_BOX_FEED_ITEM_CLAIM.log();
                withServiceFragment((BaseActivity activity, MysteryBoxServiceFragment fragment) ->
                    fragment.beginItemClaim(product.getProductId()));
            }
        });
        updateUiView(mysteryBoxFeedView, UiViewType.GIFTS);

        // Loading is marked complete only on this path; the early returns above leave the loading
        // view as it is.
        mLoadingView.markLoadingComplete();
    }

    @Override
    public void showItemsView() {
        showMysteryBoxFeedView();
    }

    /**
     * Returns true when there is no free-gift cart. In that case it shows an error, falls back to
     * the feed and logs the current view. Callers then skip their own navigation.
     */
    private boolean isViewStateInvalid() {
        if (getWishSignupFreeGiftCart() == null) {
            this.<MysteryBoxServiceFragment>withServiceFragment((activity, fragment) ->
                    fragment.showErrorMessage(activity.getString(R.string.something_went_wrong)));
            showItemsView();
            WishCrashLogger.INSTANCE.logNonFatal(new Exception("WishSignupFreeGiftCart is null.\nCurrentUiView: " + mCurrentUiView));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void showShippingView() {
        // The type check keeps a shipping view that is already showing from being recreated.
        if (!(mCurrentUiView instanceof MysteryBoxShippingView) && !isViewStateInvalid()) {
            updateUiView(new MysteryBoxShippingView(this), UiViewType.SHIPPING);
        }
    }

    @Override
    public void showBillingView(@Nullable CartBaseBillingOptionSelectorView.CartBillingSection billingSelectorSection) {
        if (!(mCurrentUiView instanceof MysteryBoxBillingView) && !isViewStateInvalid()) {
            updateUiView(new MysteryBoxBillingView(this, billingSelectorSection), UiViewType.BILLING);
        }
    }

    @Override
    public void updateUiView(@NonNull SignupFreeGiftUiView uiView, @NonNull UiViewType uiViewType) {
        super.updateUiView(uiView, uiViewType);
        // The action bar is rethemed after every swap so it matches the new screen.
        updateActionBar(getBaseActivity(), uiViewType);
    }

    private void updateActionBar(@NonNull BaseActivity baseActivity, @NonNull UiViewType viewType) {
        // Shipping and billing share one theme. GIFTS, and any other type, gets the default theme
        // along with the mystery box title and an X home button.
        switch (viewType) {
            case SHIPPING:
            case BILLING:
                baseActivity.getActionBarManager().setTheme(new WishActionBarTheme.MysteryBox.ShippingAndBillingTheme());
                break;
            case GIFTS:
            default:
                baseActivity.getActionBarManager().setTheme(new WishActionBarTheme.MysteryBox.DefaultTheme());
                baseActivity.getActionBarManager().setTitle(getString(R.string.mystery_box));
                baseActivity.getActionBarManager().setHomeButtonMode(ActionBarManager.HomeButtonMode.X_ICON);
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // The current view is asked first, and the feed view always consumes the press. Otherwise
        // billing goes back to shipping and shipping to the feed; false leaves the press to the
        // host.
        if (mCurrentUiView != null && mCurrentUiView.onBackPressed()) {
            return true;
        }
        if (mCurrentUiView instanceof MysteryBoxBillingView) {
            // If the cart has gone missing, showShippingView lands on the feed instead.
            showShippingView();
            return true;
        } else if (mCurrentUiView instanceof MysteryBoxShippingView) {
            showMysteryBoxFeedView();
            return true;
        }
        return false;
    }

    @Override
    public void handleClose() {
        this.<BaseActivity>withActivity(BaseActivity::finishActivity);
    }

    @Override
    public void completeBillingSectionSelected(@Nullable CartBaseBillingOptionSelectorView.CartBillingSection section) {
        // Forwarded only while the billing view is current; otherwise the selection is ignored.
        if (mCurrentUiView instanceof MysteryBoxBillingView) {
            ((MysteryBoxBillingView) mCurrentUiView).completeBillingSectionSelected(section);
        }
    }

    @Nullable
    @Override
    public WishSignupMysteryBoxInfo getFreeGifts() {
        // Null if the activity supplied no info.
        return mMysteryBoxInfo;
    }
}
