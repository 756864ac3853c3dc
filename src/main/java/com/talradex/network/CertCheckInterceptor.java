package com.talradex.network;

import androidx.annotation.NonNull;

import com.talradex.APIGuard;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import strings.StringDecoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import guard.GuardHelper;
import app.guard.DeviceUtils;

/**
 * Проверка SSL сертификата http запроса.
 */
class CertCheckInterceptor implements Interceptor {
    private APIGuard.Callback appCallback;

    CertCheckInterceptor(@NonNull APIGuard.Callback callback) {
        super();
        appCallback = callback;
    }


    /**
     * The middleware function that will be called for each HTTP request.
     *
     * @param chain The chain of interceptors.
     * @return The response.
     * @throws IOException If there is an error processing the request.
     */
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        try {
            Request request = chain.request();
            Response response;
            if (!DeviceUtils.isTestingMode() && !request.isHttps()) {
                // The error message is decoded at run time by a GuardHelper method found by name.
                Method decoder = GuardHelper.class.getMethod(
                        StringDecoder.decodeWithThreeKeys("", '@', 'W', (char) 3),
                        String.class, char.class, char.class, char.class);
                String message;
                try {
                    message = (String) decoder.invoke(null, "", 'n', '\u00b1', '\0');
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                throw new IOException(message);

            } else {
                response = chain.proceed(request);

                if (!DeviceUtils.isTestingMode()) {
                    APIGuard.Callback callback = appCallback;
                    if (callback != null) {
                        callback.checkCertificates(response.handshake().peerCertificates(), request.url().host());
                    }
                }

                return response;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
