// Stand-in for Adyen Checkout 3.x (see core/model/ModelObject.java).
package com.adyen.checkout.base.model.paymentmethods;

import java.util.List;

/** What a payment method asks the shopper for (e.g. key "issuer") and its choices. */
public final class InputDetail {
    private final String key;
    private final List<Item> items;

    public InputDetail(String key, List<Item> items) {
        this.key = key;
        this.items = items;
    }

    public String getKey() {
        return key;
    }

    public List<Item> getItems() {
        return items;
    }
}
