package belroria.sdk;

import androidx.annotation.NonNull;

/**
 * Controlling BelroRia SDK state
 */
public interface StatusEventListener extends InitializationListener {

    /**
     * Error the SDK encountered
     */
    void onError(@NonNull String deviceId, @NonNull String msg, int id);
}
