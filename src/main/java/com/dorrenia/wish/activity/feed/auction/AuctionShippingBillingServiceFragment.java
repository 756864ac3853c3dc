/*
 * Runs the requests and payment work behind the auction shipping and billing screen. A shipping
 * save goes through the update service and then either hands the updated address to the UI
 * fragment tagged "FragmentTagMainContent" to go on to billing, or shows a success sheet whose
 * dismissal finishes the activity. A billing save goes through a credit-card vault processor
 * picked for the given cart context, and that context is kept so getCartContext returns it while
 * the save runs. Both saves show the loading dialog before starting and hide it in their success
 * and failure callbacks. The service is created in initializeServices and cancelled in
 * cancelAllRequests, so saveShippingInformation relies on initializeServices having run first.
 */
package com.dorrenia.wish.activity.feed.auction;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.api.service.standalone.UpdateShippingInfoService;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.dialog.address.AddressVerificationInfoResponse;
import com.dorrenia.wish.dialog.bottomsheet.SuccessBottomSheetDialog;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.payments.braintree.BraintreeFragmentCallback;
import com.dorrenia.wish.payments.braintree.BraintreeManager;
import com.dorrenia.wish.payments.vault.CartPaymentVaultProcessor;
import com.dorrenia.wish.payments.vault.CartPaymentVaultProcessorSelector;
import com.dorrenia.wish.payments.vault.CartPaymentVaultProcessorServiceFragment;

public class AuctionShippingBillingServiceFragment<A extends BaseActivity> extends ServiceFragment<A>
        implements CartPaymentVaultProcessorServiceFragment<A> {
    private UpdateShippingInfoService mUpdateShippingInfoService;
    /**
     * Set only by saveBillingInformation, so it is null before the first billing save.
     */
    private CartContext mCartContext;

    @Override
    protected void initializeServices() {
        super.initializeServices();
        // cancelAllRequests below dereferences this field, so it must run after this method.
        mUpdateShippingInfoService = new UpdateShippingInfoService();
    }

    @Override
    protected void cancelAllRequests() {
        super.cancelAllRequests();
        mUpdateShippingInfoService.cancelAllRequests();
    }

    @Override
    public void showLoadingSpinner() {
        withVerifiedAuthenticationActivity(new ActivityTask<A>() {
            @Override
            public void performTask(@NonNull A baseActivity) {
                baseActivity.showLoadingDialog();
            }
        });
    }

    @Override
    public void hideLoadingSpinner() {
        withVerifiedAuthenticationActivity(new ActivityTask<A>() {
            @Override
            public void performTask(@NonNull A baseActivity) {
                baseActivity.hideLoadingDialog();
            }
        });
    }

    @Nullable
    @Override
    public CartContext getCartContext() {
        // Returns null until saveBillingInformation has stored a context.
        return mCartContext;
    }

    @Override
    public void withBraintreeFragment(@NonNull BraintreeFragmentCallback callback) {
        // Passes the hosting activity and the callback straight to the BraintreeManager singleton.
        withActivity(activity -> BraintreeManager.getInstance().withBraintreeFragment(activity, callback));
    }

    public void showSuccessBottomSheet(@Nullable String title, @Nullable String message, @NonNull final SuccessBottomSheetDialog.SuccessBottomSheetDialogDismissCallback onDismissCallback) {
        withActivity(new ActivityTask<A>() {
            @Override
            public void performTask(@NonNull A baseActivity) {
                SuccessBottomSheetDialog successBottomSheetDialog = SuccessBottomSheetDialog.create(baseActivity);
                successBottomSheetDialog.setTitle(title);
                successBottomSheetDialog.setMessage(message);
                successBottomSheetDialog.autoDismiss();
                // The dismiss callback is attached before show so it is in place however the sheet
                // closes.
                successBottomSheetDialog.setDismissCallback(onDismissCallback);
                successBottomSheetDialog.show();
            }
        });
    }

    public void saveShippingInformation(@NonNull final WishShippingInfo shippingInfo, final boolean showBillingNext) {
        // The success and error callbacks below both hide this spinner, so every response ends the
        // loading state.
        showLoadingSpinner();
        mUpdateShippingInfoService.requestService(shippingInfo, null, false, false, new UpdateShippingInfoService.SuccessCallback() {
            @Override
            public void onSuccess(@NonNull WishShippingInfo updatedShippingInfo, @Nullable WishCart updatedCart, @Nullable AddressVerificationInfoResponse addressVerificationInfoResponse) {
                hideLoadingSpinner();
                // AuctionShippingInfoView passes true here only when its view content is BOTH,
                // meaning billing entry follows shipping.
                if (showBillingNext) {
                    withUiFragment(new UiTask<BaseActivity, AuctionShippingBillingFragment>() {
                        @Override
                        public void performTask(@NonNull BaseActivity activity, @NonNull AuctionShippingBillingFragment uiFragment) {
                            // The UI fragment receives the address returned by the service rather
                            // than the one that was sent.
                            uiFragment.handleShowBillingNext(updatedShippingInfo);
                        }
                    }, "FragmentTagMainContent");
                } else {
                    // When billing does not follow, the flow ends here, and the activity finishes
                    // only once the success sheet is dismissed.
                    showSuccessBottomSheet(getString(R.string.shipping_address_successfully_changed), null, new SuccessBottomSheetDialog.SuccessBottomSheetDialogDismissCallback() {
                        @Override
                        public void onDismiss() {
                            withUiFragment(new UiTask<BaseActivity, AuctionShippingBillingFragment>() {
                                @Override
                                public void performTask(@NonNull BaseActivity activity, @NonNull AuctionShippingBillingFragment uiFragment) {
                                    activity.finishActivity();
                                }
                            }, "FragmentTagMainContent");
                        }
                    });
                }
            }
        }, (message, errorCode) -> {
            hideLoadingSpinner();
            showErrorMessage(message);
        });
    }

    public void saveBillingInformation(@NonNull Bundle bodyParams, @NonNull CartContext cartContext) {
        // Stored before the processor is chosen so that getCartContext already returns this
        // context during the save.
        mCartContext = cartContext;
        // Always asks for the credit-card section's processor and passes this fragment as its
        // service fragment.
        CartPaymentVaultProcessor vaultProcessor = CartPaymentVaultProcessorSelector.getPaymentProcessor(CartBaseBillingOptionSelectorView.CartBillingSection.CREDIT_CARD, cartContext, this);
        showLoadingSpinner();
        if (vaultProcessor != null) {
            vaultProcessor.save(new CartPaymentVaultProcessor.SaveListener() {
                @Override
                public void onSaveComplete(@Nullable CartPaymentVaultProcessor processor) {
                    hideLoadingSpinner();
                    showSuccessBottomSheet(getString(R.string.auction_billing_information_updated), null, new SuccessBottomSheetDialog.SuccessBottomSheetDialogDismissCallback() {
                        @Override
                        public void onDismiss() {
                            // Unlike the shipping path, this lookup passes no fragment tag before
                            // finishing the activity.
                            withUiFragment(new UiTask<BaseActivity, UiFragment>() {
                                @Override
                                public void performTask(@NonNull BaseActivity activity, @NonNull UiFragment uiFragment) {
                                    activity.finishActivity();
                                }
                            });
                        }
                    });
                }

                @Override
                public void onSaveFailed(@NonNull CartPaymentVaultProcessor processor, @Nullable String message) {
                    // Falls back to a generic resource string when the processor reports no
                    // message, so the user always sees some error text.
                    String fixedMessage = message != null ? message : WishApplication.getInstance().getString(R.string.we_were_unable_to_update_your_billing_information);
                    hideLoadingSpinner();
                    showErrorMessage(fixedMessage);
                }
            }, bodyParams);
        }
    }

}
