package com.dorrenia.wish.activity.cart.shipping;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishShippingInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class ShippingAddressFormView extends LinearLayout {
    public interface EntryCompletedCallback {
        /** The user finished the last field. */
        void onEntryCompletion();
    }

    /** The fields: the address key each fills, its hint, whether it is required. */
    protected static final String[] KEYS = {"name", "street_address1", "street_address2", "city", "state",
            "zipcode", "country_code", "phone_number"};
    private static final int[] HINTS = {R.string.full_name, R.string.street_address, R.string.street_address_2,
            R.string.city, R.string.state, R.string.postal_code, R.string.Country, R.string.phone_number};

    protected final EditText[] mFields = new EditText[KEYS.length];
    @Nullable
    private String mAddressId;

    public ShippingAddressFormView(@NonNull Context context) {
        this(context, null);
    }

    public ShippingAddressFormView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < KEYS.length; i++) {
            mFields[i] = new EditText(context);
            mFields[i].setHint(HINTS[i]);
            mFields[i].setSingleLine();
            addView(mFields[i]);
        }
    }

    public void setEntryCompletedCallback(@Nullable EntryCompletedCallback callback) {
        EditText last = mFields[KEYS.length - 1];
        last.setImeOptions(EditorInfo.IME_ACTION_DONE);
        last.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && callback != null) {
                callback.onEntryCompletion();
                return true;
            }
            return false;
        });
    }

    public void prefillAddress(@NonNull WishShippingInfo shippingInfo) {
        mAddressId = shippingInfo.getId();
        String[] values = {shippingInfo.getName(), shippingInfo.getStreetAddressLineOne(),
                shippingInfo.getStreetAddressLineTwo(), shippingInfo.getCity(), shippingInfo.getState(),
                shippingInfo.getZipCode(), shippingInfo.getCountryCode(), shippingInfo.getPhoneNumber()};
        for (int i = 0; i < KEYS.length; i++) {
            mFields[i].setText(values[i]);
        }
    }

    public void populateCountry(@NonNull String countryCode) {
        mFields[6].setText(countryCode);
    }

    /** The hints of the required fields left empty (all but the second street line and the state). */
    @NonNull
    public ArrayList<String> getMissingFieldStrings() {
        ArrayList<String> missing = new ArrayList<>();
        for (int i = 0; i < KEYS.length; i++) {
            if (i != 2 && i != 4 && TextUtils.isEmpty(getValue(i))) {
                missing.add(mFields[i].getHint().toString());
            }
        }
        return missing;
    }

    @NonNull
    public WishShippingInfo getEnteredShippingAddress() {
        try {
            JSONObject json = new JSONObject().put("id", mAddressId != null ? mAddressId : "");
            for (int i = 0; i < KEYS.length; i++) {
                json.put(KEYS[i], getValue(i));
            }
            return new WishShippingInfo(json);
        } catch (JSONException | java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    @NonNull
    protected String getValue(int index) {
        return mFields[index].getText().toString().trim();
    }
}
