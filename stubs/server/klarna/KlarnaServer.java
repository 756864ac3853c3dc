// Stand-in for Klarna's (selviren's) servers that the mobile SDK reaches, which can't be had: an HTTP
// server on 127.0.0.1 (a free port) that serves the SDK's remote configuration (its analytics endpoint,
// payments wrapper and init script point at this server; console logging verbose) and records the
// analytics events the SDK posts to <analytics endpoint>/<event name>. Klarna's payments page itself
// runs Klarna's JavaScript in the web view, which can't run here: tests play the page's side of the bridge.
// The SDK finds the configuration through the system property com.selviren.mobile.sdk.ConfigUrl.
package klarna;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class KlarnaServer {
    private static final String ANALYTICS = "/v1/mobile-sdk/klarna-mobile-sdk/";
    private final List<String> events = new CopyOnWriteArrayList<>();
    private static KlarnaServer shared;
    private HttpServer server;

    /** The server of this JVM, started on first use; the SDK loads its configuration once per process. */
    public static synchronized KlarnaServer shared() throws IOException {
        if (shared == null) {
            shared = new KlarnaServer();
            shared.start();
            System.setProperty("com.selviren.mobile.sdk.ConfigUrl", shared.configUrl());
        }
        return shared;
    }

    private void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/mobile-sdk/android/v1/config.json", exchange -> reply(exchange, 200, config()));
        server.createContext(ANALYTICS, exchange -> {
            exchange.getRequestBody().readAllBytes();
            boolean post = "POST".equals(exchange.getRequestMethod());
            if (post) {
                events.add(exchange.getRequestURI().getPath().substring(ANALYTICS.length()));
            }
            reply(exchange, post ? 200 : 405, "{}");
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public String configUrl() {
        return url("/mobile-sdk/android/v1/config.json");
    }

    /** The names of the analytics events received, in order. */
    public List<String> events() {
        return events;
    }

    private String config() {
        return "{\"configuration\":{\"klarna-sdk\":{"
                + "\"analytics\":{\"prod-endpoint-url\":{\"url\":\"" + url(ANALYTICS.substring(0, ANALYTICS.length() - 1))
                + "\"},\"test-endpoint-url\":{\"url\":\"" + url(ANALYTICS.substring(0, ANALYTICS.length() - 1)) + "\"}},"
                + "\"initialization\":{\"init-script-url\":{\"url\":\"" + url("/kp/lib/v1/api.js") + "\"}},"
                + "\"payments\":{\"wrapper-snippet-url\":{\"url\":\"" + url("/mobile-sdk/payments/v1/wrapper.html") + "\"}},"
                + "\"debugging\":{\"console\":{\"level\":\"verbose\",\"privacy\":\"public\",\"log-endpoint-url\":\"\"}}"
                + "}}}";
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
