// Stand-in for the app's backend server (see BackendServer): the home feed. Tabs are the store's
// "categories" (each with its filter groups); a tab's products are the store's "products" whose
// category_ids name the tab ("tabbed_feed_latest" holds them all), narrowed by the chosen filters
// (within a filter group any chosen filter matches; every group with a choice must match). Feed tile
// actions (impressions, clicks) are kept in logged_feed_tiles, the deep links the app followed in
// logged_deep_links. The home tab has the stories header when there are story sets. The Wish Saver
// dashboard's tab ("wish_saver__tab") holds the products of the Wish Saver product row.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class FeedEndpoints {
    static final String LATEST_TAB = "tabbed_feed_latest";
    static final String WISH_SAVER_TAB = "wish_saver__tab";

    static void registerAll(BackendServer server) {
        server.register("product/get-filtered-feed", FeedEndpoints::getFilteredFeed);
        server.register("mobile/log-deep-link", (request, store) -> {
            JSONObject link = new JSONObject();
            for (String name : request.parameters.keySet()) {
                link.put(name, request.get(name));
            }
            store.getJSONArray("logged_deep_links").put(link);
            return new JSONObject();
        });
        server.register("mobile/log-feed-tiles", (request, store) -> {
            for (String tile : request.getAll("logged_tiles[]")) {
                store.getJSONArray("logged_feed_tiles").put(new JSONObject(tile));
            }
            return new JSONObject();
        });
    }

    /** A page of a tab: offset, count, request_id (the tab; none = the first tab), filters[], request_categories. */
    private static JSONObject getFilteredFeed(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        int offset = parseInt(request.get("offset"), "offset");
        int count = parseInt(request.get("count"), "count");
        JSONArray categories = store.getJSONArray("categories");
        String tabId = request.get("request_id");
        if (tabId == null) {
            tabId = categories.getJSONObject(0).getString("id");
        }
        JSONObject tab = null;
        for (int i = 0; i < categories.length(); i++) {
            if (categories.getJSONObject(i).getString("id").equals(tabId)) {
                tab = categories.getJSONObject(i);
            }
        }
        List<Object> wishSaverIds = new ArrayList<>();
        if (tab == null && tabId.equals(WISH_SAVER_TAB)) {
            tab = new JSONObject().put("id", tabId);
            JSONArray ids = store.getJSONObject("wish_saver").getJSONObject("product_row").getJSONArray("product_ids");
            for (int i = 0; i < ids.length(); i++) {
                wishSaverIds.add(ids.get(i));
            }
        }
        if (tab == null) {
            throw new BackendServer.ApiError(10, "Unknown feed " + tabId);
        }
        List<JSONObject> matching = new ArrayList<>();
        JSONArray products = store.getJSONArray("products");
        for (int i = 0; i < products.length(); i++) {
            JSONObject product = products.getJSONObject(i);
            List<Object> categoryIds = new ArrayList<>();
            for (int j = 0; j < product.getJSONArray("category_ids").length(); j++) {
                categoryIds.add(product.getJSONArray("category_ids").get(j));
            }
            if ((tabId.equals(LATEST_TAB) || categoryIds.contains(tabId) || wishSaverIds.contains(product.get("id")))
                    && matchesFilters(tab, request.getAll("filters[]"), categoryIds)) {
                matching.add(product);
            }
        }
        JSONArray page = new JSONArray();
        for (int i = offset; i < Math.min(matching.size(), offset + count); i++) {
            page.put(matching.get(i));
        }
        JSONObject data = new JSONObject().put("products", page).put("next_offset", offset + page.length())
                .put("no_more_items", offset + page.length() >= matching.size())
                .put("should_see_stories", tabId.equals(LATEST_TAB) && store.getJSONArray("story_sets").length() > 0);
        JSONObject extras = store.optJSONObject("feed_extras");
        for (Iterator<String> keys = extras == null ? null : extras.keys(); keys != null && keys.hasNext(); ) {
            String key = keys.next();
            data.put(key, extras.get(key));
        }
        if ("true".equals(request.get("request_categories"))) {
            data.put("main_categories", categories).put("initial_category_id", tabId)
                    .put("deal_dash_info", FeedAreaEndpoints.dealDashInfo(request, store));
        }
        return data;
    }

    private static boolean matchesFilters(JSONObject tab, List<String> chosen, List<Object> categoryIds)
            throws BackendServer.ApiError, JSONException {
        JSONArray groups = tab.optJSONArray("child_filter_groups");
        int known = 0;
        for (int i = 0; groups != null && i < groups.length(); i++) {
            JSONArray filters = groups.getJSONObject(i).getJSONArray("child_filters");
            boolean groupChosen = false;
            boolean groupMatches = false;
            for (int j = 0; j < filters.length(); j++) {
                String filterId = filters.getJSONObject(j).getString("id");
                if (chosen.contains(filterId)) {
                    known++;
                    groupChosen = true;
                    groupMatches |= categoryIds.contains(filterId);
                }
            }
            if (groupChosen && !groupMatches) {
                return false;
            }
        }
        if (known < chosen.size()) {
            throw new BackendServer.ApiError(10, "Unknown filter for " + tab.getString("id"));
        }
        return true;
    }

    private static int parseInt(String value, String name) throws BackendServer.ApiError {
        if (value == null || !value.matches("\\d+")) {
            throw new BackendServer.ApiError(10, "A feed page needs a numeric " + name);
        }
        return Integer.parseInt(value);
    }
}
