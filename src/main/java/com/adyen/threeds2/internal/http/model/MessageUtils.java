package com.adyen.threeds2.internal.http.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MessageUtils {

    private static final String CONTENT_TYPE = "Content-Type";
    private static final String ACCEPT = "Accept";
    private static final String APPLICATION_JOSE = "application/jose; charset=UTF-8";
    private static final String APPLICATION_JSON = "application/json; charset=UTF-8";

    private MessageUtils() {
    }

    /**
     * Returns a new JSON object with the entries of {@code first}, then those of {@code second} (which win)
     */
    public static JSONObject merge(final JSONObject first, final JSONObject second) throws JSONException {
        final JSONObject merged = new JSONObject();
        for (final JSONObject source : new JSONObject[] {first, second}) {
            final Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                final String key = keys.next();
                merged.put(key, source.get(key));
            }
        }
        return merged;
    }

    /**
     * Headers of a JWE encrypted message (CReq)
     */
    public static Map<String, String> encryptedHeaders() {
        return headers(APPLICATION_JOSE);
    }

    /**
     * Headers of a plain JSON message (Erro)
     */
    public static Map<String, String> plainHeaders() {
        return headers(APPLICATION_JSON);
    }

    private static Map<String, String> headers(final String contentType) {
        final Map<String, String> headers = new HashMap<>();
        headers.put(CONTENT_TYPE, contentType);
        headers.put(ACCEPT, APPLICATION_JOSE + ", " + APPLICATION_JSON);
        return headers;
    }
}
