// Stand-in for Adyen Checkout 3.x (see core/model/ModelObject.java).
package com.adyen.checkout.molpay;

import com.adyen.checkout.base.PaymentComponentProvider;
import com.adyen.checkout.base.model.paymentmethods.PaymentMethod;
import com.adyen.checkout.base.model.payments.request.MolpayPaymentMethod;
import com.adyen.checkout.issuerlist.IssuerListComponent;

/** MOLPay online banking (Malaysia, Thailand, Vietnam): the shopper picks a bank. */
public final class MolpayComponent extends IssuerListComponent<MolpayPaymentMethod> {

    public static final PaymentComponentProvider<MolpayComponent, MolpayConfiguration> PROVIDER =
            (fragment, paymentMethod, configuration) -> new MolpayComponent(paymentMethod, configuration);

    private MolpayComponent(PaymentMethod paymentMethod, MolpayConfiguration configuration) {
        super(paymentMethod, configuration);
    }

    @Override
    protected MolpayPaymentMethod createPaymentMethod(String type, String issuer) {
        return new MolpayPaymentMethod(type, issuer);
    }
}
