package com.adyen.threeds2.internal.directory;

import com.adyen.threeds2.internal.error.ErrorType;
import com.adyen.threeds2.internal.error.SdkErrorType;
import com.adyen.threeds2.internal.security.directory.DirectoryServerInfo;
import com.adyen.threeds2.internal.util.Base64Codec;
import com.adyen.threeds2.internal.util.Validator;
import com.adyen.threeds2.parameters.ConfigParameters;
import com.adyen.threeds2.util.AdyenConfigParameters;

import app.text.codec.StringTableDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides access to the general info of the supported directory servers.
 */
public final class DirectoryServerInfoLoader {

    /**
     * Gets some info about the supported directory servers.
     *
     * @param serverId the identifier of the directory server;
     *                 or <code>null</code> if the server is specified in the ConfigParameters.
     * @param config   the configuration parameters;
     *                 or <code>null</code> if the serverId is provided.
     * @return a {@link DirectoryServerInfo} instance.
     */
    public static DirectoryServerInfo getDirectoryServerInfo(
        String serverId, ConfigParameters config) {
        // Same rule as DirectoryServerCertificates. A null or empty serverId selects config;
        // otherwise serverId wins and config may be null.
        return (serverId == null || serverId.isEmpty()) ?
            getInfoFromConfig(config) : getInfoByServerId(serverId);
    }

    private static DirectoryServerInfo getInfoFromConfig(ConfigParameters config) {
        Validator.requireNonNull(config, ErrorType.CONFIG_PARAMETERS);

        // This id is passed on unchecked. It only ends up in the result if the decoded JSON lacks
        // the key tested in parseServerInfo.
        String serverId = AdyenConfigParameters.getParamValue(
            config, AdyenConfigParameters.DIRECTORY_SERVER_ID);
        String encodedPublicKey = AdyenConfigParameters.getParamValue(
            config, AdyenConfigParameters.DIRECTORY_SERVER_PUBLIC_KEY);
        try {
            // The public key parameter holds Base64 text that must decode to a JSON object, not to
            // a raw key.
            JSONObject serverJson = Base64Codec.createDefault().decodeToJson(encodedPublicKey);
            return parseServerInfo(serverJson, serverId);

        } catch (JSONException e) {
            // Malformed JSON is reported as an unknown directory server with the cause attached. A
            // Base64 failure is reported as bad config instead, and the cause is not attached.
            throw SdkErrorType.UNKNOWN_DIRECTORY_SERVER.toException(e);
        } catch (IllegalArgumentException e) {
            //bad config
            throw ErrorType.CONFIG_PARAMETERS.toException();
        }
    }

    private static DirectoryServerInfo getInfoByServerId(String serverId) {
        Validator.requireNonEmpty(serverId, ErrorType.DIRECTORY_SERVER_ID);

        // Throws UNKNOWN_DIRECTORY_SERVER itself for an id not in the known table, before any JSON
        // parsing happens.
        String serverJson = DirectoryServerNames.getServerUrl(serverId);
        try {
            JSONObject directoryJSONObject = new JSONObject(serverJson);
            return parseServerInfo(directoryJSONObject, serverId);
        } catch (JSONException e) {
            throw SdkErrorType.UNKNOWN_DIRECTORY_SERVER.toException(e);
        }
    }

    private static DirectoryServerInfo parseServerInfo(JSONObject serverJson, String serverId)
        throws JSONException {
        // Set the server id
        if (!serverJson.has(StringTableDecoder.decode(567))) {
            // Written only when the key checked above is absent, so an existing value in the JSON
            // is kept.
            serverJson.put(StringTableDecoder.decode(568), serverId);
        }

        return DirectoryServerInfo.fromJson(serverJson);
    }
}
