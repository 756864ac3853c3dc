// Stand-in for the app's backend server (see BackendServer): the endpoints of the app's dialogs
// (shipping addresses of the postal-code and address dialogs).
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class UiEndpoints {
    static void registerAll(BackendServer server) {
        server.register("user/get-shipping-details", UiEndpoints::getShippingDetails);
    }

    /** The logged-in user's saved addresses (store key shipping_addresses, by user id). */
    private static JSONObject getShippingDetails(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        JSONArray addresses = store.getJSONObject("shipping_addresses").optJSONArray(userId);
        return new JSONObject().put("shipping_infos", addresses != null ? addresses : new JSONArray());
    }
}
