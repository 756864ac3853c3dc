package com.dorrenia.wish.payments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.datacenter.ProfileDataCenter;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishCartSummaryItem;
import com.dorrenia.wish.api.model.WishLocalizedCurrencyValue;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.api.model.WishUserBillingInfo;
import com.dorrenia.wish.payments.checkout.AdyenBankingCheckoutActionManager;
import com.dorrenia.wish.payments.checkout.CartCheckoutActionManager;
import com.dorrenia.wish.payments.checkout.PlaceOrderCheckoutActionManager;
import com.dorrenia.wish.util.PreferenceUtil;
import com.google.android.gms.wallet.MaskedWallet;

import java.util.Arrays;
import java.util.List;

/**
 * What a checkout works on: the cart, the shipping address and the saved ways to pay, with the
 * payment mode the user picked. Subclasses give other kinds of carts (subscription, one-click buy).
 */
public class CartContext {
    /** The kind of cart checked out; its value goes to the payment services as "cart_type". */
    public enum CartType {
        COMMERCE_GOODS(1),
        COMMERCE_EXPRESS_CHECKOUT(2),
        COMMERCE_SUBSCRIPTION(3),
        GIFT_CARD(4);

        private final int mValue;

        CartType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    private WishCart mCart;
    private WishShippingInfo mShippingInfo;
    private WishUserBillingInfo mUserBillingInfo;
    private String mPreferredPaymentMode;
    private String mPreviousPaymentMode;
    private MaskedWallet mAndroidPayMaskedWallet;
    private boolean mAndroidPayMaskedWalletNeedsReload;

    public void updateData(@Nullable WishCart cart, @Nullable WishShippingInfo shippingInfo,
            @Nullable WishUserBillingInfo userBillingInfo) {
        updateData(cart, shippingInfo, userBillingInfo, true);
    }

    /** Takes a loaded cart; keepPreferredMode false forgets the payment mode the user picked. */
    public void updateData(@Nullable WishCart cart, @Nullable WishShippingInfo shippingInfo,
            @Nullable WishUserBillingInfo userBillingInfo, boolean keepPreferredMode) {
        mCart = cart;
        mShippingInfo = shippingInfo;
        mUserBillingInfo = userBillingInfo;
        if (!keepPreferredMode) {
            mPreferredPaymentMode = null;
        }
    }

    @Nullable
    public WishCart getCart() {
        return mCart;
    }

    @Nullable
    public WishShippingInfo getShippingInfo() {
        return mShippingInfo;
    }

    @Nullable
    public WishUserBillingInfo getUserBillingInfo() {
        return mUserBillingInfo;
    }

    @NonNull
    public CartType getCartType() {
        return CartType.COMMERCE_GOODS;
    }

    @NonNull
    public String getCurrencyCode() {
        WishLocalizedCurrencyValue total = getTotal();
        return total != null ? total.getLocalizedCurrencyCode() : "USD";
    }

    @Nullable
    public String getCheckoutOfferId() {
        return null;
    }

    @NonNull
    public WishCart.PaymentProcessor getPaymentProcessor() {
        return mCart != null ? mCart.getPaymentProcessor() : WishCart.PaymentProcessor.Unknown;
    }

    public boolean getRequiresFullBillingAddress() {
        return false;
    }

    @Nullable
    public WishLocalizedCurrencyValue getTotal() {
        return mCart != null ? mCart.getTotal() : null;
    }

    @Nullable
    public List<WishCartSummaryItem> getSummaryItems(@Nullable String paymentMode) {
        return mCart != null ? mCart.getSummaryItems() : null;
    }

    @Nullable
    public List<WishCart.PaymentMode> getSupportedPaymentModes() {
        return Arrays.asList(WishCart.PaymentMode.values());
    }

    public boolean currencySupportsInstallments() {
        return false;
    }

    public boolean isFreeOrder() {
        WishLocalizedCurrencyValue total = getTotal();
        return total != null && total.getValue() <= 0;
    }

    @NonNull
    public String getEffectivePaymentMode() {
        return getEffectivePaymentMode(false);
    }

    /** The payment mode the user picked, else the card. */
    @NonNull
    public String getEffectivePaymentMode(boolean isAdyen) {
        return mPreferredPaymentMode != null ? mPreferredPaymentMode : WishCart.PaymentMode.PaymentModeCC.name();
    }

    public void updatePreferredPaymentMode(@Nullable String paymentMode) {
        mPreviousPaymentMode = getEffectivePaymentMode();
        mPreferredPaymentMode = paymentMode;
    }

    @Nullable
    public String getPreviousPaymentMode() {
        return mPreviousPaymentMode;
    }

    public void setPreviousPaymentMode(@Nullable String previousPaymentMode) {
        mPreviousPaymentMode = previousPaymentMode;
    }

    /** Whether a bank of the user's country was chosen for online banking. */
    public boolean hasAdyenBankingBillingInfo() {
        return PreferenceUtil.getSecureJSONObject("AdyenBankingIssuer") != null
                && ProfileDataCenter.getInstance().getCountryCode() != null
                && ProfileDataCenter.getInstance().getCountryCode().equals(PreferenceUtil.getString("AdyenBankingCountryCode"));
    }

    @NonNull
    public CartCheckoutActionManager getCheckoutActionManager() {
        if (getEffectivePaymentMode().equals(WishCart.PaymentMode.PaymentModeAdyenBanking.name())) {
            return new AdyenBankingCheckoutActionManager(this);
        }
        return new PlaceOrderCheckoutActionManager(this);
    }

    /** The Android Pay wallet the buyer picked for this cart, or null. */
    @Nullable
    public MaskedWallet getAndroidPayMaskedWallet() {
        return mAndroidPayMaskedWallet;
    }

    public void updateAndroidPayMaskedWallet(@Nullable MaskedWallet maskedWallet) {
        mAndroidPayMaskedWallet = maskedWallet;
        mAndroidPayMaskedWalletNeedsReload = false;
    }

    /** Whether the picked wallet was used by a payment: the next payment asks the wallet again. */
    public boolean getAndroidPayMaskedWalletNeedsReload() {
        return mAndroidPayMaskedWalletNeedsReload;
    }

    public void markAndroidPayMaskedWalletNeedsReload() {
        mAndroidPayMaskedWalletNeedsReload = true;
    }
}
