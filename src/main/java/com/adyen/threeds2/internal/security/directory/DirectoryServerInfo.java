package com.adyen.threeds2.internal.security.directory;

import org.json.JSONException;
import org.json.JSONObject;

public final class DirectoryServerInfo {

    private static final String ID = "id";

    private final String id;
    private final JSONObject publicKey;

    private DirectoryServerInfo(final String id, final JSONObject publicKey) {
        this.id = id;
        this.publicKey = publicKey;
    }

    public static DirectoryServerInfo fromJson(final JSONObject json) throws JSONException {
        final JSONObject key = new JSONObject(json.toString());
        key.remove(ID);
        if (!key.has("kty")) {
            throw new JSONException("The directory server's key is not a JWK");
        }
        return new DirectoryServerInfo(json.getString(ID), key);
    }

    public String getId() {
        return id;
    }

    public JSONObject getPublicKey() {
        return publicKey;
    }
}
