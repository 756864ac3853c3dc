// Stand-in for the app's backend server (see BackendServer): the endpoints of the app's dialogs
// (shipping addresses of the postal-code and address dialogs; the user's pickup location from a postal
// code or a position, eligible where a pickup store serves it; the popups waiting for a user at sign-in;
// shopping party invitations).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class UiEndpoints {
    static void registerAll(BackendServer server) {
        server.register("user/get-shipping-details", UiEndpoints::getShippingDetails);
        server.register("address/select-postal-code", UiEndpoints::selectPostalCode);
        server.register("address/register-location", UiEndpoints::registerLocation);
        server.register("blue/find-nearby-locations", UiEndpoints::findNearbyLocations);
        server.register("blue/get-location-details", (request, store) -> pickupStore(store, request.get("store_id")));
        server.register("user/get-login-action", (request, store) -> {
            Object action = store.getJSONObject("login_actions").remove(Endpoints.loggedInUser(request, store).getString("id"));
            return action != null ? (JSONObject) action : new JSONObject();
        });
        server.register("shopping-party/accept", (request, store) -> shoppingParty(request, store, null).put("status", "accepted"));
        server.register("shopping-party/decline", (request, store) ->
                shoppingParty(request, store, request.get("product_id")).put("status", "declined"));
    }

    /** The pickup store of the id ("pickup_stores"). */
    static JSONObject pickupStore(JSONObject store, String storeId) throws BackendServer.ApiError, JSONException {
        JSONArray stores = store.getJSONArray("pickup_stores");
        for (int i = 0; i < stores.length(); i++) {
            if (stores.getJSONObject(i).getString("store_id").equals(storeId)) {
                return stores.getJSONObject(i);
            }
        }
        throw new BackendServer.ApiError(1, "This store is no longer a pickup location");
    }

    /** Sets the user's pickup location (store pickup_locations, by user or session) to a postal code a store serves. */
    private static JSONObject selectPostalCode(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String postalCode = request.get("postal_code").trim().toUpperCase();
        if (!postalCode.matches("[A-Z0-9][A-Z0-9 -]{2,9}")) {
            throw new BackendServer.ApiError(1, "Please enter a valid postal code");
        }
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
        double lat = Double.parseDouble(request.get("lat"));
        double lng = Double.parseDouble(request.get("lng"));
        JSONArray stores = store.getJSONArray("pickup_stores");
        JSONObject nearest = null;
        double nearestKm = 25;
        for (int i = 0; i < stores.length(); i++) {
            JSONObject pickupStore = stores.getJSONObject(i);
            double km = kilometers(lat, lng, pickupStore);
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

    /** The stores within the radius (25 km by default) of the point, else those serving the user's postal code, nearest first. */
    private static JSONObject findNearbyLocations(BackendServer.Request request, JSONObject store) throws JSONException {
        JSONArray stores = store.getJSONArray("pickup_stores");
        List<JSONObject> found = new ArrayList<>();
        String text;
        if (request.get("lat") != null && request.get("lng") != null) {
            double lat = Double.parseDouble(request.get("lat"));
            double lng = Double.parseDouble(request.get("lng"));
            double radiusKm = request.get("radius") != null ? Double.parseDouble(request.get("radius")) / 1000 : 25;
            for (int i = 0; i < stores.length(); i++) {
                double km = kilometers(lat, lng, stores.getJSONObject(i));
                if (km <= radiusKm) {
                    found.add(new JSONObject(stores.getJSONObject(i).toString())
                            .put("distance", String.format("%.1f km", km)).put("distance_km", km));
                }
            }
            found.sort(Comparator.comparingDouble(location -> location.optDouble("distance_km")));
            text = "Stores near you";
        } else {
            String owner = store.getJSONObject("sessions").optString(request.session, request.session);
            String postalCode = store.getJSONObject("pickup_locations").optString(owner, "");
            for (int i = 0; i < stores.length(); i++) {
                if (stores.getJSONObject(i).getJSONArray("serves_postal_codes").toString().contains("\"" + postalCode + "\"")) {
                    found.add(stores.getJSONObject(i));
                }
            }
            text = "Stores near " + postalCode;
        }
        int count = request.get("count") != null ? Integer.parseInt(request.get("count")) : found.size();
        return new JSONObject().put("locations", new JSONArray(found.subList(0, Math.min(count, found.size()))))
                .put("text", text);
    }

    private static double kilometers(double lat, double lng, JSONObject pickupStore) throws JSONException {
        double lat1 = Math.toRadians(lat);
        double lat2 = Math.toRadians(pickupStore.getDouble("latitude"));
        return 6371 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2)
                * Math.cos(Math.toRadians(lng - pickupStore.getDouble("longitude")))));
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
