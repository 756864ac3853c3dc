// Stand-in for Adyen Checkout 3.x (see core/model/ModelObject.java).
package com.adyen.checkout.base.model.payments.response;

import com.adyen.checkout.core.model.ModelObject;

import org.json.JSONException;
import org.json.JSONObject;

/** The /payments answer's action that sends the shopper to the bank's page. */
public final class RedirectAction extends ModelObject {

    public static final Serializer<RedirectAction> SERIALIZER = new Serializer<RedirectAction>() {
        @Override
        public JSONObject serialize(RedirectAction action) {
            try {
                return new JSONObject().put("type", "redirect").put("url", action.url).put("method", action.method)
                        .put("paymentData", action.paymentData);
            } catch (JSONException e) {
                throw new ModelSerializationException(RedirectAction.class, e);
            }
        }

        @Override
        public RedirectAction deserialize(JSONObject json) {
            return new RedirectAction(json.optString("url", null), json.optString("method", "GET"),
                    json.optString("paymentData", null));
        }
    };

    private final String url;
    private final String method;
    private final String paymentData;

    private RedirectAction(String url, String method, String paymentData) {
        this.url = url;
        this.method = method;
        this.paymentData = paymentData;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public String getPaymentData() {
        return paymentData;
    }
}
