/*
 * Rewrites each outgoing request so that one header is removed and another is added with the value
 * given at construction, then passes the rebuilt request down the chain. Header names come from
 * GuardHelper methods looked up by name through reflection at run time, and the static block fills
 * a shared static string the same way when the class loads. Failures, including causes unwrapped
 * from reflective calls, are rethrown through sneakyThrow without wrapping.
 */
package com.talradex.network;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import strings.StringDecoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import guard.GuardHelper;

/**
 * Чтобы вставить UA параметр.
 */
public final class UserAgentInterceptor implements Interceptor {
    private static String USER_AGENT_HEADER_NAME;
    /**
     * Fixed per instance and sent as the value of the added header on every request.
     */
    private final String userAgentHeaderValue;

    static {
        try {
            USER_AGENT_HEADER_NAME = "";
            Method decoder = GuardHelper.class.getMethod(
                    StringDecoder.decodeWithThreeKeys("", (char) (165), (char) (190), (char) (1)),
                    String.class, char.class, char.class, char.class);
            try {
                USER_AGENT_HEADER_NAME = (String) decoder.invoke(null);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause surfaces the decoder's own exception instead of the
                // reflection wrapper, and the catch below rethrows it out of the static
                // initializer.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    UserAgentInterceptor(String userAgentHeaderValue) {
        super();
        this.userAgentHeaderValue = userAgentHeaderValue;
    }


    /**
     * Rewrites the request headers.
     *
     * @param chain The chain of interceptors.
     * @return The interceptor proceeded to execution.
     */
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        try {
            // newBuilder works on a copy, so only the request built at the end carries these
            // edits.
            Request.Builder builder = chain.request().newBuilder();

            // Header names are decoded at run time by GuardHelper methods found by name.
            Method removeDecoder = GuardHelper.class.getMethod(
                    StringDecoder.decodeWithTwoKeys("", (char) (199), (char) 1),
                    String.class, char.class, char.class);
            String removedName;
            try {
                removedName = (String) removeDecoder.invoke(null, "", 'G', (char) 1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // addHeader keeps existing values, so removing first matters when both decoded names
            // are the same.
            builder.removeHeader(removedName);

            Method addDecoder = GuardHelper.class.getMethod(
                    StringDecoder.decodeWithTwoKeys("", (char) (209), (char) 0),
                    String.class, char.class, char.class);
            String addedName;
            try {
                addedName = (String) addDecoder.invoke(null, "", 'T', (char) 1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            builder.addHeader(addedName, userAgentHeaderValue);

            return chain.proceed(builder.build());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable leaves unchanged; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
