/*
 * The service half of the shipping-address splash screen. It owns an UpdateShippingInfoService,
 * created in initializeServices and cancelled in cancelAllRequests. setShippingAddress submits an
 * address, shows a spinner and sends the outcome to RequestShippingAddressSplashFragment. The
 * outcome is a verification dialog, the confirmation view or an error. As an
 * UpdateAddressServiceFragment it also lets the review dialog push an address back into the form
 * or bump the verification count.
 */
package com.dorrenia.wish.dialog.address;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.api.service.standalone.UpdateShippingInfoService;

public class RequestShippingAddressServiceFragment
        extends ServiceFragment<RequestShippingAddressSplashActivity>
        implements UpdateAddressServiceFragment {

    /**
     * This is null until initializeServices runs, so the null check in cancelAllRequests covers an
     * early cancel.
     */
    private UpdateShippingInfoService mUpdateShippingInfoService;

    @Override
    protected void initializeServices() {
        super.initializeServices();

        mUpdateShippingInfoService = new UpdateShippingInfoService();
    }

    @Override
    protected void cancelAllRequests() {
        super.cancelAllRequests();

        if (mUpdateShippingInfoService != null) {
            mUpdateShippingInfoService.cancelAllRequests();
        }
    }

    @Override
    public void setShippingAddress(@NonNull WishShippingInfo shippingAddress,
            @Nullable  AddressVerificationInfoRequest verificationRequest) {
        if (verificationRequest != null) {
            // The request carries the form's current verification count, which replaces any count
            // the caller set, such as -1 from the review dialog.
            this.<RequestShippingAddressSplashFragment>withUiFragment((activity, fragment) -> {
                verificationRequest.setAddressVerificationRequestNumber(
                        fragment.getVerificationCount());
            });
        }
        showLoadingSpinner();
        mUpdateShippingInfoService.requestService(shippingAddress, verificationRequest, true,
                true, (shippingInfo, cart, verificationResponse) -> {
                    hideLoadingSpinner();
                    // When showDialogIfNecessary returns true, a verification dialog takes over.
                    // No success event is logged and the confirmation is not shown.
                    if (verificationResponse != null) {
                        if (showDialogIfNecessary(this, verificationResponse)) {
                            return;
                        }
                    }
                    WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBMIT_REQUEST_SHIPPING_ADDRESS_SUCCESS);
                    this.<RequestShippingAddressSplashFragment>withUiFragment((activity, fragment) -> {
                        fragment.showConfirmationDialog();
                    });
                }, (errorMessage, errorCode) -> {
                    hideLoadingSpinner();
                    this.<RequestShippingAddressSplashFragment>withUiFragment((activity, fragment) -> {
                        // The form gets the first chance to show the error. Only when displayError
                        // returns false does the generic error message appear.
                        if (!fragment.displayError(errorMessage, errorCode)) {
                            showErrorMessage(errorMessage);
                        }
                    });
                    WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBMIT_REQUEST_SHIPPING_ADDRESS_FAILURE);
                });
    }

    @Override
    public void prepareReviewEdit(@NonNull WishShippingInfo address,
            @NonNull AddressVerificationInfoResponse response) {
        this.<RequestShippingAddressSplashFragment>withUiFragment((activity, fragment) -> {
            fragment.prepareReviewEdit(address, response);
        });
    }

    @Override
    public void incrementVerificationCount() {
        this.<RequestShippingAddressSplashFragment>withUiFragment((activity, fragment) -> {
            fragment.incrementVerificationCount();
        });
    }
}
