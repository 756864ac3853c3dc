/*
 * Shows the shipping-address step of the mystery box checkout, using a redesigned address form as
 * the page content. When Next is pressed, the form is validated and the entered address, along
 * with its verification details, is handed to MysteryBoxServiceFragment to be saved. Skip opens
 * the service fragment's abandon dialog. The form is created in getContentView, so onDonePressed
 * and getShippingAddressFormView depend on it having been called first.
 */
package com.dorrenia.wish.activity.signup.mysterybox;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.cart.shipping.ShippingAddressFormProvider;
import com.dorrenia.wish.activity.cart.shipping.ShippingAddressFormView;
import com.dorrenia.wish.activity.cart.shipping.ShippingAddressFormViewRedesign;
import com.dorrenia.wish.analytics.CommerceLogger;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.dialog.address.AddressVerificationInfoRequest;
import com.dorrenia.wish.dialog.address.AddressVerificationInfoResponse;
import com.dorrenia.wish.util.KeyboardUtil;
import com.dorrenia.wish.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ViewConstructor")
public class MysteryBoxShippingView extends MysteryBoxCheckoutView
        implements ShippingAddressFormProvider {
    /**
     * Assigned in getContentView and null until then; it always refers to the most recently built
     * form.
     */
    private ShippingAddressFormViewRedesign mShippingForm;

    public MysteryBoxShippingView(@NonNull MysteryBoxFragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    protected View getContentView() {
        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MYSTERY_BOX_SHIPPING);
        // Each call builds a new form and logs the impression again.
        mShippingForm = new ShippingAddressFormViewRedesign(getContext());

        // Finishing entry in the form runs the same submission as pressing the Next button.
        mShippingForm.setEntryCompletedCallback(this::onDonePressed);
        mShippingForm.prefillNameFromProfile();
        return mShippingForm;
    }

    @NonNull
    @Override
    protected CharSequence getTitleText() {
        // The title comes from the free-gift cart stored from the claim response, so this view
        // relies on that response being present.
        return getFreeGiftFragment().getWishSignupFreeGiftCart().getWhereToShipTitle();
    }

    @NonNull
    @Override
    protected CharSequence getButtonText() {
        return getContext().getString(R.string.next);
    }

    @Override
    protected void onDonePressed() {
        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MYSTERY_BOX_SHIPPING_NEXT);
        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_SHIPPING_NEXT);
        ArrayList<String> invalidFields = mShippingForm.validateFormSubmission();
        // If any field fails validation, the field names are logged as one comma-joined string
        // (two fields become "a,b") and nothing is saved.
        if (!invalidFields.isEmpty()) {
            Map<String, String> logInfo = new HashMap<>();
            logInfo.put("affected_fields", StringUtil.join(invalidFields, ","));
            CommerceLogger.logError(CommerceLogger.Action.NATIVE_SAVE_SHIPPING_INFO, CommerceLogger.Result.MISSING_FIELDS, logInfo);

            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_SHIPPING_NEXT_FAILURE.log();
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MOBILE_FREE_GIFT_SHIPPING_ERROR_MODAL.log();
            return;
        }

        getFreeGiftFragment().withServiceFragment((BaseActivity baseActivity, MysteryBoxServiceFragment serviceFragment) -> {
            KeyboardUtil.hideKeyboard(baseActivity);
            WishShippingInfo enteredAddress = mShippingForm.getEnteredShippingAddress();
            AddressVerificationInfoResponse.AddressVerificationEvent verificationEvent = mShippingForm.getVerificationEvent();
            // The verification count, the verification event value boxed to an Integer (or null
            // when there is no event) and the address id go with the address into the save
            // request.
            serviceFragment.saveEnteredShippingAddress(
                    enteredAddress,
                    new AddressVerificationInfoRequest(mShippingForm.getVerificationCount(),
                    verificationEvent != null ? Integer.valueOf(verificationEvent.getValue()) : null,
                            enteredAddress.getId())
            );
            // Events are logged only after the save request has been handed to the service
            // fragment.
            mShippingForm.logEventsIfApplicable(enteredAddress);
        });
    }

    @Override
    protected void onSkipPressed() {
        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MYSTERY_BOX_SHIPPING_NO_THANKS);
        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MYSTERY_BOX_SHIPPING_CONFIRM_CLOSE_MODAL);
        getFreeGiftFragment().withServiceFragment((BaseActivity baseActivity, MysteryBoxServiceFragment serviceFragment) -> {
            // Uses the overload without arguments, so choosing Stay closes the dialog and does not
            // reopen the add-to-cart picker.
            serviceFragment.showMysteryBoxAbandonDialog();
        });
    }

    @Override
    public boolean onBackPressed() {
        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MYSTERY_BOX_SHIPPING_BACK);
        // After logging, back handling follows the base checkout view's behaviour and returns its
        // result.
        return super.onBackPressed();
    }

    @NonNull
    @Override
    public ShippingAddressFormView getShippingAddressFormView() {
        return mShippingForm;
    }

    @Override
    protected boolean showBackArrow() {
        // This step always shows a back arrow.
        return true;
    }
}
