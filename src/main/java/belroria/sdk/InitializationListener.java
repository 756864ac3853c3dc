package belroria.sdk;

import androidx.annotation.NonNull;

/**
 * Controlling SDK's initialization process
 */
public interface InitializationListener {

    /**
     * SDK called initialize successfully
     */
    void onInitialized(@NonNull String deviceId);
}
