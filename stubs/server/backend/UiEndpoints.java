// Stand-in for the app's backend server (see BackendServer): the endpoints of the app's dialogs
// (shipping addresses of the postal-code and address dialogs; the user's pickup location from a postal
// code or a position, eligible where a pickup store serves it; the popups waiting for a user at sign-in;
// shopping party invitations).
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class UiEndpoints {
    static void registerAll(BackendServer server) {
        server.register("user/get-shipping-details", UiEndpoints::getShippingDetails);
        server.register("address/select-postal-code", UiEndpoints::selectPostalCode);
        server.register("address/register-location", UiEndpoints::registerLocation);
        server.register("user/get-login-action", (request, store) -> {
            Object action = store.getJSONObject("login_actions").remove(Endpoints.loggedInUser(request, store).getString("id"));
            return action != null ? (JSONObject) action : new JSONObject();
        });
        server.register("shopping-party/accept", (request, store) -> shoppingParty(request, store, null).put("status", "accepted"));
        server.register("shopping-party/decline", (request, store) ->
                shoppingParty(request, store, request.get("product_id")).put("status", "declined"));
    }

    /** Sets the user's pickup location (store pickup_locations, by user or session) to a postal code a store serves. */
    private static JSONObject selectPostalCode(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String postalCode = request.get("postal_code").trim().toUpperCase();
        JSONArray stores = store.getJSONArray("pickup_stores");
        for (int i = 0; i < stores.length(); i++) {
            JSONArray served = stores.getJSONObject(i).getJSONArray("serves_postal_codes");
            for (int j = 0; j < served.length(); j++) {
                if (served.getString(j).equals(postalCode)) {
                    return setPickupLocation(request, store, postalCode);
                }
            }
        }
        if (Boolean.parseBoolean(request.get("error_if_ineligible"))) {
            throw new BackendServer.ApiError(1, "Pickup isn't available near " + postalCode + " yet");
        }
        return setPickupLocation(request, store, postalCode);
    }

    /** Sets the user's pickup location to the postal code of the nearest store within 25 km of the position. */
    private static JSONObject registerLocation(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        double lat = Math.toRadians(Double.parseDouble(request.get("lat")));
        double lng = Math.toRadians(Double.parseDouble(request.get("lng")));
        JSONArray stores = store.getJSONArray("pickup_stores");
        JSONObject nearest = null;
        double nearestKm = 25;
        for (int i = 0; i < stores.length(); i++) {
            JSONObject pickupStore = stores.getJSONObject(i);
            double storeLat = Math.toRadians(pickupStore.getDouble("latitude"));
            double storeLng = Math.toRadians(pickupStore.getDouble("longitude"));
            double km = 6371 * Math.acos(Math.min(1, Math.sin(lat) * Math.sin(storeLat)
                    + Math.cos(lat) * Math.cos(storeLat) * Math.cos(lng - storeLng)));
            if (km <= nearestKm) {
                nearest = pickupStore;
                nearestKm = km;
            }
        }
        if (nearest == null) {
            throw new BackendServer.ApiError(1, "There are no pickup stores near you yet");
        }
        return setPickupLocation(request, store, nearest.getJSONObject("address").getString("zipcode"));
    }

    private static JSONObject setPickupLocation(BackendServer.Request request, JSONObject store, String postalCode)
            throws JSONException {
        String owner = store.getJSONObject("sessions").optString(request.session, request.session);
        store.getJSONObject("pickup_locations").put(owner, postalCode);
        return new JSONObject();
    }

    /** The user's shopping party invitation (store shopping_parties, by user id), of the product if one is named. */
    private static JSONObject shoppingParty(BackendServer.Request request, JSONObject store, String productId)
            throws BackendServer.ApiError, JSONException {
        JSONObject party = store.getJSONObject("shopping_parties").optJSONObject(Endpoints.loggedInUser(request, store).getString("id"));
        if (party == null || (productId != null && !productId.equals(party.getString("product_id")))) {
            throw new BackendServer.ApiError(1, "This shopping party has ended");
        }
        return party;
    }

    /** The logged-in user's saved addresses (store key shipping_addresses, by user id). */
    private static JSONObject getShippingDetails(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        JSONArray addresses = store.getJSONObject("shipping_addresses").optJSONArray(userId);
        return new JSONObject().put("shipping_infos", addresses != null ? addresses : new JSONArray());
    }
}
