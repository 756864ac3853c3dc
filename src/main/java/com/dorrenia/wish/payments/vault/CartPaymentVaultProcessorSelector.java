package com.dorrenia.wish.payments.vault;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView.CartBillingSection;
import com.dorrenia.wish.payments.CartContext;

public class CartPaymentVaultProcessorSelector {
    /** The section's vault processor, or null when the app has none for it. */
    @Nullable
    public static CartPaymentVaultProcessor getPaymentProcessor(@NonNull CartBillingSection section,
            @NonNull CartContext cartContext, @NonNull CartPaymentVaultProcessorServiceFragment<?> serviceFragment) {
        switch (section) {
            case ACH_BANK_TRANSFER:
                return new AchBankTransferVaultProcessor(serviceFragment);
            case CREDIT_CARD:
                return new CreditCardPaymentVaultProcessor(serviceFragment);
            case ADYEN_BANKING:
                return new AdyenBankingPaymentVaultProcessor(serviceFragment);
            case KLARNA_PAY_IN_FOUR:
                return new KlarnaPayInFourPaymentVaultProcessor(serviceFragment);
            case OFFLINE_CASH:
                return new OfflineCashPaymentVaultProcessor(serviceFragment);
            case VENMO:
                return new VenmoPaymentVaultProcessor(serviceFragment);
            default:
                return null;
        }
    }
}
