/*
 * A non-cancelable dialog for an address that verification says needs review. It reads the
 * response from the "address_verification_response" argument and shows its header text and the
 * formatted original address. It then offers two choices through the host's
 * UpdateAddressServiceFragment. Edit puts the original address back into the form with
 * prepareReviewEdit. Keep resubmits it unchanged, tagged with the RECEIVE_REQUIRE_REVIEW_KEEP
 * event. Both choices close the dialog.
 */
package com.dorrenia.wish.dialog.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.databinding.ReviewAddressDialogFragmentBinding;

public class ReviewAddressDialogFragment extends AddressVerificationDialogFragment {

    private ReviewAddressDialogFragmentBinding mBinding;
    /**
     * This address is kept from the response so both button handlers can send it on.
     */
    private WishShippingInfo mAddress;

    @Nullable
    @Override
    public View getContentView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // The dialog closes with no view when the arguments, the response or its original address
        // is missing.
        if (bundle == null) {
            dismiss();
            return null;
        }

        AddressVerificationInfoResponse response = bundle.getParcelable("address_verification_response");
        if (response == null) {
            dismiss();
            return null;
        }

        mAddress = response.getOriginalAddress();
        if (mAddress == null) {
            dismiss();
            return null;
        }

        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_REVIEW_ADDRESS_POPUP);
        mBinding = ReviewAddressDialogFragmentBinding.inflate(LayoutInflater.from(getContext()),
                container, true);
        mBinding.xButton.setOnClickListener(view -> {
            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_CLOSE_REVIEW_ADDRESS_POPUP);
            dismiss();
        });
        mBinding.title.setText(response.getHeaderTitle());
        mBinding.subtitle.setText(response.getHeaderBody());
        mBinding.addressBody.setText(response.getOriginalAddress().getFormattedStreetAddressString(true));
        mBinding.editAddressButton.setOnClickListener(view -> {
            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ADDRESS_VERIFICATION_EDIT_ADDRESS);
            withServiceFragment((activity, serviceFragment) -> {
                // Only hosts that implement UpdateAddressServiceFragment can take the edit. Any
                // other host logs a non-fatal error, and the dialog still closes.
                if (serviceFragment instanceof UpdateAddressServiceFragment) {
                    ((UpdateAddressServiceFragment) serviceFragment).prepareReviewEdit(mAddress, response);
                } else {
                    WishCrashLogger.INSTANCE.logNonFatal(new Exception("Wrong service fragment type for address verification"));
                }
            });
            dismiss();
        });
        mBinding.useExistingAddressButton.setOnClickListener(view -> {
            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ADDRESS_VERIFICATION_KEEP_ADDRESS);
            withServiceFragment((activity, serviceFragment) -> {
                if (serviceFragment instanceof UpdateAddressServiceFragment) {
                    // The count is -1 and the id is null here.
                    // RequestShippingAddressServiceFragment replaces the count with the form's
                    // value before sending.
                    AddressVerificationInfoRequest verificationRequest =
                            new AddressVerificationInfoRequest(
                                    -1, AddressVerificationInfoResponse.AddressVerificationEvent.RECEIVE_REQUIRE_REVIEW_KEEP.getValue(), null);
                    ((UpdateAddressServiceFragment) serviceFragment).setShippingAddress(mAddress, verificationRequest);
                } else {
                    WishCrashLogger.INSTANCE.logNonFatal(new Exception("Wrong service fragment type for address verification"));
                }
            });
            dismiss();
        });

        return mBinding.getRoot();
    }

    @Override
    public boolean isCancelable() {
        return false;
    }
}
