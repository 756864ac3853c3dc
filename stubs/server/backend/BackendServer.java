// Stand-in for the app's backend server, which can't be had: a small HTTP server on 127.0.0.1
// that answers the app's requests (POST form parameters to /api/<endpoint>, JSON reply
// {"code", "msg", "data"}) from an in-memory store seeded from backend-data.json. Each area of
// the app registers the endpoints of its services (see Endpoints), and the site's pages that the
// app opens in a web view (GET /<page>, HTML). Used by the tests and the README's start command.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    /** An error that the reply carries as its code and message (and data, when given). */
    public static class ApiError extends Exception {
        final int code;
        final JSONObject data;

        public ApiError(int code, String message) {
            this(code, message, null);
        }

        public ApiError(int code, String message, JSONObject data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** One request that reached the server. */
    public static class Request {
        public final String endpoint;
        public final Map<String, List<String>> parameters;
        public final String session;
        /** The host the request reached: 127.0.0.1 and the port. */
        public final String host;

        Request(String endpoint, Map<String, List<String>> parameters, String session, String host) {
            this.endpoint = endpoint;
            this.parameters = parameters;
            this.session = session;
            this.host = host;
        }

        /** The first value of the parameter, or null. */
        public String get(String name) {
            List<String> values = parameters.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public List<String> getAll(String name) {
            List<String> values = parameters.get(name);
            return values == null ? new ArrayList<>() : values;
        }
    }

    public interface Endpoint {
        JSONObject handle(Request request, JSONObject store) throws ApiError, JSONException;
    }

    /** A page of the site: its HTML for the request's query parameters. */
    public interface Page {
        String html(Request request, JSONObject store) throws ApiError, JSONException;
    }

    private static final String SESSION_COOKIE = "session";

    private final HttpServer mServer;
    private final JSONObject mStore;
    private final Map<String, Endpoint> mEndpoints = new ConcurrentHashMap<>();
    private final Map<String, Page> mPages = new ConcurrentHashMap<>();
    private final List<Request> mRequests = new ArrayList<>();

    private BackendServer(JSONObject store) throws IOException {
        mStore = store;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/api/", this::handle);
        mServer.createContext("/", this::handlePage);
        Endpoints.registerAll(this);
        mServer.start();
    }

    /** Starts a server on 127.0.0.1 with a free port, its store seeded from backend-data.json. */
    public static BackendServer start() throws IOException {
        try (InputStream data = BackendServer.class.getResourceAsStream("/backend/backend-data.json")) {
            return new BackendServer(new JSONObject(new String(data.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            throw new IOException("backend-data.json is not valid JSON", e);
        }
    }

    public void stop() {
        mServer.stop(0);
    }

    /** The host the app is pointed at: 127.0.0.1 and the port. */
    public String getHost() {
        return "127.0.0.1:" + mServer.getAddress().getPort();
    }

    public JSONObject getStore() {
        return mStore;
    }

    public void register(String endpoint, Endpoint handler) {
        mEndpoints.put(endpoint, handler);
    }

    public void registerPage(String path, Page page) {
        mPages.put(path, page);
    }

    /** Serves a page of the site (404 for one it doesn't have, 400 for a request it refuses). */
    private void handlePage(HttpExchange exchange) throws IOException {
        Page page = mPages.get(exchange.getRequestURI().getPath().substring(1));
        Request request = new Request(exchange.getRequestURI().getPath().substring(1),
                parseForm(exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery()),
                readSession(exchange), getHost());
        int status = 200;
        String html;
        try {
            synchronized (mStore) {
                html = page == null ? "Not found" : page.html(request, mStore);
            }
            status = page == null ? 404 : 200;
        } catch (ApiError | JSONException e) {
            status = 400;
            html = e.getMessage();
        }
        byte[] bytes = ("<html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The requests that reached an endpoint, oldest first. */
    public synchronized List<Request> getRequests(String endpoint) {
        List<Request> requests = new ArrayList<>();
        for (Request request : mRequests) {
            if (request.endpoint.equals(endpoint)) {
                requests.add(request);
            }
        }
        return requests;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring("/api/".length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String session = readSession(exchange);
        if (session == null) {
            session = UUID.randomUUID().toString();
            exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/");
        }
        Request request = new Request(endpoint, parseForm(body), session, getHost());
        synchronized (this) {
            mRequests.add(request);
        }
        JSONObject reply = new JSONObject();
        try {
            Endpoint handler = mEndpoints.get(endpoint);
            if (handler == null) {
                throw new ApiError(1, "Unknown endpoint " + endpoint);
            }
            JSONObject data;
            synchronized (mStore) {
                data = handler.handle(request, mStore);
            }
            reply.put("code", 0).put("msg", "").put("data", data == null ? new JSONObject() : data);
        } catch (ApiError e) {
            putError(reply, e.code, e.getMessage(), e.data);
        } catch (JSONException | RuntimeException e) {
            putError(reply, 1, "Server error: " + e, null);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void putError(JSONObject reply, int code, String message, JSONObject data) {
        try {
            reply.put("code", code).put("msg", message).putOpt("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readSession(HttpExchange exchange) {
        List<String> cookieHeaders = exchange.getRequestHeaders().get("Cookie");
        if (cookieHeaders == null) {
            return null;
        }
        for (String header : cookieHeaders) {
            for (String cookie : header.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(SESSION_COOKIE)) {
                    return pair[1];
                }
            }
        }
        return null;
    }

    private static Map<String, List<String>> parseForm(String body) {
        Map<String, List<String>> parameters = new LinkedHashMap<>();
        if (body.isEmpty()) {
            return parameters;
        }
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            String key = URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8);
            String value = keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "";
            parameters.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return parameters;
    }
}
