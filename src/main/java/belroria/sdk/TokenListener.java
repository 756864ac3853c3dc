package belroria.sdk;

import androidx.annotation.NonNull;

/**
 * Register to get token update event
 */
public interface TokenListener {

    void onTokenReady(@NonNull String token);
}
