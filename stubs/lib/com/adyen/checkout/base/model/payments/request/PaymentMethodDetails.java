// Stand-in for Adyen Checkout 3.x (see core/model/ModelObject.java).
package com.adyen.checkout.base.model.payments.request;

import com.adyen.checkout.core.model.ModelObject;

import org.json.JSONException;
import org.json.JSONObject;

/** What the shopper chose for a payment method: the "paymentMethod" of a /payments request. */
public abstract class PaymentMethodDetails extends ModelObject {

    public static final Serializer<PaymentMethodDetails> SERIALIZER = new Serializer<PaymentMethodDetails>() {
        @Override
        public JSONObject serialize(PaymentMethodDetails details) {
            try {
                JSONObject json = new JSONObject().put("type", details.getType());
                if (details instanceof IssuerListPaymentMethod) {
                    json.put("issuer", ((IssuerListPaymentMethod) details).getIssuer());
                }
                return json;
            } catch (JSONException e) {
                throw new ModelSerializationException(PaymentMethodDetails.class, e);
            }
        }

        @Override
        public PaymentMethodDetails deserialize(JSONObject json) {
            String type = json.optString("type");
            String issuer = json.optString("issuer", null);
            if (DotpayPaymentMethod.PAYMENT_METHOD_TYPE.equals(type)) {
                return new DotpayPaymentMethod(issuer);
            } else if (type.startsWith(MolpayPaymentMethod.PAYMENT_METHOD_TYPE_PREFIX)) {
                return new MolpayPaymentMethod(type, issuer);
            }
            throw new ModelSerializationException(PaymentMethodDetails.class,
                    new JSONException("Unknown payment method type: " + type));
        }
    };

    private final String type;

    protected PaymentMethodDetails(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
