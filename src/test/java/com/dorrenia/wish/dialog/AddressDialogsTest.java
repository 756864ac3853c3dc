package com.dorrenia.wish.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivityTest;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.dialog.address.AddressVerificationDialogFragment;
import com.dorrenia.wish.dialog.address.AddressVerificationInfoRequest;
import com.dorrenia.wish.dialog.address.AddressVerificationInfoResponse;
import com.dorrenia.wish.dialog.address.AddressVerificationInfoResponse.AddressCorrectionType;
import com.dorrenia.wish.dialog.address.UpdateAddressServiceFragment;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The address checks' dialogs, shown as UpdateAddressServiceFragment shows them (BaseActivity.startDialog). */
@RunWith(RobolectricTestRunner.class)
public class AddressDialogsTest {
    private final BaseActivityTest.TestActivity activity =
            Robolectric.buildActivity(BaseActivityTest.TestActivity.class).setup().get();

    private final UpdateAddressServiceFragment serviceFragment = new UpdateAddressServiceFragment() {
        @Override
        public void setShippingAddress(WishShippingInfo shippingInfo, AddressVerificationInfoRequest request) {
        }

        @Override
        public void incrementVerificationCount() {
        }

        @Override
        public void prepareReviewEdit(WishShippingInfo shippingInfo, AddressVerificationInfoResponse response) {
        }
    };

    private static AddressVerificationInfoResponse response(AddressCorrectionType type) throws Exception {
        WishShippingInfo original = new WishShippingInfo(new JSONObject(
                "{\"id\":\"a1\",\"street_address1\":\"1 Main St\",\"city\":\"Springfield\",\"zipcode\":\"12345\"}"));
        WishShippingInfo suggested = new WishShippingInfo(new JSONObject(
                "{\"id\":\"a1\",\"street_address1\":\"1 Main Street\",\"city\":\"Springfield\",\"zipcode\":\"12345\"}"));
        return new AddressVerificationInfoResponse("v1", type, Collections.emptyList(), "Check your address", "",
                Collections.emptyList(), Collections.emptyList(), original, suggested);
    }

    private View show(AddressVerificationDialogFragment dialog) {
        activity.startDialog(dialog);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
        return dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    public void theSuggestDialogOffersTheSuggestedAddressFirst() throws Exception {
        AddressVerificationDialogFragment dialog = AddressVerificationDialogFragment
                .createSuggestAddressDialogFragment(response(AddressCorrectionType.SUGGEST), serviceFragment);
        View window = show(dialog);
        assertEquals("Check your address", ((TextView) window.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, window.findViewById(R.id.suggested_radio_submit).getVisibility());
        window.findViewById(R.id.original_radio_button).performClick();
        assertEquals(View.VISIBLE, window.findViewById(R.id.original_radio_submit).getVisibility());
        assertEquals(View.GONE, window.findViewById(R.id.suggested_radio_submit).getVisibility());
    }

    @Test
    public void theReviewDialogShowsTheAddressAndClosesOnItsX() throws Exception {
        AddressVerificationDialogFragment dialog = AddressVerificationDialogFragment
                .createReviewAddressDialogFragment(response(AddressCorrectionType.REQUIRE_REVIEW), serviceFragment);
        View window = show(dialog);
        assertTrue(((TextView) window.findViewById(R.id.address_body)).getText().toString().contains("1 Main St"));
        window.findViewById(R.id.x_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
