package com.dorrenia.wish.payments.google;

import androidx.annotation.NonNull;

import com.braintreepayments.api.BraintreeFragment;
import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishLocalizedCurrencyValue;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.payments.CartContext;
import com.google.android.gms.wallet.FullWalletRequest;
import com.google.android.gms.wallet.MaskedWalletRequest;
import com.google.android.gms.wallet.Wallet;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.Locale;

public class AndroidPayManager {
    private static final AndroidPayManager sInstance = new AndroidPayManager();

    public interface MaskedWalletRequestTask {
        void performTask(@NonNull MaskedWalletRequest maskedWalletRequest);
    }

    @NonNull
    public static AndroidPayManager getInstance() {
        return sInstance;
    }

    /** Whether the device's wallet has a card to pay with. */
    public boolean isAndroidPayReady() {
        return Wallet.Payments.isReadyToPay();
    }

    /** The request for the buyer to pick a wallet for the cart's total (in US dollars). */
    public void withMaskedWalletRequest(@NonNull CartContext cartContext, @NonNull BraintreeFragment braintreeFragment,
            @NonNull MaskedWalletRequestTask task) {
        WishLocalizedCurrencyValue total = cartContext.getTotal();
        task.performTask(MaskedWalletRequest.newBuilder()
                .setCurrencyCode("USD")
                .setEstimatedTotalPrice(String.format(Locale.US, "%.2f", total != null ? total.getValue() : 0.0))
                .build());
    }

    /** The request for the full wallet of the masked one the buyer picked. */
    @NonNull
    public FullWalletRequest createFullWalletRequest(@NonNull CartContext cartContext) {
        return FullWalletRequest.newBuilder()
                .setGoogleTransactionId(cartContext.getAndroidPayMaskedWallet().getGoogleTransactionId())
                .build();
    }

    /** The message of an error code of the wallet (WalletConstants). */
    @NonNull
    public String getAndroidPayErrorMessage(int errorCode) {
        return WishApplication.getInstance().getString(R.string.android_pay_error, errorCode);
    }

    /** The shipping address of the wallet the buyer picked, to save as the user's. */
    @NonNull
    public WishShippingInfo createShippingInfo(String name, String streetAddressOne, String streetAddressTwo, String city,
            String state, String zipCode, String countryCode, String phoneNumber) {
        try {
            return new WishShippingInfo(new JSONObject().put("id", "").put("name", name)
                    .put("street_address1", streetAddressOne).put("street_address2", streetAddressTwo).put("city", city)
                    .put("state", state).put("zipcode", zipCode).put("country_code", countryCode)
                    .put("phone_number", phoneNumber));
        } catch (JSONException | ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
