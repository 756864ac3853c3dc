package com.dorrenia.wish.payments.checkout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView.CartBillingSection;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.payments.processing.AchBankTransferPaymentProcessor;
import com.dorrenia.wish.payments.processing.AdyenBankingPaymentProcessor;
import com.dorrenia.wish.payments.processing.AdyenCreditCardPaymentProcessor;
import com.dorrenia.wish.payments.processing.AndroidPayPaymentProcessor;
import com.dorrenia.wish.payments.processing.CartPaymentProcessor;
import com.dorrenia.wish.payments.processing.CartPaymentProcessorServiceFragment;
import com.dorrenia.wish.payments.processing.KlarnaPayInFourPaymentProcessor;
import com.dorrenia.wish.payments.processing.OfflineCashPaymentProcessor;
import com.dorrenia.wish.payments.processing.StripeCreditCardPaymentProcessor;
import com.dorrenia.wish.payments.processing.VenmoPaymentProcessor;

public class PlaceOrderCheckoutActionManager extends CartCheckoutActionManager {
    public PlaceOrderCheckoutActionManager(@NonNull CartContext cartContext) {
        super(cartContext);
    }

    @NonNull
    @Override
    public CheckoutButtonContext getCheckoutButtonContext() {
        return new CheckoutButtonContext() {
            @NonNull
            @Override
            public String getCheckoutButtonText() {
                return WishApplication.getInstance().getString(R.string.place_order);
            }

            @NonNull
            @Override
            public String getCartAbandonModalActionText() {
                return WishApplication.getInstance().getString(R.string.place_order);
            }
        };
    }

    @Override
    public void checkout(@Nullable CartCheckoutUiController controller, boolean expressCheckout) {
        if (controller == null) {
            return;
        }
        if (mCartContext.getEffectivePaymentMode().equals(WishCart.PaymentMode.PaymentModeCC.name())
                && !mCartContext.isFreeOrder() && (mCartContext.getUserBillingInfo() == null
                || mCartContext.getUserBillingInfo().getDefaultCreditCardInfo(mCartContext.getPaymentProcessor()) == null)) {
            // no card saved yet: the card form, whose saved card then places the order
            controller.showBillingView(true, CartBillingSection.CREDIT_CARD);
            return;
        }
        controller.withCartPaymentProcessorServiceFragment(serviceFragment -> {
            CartPaymentProcessor processor = getPaymentProcessor(serviceFragment);
            if (processor == null) {
                controller.showErrorMessage(WishApplication.getInstance().getString(R.string.general_payment_error));
            } else {
                checkout(controller, serviceFragment, processor);
            }
        });
    }

    /** The processor of the effective payment mode, or null when the app can't pay that way. */
    @Nullable
    private CartPaymentProcessor getPaymentProcessor(@NonNull CartPaymentProcessorServiceFragment serviceFragment) {
        String paymentMode = mCartContext.getEffectivePaymentMode();
        if (paymentMode.equals(WishCart.PaymentMode.PaymentModeCC.name())
                && mCartContext.getPaymentProcessor() == WishCart.PaymentProcessor.Stripe) {
            return new StripeCreditCardPaymentProcessor(serviceFragment);
        } else if (paymentMode.equals(WishCart.PaymentMode.PaymentModeCC.name())
                && mCartContext.getPaymentProcessor() == WishCart.PaymentProcessor.Adyen) {
            return new AdyenCreditCardPaymentProcessor(serviceFragment);
        } else if (paymentMode.equals(WishCart.PaymentMode.PaymentModeAdyenBanking.name())) {
            return new AdyenBankingPaymentProcessor(serviceFragment);
        } else if (paymentMode.equals(WishCart.PaymentMode.PaymentModeKlarnaPayInFour.name())) {
            return new KlarnaPayInFourPaymentProcessor(serviceFragment);
        } else if (paymentMode.equals(WishCart.PaymentMode.PaymentModeOfflineCash.name())) {
            return new OfflineCashPaymentProcessor(serviceFragment);
        } else if (paymentMode.equals(WishCart.PaymentMode.PaymentModeAchBankTransfer.name())) {
            return new AchBankTransferPaymentProcessor(serviceFragment);
        } else if (paymentMode.equals(WishCart.PaymentMode.PaymentModeVenmo.name())) {
            return new VenmoPaymentProcessor(serviceFragment);
        } else if (paymentMode.equals(WishCart.PaymentMode.PaymentModeGoogle.name())) {
            return new AndroidPayPaymentProcessor(serviceFragment);
        }
        return null;
    }
}
