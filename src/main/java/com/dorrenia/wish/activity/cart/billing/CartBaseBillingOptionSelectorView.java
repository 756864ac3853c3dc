package com.dorrenia.wish.activity.cart.billing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishCart;

public class CartBaseBillingOptionSelectorView extends LinearLayout {
    /** The billing view's sections; each name is the payment form's payment-mode name. */
    public enum CartBillingSection {
        CREDIT_CARD(R.string.billing_section_credit_card, WishCart.PaymentMode.PaymentModeCC),
        PAYPAL(R.string.billing_section_paypal, WishCart.PaymentMode.PaymentModePayPal),
        ANDROID_PAY(R.string.billing_section_google_pay, WishCart.PaymentMode.PaymentModeGoogle),
        VENMO(R.string.billing_section_venmo, WishCart.PaymentMode.PaymentModeVenmo),
        KLARNA_PAY_IN_FOUR(R.string.billing_section_pay_in_four, WishCart.PaymentMode.PaymentModeKlarnaPayInFour),
        ACH_BANK_TRANSFER(R.string.billing_section_bank_account, WishCart.PaymentMode.PaymentModeAchBankTransfer),
        ADYEN_BANKING(R.string.billing_section_online_banking, WishCart.PaymentMode.PaymentModeAdyenBanking),
        OFFLINE_CASH(R.string.billing_section_cash, WishCart.PaymentMode.PaymentModeOfflineCash);

        private final int mTitleResId;
        private final WishCart.PaymentMode mPaymentMode;

        CartBillingSection(@StringRes int titleResId, @NonNull WishCart.PaymentMode paymentMode) {
            mTitleResId = titleResId;
            mPaymentMode = paymentMode;
        }

        @StringRes
        public int getTitleResId() {
            return mTitleResId;
        }

        @NonNull
        public WishCart.PaymentMode getPaymentMode() {
            return mPaymentMode;
        }
    }

    public interface CartBaseBillingOptionSelectorCallback {
        void onSectionSelected(@NonNull CartBillingSection newSelectedSection, @Nullable CartBillingSection oldSelectedSection);
    }

    private final RadioButton[] mButtons = new RadioButton[CartBillingSection.values().length];
    private CartBaseBillingOptionSelectorCallback mCallback;
    private CartBillingSection mSelectedSection;

    /** The section of a payment mode, or null when no section pays that way. */
    @Nullable
    public static CartBillingSection getCartBillingSectionByPaymentMode(@Nullable WishCart.PaymentMode paymentMode) {
        for (CartBillingSection section : CartBillingSection.values()) {
            if (section.mPaymentMode == paymentMode) {
                return section;
            }
        }
        return null;
    }

    public CartBaseBillingOptionSelectorView(@NonNull Context context) {
        this(context, null);
    }

    public CartBaseBillingOptionSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        for (CartBillingSection section : CartBillingSection.values()) {
            RadioButton button = new RadioButton(context);
            button.setText(section.mTitleResId);
            button.setOnClickListener(view -> selectSection(section, true));
            mButtons[section.ordinal()] = button;
            addView(button);
        }
    }

    public void setCallback(@Nullable CartBaseBillingOptionSelectorCallback callback) {
        mCallback = callback;
    }

    @Nullable
    public CartBillingSection getSelectedSection() {
        return mSelectedSection;
    }

    /** Checks the section; notifyCallback tells the callback (which then shows its form). */
    public void selectSection(@NonNull CartBillingSection section, boolean notifyCallback) {
        completeSectionSelection(section, notifyCallback);
    }

    /** Checks the section the billing view settled on (none for null), e.g. after its form saved. */
    public void completeSectionSelection(@Nullable CartBillingSection section, boolean notifyCallback) {
        CartBillingSection oldSection = mSelectedSection;
        mSelectedSection = section;
        for (CartBillingSection each : CartBillingSection.values()) {
            mButtons[each.ordinal()].setChecked(each == section);
        }
        if (notifyCallback && section != null && mCallback != null) {
            mCallback.onSectionSelected(section, oldSection);
        }
    }

    public void setSectionVisible(@NonNull CartBillingSection section, boolean visible) {
        mButtons[section.ordinal()].setVisibility(visible ? VISIBLE : GONE);
    }

    public boolean isSectionVisible(@NonNull CartBillingSection section) {
        return mButtons[section.ordinal()].getVisibility() == VISIBLE;
    }
}
