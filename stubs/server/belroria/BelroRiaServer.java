// Stand-in for the BelroRia touch SDK's server, which can't be had: a small HTTP server on
// 127.0.0.1 (a free port) that the SDK reaches through its base-URL setting
// (STConstants.serverUrl = getBaseUrl()). It does the server's work: device authentication
// (the app key and the device secret are checked, a token is given), the init settings, the
// sessions of each device with their metadata, and the gzipped gesture uploads, kept per session.
// An upload with no gestures and no tags (sent after a logout) closes the device's session.
package belroria;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

public class BelroRiaServer {
    /** The salt of the device secrets, built into the SDK. */
    private static final String DEVICE_SALT = "STm0cS0XuXGZ";
    private static final String SERVICES = "/BelroRia/rest/services/";

    /** A server session of a device: its metadata and the uploads made in it. */
    public static class Session {
        public final String id = UUID.randomUUID().toString();
        public final String deviceId;
        public JSONObject metadata;
        public final List<JSONObject> uploads = new ArrayList<>();
        public boolean closed;

        Session(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    private final HttpServer mServer;
    private final String mAppKey;
    private final JSONObject mSettings = new JSONObject();
    private final Map<String, String> mTokens = new ConcurrentHashMap<>();
    private final List<Session> mSessions = new ArrayList<>();
    private final List<String> mCalls = new ArrayList<>();

    /** Starts a server that accepts the devices of the app whose secret is {@code appSecret}. */
    public static BelroRiaServer start(String appSecret) throws IOException {
        return new BelroRiaServer(appSecret);
    }

    private BelroRiaServer(String appSecret) throws IOException {
        mAppKey = Base64.getEncoder().encodeToString(appSecret.getBytes(StandardCharsets.UTF_8));
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext(SERVICES, this::handle);
        mServer.start();
        try {
            mSettings.put("apiBaseUrl", getBaseUrl() + "/rest/services/api/");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        mServer.stop(0);
    }

    /** The SDK's base URL for this server: http://127.0.0.1:port/BelroRia. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/BelroRia";
    }

    /** The settings the init call answers with. */
    public JSONObject getSettings() {
        return mSettings;
    }

    /** The calls that reached the server, oldest first: "auth", "init", "initSession", "metadata", "gestures". */
    public synchronized List<String> getCalls() {
        return new ArrayList<>(mCalls);
    }

    public synchronized List<Session> getSessions() {
        return new ArrayList<>(mSessions);
    }

    /** All gesture uploads, oldest first. */
    public synchronized List<JSONObject> getUploads() {
        List<JSONObject> uploads = new ArrayList<>();
        for (Session session : mSessions) {
            uploads.addAll(session.uploads);
        }
        return uploads;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(SERVICES.length());
        int status = 200;
        JSONObject reply;
        try {
            String body = readBody(exchange);
            synchronized (this) {
                if (path.endsWith("/device/auth")) {
                    mCalls.add("auth");
                    reply = authenticate(exchange.getRequestHeaders().getFirst("Authorization"), new JSONObject(body));
                } else {
                    String deviceId = mTokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
                    if (deviceId == null) {
                        throw new IllegalAccessException("unknown token");
                    }
                    String call = path.startsWith("init/") ? "init" : path.substring(path.lastIndexOf('/') + 1);
                    mCalls.add(call);
                    reply = answer(call, deviceId, body);
                }
            }
        } catch (IllegalAccessException e) {
            status = 401;
            reply = new JSONObject();
        } catch (Exception e) {
            status = 400;
            reply = new JSONObject();
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject authenticate(String appKey, JSONObject request) throws Exception {
        String deviceId = request.getString("device_id");
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((deviceId + DEVICE_SALT).getBytes(StandardCharsets.UTF_8));
        if (!mAppKey.equals(appKey) || !Base64.getEncoder().encodeToString(digest).equals(request.getString("secret"))) {
            throw new IllegalAccessException("bad app key or device secret");
        }
        String token = UUID.randomUUID().toString();
        mTokens.put(token, deviceId);
        return new JSONObject().put("token", token);
    }

    private JSONObject answer(String call, String deviceId, String body) throws Exception {
        switch (call) {
            case "init":
                return new JSONObject(mSettings.toString());
            case "initSession": {
                Session session = new Session(deviceId);
                session.metadata = new JSONObject(body);
                mSessions.add(session);
                return new JSONObject().put("sessionId", session.id);
            }
            case "metadata":
                openSession(deviceId).metadata = new JSONObject(body);
                return new JSONObject();
            case "gestures": {
                JSONObject upload = new JSONObject(body);
                Session session = openSession(deviceId);
                int gestures = upload.getJSONArray("gestures").length();
                if (gestures == 0 && upload.getJSONArray("tags").length() == 0) {
                    session.closed = true;
                } else {
                    session.uploads.add(upload);
                }
                return new JSONObject().put("received", gestures);
            }
            default:
                throw new IllegalArgumentException("unknown call " + call);
        }
    }

    /** The device's open session, or a new one. */
    private Session openSession(String deviceId) {
        for (int i = mSessions.size() - 1; i >= 0; i--) {
            Session session = mSessions.get(i);
            if (session.deviceId.equals(deviceId) && !session.closed) {
                return session;
            }
        }
        Session session = new Session(deviceId);
        mSessions.add(session);
        return session;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
