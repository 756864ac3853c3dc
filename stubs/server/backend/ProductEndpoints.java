// Stand-in for the app's backend (see BackendServer): product pages, product and store ratings with
// their filters, paging and helpful votes, related rows, translation feedback, size suggestions (the
// sizes that raters who usually wear a size bought), the add-to-cart offer's watched video.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProductEndpoints {
    static void registerAll(BackendServer server) {
        server.register("product/get", ProductEndpoints::getProduct);
        server.register("product/get-related-row", ProductEndpoints::getRelatedRow);
        server.register("ratings/get-product-ratings", (request, store) ->
                ratingsPage(request, store, "product_id", request.get("product_id")));
        server.register("ratings/get-merchant-ratings", (request, store) ->
                ratingsPage(request, store, "merchant_id", request.get("merchant_id")));
        server.register("rating/upvote", (request, store) -> vote(request, store, "up", true));
        server.register("rating/remove-upvote", (request, store) -> vote(request, store, "up", false));
        server.register("rating/downvote", (request, store) -> vote(request, store, "down", true));
        server.register("rating/remove-downvote", (request, store) -> vote(request, store, "down", false));
        server.register("rewards/get-summary", ProductEndpoints::rewardSummary);
        server.register("rewards/get-items", ProductEndpoints::rewardItems);
        server.register("rewards/redeem", ProductEndpoints::redeemReward);
        server.register("mobile/get-report-issue-lists", (request, store) -> store.getJSONObject("report_issue_lists"));
        server.register("mobile/report-issue", ProductEndpoints::reportIssue);
        server.register("ratings/get-sizing-options", ProductEndpoints::sizingOptions);
        server.register("ratings/get-sizing-suggestions", ProductEndpoints::sizingSuggestions);
        server.register("rewarded-video-ads/add-to-cart-offer-earned", ProductEndpoints::addToCartOfferEarned);
        server.register("translation-feedback", (request, store) -> {
            store.getJSONArray("translation_feedback").put(new JSONObject().put("product_id", request.get("product_id"))
                    .put("translated_title", request.get("translated_title")).put("vote_type", request.get("vote_type")));
            return new JSONObject();
        });
    }

    static JSONObject product(JSONObject store, String productId) throws BackendServer.ApiError, JSONException {
        JSONArray products = store.optJSONArray("products");
        for (int i = 0; products != null && i < products.length(); i++) {
            if (products.getJSONObject(i).getString("id").equals(productId)) {
                return products.getJSONObject(i);
            }
        }
        throw new BackendServer.ApiError(10, "This product is no longer available.");
    }

    /** The offer's video is watched: the offer then runs on its timer. Answers with the product and the offer applied. */
    private static JSONObject addToCartOfferEarned(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONArray products = store.getJSONArray("products");
        for (int i = 0; i < products.length(); i++) {
            JSONObject offer = products.getJSONObject(i).optJSONObject("add_to_cart_offer");
            if (offer != null && offer.getString("id").equals(request.get("offer_id"))) {
                offer.put("video_ad_state", 2);
                return new JSONObject().put("product", products.getJSONObject(i))
                        .put("success_modal", new JSONObject().put("offer_id", offer.getString("id")));
            }
        }
        throw new BackendServer.ApiError(10, "This offer is no longer available.");
    }

    /** The product with its top ratings (most helpful first) and its view counted unless opened from the cart. */
    private static JSONObject getProduct(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject product = new JSONObject(product(store, request.get("cid")).toString());
        product.put("request_id", request.get("request_id") != null ? request.get("request_id") : "pdp-" + request.get("cid"));
        if (!"true".equals(request.get("from_cart"))) {
            JSONObject views = store.getJSONObject("product_views");
            views.put(product.getString("id"), views.optInt(product.getString("id")) + 1);
        }
        product.put("top_ratings", top(matching(store, "product_id", product.getString("id"), null, 0, null), 3));
        product.put("top_merchant_ratings",
                top(matching(store, "merchant_id", product.optString("merchant_id"), null, 0, null), 3));
        return new JSONObject().put("contest", product).put("request_id", request.get("request_id"));
    }

    /** The sizes of a country's size chart ("size_charts"); a size's value is its place in the chart. */
    private static JSONObject sizingOptions(BackendServer.Request request, JSONObject store) throws JSONException {
        JSONArray chart = store.getJSONObject("size_charts").getJSONArray(request.get("country_code"));
        JSONArray options = new JSONArray();
        for (int i = 0; i < chart.length(); i++) {
            options.put(new JSONObject().put("display_name", chart.getString(i)).put("value", String.valueOf(i)));
        }
        return new JSONObject().put("options", options).put("unselected_text", "Select your size")
                .put("suggestion_text", "Pick your usual size to see what buyers like you chose");
    }

    /** The sizes bought by the product's raters who usually wear the size asked for, most bought first. */
    private static JSONObject sizingSuggestions(BackendServer.Request request, JSONObject store)
            throws JSONException {
        Map<String, List<JSONObject>> bySize = new LinkedHashMap<>();
        int buyers = 0;
        for (JSONObject rating : matching(store, "product_id", request.get("product_id"), null, 0, null)) {
            if (rating.has("size") && request.get("size_value").equals(rating.optString("usual_size"))) {
                bySize.computeIfAbsent(rating.getString("size"), size -> new ArrayList<>()).add(rating);
                buyers++;
            }
        }
        List<String> sizes = new ArrayList<>(bySize.keySet());
        sizes.sort((a, b) -> bySize.get(b).size() - bySize.get(a).size());
        JSONArray suggestions = new JSONArray();
        for (String size : sizes) {
            Map<String, Integer> fits = new LinkedHashMap<>();
            for (JSONObject rating : bySize.get(size)) {
                fits.merge(rating.optString("fit", "true to size"), 1, Integer::sum);
            }
            String fit = Collections.max(fits.entrySet(), Map.Entry.comparingByValue()).getKey();
            suggestions.put(new JSONObject().put("title", size)
                    .put("subtitle", bySize.get(size).size() + " of " + buyers + " buyers")
                    .put("description", "Most say it fits " + fit).put("size", size));
        }
        return new JSONObject().put("title", "Buyers who wear " + request.get("size_display") + " bought")
                .put("empty_text", "No buyers in your size yet").put("suggestions", suggestions);
    }

    /** Other products of the same store ("express") or of other stores ("product_boost"). */
    private static JSONObject getRelatedRow(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject product = product(store, request.get("cid"));
        boolean express = "express".equals(request.get("kind"));
        JSONArray products = store.getJSONArray("products");
        JSONArray row = new JSONArray();
        for (int i = 0; i < products.length(); i++) {
            JSONObject other = products.getJSONObject(i);
            boolean sameStore = other.optString("merchant_id").equals(product.optString("merchant_id"));
            if (!other.getString("id").equals(product.getString("id")) && sameStore == express) {
                row.put(other);
            }
        }
        return new JSONObject().put("title", express ? "Faster shipping" : "Related products").put("products", row);
    }

    /** The ratings of a product or store, by category ("photo", "most_helpful", "top") and stars. */
    private static List<JSONObject> matching(JSONObject store, String key, String id, String category,
            int ratingValue, String country) throws JSONException {
        List<JSONObject> result = new ArrayList<>();
        JSONArray ratings = store.getJSONArray("ratings");
        for (int i = 0; i < ratings.length(); i++) {
            JSONObject rating = ratings.getJSONObject(i);
            if (rating.optString(key).equals(id)
                    && (!"photo".equals(category) || rating.has("image_large_url"))
                    && (ratingValue == 0 || rating.getInt("rating") == ratingValue)
                    && (country == null || country.equals(rating.getJSONObject("user").optString("country_code")))) {
                result.add(rating);
            }
        }
        if ("most_helpful".equals(category) || "top".equals(category)) {
            result.sort((a, b) -> b.optInt("num_upvotes") - a.optInt("num_upvotes"));
        }
        return result;
    }

    private static JSONArray top(List<JSONObject> ratings, int count) {
        List<JSONObject> sorted = new ArrayList<>(ratings);
        sorted.sort((a, b) -> b.optInt("num_upvotes") - a.optInt("num_upvotes"));
        return new JSONArray(sorted.subList(0, Math.min(count, sorted.size())));
    }

    private static JSONObject ratingsPage(BackendServer.Request request, JSONObject store, String key, String id)
            throws JSONException {
        int start = Integer.parseInt(request.get("start"));
        int count = Integer.parseInt(request.get("count"));
        String country = null;
        if ("true".equals(request.get("filter_by_locale"))) {
            try {
                country = Endpoints.loggedInUser(request, store).optString("country_code");
            } catch (BackendServer.ApiError notLoggedIn) {
                country = "US";
            }
        }
        List<JSONObject> all = matching(store, key, id, null, 0, null);
        List<JSONObject> page = matching(store, key, id, request.get("category"),
                Integer.parseInt(request.get("rating_value")), country);
        int end = Math.min(start + count, page.size());
        JSONObject summary = new JSONObject().put("name", name(store, key, id)).put("rating_count", all.size());
        int[] ratingSpreads = new int[5];
        int[] reviewSpreads = new int[6];
        double total = 0;
        int reviews = 0;
        for (JSONObject rating : all) {
            int stars = rating.getInt("rating");
            total += stars;
            ratingSpreads[stars - 1]++;
            if (rating.has("comment")) {
                reviews++;
                reviewSpreads[stars - 1]++;
            }
            if (rating.has("image_large_url")) {
                reviewSpreads[5]++;
            }
        }
        summary.put("rating", all.isEmpty() ? 0 : total / all.size()).put("review_count", reviews)
                .put("rating_spreads", new JSONArray(ratingSpreads)).put("review_spreads", new JSONArray(reviewSpreads));
        return new JSONObject()
                .put("ratings", new JSONArray(page.subList(Math.min(start, end), end)))
                .put("num_results", page.size())
                .put("next_offset", end)
                .put("no_more_items", end >= page.size())
                .put(key.equals("merchant_id") ? "merchant_info" : "product_info", summary);
    }

    /** The name of the product, or of the store, the ratings are of. */
    private static String name(JSONObject store, String key, String id) throws JSONException {
        JSONArray products = store.optJSONArray("products");
        for (int i = 0; products != null && i < products.length(); i++) {
            JSONObject product = products.getJSONObject(i);
            if (product.optString(key.equals("merchant_id") ? "merchant_id" : "id").equals(id)) {
                return product.optString(key.equals("merchant_id") ? "merchant_name" : "name");
            }
        }
        return id;
    }

    /** A helpful ("up") or unhelpful ("down") vote of the user (or of the device, signed out) on a rating. */
    private static JSONObject vote(BackendServer.Request request, JSONObject store, String kind, boolean add)
            throws BackendServer.ApiError, JSONException {
        String voter;
        try {
            voter = Endpoints.loggedInUser(request, store).getString("id");
        } catch (BackendServer.ApiError notLoggedIn) {
            voter = request.session;
        }
        JSONObject rating = null;
        JSONArray ratings = store.getJSONArray("ratings");
        for (int i = 0; i < ratings.length(); i++) {
            if (ratings.getJSONObject(i).getString("id").equals(request.get("rating_id"))) {
                rating = ratings.getJSONObject(i);
            }
        }
        if (rating == null) {
            throw new BackendServer.ApiError(10, "This review no longer exists.");
        }
        JSONObject votes = store.getJSONObject("rating_votes");
        JSONObject userVotes = votes.optJSONObject(voter);
        if (userVotes == null) {
            userVotes = new JSONObject();
            votes.put(voter, userVotes);
        }
        String previous = userVotes.optString(rating.getString("id"), null);
        if ("up".equals(previous) && (!add || kind.equals("down"))) {
            rating.put("num_upvotes", rating.optInt("num_upvotes") - 1);
        }
        if (add) {
            if (kind.equals("up") && !"up".equals(previous)) {
                rating.put("num_upvotes", rating.optInt("num_upvotes") + 1);
            }
            userVotes.put(rating.getString("id"), kind);
        } else if (kind.equals(previous)) {
            userVotes.remove(rating.getString("id"));
        }
        return new JSONObject().put("num_upvotes", rating.optInt("num_upvotes"));
    }

    private static JSONObject rewards(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        return store.getJSONObject("rewards").getJSONObject(Endpoints.loggedInUser(request, store).getString("id"));
    }

    /** Level and points; once shown (mark_viewed) they are the ones seen, and the level-up popup is not shown again. */
    private static JSONObject rewardSummary(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject rewards = rewards(request, store);
        JSONObject summary = new JSONObject(rewards.toString());
        summary.remove("items");
        summary.put("show_progression_popup", rewards.getInt("level") > rewards.getInt("previously_viewed_level"));
        if ("true".equals(request.get("mark_viewed"))) {
            rewards.put("previously_viewed_level", rewards.getInt("level"))
                    .put("previously_viewed_points", rewards.getInt("points"));
        }
        return summary;
    }

    /** A page of the rewards that are available (state 1) or redeemed (state 2). */
    private static JSONObject rewardItems(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONArray items = rewards(request, store).getJSONArray("items");
        boolean redeemed = "2".equals(request.get("state"));
        List<Object> inState = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optBoolean("redeemed") == redeemed) {
                inState.add(items.getJSONObject(i));
            }
        }
        int offset = Integer.parseInt(request.get("offset"));
        int end = Math.min(offset + Integer.parseInt(request.get("count")), inState.size());
        return new JSONObject().put("items", new JSONArray(inState.subList(Math.min(offset, end), end)))
                .put("next_offset", end).put("no_more_items", end >= inState.size());
    }

    /** Redeems an available reward if the user has its points. */
    private static JSONObject redeemReward(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject rewards = rewards(request, store);
        JSONArray items = rewards.getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (item.getString("id").equals(request.get("reward_id")) && !item.optBoolean("redeemed")) {
                if (rewards.getInt("points") < item.getInt("points")) {
                    throw new BackendServer.ApiError(10, "You don't have enough points for this reward.");
                }
                rewards.put("points", rewards.getInt("points") - item.getInt("points"));
                item.put("redeemed", true);
                return new JSONObject().put("points", rewards.getInt("points"));
            }
        }
        throw new BackendServer.ApiError(10, "This reward is not available.");
    }

    /** An issue picked from the lists with its description, kept with who reported it. */
    private static JSONObject reportIssue(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String description = request.get("issue_description");
        if (request.get("issue_id") == null || description == null || description.trim().isEmpty()) {
            throw new BackendServer.ApiError(10, "Please pick an issue and describe it.");
        }
        JSONObject issue = new JSONObject().put("issue_id", request.get("issue_id"))
                .put("issue_type", request.get("issue_type")).put("issue_description", description)
                .put("issue_source", request.get("issue_source")).put("session", request.session);
        store.getJSONArray("reported_issues").put(issue);
        return new JSONObject();
    }
}
