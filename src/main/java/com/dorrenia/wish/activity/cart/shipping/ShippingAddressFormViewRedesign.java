package com.dorrenia.wish.activity.cart.shipping;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.datacenter.ProfileDataCenter;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.dialog.address.AddressVerificationInfoResponse;
import com.dorrenia.wish.dialog.address.AddressVerificationInfoResponse.AddressVerificationEvent;
import com.dorrenia.wish.dialog.address.AddressVerificationInfoResponse.RequireReviewField;
import com.dorrenia.wish.dialog.address.UpdateAddressServiceFragment;

import java.util.ArrayList;

public class ShippingAddressFormViewRedesign extends ShippingAddressFormView {
    /** The field of each review field, by the review field's value (1 street, 2 street 2, 3 city, 4 state, 5 country, 6 postal code). */
    private static final int[] REVIEW_FIELD_INDEX = {-1, 1, 2, 3, 4, 6, 5};

    private int mVerificationCount;
    @Nullable
    private AddressVerificationEvent mVerificationEvent;
    @Nullable
    private WishShippingInfo mReviewedAddress;

    public ShippingAddressFormViewRedesign(@NonNull Context context) {
        super(context);
    }

    public ShippingAddressFormViewRedesign(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void prefillNameFromProfile() {
        String name = ProfileDataCenter.getInstance().getName();
        if (!TextUtils.isEmpty(name) && TextUtils.isEmpty(getValue(0))) {
            mFields[0].setText(name);
        }
    }

    /** The missing fields, each marked "Required field" on the form. */
    @NonNull
    public ArrayList<String> validateFormSubmission() {
        ArrayList<String> missing = getMissingFieldStrings();
        for (int i = 0; i < KEYS.length; i++) {
            boolean isMissing = missing.contains(mFields[i].getHint().toString());
            mFields[i].setError(isMissing ? getContext().getString(R.string.required_field) : null);
        }
        return missing;
    }

    public int getVerificationCount() {
        return mVerificationCount;
    }

    public void incrementVerificationCount() {
        mVerificationCount++;
    }

    @Nullable
    public AddressVerificationEvent getVerificationEvent() {
        return mVerificationEvent;
    }

    /** The user chose to edit the address the backend asked to review: its fields to check are marked. */
    public void prepareReviewEdit(@NonNull WishShippingInfo address, @NonNull AddressVerificationInfoResponse response) {
        mVerificationEvent = AddressVerificationEvent.RECEIVE_REQUIRE_REVIEW_EDIT;
        mReviewedAddress = address;
        prefillAddress(address);
        for (RequireReviewField field : response.getRequireReviewFields()) {
            mFields[REVIEW_FIELD_INDEX[field.getValue()]].setError(getContext().getString(R.string.please_review_this_field));
        }
    }

    /** Shows an error the backend gave for one field (its code is the field's review value); false for others. */
    public boolean displayError(@Nullable String errorMessage, int errorCode) {
        if (errorMessage == null || errorCode < 1 || errorCode >= REVIEW_FIELD_INDEX.length) {
            return false;
        }
        mFields[REVIEW_FIELD_INDEX[errorCode]].setError(errorMessage);
        return true;
    }

    /** Logs whether a reviewed address was sent back changed or as it was. */
    public void logEventsIfApplicable(@NonNull WishShippingInfo enteredAddress) {
        new UpdateAddressServiceFragment.UpdateShippingAddressCallback(mReviewedAddress)
                .logEvents(mVerificationEvent, enteredAddress);
    }
}
