/*
 * Runs the network and dialog work behind the one-click buy screen. It loads the cart or a
 * one-time cart, fetches the product of the cart's first item, adds an item to the regular cart,
 * and shows error, blocked-user, CVV and billing redirect dialogs. Results reach the UI through
 * withUiFragment, which hands them to a OneClickBuyFragment or CartFragment, or through
 * withVerifiedAuthenticationActivity, which shows dialogs on a CartActivity. It keeps its own
 * OneClickBuyCartContext, filled by updateOneTimeCart and returned from getCartContext, while
 * loadCart and the billing redirect write the inherited mCartContext. Dialogs are dismissed
 * through cancelDialog, which logs a cancel event before the UI fragment closes its dialog.
 */
package com.dorrenia.wish.activity.cart.oneclickbuy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.activity.cart.CartActivity;
import com.dorrenia.wish.activity.cart.CartFragment;
import com.dorrenia.wish.activity.cart.CartServiceFragment;
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView;
import com.dorrenia.wish.activity.subscription.SubscriptionCartBannerSpec;
import com.dorrenia.wish.activity.webview.WebViewActivity;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter;
import com.dorrenia.wish.api.model.PickupV3HeaderSpec;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishCartItem;
import com.dorrenia.wish.api.model.WishCommerceLoanBannerSpec;
import com.dorrenia.wish.api.model.WishCommerceLoanTabSpec;
import com.dorrenia.wish.api.model.WishLoanRepaymentBannerSpec;
import com.dorrenia.wish.api.model.WishPaymentStructureSelectionSpec;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.api.model.WishUserBillingInfo;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.standalone.AddToCartService;
import com.dorrenia.wish.api.service.standalone.GetCartService;
import com.dorrenia.wish.api.service.standalone.GetProductService;
import com.dorrenia.wish.api.service.standalone.UpdateOneTimeCartService;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.dialog.BaseDialogFragment;
import com.dorrenia.wish.dialog.addtocart.Source;
import com.dorrenia.wish.dialog.cvv.CVVConfirmationDialogFragment;
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogChoice;
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.payments.OneClickBuyCartContext;
import com.dorrenia.wish.payments.processing.CartPaymentProcessor;

import java.util.ArrayList;

/**
 * Service half of the one-click buy screen; it overrides the cart service's dialog and spinner
 * hooks so they act on the one-click buy UI fragment instead of the cart screen.
 */
public class OneClickBuyServiceFragment extends CartServiceFragment {
    /**
     * Cart state for the one-time cart; set in initializeServices, updated by updateOneTimeCart
     * and read by the CVV dialog.
     */
    private OneClickBuyCartContext mOneClickBuyCartContext;
    /**
     * Created in initializeServices, so cancelAllRequests must not run before it or this field is
     * still null.
     */
    private UpdateOneTimeCartService mUpdateOneTimeCartService;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initializeServices() {
        super.initializeServices();
        // Both objects are built here rather than at declaration, after the parent has set up its
        // own services.
        mOneClickBuyCartContext = new OneClickBuyCartContext();
        mUpdateOneTimeCartService = new UpdateOneTimeCartService();
    }

    @Override
    protected void cancelAllRequests() {
        super.cancelAllRequests();
        // The one-time cart service is held directly, not via mServiceProvider, so the parent's
        // cancel does not reach it and it is cancelled here.
        mUpdateOneTimeCartService.cancelAllRequests();
    }

    @Override
    @Nullable
    public CartContext getCartContext() {
        // Returns the one-click context, not the inherited mCartContext, so callers of
        // getCartContext see the one-time cart.
        return mOneClickBuyCartContext;
    }

    public void loadCart(@NonNull final String countryId) {
        // Loads the regular cart for the given country into the inherited mCartContext; on failure
        // the CartFragment shown under the main content tag is told to show its load error.
        final GetCartService cartService = mServiceProvider.get(GetCartService.class);
        cartService.requestService(countryId, new GetCartService.SuccessCallback() {
            @Override
            public void onSuccess(@NonNull WishCart cart, @Nullable WishShippingInfo defaultShippingInfo, @Nullable WishUserBillingInfo defaultBillingInfo, @Nullable WishCommerceLoanTabSpec commerceLoanTabSpec, @Nullable WishCommerceLoanBannerSpec commerceLoanBannerSpec, @Nullable WishPaymentStructureSelectionSpec paymentStructureSelectionSpec, @Nullable WishLoanRepaymentBannerSpec loanRepaymentBannerSpec, @Nullable PickupV3HeaderSpec pickupV3HeaderSpec, @Nullable SubscriptionCartBannerSpec subscriptionCartBannerSpec) {
                // The specs are stored before updateData so they are already in place when the new
                // cart data is applied.
                mCartContext.setCommerceLoanTabSpec(commerceLoanTabSpec);
                mCartContext.setCommerceLoanBannerSpec(commerceLoanBannerSpec);
                mCartContext.setPaymentStructureSelectionSpec(paymentStructureSelectionSpec);
                mCartContext.setLoanRepaymentBannerSpec(loanRepaymentBannerSpec);
                mCartContext.setSubscriptionCartBannerSpec(subscriptionCartBannerSpec);
                mCartContext.updateData(cart, defaultShippingInfo, defaultBillingInfo);
                // After the context holds the new cart, the payment preference check runs with a
                // null argument and the flags false and true.
                checkGooglePayPaymentPreference(null, false, true);
            }
        }, new ApiService.DefaultFailureCallback() {
            @Override
            public void onFailure(@Nullable String failureMessage) {
                withUiFragment(new BaseFragment.UiTask<BaseActivity, CartFragment>() {
                    @Override
                    public void performTask(@NonNull BaseActivity baseActivity, @NonNull CartFragment cartFragment) {
                        cartFragment.handleCartLoadError();
                    }
                }, "FragmentTagMainContent");
            }
        });
    }

    public void loadProductFromCart(@NonNull final CartContext cartContext) {
        // A null cart and a cart with no items are handled alike: an error dialog with the
        // empty-cart text, and no product request.
        if (cartContext.getCart() == null || cartContext.getCart().getItems().isEmpty()) {
            showErrorMessage(getString(R.string.your_cart_is_empty));
            return;
        }
        // The preferred payment mode is set on the passed context before the product request, so
        // it is already set when the dialog opens.
        cartContext.updatePreferredPaymentMode("PaymentModePayPal");
        // Only the first cart item is used; any other items are ignored for the one-click dialog.
        final WishCartItem cartItem = cartContext.getCart().getItems().get(0);
        final GetProductService productService = mServiceProvider.get(GetProductService.class);
        productService.requestService(cartItem.getProductId(), true, null, new GetProductService.SuccessCallback() {
            @Override
            public void onSuccess(@NonNull final WishProduct product, @Nullable GetProductService.FeedExtraInfo feedExtraInfo) {
                withUiFragment(new BaseFragment.UiTask<BaseActivity, OneClickBuyFragment>() {
                    @Override
                    public void performTask(@NonNull BaseActivity baseActivity, @NonNull OneClickBuyFragment oneClickBuyFragment) {
                        // The dialog gets both the context passed in and the freshly fetched
                        // product; nothing is shown if the product request fails.
                        oneClickBuyFragment.showOneClickBuyDialogFragmentWithCart(cartContext, product);
                    }
                }, "FragmentTagMainContent");
            }
        }, new ApiService.DefaultCodeFailureCallback() {
            @Override
            public void onFailure(@Nullable String errorMessage, int errorCode) {
                // A failed product request only shows the error dialog; the error code is not
                // used.
                showErrorMessage(errorMessage);
            }
        });
    }

    public void updateOneTimeCart(@NonNull String productId, @NonNull String variationId,
                                  @NonNull String contextWishPostId, int quantity, @Nullable String shippingOption,
                                  @NonNull final UpdateOneTimeCartCallback callback) {
        // Replaces the one-time cart with the given product, variation and quantity, with
        // Source.DEFAULT as the source.
        mUpdateOneTimeCartService.requestService(productId, variationId, contextWishPostId, quantity, shippingOption,
                Source.DEFAULT, new UpdateOneTimeCartService.SuccessCallback() {
                    @Override
                    public void onSuccess(@NonNull final WishCart cart, @Nullable final WishShippingInfo defaultShippingInfo, @Nullable final WishUserBillingInfo defaultBillingInfo, @Nullable final WishCommerceLoanTabSpec loanPaymentModeTabSpec, @Nullable WishPaymentStructureSelectionSpec paymentStructureSelectionSpec) {
                        // The context is updated before the callback fires, so code run by the
                        // callback already sees the new cart in mOneClickBuyCartContext.
                        mOneClickBuyCartContext.updateData(cart, defaultShippingInfo, defaultBillingInfo);
                        mOneClickBuyCartContext.setCommerceLoanTabSpec(loanPaymentModeTabSpec);
                        mOneClickBuyCartContext.setPaymentStructureSelectionSpec(paymentStructureSelectionSpec);
                        callback.onSuccess(cart, defaultShippingInfo, defaultBillingInfo, loanPaymentModeTabSpec, paymentStructureSelectionSpec);
                    }
                }, new ApiService.DefaultFailureCallback() {
                    @Override
                    public void onFailure(@Nullable String failureMessage) {
                        // On failure the caller's callback is never called; the user only sees the
                        // error dialog.
                        showErrorMessage(failureMessage);
                    }
                });
    }

    public void exitCheckoutOrAddToCart(@NonNull final WishProduct product, @NonNull final String productId, @NonNull final String contextWishPostId, final int quantity) {
        // The impression is logged before the work is handed to the activity closure, which
        // receives the product, ids and quantity.
        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_ONE_CLICK_BUY_EXIT_OR_ADD_TO_CART_DIALOG_SHOWN, product.getProductId());
        withActivity(new OneClickBuyServiceFragmentClosure7(this, product, productId, contextWishPostId, quantity));
    }

    /** Adds the variation to the user's cart, for the user leaving the one-click buy; the callback hears it was added. */
    public void addItemToCart(@NonNull String productId, @NonNull String variationId, int quantity,
                              @NonNull final AddItemToCartCallback callback) {
        // The spinner shown here is hidden in both the success and failure lambdas. The nine cart
        // results of the add call are ignored, so neither cart context changes, and the callback
        // fires only on success.
        showLoadingSpinner();
        mServiceProvider.get(AddToCartService.class).requestService(productId, variationId, quantity,
                (cart, shippingInfo, billingInfo, loanTab, loanBanner, structure, repayment, pickupHeader, subscriptionBanner) -> {
                    hideLoadingSpinner();
                    callback.onFinished();
                }, errorMessage -> {
                    hideLoadingSpinner();
                    showErrorMessage(errorMessage);
                });
    }

    @Override
    public void showErrorMessage(@Nullable final String message) {
        // The dialog is shown only through a verified-authentication CartActivity; both closing
        // and choosing a button end in cancelDialog, which logs a cancel event and closes the
        // one-click dialog.
        withVerifiedAuthenticationActivity(new BaseFragment.ActivityTask<CartActivity>() {
            @Override
            public void performTask(@NonNull final CartActivity activity) {
                String finalMessage = message;
                // A null or empty message falls back to the general error string, so the dialog
                // never shows a blank body.
                if (TextUtils.isEmpty(message)) {
                    finalMessage = activity.getString(R.string.general_error);
                }

                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_ONE_CLICK_BUY_ERROR_DIALOG_SHOWN);
                activity.startDialog(MultiButtonDialogFragment.createMultiButtonErrorDialog(finalMessage), true, new BaseDialogFragment.BaseDialogCallback() {
                    @Override
                    public void onCancel(@NonNull BaseDialogFragment dialogFragment) {
                        cancelDialog();
                    }

                    @Override
                    public void onSelection(@NonNull BaseDialogFragment dialogFragment, int selectedId, @Nullable Bundle extra) {
                        cancelDialog();
                    }
                });
            }
        });
    }

    @Override
    public void showUserBlockedDialog() {
        // The experiment flag is read once and chooses every string below. With the flag on, no
        // dialog is built and the payment issue page opens at once. With it off, a one-button
        // dialog is shown whose subtitle embeds the payment issue URL.
        final boolean isIxsafen = ExperimentDataCenter.getInstance().shouldSeeIxsafenFlow();
        final int contactSupportResource = isIxsafen ? R.string.contact_support_ixsafen : R.string.contact_support;
        final int pleaseContactSupportResource = isIxsafen ? R.string.please_contact_support_ixsafen : R.string.please_contact_support;
        // The subtitle is built even when the flag is on, although the dialog is not shown in that
        // case.
        final CharSequence errorBlockedUserResource = isIxsafen ? getString(R.string.error_blocked_user_ixsafen)
                : getString(R.string.error_blocked_user, WebViewActivity.getPaymentIssueUrl());
        withVerifiedAuthenticationActivity(new BaseFragment.ActivityTask<CartActivity>() {
            @Override
            public void performTask(@NonNull CartActivity activity) {
                if (isIxsafen) {
                    showBrowser(WebViewActivity.getPaymentIssueUrl(), false, false);
                } else {
                    final ArrayList<MultiButtonDialogChoice> choices = new ArrayList<>();
                    // Choice id 0 is the contact support button and is matched in onSelection
                    // below.
                    choices.add(new MultiButtonDialogChoice(0, getString(contactSupportResource),
                            R.color.white, R.drawable.secondary_button_selector,
                            MultiButtonDialogChoice.BackgroundType.DRAWABLE, MultiButtonDialogChoice.ChoiceType.DEFAULT));

                    final MultiButtonDialogFragment.MultiButtonDialogFragmentBuilder builder = new MultiButtonDialogFragment.MultiButtonDialogFragmentBuilder();
                    builder.setTitle(getString(pleaseContactSupportResource));
                    builder.setSubTitle(errorBlockedUserResource);
                    builder.setButtons(choices);

                    activity.startDialog(builder.build(), true, new BaseDialogFragment.BaseDialogCallback() {
                        @Override
                        public void onCancel(@Nullable BaseDialogFragment dialogFragment) {
                            cancelDialog();
                        }

                        @Override
                        public void onSelection(@NonNull BaseDialogFragment dialogFragment, int selectedId, @Nullable Bundle extra) {
                            // Only choice 0 opens the payment issue page; any other selection
                            // leaves the dialog alone and does not call cancelDialog.
                            if (selectedId == 0) {
                                showBrowser(WebViewActivity.getPaymentIssueUrl(), false, false);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void showConfirmCVVDialog(@Nullable final CartPaymentProcessor.SuccessListener successListener, @Nullable final CartPaymentProcessor.FailureListener failureListener, @NonNull final CartPaymentProcessor paymentProcessor) {
        withVerifiedAuthenticationActivity(new BaseFragment.ActivityTask<CartActivity>() {
            @Override
            public void performTask(@NonNull final CartActivity activity) {
                // The CVV dialog is built from the one-click context, not the inherited
                // mCartContext.
                activity.startDialog(CVVConfirmationDialogFragment.createCVVConfirmationDialog(mOneClickBuyCartContext), true, new BaseDialogFragment.BaseDialogCallback() {
                    @Override
                    public void onCancel(@Nullable BaseDialogFragment dialogFragment) {
                        cancelDialog();
                    }

                    @Override
                    public void onSelection(@NonNull BaseDialogFragment dialogFragment, int selectedId, @Nullable Bundle inputData) {
                        // A selection with input data reads the CVV stored under "ResultCVV" and
                        // retries checkout with the same listeners; a selection without data is
                        // treated as a cancel.
                        if (inputData != null) {
                            final String cvv = inputData.getString("ResultCVV");
                            paymentProcessor.checkoutWithCVV(successListener, failureListener, cvv);
                        } else {
                            cancelDialog();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void showBillingRedirectDialog(@Nullable final String title, @Nullable final String subtitle, @NonNull final ArrayList<WishCart.PaymentMode> redirectModes, @NonNull final ArrayList<String> redirectModeTitles) {
        withVerifiedAuthenticationActivity(new BaseFragment.ActivityTask<CartActivity>() {
            @Override
            public void performTask(@NonNull final CartActivity activity) {
                MultiButtonDialogFragment dialogFragment;
                final ArrayList<WishCart.PaymentMode> redirectModeList = new ArrayList<>();
                final ArrayList<MultiButtonDialogChoice> choices = new ArrayList<>();
                // Each mode's choice id is the size of redirectModeList before that mode is added,
                // so it equals its index i. With two modes the ids are 0 and 1; the first gets the
                // main button style and the rest are text-only.
                for (int i = 0; i < redirectModes.size(); i++) {
                    final WishCart.PaymentMode redirectMode = redirectModes.get(i);
                    if (i == 0) {
                        // Titles are read by the same index, so redirectModeTitles must have at
                        // least as many entries as redirectModes.
                        choices.add(new MultiButtonDialogChoice(redirectModeList.size(), redirectModeTitles.get(i),
                                R.color.white, R.drawable.main_button_selector,
                                MultiButtonDialogChoice.BackgroundType.DRAWABLE, MultiButtonDialogChoice.ChoiceType.DEFAULT));
                    } else {
                        choices.add(new MultiButtonDialogChoice(redirectModeList.size(), redirectModeTitles.get(i),
                                R.color.main_primary, 0, MultiButtonDialogChoice.BackgroundType.NONE, MultiButtonDialogChoice.ChoiceType.TEXT_ONLY));
                    }
                    redirectModeList.add(redirectMode);
                }
                // With a single mode, a Cancel choice is added with id 1 (the mode count) and the
                // X button is hidden. With several modes there is no Cancel button, and the X
                // button is kept for closing.
                if (redirectModes.size() == 1) {
                    choices.add(new MultiButtonDialogChoice(redirectModes.size(), activity.getString(R.string.cancel),
                            R.color.main_primary, 0, MultiButtonDialogChoice.BackgroundType.NONE, MultiButtonDialogChoice.ChoiceType.TEXT_ONLY));
                    final MultiButtonDialogFragment.MultiButtonDialogFragmentBuilder builder = new MultiButtonDialogFragment.MultiButtonDialogFragmentBuilder();
                    builder.setButtons(choices);
                    builder.setTitle(title);
                    builder.setCancelable(true);
                    builder.hideXButton();
                    builder.setSubTitle(subtitle);
                    dialogFragment = builder.build();
                } else {
                    final MultiButtonDialogFragment.MultiButtonDialogFragmentBuilder builder = new MultiButtonDialogFragment.MultiButtonDialogFragmentBuilder();
                    builder.setButtons(choices);
                    builder.setTitle(title);
                    builder.setCancelable(true);
                    builder.setSubTitle(subtitle);
                    dialogFragment = builder.build();
                }
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_CART_REDIRECT_BILLING_DIALOG);
                activity.startDialog(dialogFragment, true, new BaseDialogFragment.BaseDialogCallback() {
                    @Override
                    public void onCancel(@Nullable BaseDialogFragment dialogFragment) {
                        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_CART_BILLING_REDIRECT_CLOSE);
                        cancelDialog();
                    }

                    @Override
                    public void onSelection(@Nullable final BaseDialogFragment dialogFragment, final int choice, @Nullable Bundle extra) {
                        // A choice equal to redirectModeList.size() can only be the added Cancel
                        // button (id 1 with one mode). Every smaller id indexes a redirect mode.
                        if (choice != redirectModeList.size()) {
                            showLoadingSpinner();
                            // The analytics value is the chosen payment mode's ordinal as a
                            // string.
                            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_CART_BILLING_REDIRECT_OPTION, Integer.toString(redirectModeList.get(choice).ordinal()));

                            // The cart is refreshed before the redirect, so the inherited
                            // mCartContext holds current data when CartActivity starts on the
                            // billing view.
                            refreshCart(new GetCartService.SuccessCallback() {
                                @Override
                                public void onSuccess(@NonNull final WishCart cart, @Nullable final WishShippingInfo defaultShippingInfo, @Nullable final WishUserBillingInfo defaultBillingInfo, @Nullable WishCommerceLoanTabSpec commerceLoanTabSpec, @Nullable WishCommerceLoanBannerSpec commerceLoanBannerSpec, @Nullable WishPaymentStructureSelectionSpec paymentStructureSelectionSpec, @Nullable WishLoanRepaymentBannerSpec loanRepaymentBannerSpec, @Nullable PickupV3HeaderSpec pickupV3HeaderSpec, @Nullable SubscriptionCartBannerSpec subscriptionCartBannerSpec) {
                                    hideLoadingSpinner();
                                    mCartContext.updateData(cart, defaultShippingInfo, defaultBillingInfo);
                                    final Intent redirectIntent = new Intent();
                                    redirectIntent.setClass(WishApplication.getInstance(), CartActivity.class);
                                    redirectIntent.putExtra(CartActivity.EXTRA_START_ON_BILLING_VIEW, true);
                                    final CartBaseBillingOptionSelectorView.CartBillingSection redirectSection = CartBaseBillingOptionSelectorView.getCartBillingSectionByPaymentMode(redirectModeList.get(choice));
                                    // The section extra is added only when the payment mode maps
                                    // to a billing section. Otherwise CartActivity just opens on
                                    // the billing view.
                                    if (redirectSection != null) {
                                        redirectIntent.putExtra(CartActivity.EXTRA_START_ON_BILLING_VIEW_SECTION, redirectSection);
                                    }
                                    startActivity(redirectIntent);
                                    cancelDialog();
                                }
                            }, new ApiService.DefaultFailureCallback() {
                                @Override
                                public void onFailure(@Nullable String failureMessage) {
                                    hideLoadingSpinner();
                                    // If the refresh fails there is no redirect; the spinner is
                                    // hidden and the dialog closed.
                                    cancelDialog();
                                }
                            });
                        } else {
                            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_CART_BILLING_REDIRECT_CLOSE);
                            cancelDialog();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void showItemsView() {
        // Unlike the spinner methods below, this call passes the main content tag; the fragment's
        // items view is shown with false.
        withUiFragment(new BaseFragment.UiTask<BaseActivity, OneClickBuyFragment>() {
            @Override
            public void performTask(@NonNull BaseActivity baseActivity, @NonNull OneClickBuyFragment oneClickBuyFragment) {
                oneClickBuyFragment.showItemsView(false);
            }
        }, "FragmentTagMainContent");
    }

    @Override
    public void showLoadingSpinner() {
        // Both spinner methods forward to the one-click fragment's loading view, so calls that
        // show it must be paired with a hide on every result path.
        withUiFragment(new BaseFragment.UiTask<BaseActivity, OneClickBuyFragment>() {
            @Override
            public void performTask(@NonNull BaseActivity baseActivity, @NonNull OneClickBuyFragment oneClickBuyFragment) {
                oneClickBuyFragment.showLoadingView();
            }
        });
    }

    @Override
    public void hideLoadingSpinner() {
        withUiFragment(new BaseFragment.UiTask<BaseActivity, OneClickBuyFragment>() {
            @Override
            public void performTask(@NonNull BaseActivity baseActivity, @NonNull OneClickBuyFragment oneClickBuyFragment) {
                oneClickBuyFragment.hideLoadingView();
            }
        });
    }

    public void cancelDialog() {
        // Logs the cancel event without a product id.
        cancelDialog(null);
    }

    public void cancelDialog(@Nullable final String productId) {
        // The product id is attached to the event only when it is non-empty. Null and "" both log
        // the plain event, and the dialog is closed either way.
        if (!TextUtils.isEmpty(productId)) {
            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ONE_CLICK_BUY_CANCEL, productId);
        } else {
            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ONE_CLICK_BUY_CANCEL);
        }
        withUiFragment(new BaseFragment.UiTask<BaseActivity, OneClickBuyFragment>() {
            @Override
            public void performTask(@NonNull BaseActivity baseActivity, @NonNull OneClickBuyFragment oneClickBuyFragment) {
                oneClickBuyFragment.cancelDialog();
            }
        });
    }

    /**
     * Told when addItemToCart succeeds; it carries no cart data.
     */
    public interface AddItemToCartCallback {
        void onFinished();
    }

    /**
     * Gets the same values that updateOneTimeCart has just stored in the one-click context.
     */
    public interface UpdateOneTimeCartCallback {
        void onSuccess(@NonNull WishCart cart, @Nullable WishShippingInfo defaultShippingInfo, @Nullable WishUserBillingInfo defaultBillingInfo, @Nullable WishCommerceLoanTabSpec commerceLoanTabSpec, @Nullable WishPaymentStructureSelectionSpec paymentStructureSelectionSpec);
    }
}
