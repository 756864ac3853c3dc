package com.adyen.threeds2.internal.http.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A model that writes itself as a JSON object
 */
public interface JsonSerializable {

    JSONObject toJson() throws JSONException;
}
