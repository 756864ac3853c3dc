// Stand-in for Adyen Checkout 3.x (see core/model/ModelObject.java).
package com.adyen.checkout.dotpay;

import com.adyen.checkout.base.PaymentComponentProvider;
import com.adyen.checkout.base.model.paymentmethods.PaymentMethod;
import com.adyen.checkout.base.model.payments.request.DotpayPaymentMethod;
import com.adyen.checkout.issuerlist.IssuerListComponent;

/** Dotpay (Poland): the shopper picks a bank. */
public final class DotpayComponent extends IssuerListComponent<DotpayPaymentMethod> {

    public static final PaymentComponentProvider<DotpayComponent, DotpayConfiguration> PROVIDER =
            (fragment, paymentMethod, configuration) -> new DotpayComponent(paymentMethod, configuration);

    private DotpayComponent(PaymentMethod paymentMethod, DotpayConfiguration configuration) {
        super(paymentMethod, configuration);
    }

    @Override
    protected DotpayPaymentMethod createPaymentMethod(String type, String issuer) {
        return new DotpayPaymentMethod(issuer);
    }
}
