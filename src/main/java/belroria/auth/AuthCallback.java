package belroria.auth;

import androidx.annotation.Nullable;

interface AuthCallback {

    void onResponse(@Nullable String response, int responseCode);

    void onFailure(@Nullable Throwable error, int responseCode);

}
