// Stand-in for the app's backend server (see BackendServer): the account area's endpoints (Wish+
// subscription, Wish Saver, Wish Partner, sign-in, settings), each doing its work on the store.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class AccountEndpoints {
    /** SubscriptionState values: a Wish+ member's perks are unlocked in the paid states only. */
    static final int WISH_SAVER_CANCELLED = 2;
    static final int PENDING_ACTIVATION = 1, PENDING_CANCELLATION = 3, GRACE_PERIOD = 5, ACTIVE = 6;

    static void registerAll(BackendServer server) {
        server.register("commerce-subscription-cart/update", AccountEndpoints::updateSubscriptionCart);
        server.register("subscription/dashboard/get", AccountEndpoints::subscriptionDashboard);
        server.register("subscription/cancel", AccountEndpoints::cancelSubscription);
        server.register("user/login-email", AccountEndpoints::loginEmail);
        server.register("user/signup-email", AccountEndpoints::signupEmail);
        server.register("user/login-social", (request, store) -> {
            String userId = store.getJSONObject("social_accounts")
                    .optString(request.get("provider") + ":" + request.get("token"), null);
            if (userId == null) {
                throw new BackendServer.ApiError(10, "This account isn't linked to a user.");
            }
            JSONArray users = store.getJSONArray("users");
            for (int i = 0; i < users.length(); i++) {
                if (users.getJSONObject(i).getString("id").equals(userId)) {
                    return logIn(request, store, users.getJSONObject(i));
                }
            }
            throw new BackendServer.ApiError(10, "This account isn't linked to a user.");
        });
        server.register("mobile/get-android-pay-offer", (request, store) ->
                new JSONObject().put("offer_text", store.optString("android_pay_offer", null)));
        server.register("user/logout", (request, store) -> {
            store.getJSONObject("sessions").remove(request.session);
            return new JSONObject();
        });
        server.register("identity-number-specs/get", (request, store) -> {
            Endpoints.loggedInUser(request, store);
            return new JSONObject().put("change_id_spec", store.getJSONObject("change_id_spec"));
        });
        server.register("trust-building/learn-more", (request, store) -> new JSONObject()
                .put("spec", store.getJSONObject("trust_building_learn_more")));
        server.register("partner/get-dashboard-earn-items", (request, store) -> {
            Endpoints.loggedInUser(request, store);
            return store.getJSONObject("wish_partner").getJSONObject("earn_page");
        });
        server.register("partner/get-recent-purchases", AccountEndpoints::partnerRecentPurchases);
        server.register("partner/get-info", AccountEndpoints::partnerInfo);
        server.register("partner/get-summary", (request, store) -> {
            JSONArray events = store.getJSONObject("wish_partner").getJSONArray("events");
            JSONArray latest = new JSONArray();
            for (int i = 0; i < events.length() && i < Integer.parseInt(request.get("event_count")); i++) {
                latest.put(events.get(i));
            }
            return new JSONObject().put("events", latest);
        });
        server.register("bottom-sheet/get", (request, store) -> new JSONObject().put("spec",
                wishSaver(store).getJSONObject("bottom_sheets").getJSONObject(request.get("type"))));
        server.register("wish-saver/dashboard", (request, store) -> wishSaver(store).getJSONObject("dashboard"));
        server.register("wish-saver/dashboard/subscriptions", AccountEndpoints::wishSaverSubscriptions);
        server.register("wish-saver/dashboard/product-row", (request, store) -> {
            JSONObject row = wishSaver(store).getJSONObject("product_row");
            JSONArray products = new JSONArray();
            for (int i = 0; i < row.getJSONArray("product_ids").length(); i++) {
                products.put(product(store, row.getJSONArray("product_ids").getString(i)));
            }
            return new JSONObject().put("title", row.get("title")).put("products", products)
                    .put("divider_text", row.get("divider_text"));
        });
        server.register("wish-saver/details", (request, store) ->
                new JSONObject().put("subscription", wishSaverSubscription(request, store)));
        server.register("wish-saver/details/cancel-confirmation", AccountEndpoints::wishSaverCancelSheet);
        server.register("wish-saver/update/cancel", AccountEndpoints::cancelWishSaverSubscription);
        server.register("wish-saver/update/resubscribe", (request, store) -> {
            JSONObject subscription = wishSaverSubscription(request, store);
            if (subscription.getInt("state_id") != WISH_SAVER_CANCELLED) {
                throw new BackendServer.ApiError(10, "This subscription is not cancelled.");
            }
            subscription.put("state_id", ACTIVE).remove("cancelled_state");
            subscription.remove("action_text");
            return new JSONObject();
        });
        server.register("wish-saver/update/shipping", (request, store) -> {
            JSONObject subscription = wishSaverSubscription(request, store);
            JSONArray addresses = store.getJSONObject("shipping_addresses")
                    .optJSONArray(Endpoints.loggedInUser(request, store).getString("id"));
            for (int i = 0; addresses != null && i < addresses.length(); i++) {
                if (addresses.getJSONObject(i).getString("id").equals(request.get("shipping_info_id"))) {
                    subscription.put("current_shipping_address", addresses.getJSONObject(i));
                    return new JSONObject();
                }
            }
            throw new BackendServer.ApiError(10, "This address doesn't exist.");
        });
        server.register("wish-saver/update/billing", (request, store) -> {
            JSONObject subscription = wishSaverSubscription(request, store);
            JSONObject card = null;
            for (JSONObject each : savedCards(request, store)) {
                card = card == null || each.optBoolean("is_default") ? each : card;
            }
            if (card == null) {
                throw new BackendServer.ApiError(10, "Please add a card");
            }
            subscription.put("current_billing_info", card);
            return new JSONObject();
        });
        server.register("commerce-cash/get-balance", (request, store) -> {
            JSONObject subscription = subscription(store, Endpoints.loggedInUser(request, store));
            double balance = subscription == null ? 0 : subscription.getDouble("cash_balance");
            return new JSONObject().put("balance_text", String.format("$%.2f", balance));
        });
        server.register("payment/set-default-card", (request, store) -> {
            boolean found = false;
            for (JSONObject card : savedCards(request, store)) {
                found |= card.getString("id").equals(request.get("card_id"));
                card.put("is_default", card.getString("id").equals(request.get("card_id")));
            }
            if (!found) {
                throw new BackendServer.ApiError(10, "This card doesn't exist.");
            }
            return new JSONObject();
        });
        server.register("signup/get-gender-age-spec", (request, store) -> {
            JSONObject chosen = store.getJSONObject("profile_genders")
                    .optJSONObject(Endpoints.loggedInUser(request, store).getString("id"));
            return new JSONObject().put("spec", store.get("collect_gender_age_spec"))
                    .put("inferred_gender", chosen != null && "male".equals(chosen.get("gender")) ? "1" : "2");
        });
        server.register("profile/update-gender-age", (request, store) -> {
            String userId = Endpoints.loggedInUser(request, store).getString("id");
            JSONArray ranges = store.getJSONObject("collect_gender_age_spec").getJSONArray("age_range_items");
            boolean known = false;
            for (int i = 0; i < ranges.length(); i++) {
                known |= String.valueOf(ranges.getJSONObject(i).getInt("id")).equals(request.get("age_range"));
            }
            if (!known || !("male".equals(request.get("gender")) || "female".equals(request.get("gender")))) {
                throw new BackendServer.ApiError(10, "Please choose your gender and age range.");
            }
            store.getJSONObject("profile_genders").put(userId, new JSONObject().put("gender", request.get("gender"))
                    .put("age_range", Integer.parseInt(request.get("age_range"))));
            return new JSONObject();
        });
        server.register("mobile/get-onboarding-specs", (request, store) ->
                new JSONObject().put("onboarding_slideshow", store.getJSONArray("onboarding_slideshow")));
        server.register("settings/data-control/get", AccountEndpoints::dataControlSettings);
        server.register("settings/data-control/update", (request, store) -> {
            JSONObject user = Endpoints.loggedInUser(request, store);
            String option = request.get("option_id");
            if (!"1".equals(option) && !"2".equals(option)) {
                throw new BackendServer.ApiError(10, "Unknown setting.");
            }
            JSONObject choices = store.getJSONObject("data_control").getJSONObject("choices");
            if (!choices.has(user.getString("id"))) {
                choices.put(user.getString("id"), new JSONObject());
            }
            choices.getJSONObject(user.getString("id")).put(option, "true".equals(request.get("is_enabled")));
            return dataControlSettings(request, store);
        });
        server.register("identity-number/update", AccountEndpoints::updateIdentityNumber);
        server.register("subscription/order-confirmation/get", (request, store) -> new JSONObject()
                .put("purchase_success_spec", wishPlus(store).getJSONObject("purchase_success_spec")
                        .put("email_spec", text(paidSubscription(request, store, ACTIVE).getString("email")))));
        server.register("mystery-box/get-product", (request, store) ->
                new JSONObject().put("product", mysteryBoxProduct(store, request.get("product_id"))));
        server.register("mystery-box/claim", AccountEndpoints::claimMysteryBox);
        server.register("user/update-shipping-info", AccountEndpoints::updateShippingInfo);
        server.register("billing-info/credit-card/add", AccountEndpoints::addCreditCard);
    }

    private static JSONObject wishPlus(JSONObject store) throws JSONException {
        return store.getJSONObject("wish_plus");
    }

    private static JSONObject text(String text) throws JSONException {
        return new JSONObject().put("text", text);
    }

    /** The user's Wish+ subscription, or null if they never started one. */
    static JSONObject subscription(JSONObject store, JSONObject user) throws JSONException {
        return store.getJSONObject("wish_plus_subscriptions").optJSONObject(user.getString("id"));
    }

    /** True while the user's membership is paid for: the only states whose perks are unlocked. */
    static boolean isSubscribed(JSONObject store, JSONObject user) throws JSONException {
        JSONObject subscription = subscription(store, user);
        int state = subscription == null ? 0 : subscription.getInt("state");
        return state == ACTIVE || state == PENDING_CANCELLATION || state == GRACE_PERIOD;
    }

    /** The logged-in user, who must be a paid member (and in one of the states given, if any). */
    private static JSONObject paidSubscription(BackendServer.Request request, JSONObject store, int... states)
            throws BackendServer.ApiError, JSONException {
        JSONObject user = Endpoints.loggedInUser(request, store);
        if (!isSubscribed(store, user)) {
            throw new BackendServer.ApiError(10, "Join Wish+ to use this.");
        }
        JSONObject subscription = subscription(store, user);
        for (int state : states) {
            if (subscription.getInt("state") == state) {
                return user;
            }
        }
        if (states.length > 0) {
            throw new BackendServer.ApiError(10, "Your Wish+ membership can't do this now.");
        }
        return user;
    }

    /** Opens (or returns) the user's subscription cart: unpaid until its payment goes through. */
    private static JSONObject updateSubscriptionCart(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject user = Endpoints.loggedInUser(request, store);
        JSONObject subscription = subscription(store, user);
        if (subscription == null) {
            subscription = new JSONObject().put("state", PENDING_ACTIVATION).put("cash_balance", 0);
            store.getJSONObject("wish_plus_subscriptions").put(user.getString("id"), subscription);
        }
        double price = wishPlus(store).getDouble("price");
        JSONObject data = new JSONObject()
                .put("billing_spec", wishPlus(store).getJSONObject("billing_spec"))
                .put("cart_info", new JSONObject().put("credit_card_processor", "Stripe").put("currency_code", "USD")
                        .put("requires_full_billing_address", false)
                        .put("supported_payment_modes", new JSONArray().put("PaymentModeCC"))
                        .put("amount", price).put("localized_amount", new JSONObject()
                                .put("localized_value", price).put("currency_code", "USD")))
                .put("subscription_state", subscription.getInt("state"));
        JSONObject saved = store.getJSONObject("billing_infos").optJSONObject(user.getString("id"));
        if (saved != null) {
            data.put("billing_info", saved);
        }
        if (subscription.has("card")) {
            data.put("subscription_billing_info",
                    new JSONObject().put("credit_cards", new JSONArray().put(subscription.get("card"))));
        }
        return data;
    }

    private static JSONObject subscriptionDashboard(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject subscription = subscription(store, paidSubscription(request, store));
        JSONObject plan = wishPlus(store);
        int state = subscription.getInt("state");
        int daysLeft = subscription.optInt("days_left", plan.getInt("period_days"));
        JSONObject spec = new JSONObject()
                .put("did_payment_fail", state == GRACE_PERIOD)
                .put("header_title_spec", plan.get("header_title_spec"))
                .put("progress_spec", new JSONObject()
                        .put("title_spec", text(state == PENDING_CANCELLATION ? "Membership ends in" : "Renews in"))
                        .put("days_spec", text(daysLeft + " days"))
                        .put("progress", 100.0 * (plan.getInt("period_days") - daysLeft) / plan.getInt("period_days"))
                        .put("progress_fill_color", "#2FB7EC").put("progress_fill_alpha", 1.0)
                        .put("progress_color", "#E4E8EB").put("progress_alpha", 1.0))
                .put("balance_spec", new JSONObject().put("title_spec", text("Wish Cash"))
                        .put("amount_spec", text(String.format("$%.2f", subscription.getDouble("cash_balance"))))
                        .put("subtitle_spec", text("Earned with Wish+")))
                .put("benefits_spec", plan.get("benefits_spec"))
                .put("billing_button_spec", plan.get("billing_button_spec"))
                .put("faq_button_spec", plan.get("faq_button_spec"))
                .put("terms_button_spec", plan.get("terms_button_spec"))
                .put("faq_items", plan.get("faq_items"))
                .put("term_items", plan.get("term_items"));
        if (state == ACTIVE) {
            spec.put("manage_button_spec", plan.get("manage_button_spec")).put("manage_spec", new JSONObject()
                    .put("options", new JSONArray().put(new JSONObject().put("title", "Cancel membership").put("type", 1)))
                    .put("cancel_option_spec", plan.get("cancel_spec")));
        } else if (state == PENDING_CANCELLATION) {
            spec.put("message_spec", new JSONObject().put("title_spec", text("Membership cancelled"))
                    .put("subtitle_spec", text("Your benefits last until the end of this month.")));
        } else {
            spec.put("action_spec", new JSONObject().put("action_title_spec", text("Action needed"))
                    .put("title_spec", text("Your payment failed")).put("subtitle_spec", text("Your perks are on hold"))
                    .put("description_spec", text("Update your card to keep your membership."))
                    .put("action_button_spec", new JSONObject().put("text_spec", text("Update card")))
                    .put("deeplink", "wish://subscription_billing"));
        }
        return new JSONObject().put("dashboard_spec", spec);
    }

    /** Ends an active membership at the end of its month, for one of the offered reasons. */
    private static JSONObject cancelSubscription(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject subscription = subscription(store, paidSubscription(request, store, ACTIVE));
        JSONArray reasons = wishPlus(store).getJSONObject("cancel_spec").getJSONArray("options");
        String reason = request.get("reason");
        if (reason == null || !reasons.toString().contains(JSONObject.quote(reason))) {
            throw new BackendServer.ApiError(10, "Please select a reason.");
        }
        subscription.put("state", PENDING_CANCELLATION).put("cancel_reason", reason);
        return new JSONObject().put("cancel_success_spec", wishPlus(store).get("cancel_success_spec"));
    }

    /** Signs the request's session in as the user with that email and password. */
    private static JSONObject loginEmail(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONArray users = store.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (user.getString("email").equalsIgnoreCase(String.valueOf(request.get("email")))
                    && user.getString("password").equals(request.get("password"))) {
                return logIn(request, store, user);
            }
        }
        throw new BackendServer.ApiError(10, "Your email or password is incorrect.");
    }

    private static JSONObject logIn(BackendServer.Request request, JSONObject store, JSONObject user)
            throws JSONException {
        store.getJSONObject("sessions").put(request.session, user.getString("id"));
        boolean newUser = !user.optBoolean("logged_in_before");
        user.put("logged_in_before", true);
        return new JSONObject().put("user_id", user.getString("id")).put("name", user.optString("first_name"))
                .put("profile_image", user.opt("profile_image")).put("new_user", newUser);
    }

    /** Creates a user with that name, email and password, and signs the session in as them. */
    private static JSONObject signupEmail(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String email = request.get("email"), password = request.get("password");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new BackendServer.ApiError(10, "Please enter a valid email address.");
        }
        if (password == null || password.length() < 6) {
            throw new BackendServer.ApiError(10, "Your password needs at least 6 characters.");
        }
        JSONArray users = store.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("email").equalsIgnoreCase(email)) {
                throw new BackendServer.ApiError(10, "An account with this email already exists.");
            }
        }
        JSONObject user = new JSONObject().put("id", "user-" + (users.length() + 1)).put("email", email)
                .put("password", password).put("first_name", request.get("first_name"))
                .put("last_name", request.get("last_name")).put("country_code", "US");
        users.put(user);
        return logIn(request, store, user);
    }

    /** A CPF: 11 digits, with or without its dots and dash. */
    private static JSONObject updateIdentityNumber(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject user = Endpoints.loggedInUser(request, store);
        String number = String.valueOf(request.get("identity_number")).replaceAll("[.\\-]", "");
        if (!number.matches("\\d{11}")) {
            throw new BackendServer.ApiError(10, "Please enter a valid CPF.");
        }
        user.put("identity_number", number);
        return new JSONObject();
    }

    private static JSONObject product(JSONObject store, String productId) throws JSONException {
        JSONArray products = store.optJSONArray("products");
        for (int i = 0; products != null && i < products.length(); i++) {
            if (products.getJSONObject(i).getString("id").equals(productId)) {
                return products.getJSONObject(i);
            }
        }
        return new JSONObject().put("id", productId);
    }

    /** A page (offset, count) of the products the user bought, each with what sharing it earns. */
    private static JSONObject partnerRecentPurchases(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject user = Endpoints.loggedInUser(request, store);
        JSONObject partner = store.getJSONObject("wish_partner");
        JSONArray bought = partner.getJSONObject("purchases").optJSONArray(user.getString("id"));
        int offset = Integer.parseInt(request.get("offset")), count = Integer.parseInt(request.get("count"));
        JSONArray items = new JSONArray();
        for (int i = offset; bought != null && i < bought.length() && i < offset + count; i++) {
            JSONObject product = product(store, bought.getString(i));
            JSONObject image = product.optJSONObject("image");
            items.put(new JSONObject().put("product_id", product.getString("id"))
                    .put("image_url", image == null ? null : image.optString("url"))
                    .put("decorator", String.format("Earn $%.2f per order", partner.getDouble("earning_per_order")))
                    .put("share_text", "Share"));
        }
        int next = offset + items.length();
        return new JSONObject().put("title", partner.getString("recent_purchases_title")).put("items", items)
                .put("next_offset", next).put("no_more_items", bought == null || next >= bought.length());
    }

    /** The user's coupon code for a product, and the message that shares it. */
    private static JSONObject partnerInfo(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject user = Endpoints.loggedInUser(request, store);
        JSONObject partner = store.getJSONObject("wish_partner");
        JSONObject product = product(store, request.get("product_id"));
        int percent = partner.getInt("coupon_percent");
        String code = (user.optString("first_name", "WISH") + percent).toUpperCase();
        String name = product.optString("name", "this product");
        return new JSONObject().put("spec", new JSONObject()
                .put("title", "Share and earn").put("body", "Friends get " + percent + "% off " + name + ".")
                .put("coupon_code", code).put("coupon_hint_text", "Your code").put("action_text", "Share")
                .put("share_message", "Get " + percent + "% off " + name + " with my code " + code)
                .put("legal_text", "Terms apply.").put("legal_highlight_text", "Terms")
                .put("legal_text_link", "https://dorrenia.example/partner-terms"));
    }

    /**
     * Pays the Wish+ membership (a card payment of cart type 3) with the membership's card, else the
     * user's default card: only a card a test approves ("approved_cards") pays; then the membership
     * is active with that card.
     */
    static JSONObject paySubscription(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject user = Endpoints.loggedInUser(request, store);
        JSONObject subscription = subscription(store, user);
        if (subscription == null) {
            throw new BackendServer.ApiError(10, "Your membership could not be found.");
        }
        JSONObject card = subscription.optJSONObject("card");
        if (card == null) {
            for (JSONObject each : savedCards(request, store)) {
                card = card == null || each.optBoolean("is_default") ? each : card;
            }
        }
        if (card == null) {
            throw new BackendServer.ApiError(10, "Please add a card");
        }
        if (!store.getJSONArray("approved_cards").toString().contains(JSONObject.quote(card.getString("id")))) {
            throw new BackendServer.ApiError(13, "Your card was declined");
        }
        subscription.put("state", ACTIVE).put("card", card);
        return new JSONObject().put("transaction_id", "sub-" + user.getString("id")).put("requires_action", false);
    }

    /** The logged-in user's saved cards ("billing_infos"). */
    private static List<JSONObject> savedCards(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject billing = store.getJSONObject("billing_infos")
                .optJSONObject(Endpoints.loggedInUser(request, store).getString("id"));
        JSONArray cards = billing == null ? null : billing.optJSONArray("credit_cards");
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; cards != null && i < cards.length(); i++) {
            list.add(cards.getJSONObject(i));
        }
        return list;
    }

    private static JSONObject wishSaver(JSONObject store) throws JSONException {
        return store.getJSONObject("wish_saver");
    }

    private static JSONArray wishSaverSubscriptions(JSONObject store, JSONObject user) throws JSONException {
        JSONArray subscriptions = store.getJSONObject("wish_saver_subscriptions").optJSONArray(user.getString("id"));
        return subscriptions == null ? new JSONArray() : subscriptions;
    }

    private static JSONObject wishSaverSubscriptions(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONArray subscriptions = wishSaverSubscriptions(store, Endpoints.loggedInUser(request, store));
        JSONObject data = new JSONObject().put("subscriptions", subscriptions);
        return subscriptions.length() == 0 ? data.put("empty_state", wishSaver(store).get("empty_state")) : data;
    }

    /** The logged-in user's subscription named by subscription_id. */
    private static JSONObject wishSaverSubscription(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONArray subscriptions = wishSaverSubscriptions(store, Endpoints.loggedInUser(request, store));
        for (int i = 0; i < subscriptions.length(); i++) {
            if (subscriptions.getJSONObject(i).getString("id").equals(request.get("subscription_id"))) {
                return subscriptions.getJSONObject(i);
            }
        }
        throw new BackendServer.ApiError(10, "This subscription doesn't exist.");
    }

    /** Cancelling goes in two steps (dialog types): 1 confirms it, with the upcoming delivery; 2 asks why. */
    private static JSONObject wishSaverCancelSheet(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject subscription = wishSaverSubscription(request, store);
        JSONObject sheets = wishSaver(store).getJSONObject("cancellation");
        if ("2".equals(request.get("dialog_type"))) {
            return new JSONObject(sheets.getJSONObject("reason").toString()).put("cancellable", true);
        }
        return new JSONObject(sheets.getJSONObject("confirmation").toString()).put("subscription", subscription);
    }

    private static JSONObject cancelWishSaverSubscription(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject subscription = wishSaverSubscription(request, store);
        if ("true".equals(request.get("from_confirmation"))) {
            return new JSONObject().put("dialog_type", 2);
        }
        String reason = request.get("reason");
        if (reason == null || !wishSaver(store).getJSONObject("cancellation").toString()
                .contains(JSONObject.quote(reason))) {
            throw new BackendServer.ApiError(10, "Please select a reason.");
        }
        subscription.put("state_id", WISH_SAVER_CANCELLED).put("cancel_reason", reason).put("action_text", "Resubscribe")
                .put("cancelled_state", new JSONObject().put("description", "Your subscription is cancelled.")
                        .put("action_text", "Resubscribe"));
        return new JSONObject();
    }

    /** The data-control switches with the user's choices (on until turned off; Facebook as the device says). */
    private static JSONObject dataControlSettings(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject user = Endpoints.loggedInUser(request, store);
        JSONObject dataControl = store.getJSONObject("data_control");
        JSONObject choices = dataControl.getJSONObject("choices").optJSONObject(user.getString("id"));
        JSONArray settings = new JSONArray();
        JSONArray options = dataControl.getJSONArray("options");
        for (int i = 0; i < options.length(); i++) {
            JSONObject option = new JSONObject(options.getJSONObject(i).toString());
            String id = String.valueOf(option.getInt("id"));
            boolean byDefault = option.getInt("id") != 1 || !"false".equals(request.get("is_facebook_enabled"));
            settings.put(option.put("is_enabled", choices == null ? byDefault : choices.optBoolean(id, byDefault)));
        }
        return new JSONObject().put("spec", new JSONObject().put("settings", settings)
                .put("disclaimer_text_spec", new JSONObject().put("text", dataControl.getString("disclaimer"))));
    }

    /** A gift of the mystery box ("mystery_box": its texts and the product_ids it offers). */
    private static JSONObject mysteryBoxProduct(JSONObject store, String productId)
            throws BackendServer.ApiError, JSONException {
        JSONArray offered = store.getJSONObject("mystery_box").getJSONArray("product_ids");
        for (int i = 0; i < offered.length(); i++) {
            if (offered.getString(i).equals(productId)) {
                return ProductEndpoints.product(store, productId);
            }
        }
        throw new BackendServer.ApiError(10, "This gift is not in the mystery box.");
    }

    /**
     * Puts the picked gift (a variation in stock) in the user's cart at no cost, in place of an
     * earlier free gift; the user pays its shipping when checking out. A cart that already had
     * other items only takes the gift (add_to_cart_only, with the box's added-to-cart modal).
     */
    private static JSONObject claimMysteryBox(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        JSONObject box = store.getJSONObject("mystery_box");
        JSONArray variations = mysteryBoxProduct(store, request.get("product_id")).getJSONArray("variations");
        JSONObject variation = null;
        for (int i = 0; i < variations.length(); i++) {
            if (variations.getJSONObject(i).getString("id").equals(request.get("variation_id"))) {
                variation = variations.getJSONObject(i);
            }
        }
        if (variation == null || variation.getInt("inventory") == 0) {
            throw new BackendServer.ApiError(10, "This gift is no longer available.");
        }
        JSONArray lines = new JSONArray();
        JSONArray cart = store.getJSONObject("carts").optJSONArray(userId);
        for (int i = 0; cart != null && i < cart.length(); i++) {
            if (!cart.getJSONObject(i).optBoolean("free_gift")) {
                lines.put(cart.getJSONObject(i));
            }
        }
        boolean addToCartOnly = lines.length() > 0;
        store.getJSONObject("carts").put(userId, lines.put(new JSONObject().put("product_id", request.get("product_id"))
                .put("variation_id", variation.getString("id")).put("quantity", 1).put("free_gift", true)));
        JSONObject cartInfo = CartEndpoints.cartReply(request, store).getJSONObject("cart_info");
        JSONArray items = cartInfo.getJSONArray("items");
        JSONObject gift = new JSONObject(items.getJSONObject(items.length() - 1).toString())
                .put("retail_price", variation.getJSONObject("retail_price"));
        double shipping = store.getDouble("shipping_price_per_item");
        JSONObject reply = new JSONObject().put("cart", cartInfo.put("free_gift", gift))
                .put("free_gift_shipping_text", box.getString("free_gift_shipping_text"))
                .put("shipping_amount", String.format(java.util.Locale.US, "$%.2f", shipping))
                .put("where_to_ship_title", box.getString("where_to_ship_title"))
                .put("add_to_cart_only", addToCartOnly);
        return addToCartOnly ? reply.put("added_to_cart_modal", box.getJSONObject("added_to_cart_modal")) : reply;
    }

    /**
     * Adds the address to the user's address book ("shipping_addresses"), the default one
     * ("shipping_infos") if asked. Required fields must be there; a US ZIP code has 5 digits
     * (error code 6: the postal-code field).
     */
    private static JSONObject updateShippingInfo(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        JSONObject address = new JSONObject();
        for (String key : new String[] {"name", "street_address1", "street_address2", "city", "state", "zipcode",
                "country_code", "phone_number"}) {
            String value = request.get(key) == null ? "" : request.get(key).trim();
            if (value.isEmpty() && !key.equals("street_address2") && !key.equals("state")) {
                throw new BackendServer.ApiError(10, "Please provide information in all required fields.");
            }
            address.put(key, value);
        }
        if (address.getString("country_code").equals("US") && !address.getString("zipcode").matches("\\d{5}")) {
            throw new BackendServer.ApiError(6, "Please enter a valid ZIP code.");
        }
        JSONArray book = store.getJSONObject("shipping_addresses").optJSONArray(userId);
        if (book == null) {
            book = new JSONArray();
            store.getJSONObject("shipping_addresses").put(userId, book);
        }
        book.put(address.put("id", "addr-" + userId + "-" + (book.length() + 1)));
        if ("true".equals(request.get("set_as_default"))) {
            store.getJSONObject("shipping_infos").put(userId, address);
        }
        return new JSONObject().put("shipping_info", address)
                .put("cart_info", CartEndpoints.cartReply(request, store).getJSONObject("cart_info"));
    }

    /**
     * The card processor's vault: a typed card (12-19 digits, a month, a security code) becomes the
     * user's default card "cc-<last four>", or, sent for the Wish+ membership
     * (is_for_commerce_subscription), the membership's card. Whether it pays is the processor's
     * ("approved_cards").
     */
    private static JSONObject addCreditCard(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject user = Endpoints.loggedInUser(request, store);
        String userId = user.getString("id");
        String number = request.get("number");
        int month = Integer.parseInt(request.get("expiry_month"));
        if (number == null || !number.matches("\\d{12,19}") || month < 1 || month > 12
                || !request.get("cvv").matches("\\d{3,4}")) {
            throw new BackendServer.ApiError(10, "Please enter valid credit card information.");
        }
        String lastFour = number.substring(number.length() - 4);
        JSONObject card = new JSONObject().put("id", "cc-" + lastFour).put("payment_processor", "Stripe")
                .put("card_type", number.startsWith("4") ? "VISA" : "MASTERCARD").put("last_four_digits", lastFour)
                .put("is_default", true);
        JSONObject subscription = subscription(store, user);
        if ("true".equals(request.get("is_for_commerce_subscription")) && subscription != null) {
            subscription.put("card", card);
            return new JSONObject().put("user_billing_details", new JSONObject().put("credit_cards", new JSONArray().put(card)));
        }
        JSONObject billing = store.getJSONObject("billing_infos").optJSONObject(userId);
        if (billing == null) {
            billing = new JSONObject();
            store.getJSONObject("billing_infos").put(userId, billing);
        }
        JSONArray cards = new JSONArray().put(card);
        JSONArray old = billing.optJSONArray("credit_cards");
        for (int i = 0; old != null && i < old.length(); i++) {
            if (!old.getJSONObject(i).getString("id").equals("cc-" + lastFour)) {
                cards.put(old.getJSONObject(i).put("is_default", false));
            }
        }
        billing.put("credit_cards", cards);
        return new JSONObject().put("user_billing_details", billing);
    }
}
