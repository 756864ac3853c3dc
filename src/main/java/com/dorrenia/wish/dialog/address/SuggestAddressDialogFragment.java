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
import com.dorrenia.wish.databinding.SuggestAddressDialogFragmentBinding;
import com.dorrenia.wish.extensions.ViewUtils;

public class SuggestAddressDialogFragment extends AddressVerificationDialogFragment {

    private SuggestAddressDialogFragmentBinding mBinding;

    @Nullable
    @Override
    public View getContentView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        AddressVerificationInfoResponse response = bundle != null ? bundle.getParcelable("address_verification_response") : null;
        if (response == null || response.getOriginalAddress() == null || response.getSuggestedAddress() == null) {
            dismiss();
            return null;
        }

        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_SUGGESTED_ADDRESS_POPUP);
        mBinding = SuggestAddressDialogFragmentBinding.inflate(LayoutInflater.from(getContext()), container, true);
        mBinding.xButton.setOnClickListener(view -> {
            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_CLOSE_SUGGESTED_ADDRESS_POPUP);
            dismiss();
        });
        mBinding.title.setText(response.getHeaderTitle());
        mBinding.subtitle.setText(response.getHeaderBody());
        mBinding.suggestedRadioAddress.setText(buildString(response.getSuggestedAddressStringComponents()));
        mBinding.originalRadioAddress.setText(buildString(response.getOriginalAddressStringComponents()));

        mBinding.suggestedRadioButton.setOnClickListener(view -> select(true));
        mBinding.originalRadioButton.setOnClickListener(view -> select(false));
        select(true);

        mBinding.suggestedRadioSubmit.setOnClickListener(view -> {
            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_USE_SUGGESTED_ADDRESS);
            submit(response.getSuggestedAddress(), response,
                    AddressVerificationInfoResponse.AddressVerificationEvent.RECEIVE_SUGGEST_SELECT_SUGGESTED);
        });
        mBinding.originalRadioSubmit.setOnClickListener(view -> submit(response.getOriginalAddress(), response,
                AddressVerificationInfoResponse.AddressVerificationEvent.RECEIVE_SUGGEST_SELECT_ORIGINAL));

        return mBinding.getRoot();
    }

    private void select(boolean suggested) {
        mBinding.suggestedRadioButton.setChecked(suggested);
        mBinding.originalRadioButton.setChecked(!suggested);
        ViewUtils.visibleIf(mBinding.suggestedRadioSubmit, suggested);
        ViewUtils.visibleIf(mBinding.originalRadioSubmit, !suggested);
    }

    private void submit(@NonNull WishShippingInfo address, @NonNull AddressVerificationInfoResponse response,
            @NonNull AddressVerificationInfoResponse.AddressVerificationEvent event) {
        withServiceFragment((activity, serviceFragment) -> {
            if (serviceFragment instanceof UpdateAddressServiceFragment) {
                ((UpdateAddressServiceFragment) serviceFragment).setShippingAddress(address,
                        new AddressVerificationInfoRequest(-1, event.getValue(), response.getAddressVerificationId()));
            } else {
                WishCrashLogger.INSTANCE.logNonFatal(new Exception("Wrong service fragment type for address verification"));
            }
        });
        dismiss();
    }

    @Override
    public boolean isCancelable() {
        return false;
    }
}
