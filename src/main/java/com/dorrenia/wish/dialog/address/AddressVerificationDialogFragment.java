/*
 * Base class for the address verification dialogs. The two static factories put an
 * AddressVerificationInfoResponse into a Bundle and return a new Suggest or Review dialog, or null
 * when there is no response. buildString turns a list of response elements into one styled text,
 * giving highlighted elements a background color.
 */
package com.dorrenia.wish.dialog.address;

import android.os.Bundle;
import android.text.style.BackgroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.dialog.BaseDialogFragment;
import com.dorrenia.wish.util.Truss;

import java.util.List;

public abstract class AddressVerificationDialogFragment extends BaseDialogFragment {

    @Nullable
    public static SuggestAddressDialogFragment createSuggestAddressDialogFragment(
            @Nullable AddressVerificationInfoResponse response,
            @NonNull UpdateAddressServiceFragment serviceFragment) {
        if (response == null) {
            return null;
        }
        SuggestAddressDialogFragment fragment = new SuggestAddressDialogFragment();
        Bundle bundle = new Bundle();
        // Under this key the dialog reads the response back in getContentView, so both sides must
        // use the same key.
        bundle.putParcelable("address_verification_response", response);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    public static ReviewAddressDialogFragment createReviewAddressDialogFragment(
            @Nullable AddressVerificationInfoResponse response,
            @NonNull UpdateAddressServiceFragment serviceFragment) {
        if (response == null) {
            return null;
        }
        ReviewAddressDialogFragment fragment = new ReviewAddressDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("address_verification_response", response);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    public CharSequence buildString(@Nullable List<AddressVerificationInfoResponse.AddressVerificationStringBuilderElement> elements) {
        // A null list gives null. An empty list skips the loop and returns whatever an empty Truss
        // builds.
        if (elements == null) {
            return null;
        }

        Truss truss = new Truss();
        for (AddressVerificationInfoResponse.AddressVerificationStringBuilderElement element : elements) {
            // Each push is paired with the pop below, so the span covers only this element's
            // value. For [plain "12 Main ", highlighted "St"], only "St" gets the highlight color.
            if (element.isHighlighted()) {
                truss.pushSpan(new BackgroundColorSpan(getResources().getColor(R.color.address_verification_highlight)));
            }
            truss.append(element.getValue());
            if (element.isHighlighted()) {
                truss.popSpan();
            }
        }
        return truss.build();
    }
}
