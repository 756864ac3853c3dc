package com.dorrenia.wish.payments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView;
import com.dorrenia.wish.activity.subscription.SubscriptionCartBannerSpec;
import com.dorrenia.wish.api.datacenter.ProfileDataCenter;
import com.dorrenia.wish.api.model.InstallmentsDropdownEntry;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishCartSummaryItem;
import com.dorrenia.wish.api.model.WishCommerceLoanBannerSpec;
import com.dorrenia.wish.api.model.WishCommerceLoanTabSpec;
import com.dorrenia.wish.api.model.WishCreditCardInfo;
import com.dorrenia.wish.api.model.WishLoanRepaymentBannerSpec;
import com.dorrenia.wish.api.model.WishLocalizedCurrencyValue;
import com.dorrenia.wish.api.model.WishPaymentStructureSelectionSpec;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.api.model.WishUserBillingInfo;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.payments.checkout.AdyenBankingCheckoutActionManager;
import com.dorrenia.wish.payments.checkout.AndroidPayCheckoutActionManager;
import com.dorrenia.wish.payments.checkout.CartCheckoutActionManager;
import com.dorrenia.wish.payments.checkout.PlaceOrderCheckoutActionManager;
import com.dorrenia.wish.util.CreditCardUtil;
import com.dorrenia.wish.util.PreferenceUtil;
import com.google.android.gms.wallet.MaskedWallet;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
    private boolean mReloadCartOnReenter;
    private MaskedWallet mAndroidPayMaskedWallet;
    private boolean mAndroidPayMaskedWalletNeedsReload;
    private final Map<String, String> mCheckoutParameters = new HashMap<>();
    private WishCommerceLoanTabSpec mCommerceLoanTabSpec;
    private WishCommerceLoanBannerSpec mCommerceLoanBannerSpec;
    private WishPaymentStructureSelectionSpec mPaymentStructureSelectionSpec;
    private WishLoanRepaymentBannerSpec mLoanRepaymentBannerSpec;
    private SubscriptionCartBannerSpec mSubscriptionCartBannerSpec;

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
        return mCart != null && mCart.getRequiresFullBillingAddress();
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
        return mCart != null ? mCart.getSupportedPaymentModes() : Arrays.asList();
    }

    public boolean currencySupportsInstallments() {
        return mCart != null && mCart.getCurrencySupportsInstallments();
    }

    // The specs that come with the cart: the loan tab and banners, the payment structure, the Wish+ banner

    @Nullable
    public WishCommerceLoanTabSpec getCommerceLoanTabSpec() {
        return mCommerceLoanTabSpec;
    }

    public void setCommerceLoanTabSpec(@Nullable WishCommerceLoanTabSpec commerceLoanTabSpec) {
        mCommerceLoanTabSpec = commerceLoanTabSpec;
    }

    public void setCommerceLoanBannerSpec(@Nullable WishCommerceLoanBannerSpec commerceLoanBannerSpec) {
        mCommerceLoanBannerSpec = commerceLoanBannerSpec;
    }

    @Nullable
    public WishPaymentStructureSelectionSpec getPaymentStructureSelectionSpec() {
        return mPaymentStructureSelectionSpec;
    }

    public void setPaymentStructureSelectionSpec(@Nullable WishPaymentStructureSelectionSpec paymentStructureSelectionSpec) {
        mPaymentStructureSelectionSpec = paymentStructureSelectionSpec;
    }

    public void setLoanRepaymentBannerSpec(@Nullable WishLoanRepaymentBannerSpec loanRepaymentBannerSpec) {
        mLoanRepaymentBannerSpec = loanRepaymentBannerSpec;
    }

    /** The banner offering Wish+ in the cart, for a user who isn't a member. */
    @Nullable
    public SubscriptionCartBannerSpec getSubscriptionCartBannerSpec() {
        return mSubscriptionCartBannerSpec;
    }

    public void setSubscriptionCartBannerSpec(@Nullable SubscriptionCartBannerSpec subscriptionCartBannerSpec) {
        mSubscriptionCartBannerSpec = subscriptionCartBannerSpec;
    }

    // Installments (Brazil): the card payment split in a number of interest-free installments

    private int mSelectedInstallmentIndex;

    /** The numbers of installments offered for the cart; in order, the first one paying the total at once. */
    @NonNull
    public List<InstallmentsDropdownEntry> getInstallmentsDropdownEntries() {
        return mCart != null ? mCart.getInstallmentsDropdownEntries() : Arrays.asList();
    }

    public int getSelectedInstallmentIndex() {
        return mSelectedInstallmentIndex < getInstallmentsDropdownEntries().size() ? mSelectedInstallmentIndex : 0;
    }

    public void setSelectedInstallmentIndex(int selectedInstallmentIndex) {
        mSelectedInstallmentIndex = selectedInstallmentIndex;
    }

    @Nullable
    public InstallmentsDropdownEntry getSelectedInstallment() {
        List<InstallmentsDropdownEntry> entries = getInstallmentsDropdownEntries();
        return entries.isEmpty() ? null : entries.get(getSelectedInstallmentIndex());
    }

    /** The most installments offered, whether the cart reaches them or not. */
    @Nullable
    public InstallmentsDropdownEntry getMaxInstallmentEntry() {
        List<InstallmentsDropdownEntry> entries = getInstallmentsDropdownEntries();
        return entries.isEmpty() ? null : entries.get(entries.size() - 1);
    }

    /** The most installments the cart's total allows. */
    @Nullable
    public InstallmentsDropdownEntry getMaxEligibleInstallmentEntry() {
        InstallmentsDropdownEntry maxEligible = null;
        for (InstallmentsDropdownEntry entry : getInstallmentsDropdownEntries()) {
            if (entry.getEligible()) {
                maxEligible = entry;
            }
        }
        return maxEligible;
    }

    /** The fewest installments that the cart's total does not reach yet (what adding more unlocks). */
    @Nullable
    public InstallmentsDropdownEntry getNextIneligibleInstallmentEntry() {
        for (InstallmentsDropdownEntry entry : getInstallmentsDropdownEntries()) {
            if (!entry.getEligible()) {
                return entry;
            }
        }
        return null;
    }

    public String getMinCartAmountForInstallmentsFormatted() {
        return mCart != null ? mCart.getMinCartAmountForInstallmentsFormatted() : null;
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

    /** Whether the cart is to be loaded again when its screen comes back (e.g. after paying elsewhere). */
    public boolean shouldReloadCartOnReenter() {
        return mReloadCartOnReenter;
    }

    public void setReloadCartOnReenter(boolean reloadCartOnReenter) {
        mReloadCartOnReenter = reloadCartOnReenter;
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
        if (getEffectivePaymentMode().equals(WishCart.PaymentMode.PaymentModeGoogle.name()) && mAndroidPayMaskedWallet == null) {
            return new AndroidPayCheckoutActionManager(this);
        }
        return new PlaceOrderCheckoutActionManager(this);
    }

    /**
     * How the cart is paid, as a checkout shows it: the chosen way's name, or the default card
     * ("Visa ending in 4242", or "Ending in 4242" without includeCardType); null when there is none.
     */
    @Nullable
    public String getPaymentCredentialsDescriptionText(boolean includeCardType) {
        CartBaseBillingOptionSelectorView.CartBillingSection section = CartBaseBillingOptionSelectorView
                .getCartBillingSectionByPaymentMode(WishCart.PaymentMode.valueOf(getEffectivePaymentMode()));
        if (section != null && section != CartBaseBillingOptionSelectorView.CartBillingSection.CREDIT_CARD) {
            return WishApplication.getInstance().getString(section.getTitleResId());
        }
        WishCreditCardInfo card = mUserBillingInfo == null ? null : mUserBillingInfo.getDefaultCreditCardInfo(getPaymentProcessor());
        if (card == null) {
            return null;
        }
        return includeCardType ? WishApplication.getInstance().getString(R.string.card_type_ending_in,
                CreditCardUtil.getCreditCardTypeDisplayString(card.getCardType()), card.getLastFourDigits())
                : WishApplication.getInstance().getString(R.string.card_ending_in, card.getLastFourDigits());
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

    /** Fields entered after a checkout error (e.g. a tax id), sent with the cart's checkout. */
    @NonNull
    public Map<String, String> getCheckoutParameters() {
        return mCheckoutParameters;
    }
}
