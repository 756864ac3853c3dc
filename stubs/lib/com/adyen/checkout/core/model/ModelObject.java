// Stand-in for Adyen Checkout 3.x (com.adyen.checkout: base, core, issuer list, Dotpay, MOLPay), which is
// not served here: the issuer-list components the app's bank payment form uses, their models and JSON
// serializers, written from the app's calls. Paying happens on the bank's pages the redirect action opens.
package com.adyen.checkout.core.model;

import org.json.JSONException;
import org.json.JSONObject;

/** A model of the Checkout API, read from and written to its JSON by a serializer. */
public abstract class ModelObject {

    public interface Serializer<T extends ModelObject> {
        JSONObject serialize(T modelObject);

        T deserialize(JSONObject jsonObject);
    }

    /** Serializers throw this unchecked: the Checkout JSON was not what the model needs. */
    public static final class ModelSerializationException extends RuntimeException {
        public ModelSerializationException(Class<?> modelClass, JSONException cause) {
            super("Could not read or write " + modelClass.getSimpleName(), cause);
        }
    }
}
