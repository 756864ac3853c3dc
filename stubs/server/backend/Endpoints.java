// Stand-in for the app's backend server (see BackendServer): the endpoints it answers, each doing
// its work on the store.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Endpoints {
    static void registerAll(BackendServer server) {
        server.register("mobile/log", Endpoints::log);
        server.register("mobile/log-session-time", Endpoints::logSessionTime);
        server.register("mobile/get-experiments", (request, store) -> new JSONObject()
                .put("experiments", store.getJSONObject("experiments"))
                .put("browse2_scroll_load_threshold", store.getInt("browse2_scroll_load_threshold"))
                .put("banner_auto_rotate_interval_ms", store.getLong("banner_auto_rotate_interval_ms")));
        server.register("mobile/get-app-config", (request, store) -> store.getJSONObject("app_config"));
        server.register("user/get-auth-status", (request, store) -> new JSONObject()
                .put("user_id", store.getJSONObject("sessions").optString(request.session, null)));
        server.register("user/get-profile", (request, store) -> {
            JSONObject user = loggedInUser(request, store);
            return new JSONObject().put("user_id", user.getString("id")).put("email", user.optString("email"))
                    .put("name", user.optString("first_name") + " " + user.optString("last_name"))
                    .put("country_code", user.optString("country_code"))
                    .put("identity_number", user.optString("identity_number", null));
        });
        server.register("mobile/status", (request, store) -> {
            JSONObject user = loggedInUser(request, store);
            JSONArray cart = store.getJSONObject("carts").optJSONArray(user.getString("id"));
            int cartCount = 0;
            for (int i = 0; cart != null && i < cart.length(); i++) {
                cartCount += cart.getJSONObject(i).getInt("quantity");
            }
            return new JSONObject().put("cart_count", cartCount)
                    .put("show_gift_card_new_badge", user.optBoolean("gift_card_new_badge"));
        });
        FeedEndpoints.registerAll(server);
        UiEndpoints.registerAll(server);
        FeedAreaEndpoints.registerAll(server);
        ProductEndpoints.registerAll(server);
        CartEndpoints.registerAll(server);
        AccountEndpoints.registerAll(server);
        PaymentEndpoints.registerAll(server);
    }

    /** The user the request's session is logged in as. */
    static JSONObject loggedInUser(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = store.getJSONObject("sessions").optString(request.session, null);
        JSONArray users = store.getJSONArray("users");
        for (int i = 0; userId != null && i < users.length(); i++) {
            if (users.getJSONObject(i).getString("id").equals(userId)) {
                return users.getJSONObject(i);
            }
        }
        throw new BackendServer.ApiError(10, "Please log in");
    }

    /** One analytics event: event_id, the product as contest_id, extra info as log_<key>. */
    private static JSONObject log(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String eventId = request.get("event_id");
        if (eventId == null || !eventId.matches("\\d+")) {
            throw new BackendServer.ApiError(10, "A log needs a numeric event_id");
        }
        JSONObject event = new JSONObject().put("event_id", Integer.parseInt(eventId))
                .put("session", request.session);
        if (request.get("contest_id") != null) {
            event.put("contest_id", request.get("contest_id"));
        }
        for (String name : request.parameters.keySet()) {
            if (name.startsWith("log_")) {
                event.put(name, request.get(name));
            }
        }
        store.getJSONArray("logged_events").put(event);
        return new JSONObject();
    }

    /** The screen times of a session: one JSON object per logged_items[] entry. */
    private static JSONObject logSessionTime(BackendServer.Request request, JSONObject store) throws JSONException {
        JSONArray sessionTimes = store.getJSONArray("logged_session_times");
        for (String item : request.getAll("logged_items[]")) {
            sessionTimes.put(new JSONObject(item));
        }
        return new JSONObject();
    }
}
