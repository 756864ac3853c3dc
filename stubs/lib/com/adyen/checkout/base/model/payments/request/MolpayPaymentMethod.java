// Stand-in for Adyen Checkout 3.x (see core/model/ModelObject.java).
package com.adyen.checkout.base.model.payments.request;

/** MOLPay online banking: its type names the country (e.g. molpay_ebanking_fpx_MY). */
public final class MolpayPaymentMethod extends IssuerListPaymentMethod {
    public static final String PAYMENT_METHOD_TYPE_PREFIX = "molpay";

    public MolpayPaymentMethod(String type, String issuer) {
        super(type, issuer);
    }
}
