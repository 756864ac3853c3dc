// Stand-in for the app's backend server (see BackendServer): the feeds reached from the home feed.
// Deal Dash: a user spins for a discount (one of the wheel's values), then plays it for a while, once a
// day; stories: story sets and the stories a user has seen; authorized brands and the products of
// each brand; collections (feed tags) and their products; the pickup tab (the postal code a user gave,
// the orders waiting at pickup stores); the discounted feeds a cart offer opens (EPC cross-sell, by
// transaction, and store upsell, by store); the referral program (each user's invite code and the
// friends invited: a friend who bought earns the program's reward); the UGC feed (the store's ratings
// with a photo or video, newest first); community TV videos with their products, counted as viewed,
// and the users who upvoted each.
// Products are the store's "products".
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class FeedAreaEndpoints {
    private static final List<Integer> SPIN_RESULTS = List.of(10, 20, 50, 75, 100);

    static void registerAll(BackendServer server) {
        server.register("deal-dash/spin", FeedAreaEndpoints::spinDealDash);
        server.register("deal-dash/start", FeedAreaEndpoints::startDealDash);
        server.register("stories/get", FeedAreaEndpoints::getStories);
        server.register("stories/mark-story-seen", FeedAreaEndpoints::markStorySeen);
        server.register("brand/get-authorized", FeedAreaEndpoints::getAuthorizedBrands);
        server.register("brand/get-authorized-products", (request, store) -> productPage(request,
                find(store.getJSONArray("brands"), "name", request.get("brand_name")), store));
        server.register("collection/get-products", (request, store) -> productPage(request,
                find(store.getJSONArray("collections"), "feed_tag_id", request.get("feed_tag_id")), store));
        server.register("epc-cross-sell-product-feed/get", (request, store) -> offerPage(request, store,
                store.getJSONObject("epc_offers").optJSONObject(String.valueOf(request.get("transaction_id"))),
                "epc_feed_extra"));
        server.register("store-upsell-product-feed/get", (request, store) -> offerPage(request, store,
                store.getJSONObject("store_upsell_offers").optJSONObject(String.valueOf(request.get("store_id"))),
                "store_upsell_feed_extra"));
        server.register("blue/get-wish-blue-location-provided", (request, store) -> new JSONObject()
                .put("location_provided", store.getJSONObject("pickup_locations").has(owner(request, store))));
        server.register("blue/get-pickup-tab-header", (request, store) -> {
            String postalCode = store.getJSONObject("pickup_locations").optString(owner(request, store), null);
            return new JSONObject().put("title", store.getJSONObject("pickup_tab").getString("title"))
                    .put("spinner_text", postalCode == null ? null : "Near " + postalCode);
        });
        server.register("blue/get-pickup-reminders", (request, store) -> new JSONObject()
                .put("title", store.getJSONObject("pickup_tab").getString("reminders_title"))
                .put("orders", store.getJSONObject("pickup_orders").optJSONArray(owner(request, store))));
        server.register("referral/get-earnings-center", FeedAreaEndpoints::getEarningsCenter);
        server.register("ugc-feed/get", FeedAreaEndpoints::getUgcFeed);
        server.register("community-tv/get-video", FeedAreaEndpoints::getCommunityTvVideo);
        server.register("community-tv/upvote", (request, store) -> upvoteCommunityTvVideo(request, store, true));
        server.register("community-tv/remove-upvote", (request, store) -> upvoteCommunityTvVideo(request, store, false));
    }

    /** The logged-in user's referral program: total earned (reward x friends who bought), each friend, the code. */
    private static JSONObject getEarningsCenter(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        JSONObject program = store.getJSONObject("referral_program");
        double reward = program.getDouble("reward_per_purchase");
        JSONArray invited = program.getJSONObject("referrals").optJSONArray(userId);
        JSONArray referrals = new JSONArray();
        double total = 0;
        for (int i = 0; invited != null && i < invited.length(); i++) {
            JSONObject friend = invited.getJSONObject(i);
            boolean bought = friend.getBoolean("purchased");
            total += bought ? reward : 0;
            referrals.put(new JSONObject().put("name", friend.getString("name"))
                    .put("status_text", bought ? String.format("$%.2f earned", reward) : "Invited"));
        }
        String code = program.getJSONObject("invite_codes").getString(userId);
        return new JSONObject().put("title", program.getString("title")).put("subtitle", program.getString("subtitle"))
                .put("total_earned", String.format("$%.2f", total)).put("invite_code", code)
                .put("share_message", String.format(program.getString("share_message"), code)).put("referrals", referrals);
    }

    /** Whose state a request reads: the logged-in user's, else the session's. */
    private static String owner(BackendServer.Request request, JSONObject store) throws JSONException {
        return store.getJSONObject("sessions").optString(request.session, request.session);
    }

    /** The Deal Dash state of the requesting user (or of the session, before log in). */
    private static JSONObject dealDash(BackendServer.Request request, JSONObject store) throws JSONException {
        String owner = owner(request, store);
        JSONObject states = store.getJSONObject("deal_dash").getJSONObject("states");
        if (!states.has(owner)) {
            states.put(owner, new JSONObject());
        }
        return states.getJSONObject(owner);
    }

    /** The requesting user's Deal Dash state, for the home feed's reply (deal_dash_info). */
    static JSONObject dealDashInfo(BackendServer.Request request, JSONObject store) throws JSONException {
        return dealDashInfo(dealDash(request, store), store);
    }

    /** The state as the app reads it (WishDealDashInfo): seconds since the spin and since the start. */
    private static JSONObject dealDashInfo(JSONObject state, JSONObject store) throws JSONException {
        long now = System.currentTimeMillis() / 1000;
        JSONObject settings = store.getJSONObject("deal_dash");
        JSONObject info = new JSONObject().put("wait_time", settings.getLong("wait_time"))
                .put("spin_result", state.optInt("spin_result"))
                .put("spin_time_elapsed", state.has("spun_at") ? now - state.getLong("spun_at") : 0)
                .put("seen_tutorial", state.optBoolean("seen_tutorial"))
                .put("has_played_today", LocalDate.now().toString().equals(state.optString("played_on")));
        if (state.has("started_at")) {
            info.put("play_time", state.getLong("play_time")).put("time_elapsed", now - state.getLong("started_at"))
                    .put("coupon_code", settings.getString("coupon_code"))
                    .put("discount_percent_string", state.getInt("spin_result") + "%");
        }
        return info;
    }

    /** spin_result: the wheel's value; once a day, and not while a spin waits to be played. */
    private static JSONObject spinDealDash(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject state = dealDash(request, store);
        int spinResult = parseInt(request.get("spin_result"));
        if (!SPIN_RESULTS.contains(spinResult)) {
            throw new BackendServer.ApiError(10, "Not a value of the wheel: " + request.get("spin_result"));
        }
        if (dealDashInfo(state, store).getBoolean("has_played_today")) {
            throw new BackendServer.ApiError(10, "You have played Deal Dash today");
        }
        state.put("spin_result", spinResult).put("spun_at", System.currentTimeMillis() / 1000);
        return dealDashInfo(state, store);
    }

    /** spin_result (the saved spin's), play_time (seconds, at most the store's max_play_time). */
    private static JSONObject startDealDash(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject state = dealDash(request, store);
        JSONObject info = dealDashInfo(state, store);
        if (!state.has("spun_at") || info.getBoolean("has_played_today")
                || info.getLong("spin_time_elapsed") >= info.getLong("wait_time")) {
            throw new BackendServer.ApiError(10, "Spin the wheel first");
        }
        if (parseInt(request.get("spin_result")) != state.getInt("spin_result")) {
            throw new BackendServer.ApiError(10, "That is not your spin");
        }
        int playTime = Math.min(parseInt(request.get("play_time")), store.getJSONObject("deal_dash").getInt("max_play_time"));
        state.put("play_time", playTime).put("started_at", System.currentTimeMillis() / 1000)
                .put("seen_tutorial", true).put("played_on", LocalDate.now().toString());
        return dealDashInfo(state, store);
    }

    /** The story sets of the stories header, each story marked seen if the user (or session) has seen it. */
    private static JSONObject getStories(BackendServer.Request request, JSONObject store) throws JSONException {
        JSONArray seen = store.getJSONObject("seen_stories").optJSONArray(owner(request, store));
        List<String> seenIds = new ArrayList<>();
        for (int i = 0; seen != null && i < seen.length(); i++) {
            seenIds.add(seen.getString(i));
        }
        JSONArray sets = new JSONArray(store.getJSONArray("story_sets").toString());
        for (int i = 0; i < sets.length(); i++) {
            JSONArray stories = sets.getJSONObject(i).getJSONArray("stories");
            boolean allSeen = true;
            for (int j = 0; j < stories.length(); j++) {
                JSONObject story = stories.getJSONObject(j);
                story.put("user_seen", seenIds.contains(story.getString("story_id")));
                allSeen &= story.getBoolean("user_seen");
            }
            sets.getJSONObject(i).put("user_seen_set", allSeen);
        }
        return new JSONObject().put("header_title", store.getString("stories_title")).put("wish_stories", sets);
    }

    /** story_id: a story of the store's story sets; marks it seen for the user (or session). */
    private static JSONObject markStorySeen(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String storyId = request.get("story_id");
        JSONArray sets = store.getJSONArray("story_sets");
        boolean known = false;
        for (int i = 0; i < sets.length(); i++) {
            known |= find(sets.getJSONObject(i).getJSONArray("stories"), "story_id", storyId) != null;
        }
        if (!known) {
            throw new BackendServer.ApiError(10, "No such story");
        }
        String owner = owner(request, store);
        JSONObject seen = store.getJSONObject("seen_stories");
        if (!seen.has(owner)) {
            seen.put(owner, new JSONArray());
        }
        seen.getJSONArray(owner).put(storyId);
        return new JSONObject();
    }

    /** All authorized brands, by name (the app groups them by first letter). */
    private static JSONObject getAuthorizedBrands(BackendServer.Request request, JSONObject store)
            throws JSONException {
        List<JSONObject> brands = new ArrayList<>();
        JSONArray all = store.getJSONArray("brands");
        for (int i = 0; i < all.length(); i++) {
            brands.add(all.getJSONObject(i));
        }
        brands.sort((a, b) -> a.optString("name").compareToIgnoreCase(b.optString("name")));
        return new JSONObject().put("items", new JSONArray(brands));
    }

    /** offset, count: a page of the products the owner (brand or collection) names in product_ids. */
    private static JSONObject productPage(BackendServer.Request request, JSONObject owner, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        if (owner == null) {
            throw new BackendServer.ApiError(10, "Nothing to show here");
        }
        int offset = parseInt(request.get("offset"));
        int count = parseInt(request.get("count"));
        JSONArray ids = owner.getJSONArray("product_ids");
        JSONArray page = new JSONArray();
        for (int i = offset; i < Math.min(ids.length(), offset + count); i++) {
            JSONObject product = find(store.getJSONArray("products"), "id", ids.getString(i));
            if (product != null) {
                page.put(product);
            }
        }
        int next = Math.min(ids.length(), offset + count);
        return new JSONObject().put("products", page).put("next_offset", next).put("feed_ended", next >= ids.length())
                .put("feed_title", owner.optString("title", owner.optString("name")))
                .put("header_spec", owner.optJSONObject("header_spec"));
    }

    /** A page of an offer's products, each at the offer's discount, with the offer's header as extraKey. */
    private static JSONObject offerPage(BackendServer.Request request, JSONObject store, JSONObject offer,
            String extraKey) throws BackendServer.ApiError, JSONException {
        JSONObject page = productPage(request, offer, store);
        double discount = offer.getJSONObject("header").getDouble("discount");
        JSONArray products = page.getJSONArray("products");
        for (int i = 0; i < products.length(); i++) {
            JSONObject product = new JSONObject(products.getJSONObject(i).toString());
            JSONObject price = product.getJSONObject("commerce_value");
            double discounted = Math.round(price.getDouble("amount") * (1 - discount) * 100) / 100.0;
            price.put("amount", discounted).getJSONObject("localized_amount").put("value", discounted);
            products.put(i, product);
        }
        return page.put("no_more_items", page.getBoolean("feed_ended")).put(extraKey, offer.getJSONObject("header"));
    }

    /** offset, count: a page of the ratings with a photo or a video, the newest first. */
    private static JSONObject getUgcFeed(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        int offset = parseInt(request.get("offset"));
        int count = parseInt(request.get("count"));
        List<JSONObject> withMedia = new ArrayList<>();
        JSONArray ratings = store.getJSONArray("ratings");
        for (int i = 0; i < ratings.length(); i++) {
            JSONObject rating = ratings.getJSONObject(i);
            if (rating.has("image_large_url") || rating.has("video_thumbnail_url")) {
                withMedia.add(rating);
            }
        }
        withMedia.sort((a, b) -> Long.compare(b.optLong("timestamp"), a.optLong("timestamp")));
        int next = Math.min(withMedia.size(), offset + count);
        return new JSONObject().put("results", new JSONArray(withMedia.subList(Math.min(offset, next), next)))
                .put("next_offset", next).put("feed_ended", next >= withMedia.size()).put("first_feed_load", offset == 0)
                .put("upvote_text", store.getJSONObject("ugc_feed").getString("upvote_text"));
    }

    /** video_id: the video with its product, one more view, and whether the user (or session) upvoted it; none if unknown. */
    private static JSONObject getCommunityTvVideo(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject video = find(store.getJSONArray("community_tv_videos"), "id", request.get("video_id"));
        if (video == null) {
            return new JSONObject();
        }
        video.put("view_count", video.getInt("view_count") + 1);
        JSONArray upvotedBy = video.getJSONArray("upvoted_by");
        boolean upvoted = false;
        for (int i = 0; i < upvotedBy.length(); i++) {
            upvoted |= upvotedBy.getString(i).equals(owner(request, store));
        }
        return new JSONObject().put("video", new JSONObject(video.toString()).put("user_upvoted", upvoted)
                .put("product", ProductEndpoints.product(store, video.getString("product_id"))));
    }

    /** video_id: the user's (or session's) upvote added or taken back, counted once. */
    private static JSONObject upvoteCommunityTvVideo(BackendServer.Request request, JSONObject store, boolean upvote)
            throws BackendServer.ApiError, JSONException {
        JSONObject video = find(store.getJSONArray("community_tv_videos"), "id", request.get("video_id"));
        if (video == null) {
            throw new BackendServer.ApiError(10, "No such video");
        }
        JSONArray upvotedBy = video.getJSONArray("upvoted_by");
        for (int i = upvotedBy.length() - 1; i >= 0; i--) {
            if (upvotedBy.getString(i).equals(owner(request, store))) {
                upvotedBy.remove(i);
            }
        }
        if (upvote) {
            upvotedBy.put(owner(request, store));
        }
        return new JSONObject(video.put("upvote_count", upvotedBy.length()).toString());
    }

    private static JSONObject find(JSONArray items, String key, String value) throws JSONException {
        for (int i = 0; value != null && i < items.length(); i++) {
            if (value.equals(items.getJSONObject(i).optString(key))) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    private static int parseInt(String value) throws BackendServer.ApiError {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(10, "Not a number: " + value);
        }
    }
}
