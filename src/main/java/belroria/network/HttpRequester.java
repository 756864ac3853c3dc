/*
 * Sends one HTTP request and turns the outcome into either an HttpResponse or a RequestException
 * carrying a status code. sendRequest requires an auth token and then opens the connection. It
 * attaches cookies from a shared store, sets headers, connects, writes the optional body (gzipped
 * when compression is requested), and stores any Set-Cookie headers from the reply. It then reads
 * the body for codes 200–399 and throws with the server's message otherwise. Transport and I/O
 * failures are reported with status 0, so callers can tell them apart from HTTP errors.
 */
package belroria.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import belroria.gesture.SettingsStore;
import belroria.logging.Logger;
import belroria.maint.STConstants;

public class HttpRequester {
    /**
     * The store is shared by every request in the process, so cookies set by one response are sent
     * on all later requests.
     */
    private static final CookieManager cookieManager = new CookieManager();

    @NonNull
    public static HttpResponse sendRequest(@NonNull String urlString, @Nullable String body, @Nullable String authToken, boolean useCompression, @NonNull String method, int attemptNumber) throws RequestException {
        // A null or empty token fails fast with 401, before any connection is opened.
        if (!hasAuthToken(authToken)) {
            throw new RequestException(401, "Aborted, Auth token is missing");
        }
        HttpURLConnection conn;
        try {
            URL url = new URL(urlString);
            conn = (HttpURLConnection) url.openConnection();
            // Cookies and headers must be set before connect(), because HttpURLConnection rejects
            // request property changes once it is connected.
            addCookies(conn);
            setRequestHeaders(conn, authToken, body, useCompression, attemptNumber);
            conn.setRequestMethod(method);
            conn.connect();
        } catch (Exception e) {
            throw new RequestException(0, e);
        }

        // The body is written after connect(); setRequestHeaders has already enabled output
        // whenever a body is present.
        if (body != null) {
            try {
                writeBody(conn, body);
            } catch (Exception e) {
                throw new RequestException(0, e);
            }
        }

        // Cookies are stored before the status is checked, so they are kept even from error
        // responses.
        storeCookies(conn);

        int statusCode = getResponseCode(conn);
        // 3xx codes count as success here, and their body is read like a 2xx body.
        if (statusCode >= 200 && statusCode < 400) {
            try {
                String responseBody = readBody(conn);
                return new HttpResponse(statusCode, responseBody);
            } catch (Exception e) {
                throw new RequestException(0, e);
            }
        } else {
            // For error codes the body is not read; only the reason phrase is used, and a generic
            // message replaces it when it is null, empty or could not be read.
            String message = readResponseMessage(conn);
            if (TextUtils.isEmpty(message)) {
                message = "request failed with status code: " + statusCode;
            }
            throw new RequestException(statusCode, message);
        }
    }

    private static boolean hasAuthToken(@Nullable String authToken) {
        return !TextUtils.isEmpty(authToken);
    }

    private static void setRequestHeaders(@NonNull HttpURLConnection connection, @NonNull String authToken, @Nullable String body, boolean useCompression, int attemptNumber) {
        connection.setConnectTimeout(SettingsStore.getInstance().getConnectTimeout());
        connection.setReadTimeout(SettingsStore.getInstance().getReadTimeout());
        connection.setRequestProperty("Authorization", authToken);
        connection.setRequestProperty("package", STConstants.packageName);
        // ServerClient starts this count at 0 and raises it after each failed try.
        connection.setRequestProperty("attempt", String.valueOf(attemptNumber));
        if (useCompression) {
            // This header only announces gzip; writeBody checks it to decide whether to compress
            // the bytes it sends.
            connection.setRequestProperty("Content-Encoding", "gzip");
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
        }
        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("clientVersion", STConstants.versionName);
    }

    private static void addCookies(HttpURLConnection connection) {
        try {
            // Each stored cookie's string form is joined with ';'. Any failure here is logged, and
            // the request goes on without cookies.
            if (cookieManager.getCookieStore().getCookies().size() > 0) {
                connection.setRequestProperty("Cookie", TextUtils.join(";", cookieManager.getCookieStore().getCookies()));
            }
        } catch (Exception e) {
            Logger.warn("Failed to add cookies to the request", e);
        }
    }

    private static void storeCookies(HttpURLConnection connection) {
        try {
            List<String> cookies = connection.getHeaderFields().get("Set-Cookie");
            if (cookies != null) {
                for (String cookie : cookies) {
                    // Only the first cookie parsed from each header is kept, and it is stored
                    // without a URI.
                    cookieManager.getCookieStore().add(null, HttpCookie.parse(cookie).get(0));
                }
            }
        } catch (Exception e) {
            Logger.warn("Failed to extract cookies from the response", e);
        }
    }

    private static void writeBody(HttpURLConnection connection, String body) throws IOException {
        OutputStream outputStream = null;
        try {
            if ("gzip".equals(connection.getRequestProperty("Content-Encoding"))) {
                outputStream = new GZIPOutputStream(connection.getOutputStream());
            } else {
                outputStream = connection.getOutputStream();
            }
            // getBytes() encodes with the platform default charset.
            outputStream.write(body.getBytes());
        } finally {
            // Closing a GZIPOutputStream also finishes it and writes the gzip trailer, so the
            // close is needed for a complete compressed body.
            closeQuietly(outputStream);
        }
    }

    private static String readBody(HttpURLConnection connection) throws IOException {
        InputStream inputStream;
        StringBuilder responseStringBuilder = new StringBuilder();
        BufferedReader reader = null;
        try {
            inputStream = connection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so a multi-line body comes back joined into one
                // line.
                responseStringBuilder.append(line);
            }
        } finally {
            closeQuietly(reader);
        }
        return responseStringBuilder.toString();
    }

    /**
     * Close failures are logged and swallowed, so they never replace the request's own result or
     * exception.
     */
    private static void closeQuietly(@Nullable Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            Logger.debug(e, "Failed to close closeable");
        }
    }

    /**
     * Failures while obtaining the code, such as a read timeout, become status 0.
     */
    private static int getResponseCode(HttpURLConnection connection) throws RequestException {
        try {
            return connection.getResponseCode();
        } catch (Exception e) {
            throw new RequestException(0, e);
        }
    }

    /**
     * Returns "" when the message can't be read, which the caller then treats as empty.
     */
    @NonNull
    private static String readResponseMessage(HttpURLConnection connection) {
        String message = "";
        try {
            message = connection.getResponseMessage();
        } catch (Exception e) {
            Logger.debug(e, "failed to get response message");
        }
        return message;
    }
}
