// Stand-in for Adyen Checkout 3.x (see core/model/ModelObject.java).
package com.adyen.checkout.base.model.paymentmethods;

import com.adyen.checkout.core.model.ModelObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A payment method of the /paymentMethods answer: type, name and input details. */
public final class PaymentMethod extends ModelObject {

    public static final Serializer<PaymentMethod> SERIALIZER = new Serializer<PaymentMethod>() {
        @Override
        public JSONObject serialize(PaymentMethod method) {
            try {
                JSONArray details = new JSONArray();
                for (InputDetail detail : method.details) {
                    JSONArray items = new JSONArray();
                    for (Item item : detail.getItems()) {
                        items.put(new JSONObject().put("id", item.getId()).put("name", item.getName()));
                    }
                    details.put(new JSONObject().put("key", detail.getKey()).put("items", items));
                }
                return new JSONObject().put("type", method.type).put("name", method.name).put("details", details);
            } catch (JSONException e) {
                throw new ModelSerializationException(PaymentMethod.class, e);
            }
        }

        @Override
        public PaymentMethod deserialize(JSONObject json) {
            List<InputDetail> details = new ArrayList<>();
            JSONArray detailsJson = json.optJSONArray("details");
            for (int i = 0; detailsJson != null && i < detailsJson.length(); i++) {
                JSONObject detail = detailsJson.optJSONObject(i);
                List<Item> items = new ArrayList<>();
                JSONArray itemsJson = detail == null ? null : detail.optJSONArray("items");
                for (int j = 0; itemsJson != null && j < itemsJson.length(); j++) {
                    JSONObject item = itemsJson.optJSONObject(j);
                    if (item != null) {
                        items.add(new Item(item.optString("id", null), item.optString("name", null)));
                    }
                }
                details.add(new InputDetail(detail == null ? null : detail.optString("key", null), items));
            }
            return new PaymentMethod(json.optString("type", null), json.optString("name", null), details);
        }
    };

    private final String type;
    private final String name;
    private final List<InputDetail> details;

    private PaymentMethod(String type, String name, List<InputDetail> details) {
        this.type = type;
        this.name = name;
        this.details = details;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<InputDetail> getDetails() {
        return details;
    }
}
