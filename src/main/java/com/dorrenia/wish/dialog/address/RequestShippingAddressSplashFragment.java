/*
 * The UI fragment of the shipping-address splash screen. initialize prefills the form from the
 * profile, sets the title from the activity's spec and wires the close, later and success views to
 * finish the activity. handleDone checks the form: missing fields are logged and reported, and a
 * complete form is submitted through the service fragment with an AddressVerificationInfoRequest.
 * After a successful save the service fragment calls showConfirmationDialog, which swaps in the
 * success view and finishes the activity after a delay. The remaining methods pass verification
 * count, review and error calls from the service fragment to the form.
 */
package com.dorrenia.wish.dialog.address;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BindingUiFragment;
import com.dorrenia.wish.analytics.CommerceLogger;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger;
import com.dorrenia.wish.api.datacenter.ProfileDataCenter;
import com.dorrenia.wish.api.model.RequestShippingAddressPopupSpec;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.databinding.RequestShippingAddressFragmentBinding;
import com.dorrenia.wish.util.KeyboardUtil;
import com.dorrenia.wish.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class RequestShippingAddressSplashFragment extends BindingUiFragment<RequestShippingAddressSplashActivity, RequestShippingAddressFragmentBinding> {
    @Override
    protected void initialize(@NonNull RequestShippingAddressFragmentBinding binding) {
        binding.form.prefillNameFromProfile();
        // The country is filled in only when the profile has a country code.
        if (ProfileDataCenter.getInstance().getCountryCode() != null) {
            binding.form.populateCountry(ProfileDataCenter.getInstance().getCountryCode());
        }
        // Completing the form's entry runs the same handleDone as the Done button.
        binding.form.setEntryCompletedCallback(this::handleDone);
        // One listener serves all three views. Tapping the success panel finishes the activity
        // before the delayed finish would.
        final View.OnClickListener finishListener = view -> withActivity(Activity::finish);
        binding.xButton.setOnClickListener(finishListener);
        binding.later.setOnClickListener(finishListener);
        binding.successWrapper.setOnClickListener(finishListener);
        binding.doneButton.setOnClickListener(view -> this.<RequestShippingAddressServiceFragment>withServiceFragment((activity, fragment) ->
                                                                                  handleDone()));

        withActivity(activity -> {
            RequestShippingAddressPopupSpec spec = activity.getSpec();
            if (spec != null) {
                binding.title.setText(spec.getTitle());
            } else {
                WishCrashLogger.INSTANCE.logNonFatal(new Exception("missing request shipping address spec"));
            }
        });

        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_REQUEST_SHIPPING_ADDRESS);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.request_shipping_address_fragment;
    }

    public void handleDone() {
        // Both click events are logged on every attempt, before the form is checked.
        final RequestShippingAddressFragmentBinding binding = getBinding();
        final ArrayList<String> missing = binding.form.getMissingFieldStrings();
        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_SHIPPING_NEXT);
        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBMIT_REQUEST_SHIPPING_ADDRESS);
        if (!missing.isEmpty()) {
            HashMap<String, String> customData = new HashMap<>();
            // For missing = ["zip", "city"], affected_fields becomes "zip,city".
            customData.put("affected_fields", StringUtil.join(missing, ","));
            CommerceLogger.logError(
                    CommerceLogger.Action.NATIVE_SAVE_SHIPPING_INFO,
                    CommerceLogger.Result.MISSING_FIELDS,
                    customData);
            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_SHIPPING_NEXT_FAILURE);
            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBMIT_REQUEST_SHIPPING_ADDRESS_FAILURE);
            this.<RequestShippingAddressServiceFragment>withServiceFragment((activity, fragment) -> {
                fragment.showErrorMessage(activity.getString(R.string.please_provide_information_in_all_required_fields));
            });
        } else {
            this.<RequestShippingAddressServiceFragment>withServiceFragment((activity, fragment) -> {
                KeyboardUtil.hideKeyboard(activity);
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_SAVE_EDITED_ADDRESS);
                final WishShippingInfo shippingInfo = binding.form.getEnteredShippingAddress();
                // The request takes the form's verification count, the last verification event's
                // value or null, and the address id.
                int verificationRequestCount = binding.form.getVerificationCount();
                AddressVerificationInfoResponse.AddressVerificationEvent verificationEvent = binding.form.getVerificationEvent();
                fragment.setShippingAddress(shippingInfo,
                        new AddressVerificationInfoRequest(verificationRequestCount,
                                verificationEvent != null ? verificationEvent.getValue() : null,
                                shippingInfo.getId()));
                // Form events are logged after the submission has been started, without waiting
                // for its result.
                binding.form.logEventsIfApplicable(shippingInfo);
            });
        }
    }

    /**
     * Hides the form and shows the success panel in its place. Only the service fragment calls
     * this, after a save succeeds.
     */
    public void showConfirmationDialog() {
        final RequestShippingAddressFragmentBinding binding = getBinding();
        binding.formWrapper.setVisibility(View.GONE);
        binding.successWrapper.setVisibility(View.VISIBLE);

        // After 1500 ms the activity finishes by itself, unless the user has already closed it.
        getHandler().postDelayed(() -> withActivity(Activity::finish), 1500);
    }

    @Override
    public void restoreImages() {
        final RequestShippingAddressFragmentBinding binding = getBinding();
        // Each image view is touched only when the binding has it, and the same checks are
        // repeated in releaseImages.
        if (binding.headerImage != null) {
            binding.headerImage.restoreImages();
        }
        if (binding.xButton != null) {
            binding.xButton.restoreImages();
        }
    }

    @Override
    public void releaseImages() {
        final RequestShippingAddressFragmentBinding binding = getBinding();
        if (binding.headerImage != null) {
            binding.headerImage.releaseImages();
        }
        if (binding.xButton != null) {
            binding.xButton.releaseImages();
        }
    }

    /**
     * The form's count is read here by the service fragment when it builds a verification request.
     */
    public int getVerificationCount() {
        final RequestShippingAddressFragmentBinding binding = getBinding();
        return binding.form.getVerificationCount();
    }

    public void incrementVerificationCount() {
        final RequestShippingAddressFragmentBinding binding = getBinding();
        binding.form.incrementVerificationCount();
    }

    public void prepareReviewEdit(@NonNull WishShippingInfo address,
            @NonNull AddressVerificationInfoResponse response) {
        final RequestShippingAddressFragmentBinding binding = getBinding();
        binding.form.prepareReviewEdit(address, response);
    }

    public boolean displayError(@Nullable String errorMessage, int errorCode) {
        // Returns whether the form showed the error itself. A false result makes the service
        // fragment show a generic message.
        final RequestShippingAddressFragmentBinding binding = getBinding();
        return binding.form.displayError(errorMessage, errorCode);
    }
}
