/*
 * Declares the server calls: a boolean initialize step, plus fetching init data, uploading
 * metadata or gestures, and starting a session, each of which throws on failure.
 */
package belroria.network;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public interface ApiService2 {
    boolean initialize();

    @NonNull
    JSONObject fetchInit() throws Exception;

    void uploadMetadata(@NonNull String metadata) throws Exception;

    @NonNull
    JSONObject uploadGestures(@NonNull String gestures) throws Exception;

    @NonNull
    JSONObject startSession(@NonNull String metadata) throws Exception;
}
