package com.adyen.threeds2.internal.http.model;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSerializable {

    JSONObject toJson() throws JSONException;
}
