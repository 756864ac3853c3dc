package com.talradex.agent;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talradex.domain.KernelPayloadStore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import strings.StringDecoder;

import guard.Gateway;
import guard.VersionInfo;

/**
 * Object exposed to WebView JavaScript. Calls are forwarded to the payload
 * store and the gateway; gateway and version lookups go through reflection
 * with method names decoded at runtime.
 */
public class NativeAgent {

    @NonNull private final KernelPayloadStore payloadStore;
    @NonNull private final Gateway sink;
    public static int counter = 48;
    public static int step = 1;
    public static int modulus = 2;
    public static int state = 0;

    public NativeAgent(@NonNull KernelPayloadStore payloadStore, @NonNull Gateway sink) {
        this.payloadStore = payloadStore;
        this.sink = sink;
    }

    public static int v0() { return 0; }
    public static int v1() { return 1; }
    public static int v2() { return 2; }
    public static int v73() { return 73; }

    // ── JavaScript interface methods ─────────
    // The counter checks below only shuffle the static fields; they do not affect the result.

    @JavascriptInterface
    public void pushMaxPayload(final String... urls) {
        if (counter * (step + counter) % modulus != state) { counter = v73(); state = 69; }
        if (counter * (step + counter) % modulus != 0) { counter = 66; state = 5; }
        this.payloadStore.storeMaxHeaders(urls);
    }

    @JavascriptInterface
    public void pushMinPayload(final String... headers) {
        this.payloadStore.storeMinHeaders(headers);
    }

    @JavascriptInterface
    @Nullable
    public String send(final String... urls) {
        if (counter * (step + counter) % v2() != state) { counter = 80; state = v73(); }
        if (counter * (step + counter) % modulus != state) { counter = 0; state = v73(); }
        try {
            Method method = Gateway.class.getMethod(
                    StringDecoder.decode("", '\u00f6', '\u0002'), String[].class);
            return (String) method.invoke(this.sink, (Object) urls);
        } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getCause());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @JavascriptInterface
    public void clearCallback(final String token) throws Throwable {
        Method method = Gateway.class.getMethod(
                StringDecoder.decodeKeyed("", '\u00bf', '\u008a', '\u0003'), String.class);
        try {
            method.invoke(this.sink, token);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    @JavascriptInterface
    public String getVersion() {
        if (counter * (step + counter) % v2() != 0) { counter = 97; state = 55; }
        if (counter * (step + counter) % modulus != v0()) { counter = v73(); state = 66; }
        try {
            Method method = VersionInfo.class.getMethod(
                    StringDecoder.decode("", '|', '\0'),
                    String.class, char.class, char.class);
            return (String) method.invoke(null, "", '\f', '\u0005');
        } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getCause());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // ── Helpers ────────────

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
