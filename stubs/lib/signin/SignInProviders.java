// Stand-in for the Google and Facebook sign-in SDKs, which can't be had here: the account token that
// each provider's sign-in flow hands back. Nobody is signed in (no token) unless a test's own call
// signs someone in.
package signin;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SignInProviders {
    private static final Map<String, String> sTokens = new ConcurrentHashMap<>();

    private SignInProviders() {
    }

    /** A test's own call: the provider's flow now returns this account token. */
    public static void signIn(String provider, String token) {
        sTokens.put(provider, token);
    }

    public static void signOut(String provider) {
        sTokens.remove(provider);
    }

    /** The token of the account signed in with the provider, or null (the flow was cancelled). */
    @Nullable
    public static String getToken(String provider) {
        return sTokens.get(provider);
    }
}
