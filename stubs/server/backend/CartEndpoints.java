// Stand-in for the app's backend server: the cart and checkout endpoints. The cart of each user is
// store "carts" {userId: [{product_id, variation_id, quantity}]}; prices and stock come from the
// seed "products". A card payment goes to the card processor stand-in (store "approved_cards":
// the card ids it approves, none unless a test adds one); only an approved payment places an
// order (store "orders") and empties the cart. Bank accounts link through the Plaid stand-in.
// The ways to pay of each country are "payment_countries"; a line added for pickup (its shipping
// option and store) stays apart from the shipped line of the same variation.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class CartEndpoints {
    /** The error codes of a payment that needs the card's security code again, and of a blocked account. */
    static final int CODE_CVV_REQUIRED = 11, CODE_USER_BLOCKED = 12;

    static void registerAll(BackendServer server) {
        server.register("cart/get", CartEndpoints::cartReply);
        server.register("cart/add", (request, store) -> {
            setQuantity(request, store, quantity(request, store) + intParam(request, "quantity", 1));
            // the store a pickup line is picked up at
            for (JSONObject line : lines(store, Endpoints.loggedInUser(request, store).getString("id"))) {
                if (isLine(line, request)) {
                    line.putOpt("store_id", request.get("store_id"));
                }
            }
            return cartReply(request, store);
        });
        server.register("cart/update", (request, store) -> {
            setQuantity(request, store, intParam(request, "quantity", 0));
            return cartReply(request, store);
        });
        server.register("cart/apply-promo-code", (request, store) -> {
            String userId = Endpoints.loggedInUser(request, store).getString("id");
            String code = request.get("promo_code");
            JSONObject giftCard = OfferEndpoints.redeemGiftCard(request, store, code);
            if (giftCard != null) {
                return giftCard;
            }
            if (findPromo(store, code) == null) {
                throw new BackendServer.ApiError(10, "The promo code " + code + " is not valid");
            }
            store.getJSONObject("cart_promo_codes").put(userId, code.toUpperCase());
            return cartReply(request, store);
        });
        server.register("payment/stripe/initiate", CartEndpoints::payByCard);
        server.register("cart/get-installments-learn-more", CartEndpoints::installmentsLearnMore);
        server.register("payment/ach/add-bank", CartEndpoints::addBankAccount);
        server.register("order-confirmed/get-items", CartEndpoints::orderConfirmedItems);
        server.register("gift-card/get-send-gift-card-spec", (request, store) -> store.getJSONObject("send_gift_card_spec"));
        server.register("commerce-cash/get-cart", CartEndpoints::commerceCashCart);
        server.register("get-free-gift-store-ua", (request, store) -> {
            JSONObject freeGiftStore = store.getJSONObject("free_gift_store_ua");
            JSONArray items = new JSONArray();
            for (int i = 0; i < freeGiftStore.getJSONArray("product_ids").length(); i++) {
                items.put(product(store, freeGiftStore.getJSONArray("product_ids").getString(i)));
            }
            return new JSONObject().put("items", items).put("spec", freeGiftStore.getJSONObject("spec"));
        });
        server.register("claim-free-gifts-store-ua", CartEndpoints::claimFreeGift);
        server.register("cart/update-one-time", CartEndpoints::updateOneTimeCart);
        server.register("cart/get-free-gifts-25", (request, store) -> new JSONObject().put("products",
                products(store, store.getJSONObject("free_gifts_25").getJSONArray("product_ids"))));
        server.register("cart/claim-free-gift-25", CartEndpoints::claimFreeGift25);
        server.register("search/get-search-content", CartEndpoints::searchContent);
    }

    /**
     * Sets the one-time cart of a one-click buy ("one_time_carts" {userId: {product_id, variation_id,
     * quantity}}): one variation, priced as in the cart, kept apart from the user's cart until paid.
     */
    private static JSONObject updateOneTimeCart(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        JSONObject variation = variation(product(store, request.get("product_id")), request.get("variation_id"));
        int quantity = intParam(request, "quantity", 1);
        if (quantity > variation.getInt("inventory")) {
            throw new BackendServer.ApiError(10, "Only " + variation.getInt("inventory") + " left in stock");
        }
        store.getJSONObject("one_time_carts").put(userId, new JSONObject().put("product_id", request.get("product_id"))
                .put("variation_id", variation.getString("id")).put("quantity", quantity));
        JSONObject billing = store.getJSONObject("billing_infos").optJSONObject(userId);
        JSONObject cart = oneTimeCart(store, userId);
        putPaymentCountry(store, Endpoints.loggedInUser(request, store), cart);
        return new JSONObject().put("cart_info", cart)
                .put("shipping_info", store.getJSONObject("shipping_infos").optJSONObject(userId))
                .put("user_billing_info", billing == null ? new JSONObject() : billing);
    }

    /** The user's one-time cart ("one-time-" + userId), or null when there is none. */
    private static JSONObject oneTimeCart(JSONObject store, String userId) throws BackendServer.ApiError, JSONException {
        JSONObject line = store.getJSONObject("one_time_carts").optJSONObject(userId);
        if (line == null) {
            return null;
        }
        JSONObject product = product(store, line.getString("product_id"));
        JSONObject variation = variation(product, line.getString("variation_id"));
        int quantity = line.getInt("quantity");
        double subtotal = variation.getJSONObject("retail_price").getDouble("amount") * quantity;
        double total = subtotal + quantity * store.getDouble("shipping_price_per_item");
        JSONObject billing = store.getJSONObject("billing_infos").optJSONObject(userId);
        JSONArray cards = billing == null ? null : billing.optJSONArray("credit_cards");
        return new JSONObject().put("id", "one-time-" + userId).put("payment_processor",
                        cards == null || cards.length() == 0 ? "Stripe" : cards.getJSONObject(0).getString("payment_processor"))
                .put("items", new JSONArray().put(new JSONObject().put("product_id", product.getString("id"))
                        .put("variation_id", variation.getString("id")).put("quantity", quantity)
                        .put("name", product.getString("name")).put("image", product.opt("image"))
                        .put("inventory", variation.getInt("inventory"))
                        .put("retail_price", variation.getJSONObject("retail_price")).put("product_subtotal", money(subtotal))))
                .put("summary_items", new JSONArray()
                        .put(new JSONObject().put("name", "Item total").put("value", money(subtotal)))
                        .put(new JSONObject().put("name", "Shipping").put("value", money(total - subtotal)))
                        .put(new JSONObject().put("name", "Order total").put("value", money(total))))
                .put("total", money(total));
    }

    /** The user's recently viewed and recent wishlist products ("recently_viewed", "recent_wishlist" {userId: [productId]}, latest first). */
    private static JSONObject searchContent(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        JSONArray viewed = store.getJSONObject("recently_viewed").optJSONArray(userId);
        JSONArray wishlist = store.getJSONObject("recent_wishlist").optJSONArray(userId);
        return new JSONObject().put("recently_viewed_products", products(store, viewed == null ? new JSONArray() : viewed))
                .put("recent_wishlist_products", products(store, wishlist == null ? new JSONArray() : wishlist));
    }

    /** Puts a gift of "free_gifts_25" in the cart at no cost once the cart's other items come to its threshold. */
    private static JSONObject claimFreeGift25(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        JSONObject gifts = store.getJSONObject("free_gifts_25");
        double subtotal = 0;
        for (JSONObject line : lines(store, userId)) {
            subtotal += line.optBoolean("free_gift") ? 0 : line.getInt("quantity") * variation(product(store,
                    line.getString("product_id")), line.getString("variation_id")).getJSONObject("retail_price").getDouble("amount");
        }
        boolean isOffered = false;
        for (int i = 0; i < gifts.getJSONArray("product_ids").length(); i++) {
            isOffered |= gifts.getJSONArray("product_ids").getString(i).equals(request.get("product_id"));
        }
        if (!isOffered || variation(product(store, request.get("product_id")), request.get("variation_id")).getInt("inventory") == 0) {
            throw new BackendServer.ApiError(10, "This free gift is not available");
        }
        if (subtotal < gifts.getDouble("threshold")) {
            throw new BackendServer.ApiError(10, String.format(java.util.Locale.US,
                    "Add $%.2f more to your cart to claim this gift", gifts.getDouble("threshold") - subtotal));
        }
        putFreeGift(store, userId, request.get("product_id"), request.get("variation_id"));
        return cartReply(request, store);
    }

    private static JSONArray products(JSONObject store, JSONArray productIds) throws BackendServer.ApiError, JSONException {
        JSONArray products = new JSONArray();
        for (int i = 0; i < productIds.length(); i++) {
            products.put(product(store, productIds.getString(i)));
        }
        return products;
    }

    /** Puts one of the free gift store's products in the user's cart at no cost, in place of an earlier free gift. */
    private static JSONObject claimFreeGift(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        String productId = request.get("product_id");
        JSONArray offered = store.getJSONObject("free_gift_store_ua").getJSONArray("product_ids");
        boolean isOffered = false;
        for (int i = 0; i < offered.length(); i++) {
            isOffered |= offered.getString(i).equals(productId);
        }
        if (!isOffered || variation(product(store, productId), request.get("variation_id")).getInt("inventory") == 0) {
            throw new BackendServer.ApiError(10, "This free gift is not available");
        }
        putFreeGift(store, userId, productId, request.get("variation_id"));
        return cartReply(request, store);
    }

    /** The free gift in the user's cart, at no cost, in place of an earlier free gift. */
    private static void putFreeGift(JSONObject store, String userId, String productId, String variationId)
            throws JSONException {
        JSONArray lines = new JSONArray();
        for (JSONObject line : lines(store, userId)) {
            if (!line.optBoolean("free_gift")) {
                lines.put(line);
            }
        }
        store.getJSONObject("carts").put(userId, lines.put(new JSONObject().put("product_id", productId)
                .put("variation_id", variationId).put("quantity", 1).put("free_gift", true)));
    }

    /**
     * The gift-card cart of one of the amounts the send page offers ("send_gift_card_spec"), kept in
     * "commerce_cash_carts" {userId: cart_info} until a card pays it.
     */
    private static JSONObject commerceCashCart(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        JSONArray cards = store.getJSONObject("send_gift_card_spec").getJSONArray("card_specs");
        JSONObject card = null;
        for (int i = 0; i < cards.length(); i++) {
            if (cards.getJSONObject(i).getString("product_code").equals(request.get("product_code"))) {
                card = cards.getJSONObject(i);
            }
        }
        if (card == null || card.getDouble("amount") != Double.parseDouble(request.get("amount"))) {
            throw new BackendServer.ApiError(10, "This gift card is not available");
        }
        JSONObject total = money(card.getDouble("amount"));
        JSONObject cart = new JSONObject().put("id", "gift-card-" + userId).put("payment_processor", "Stripe")
                .put("items", new JSONArray().put(new JSONObject().put("product_id", card.getString("product_code"))
                        .put("variation_id", card.getString("product_code")).put("quantity", 1)
                        .put("name", card.getString("label") + " gift card").put("inventory", 1)
                        .put("retail_price", total).put("product_subtotal", total)))
                .put("summary_items", new JSONArray().put(new JSONObject().put("name", "Order total").put("value", total)))
                .put("total", total).put("recipient", Integer.parseInt(request.get("recipient")))
                .put("message", request.get("message"));
        putPaymentCountry(store, Endpoints.loggedInUser(request, store), cart);
        store.getJSONObject("commerce_cash_carts").put(userId, cart);
        JSONObject billing = store.getJSONObject("billing_infos").optJSONObject(userId);
        return new JSONObject().put("cart_info", cart).put("user_billing_info", billing == null ? new JSONObject() : billing);
    }

    /**
     * The confirmation of one of the user's orders: its details (items, shipping address), products
     * sharing a category with an ordered one, the user's price-watched products ("price_watches"
     * {userId: [productId]}), the gift-card banner ("gift_card_banner"), and the offers of the
     * order's "epc_offers" and of its stores' "store_upsell_offers"; the running sweepstakes.
     */
    private static JSONObject orderConfirmedItems(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        JSONObject order = null;
        JSONArray orders = store.getJSONArray("orders");
        for (int i = 0; i < orders.length(); i++) {
            JSONObject candidate = orders.getJSONObject(i);
            if (candidate.getString("transaction_id").equals(request.get("transaction_id"))
                    && candidate.getString("user_id").equals(userId)) {
                order = candidate;
            }
        }
        if (order == null) {
            throw new BackendServer.ApiError(10, "Order not found");
        }
        JSONArray summaries = new JSONArray();
        List<String> orderedIds = new ArrayList<>();
        List<Object> categoryIds = new ArrayList<>();
        for (int i = 0; i < order.getJSONArray("items").length(); i++) {
            JSONObject item = order.getJSONArray("items").getJSONObject(i);
            orderedIds.add(item.getString("product_id"));
            JSONArray categories = order.optBoolean("gift_card") ? null
                    : product(store, item.getString("product_id")).optJSONArray("category_ids");
            for (int c = 0; categories != null && c < categories.length(); c++) {
                categoryIds.add(categories.get(c));
            }
            summaries.put(new JSONObject().put("product_id", item.getString("product_id"))
                    .put("title", item.getInt("quantity") + " x " + item.getString("name"))
                    .put("product_image", item.opt("image")));
        }
        JSONArray related = new JSONArray();
        JSONArray products = store.getJSONArray("products");
        for (int i = 0; i < products.length(); i++) {
            JSONObject product = products.getJSONObject(i);
            JSONArray categories = product.optJSONArray("category_ids");
            boolean shares = false;
            for (int c = 0; categories != null && c < categories.length(); c++) {
                shares |= categoryIds.contains(categories.get(c));
            }
            if (shares && !orderedIds.contains(product.getString("id"))) {
                related.put(product);
            }
        }
        JSONObject detail = new JSONObject().put("transaction_id", order.getString("transaction_id"))
                .put("title", "Thank you for your order!").put("order_status", "Order confirmed")
                .put("email_title_text", "We sent the receipt to")
                .put("shipping_info", store.getJSONObject("shipping_infos").optJSONObject(userId))
                .put("product_summaries", summaries);
        JSONObject epcOffer = store.getJSONObject("epc_offers").optJSONObject(order.getString("transaction_id"));
        if (epcOffer != null) {
            detail.put("epc_cross_sell_cart_spec", new JSONObject().put("title", epcOffer.getJSONObject("header")
                    .getString("header_feed_title")).put("deep_link", ""));
        }
        for (String productId : order.optBoolean("gift_card") ? new ArrayList<String>() : orderedIds) {
            String merchantId = product(store, productId).optString("merchant_id");
            JSONObject upsell = store.getJSONObject("store_upsell_offers").optJSONObject(merchantId);
            if (upsell != null && !detail.has("store_upsell_cart_offer_spec")) {
                detail.put("store_upsell_cart_offer_spec", new JSONObject().put("title", upsell.getJSONObject("header")
                        .getString("header_feed_title")).put("deep_link", "cute://store_upsell?store_id=" + merchantId));
            }
        }
        JSONArray list = new JSONArray().put(new JSONObject().put("order_confirmed_detail_item", detail));
        if (order.has("offline_cash_store_id")) { // to pay in cash: where and how much
            JSONObject cashStore = UiEndpoints.pickupStore(store, order.getString("offline_cash_store_id"));
            list.put(new JSONObject().put("order_confirmed_offline_cash_item", new JSONObject().put("title", "Pay in cash to get your order")
                    .put("bullets", new JSONArray()
                            .put(new JSONObject().put("title", "Go to " + cashStore.getString("store_name"))
                                    .put("body", cashStore.getJSONObject("address").getString("street_address1"))
                                    .put("store_id", cashStore.getString("store_id")))
                            .put(new JSONObject().put("title", dollars(order.getJSONObject("total").getDouble("amount")) + " in cash")
                                    .put("body", "Pay within 3 days; your order ships once paid.")))));
        }
        if (related.length() > 0) {
            list.put(new JSONObject().put("order_confirmed_related_products_item", new JSONObject().put("related_product_infos",
                    new JSONArray().put(new JSONObject().put("title_text", "Customers also bought").put("related_products", related)))));
        }
        JSONArray watched = store.getJSONObject("price_watches").optJSONArray(userId);
        if (watched != null && watched.length() > 0) {
            JSONArray items = new JSONArray();
            for (int i = 0; i < watched.length(); i++) {
                items.put(product(store, watched.getString(i)));
            }
            list.put(new JSONObject().put("wish_price_watch_spec", new JSONObject().put("title_text", "Your price watch").put("items", items)));
        }
        list.put(new JSONObject().put("gift_card_banner_spec", store.getJSONObject("gift_card_banner")));
        return new JSONObject().put("order_confirmed_view_list", list).putOpt("sweepstakes_spec", runningSweepstakes(store));
    }

    /** The store's sweepstakes ("sweepstakes"), while its splash's expiry is ahead; else null. */
    private static JSONObject runningSweepstakes(JSONObject store) throws JSONException {
        JSONObject sweepstakes = store.optJSONObject("sweepstakes");
        return sweepstakes != null && java.time.Instant.parse(sweepstakes.getJSONObject("splash_spec").getString("expiry"))
                .isAfter(java.time.Instant.now()) ? sweepstakes : null;
    }

    /** cart_info (items, summary, total, offers, the running sweepstakes), shipping_info and user_billing_info of the user. */
    static JSONObject cartReply(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject user = Endpoints.loggedInUser(request, store);
        String userId = user.getString("id");
        JSONArray items = new JSONArray();
        double subtotal = 0;
        int count = 0;
        for (JSONObject line : lines(store, userId)) {
            JSONObject product = product(store, line.getString("product_id"));
            JSONObject variation = variation(product, line.getString("variation_id"));
            double price = line.optBoolean("free_gift") ? 0 : variation.getJSONObject("retail_price").getDouble("amount");
            int quantity = line.getInt("quantity");
            subtotal += price * quantity;
            count += quantity;
            items.put(new JSONObject().put("product_id", product.getString("id"))
                    .put("variation_id", variation.getString("id")).put("quantity", quantity)
                    .put("name", product.getString("name")).put("image", product.opt("image"))
                    .put("inventory", variation.getInt("inventory")).putOpt("store_id", line.opt("store_id"))
                    .putOpt("selected_shipping_option", line.has("shipping_option_id") ? new JSONObject()
                            .put("option_id", line.getString("shipping_option_id")) : null)
                    .put("retail_price", money(price)).put("product_subtotal", money(price * quantity)));
        }
        double shipping = count * store.getDouble("shipping_price_per_item");
        JSONArray summary = new JSONArray()
                .put(new JSONObject().put("name", "Item total").put("value", money(subtotal)))
                .put(new JSONObject().put("name", "Shipping").put("value", money(shipping)));
        double total = subtotal + shipping;
        String code = store.getJSONObject("cart_promo_codes").optString(userId, null);
        JSONObject promo = count == 0 ? null : OfferEndpoints.ifMinimumMet(findPromo(store, code), subtotal);
        JSONObject billing = store.getJSONObject("billing_infos").optJSONObject(userId);
        JSONArray cards = billing == null ? null : billing.optJSONArray("credit_cards");
        JSONObject cart = new JSONObject().put("id", "cart-" + userId).put("items", items).put("payment_processor",
                cards == null || cards.length() == 0 ? "Stripe" : cards.getJSONObject(0).getString("payment_processor"));
        if (promo != null) {
            double discount = promo.has("amount_off") ? promo.getDouble("amount_off")
                    : Math.round(subtotal * promo.getDouble("percent_off")) / 100.0;
            total -= discount;
            summary.put(new JSONObject().put("name", "Promo " + code).put("value", money(-discount)));
            cart.put("applied_code_message", promo.getString("message"));
        }
        summary.put(new JSONObject().put("name", "Order total").put("value", money(total)));
        cart.put("installments_dropdown_entries", installments(store, user, total));
        cart.put("summary_items", summary).put("total", money(total));
        PaymentEndpoints.putPayInFour(store, cart, total);
        cart.put("min_cart_amount_for_installments_formatted", "$" + store.getInt("installments_min_cart_amount"));
        OfferEndpoints.putOffers(store, cart, code, subtotal);
        cart.putOpt("sweepstakes_spec", count == 0 ? null : runningSweepstakes(store));
        putPaymentCountry(store, user, cart);
        JSONObject reply = new JSONObject().put("cart_info", cart);
        if (!AccountEndpoints.isSubscribed(store, user)) { // Wish+ offered to a user who isn't a member
            reply.put("subscription_cart_banner_spec", new JSONObject(store.getJSONObject("wish_plus_cart_banner").toString())
                    .put("splash_spec", store.getJSONObject("wish_plus").getJSONObject("splash_spec")));
        }
        return reply.put("shipping_info", store.getJSONObject("shipping_infos").optJSONObject(userId))
                .put("user_billing_info", billing == null ? new JSONObject() : billing);
    }

    /**
     * What the user's country pays with ("payment_countries" {country: {payment_modes,
     * requires_full_billing_address}}), and whether its currency takes card installments ("installments").
     */
    static void putPaymentCountry(JSONObject store, JSONObject user, JSONObject cart) throws JSONException {
        String country = user.optString("country_code");
        JSONObject payment = store.getJSONObject("payment_countries").optJSONObject(country);
        cart.put("supported_payment_modes", payment == null ? new JSONArray() : payment.getJSONArray("payment_modes"))
                .put("requires_full_billing_address", payment != null && payment.optBoolean("requires_full_billing_address"))
                .put("currency_supports_installments",
                        store.getJSONObject("installments").getJSONArray("country_codes").toString().contains(JSONObject.quote(country)));
    }

    /**
     * Whether the user may order the cart: a blocked account ("blocked" on the user) may not pay, and
     * the products for Wish+ members ("wish_plus_only") need a paid membership: the error's data
     * offers Wish+ ("wish_plus_lock", with Wish+'s splash).
     */
    static void checkCanOrder(JSONObject store, JSONObject user, JSONObject cart) throws BackendServer.ApiError, JSONException {
        if (user.optBoolean("blocked")) {
            throw new BackendServer.ApiError(CODE_USER_BLOCKED, "Your account can't place orders");
        }
        JSONArray items = cart.getJSONArray("items");
        JSONArray products = store.getJSONArray("products");
        for (int i = 0; i < items.length(); i++) {
            for (int p = 0; p < products.length(); p++) { // the item's product (a gift card has none)
                JSONObject product = products.getJSONObject(p);
                if (product.getString("id").equals(items.getJSONObject(i).getString("product_id"))
                        && product.optBoolean("wish_plus_only") && !AccountEndpoints.isSubscribed(store, user)) {
                    throw new BackendServer.ApiError(10, "This item is for Wish+ members", new JSONObject().put("subscription_dialog_spec",
                            new JSONObject(store.getJSONObject("wish_plus_lock").toString())
                                    .put("splash_spec", store.getJSONObject("wish_plus").getJSONObject("splash_spec"))));
                }
            }
        }
    }

    /**
     * A declined card's error: with store "decline_redirect" {title, subtitle, redirect_options:
     * [{payment_mode, title}]} (none by default) it offers the ways to pay of the options that the
     * user's country has.
     */
    private static BackendServer.ApiError declined(JSONObject store, JSONObject cart) throws JSONException {
        JSONObject redirect = store.optJSONObject("decline_redirect");
        if (redirect == null) {
            return new BackendServer.ApiError(13, "Your card was declined");
        }
        JSONArray options = new JSONArray();
        for (int i = 0; i < redirect.getJSONArray("redirect_options").length(); i++) {
            JSONObject option = redirect.getJSONArray("redirect_options").getJSONObject(i);
            if (String.valueOf(cart.optJSONArray("supported_payment_modes")).contains(JSONObject.quote(option.getString("payment_mode")))) {
                options.put(option);
            }
        }
        return new BackendServer.ApiError(13, "Your card was declined", new JSONObject().put("redirect_info",
                new JSONObject(redirect.toString()).put("redirect_options", options)));
    }

    /** Charges the user's default card for the cart; an approved charge places the order. */
    private static JSONObject payByCard(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        if ("3".equals(request.get("cart_type"))) { // the Wish+ membership
            return AccountEndpoints.paySubscription(request, store);
        }
        JSONObject user = Endpoints.loggedInUser(request, store);
        String userId = user.getString("id");
        boolean isGiftCard = intParam(request, "cart_type", 1) == 4;
        boolean isOneTime = intParam(request, "cart_type", 1) == 2; // a one-click buy's cart, by its id
        JSONObject cart = isGiftCard ? store.getJSONObject("commerce_cash_carts").optJSONObject(userId)
                : isOneTime ? oneTimeCart(store, userId) : cartReply(request, store).getJSONObject("cart_info");
        if (isOneTime && cart != null && !cart.getString("id").equals(request.get("cart_id"))) {
            cart = null;
        }
        if (cart == null || cart.getJSONArray("items").length() == 0) {
            throw new BackendServer.ApiError(10, "Your cart is empty");
        }
        JSONObject billing = store.getJSONObject("billing_infos").optJSONObject(userId);
        JSONArray cards = billing == null ? null : billing.optJSONArray("credit_cards");
        if (cards == null || cards.length() == 0) {
            throw new BackendServer.ApiError(10, "Please add a card");
        }
        checkRequiredField(request, store, user);
        checkCanOrder(store, user, cart);
        String cardId = cards.getJSONObject(0).getString("id");
        // a card whose processor checks its security code again ("cvv_check") is charged with it only
        if (cards.getJSONObject(0).optBoolean("cvv_check") && request.get("cvv_token") == null) {
            throw new BackendServer.ApiError(CODE_CVV_REQUIRED, "Please enter your card's security code again");
        }
        int installments = intParam(request, "installments", 1);
        if (installments > 1 && !isEligible(store, user, cart.getJSONObject("total").getDouble("amount"), installments)) {
            throw new BackendServer.ApiError(10, "Your order can't be paid in " + installments + " installments");
        }
        JSONArray approved = store.getJSONArray("approved_cards");
        boolean isApproved = false;
        for (int i = 0; i < approved.length(); i++) {
            isApproved |= approved.getString(i).equals(cardId);
        }
        if (!isApproved) {
            throw declined(store, cart);
        }
        String transactionId = "tx-" + (store.getJSONArray("orders").length() + 1);
        store.getJSONArray("orders").put(new JSONObject().put("transaction_id", transactionId)
                .put("user_id", userId).put("card_id", cardId).put("items", cart.getJSONArray("items"))
                .put("total", cart.getJSONObject("total")).put("gift_card", isGiftCard)
                .put("installments", installments));
        if (isGiftCard) {
            store.getJSONObject("commerce_cash_carts").remove(userId);
        } else if (isOneTime) {
            store.getJSONObject("one_time_carts").remove(userId);
        } else {
            store.getJSONObject("carts").put(userId, new JSONArray());
            store.getJSONObject("cart_promo_codes").remove(userId);
        }
        return new JSONObject().put("transaction_id", transactionId).put("requires_action", false);
    }

    /**
     * A checkout shipping to a country of store "checkout_required_fields" {country: {pattern,
     * missing_message, invalid_message, popup_spec}} needs the user's field named by the popup spec's
     * missing_field_key (Brazil: identity_number, the CPF): one sent with the checkout is checked and
     * kept on the user; without a valid one the error's data asks the app for it.
     */
    private static void checkRequiredField(BackendServer.Request request, JSONObject store, JSONObject user)
            throws BackendServer.ApiError, JSONException {
        JSONObject shipping = store.getJSONObject("shipping_infos").optJSONObject(user.getString("id"));
        JSONObject required = shipping == null ? null
                : store.getJSONObject("checkout_required_fields").optJSONObject(shipping.optString("country_code"));
        if (required == null) {
            return;
        }
        String key = required.getJSONObject("popup_spec").getString("missing_field_key");
        String value = request.get(key) == null ? null : request.get(key).replaceAll("[.\\-]", "");
        if (value != null && value.matches(required.getString("pattern"))) {
            user.put(key, value);
        } else if (value != null || !user.has(key)) {
            throw new BackendServer.ApiError(10, required.getString(value == null ? "missing_message" : "invalid_message"),
                    new JSONObject().put("request_field_popup_spec", required.getJSONObject("popup_spec")));
        }
    }

    /**
     * The numbers of installments a card can pay the cart in, for a user of a country of store
     * "installments" {country_codes, plans: [{num_installments, min_amount}]}: each plan needs an
     * order total of its min_amount; with the experiment should_show_installments_v2 the plans the
     * total doesn't reach come too, with what adding more unlocks. Empty elsewhere.
     */
    private static JSONArray installments(JSONObject store, JSONObject user, double total) throws JSONException {
        JSONObject installments = store.getJSONObject("installments");
        JSONArray entries = new JSONArray();
        boolean inCountry = false;
        for (int i = 0; i < installments.getJSONArray("country_codes").length(); i++) {
            inCountry |= installments.getJSONArray("country_codes").getString(i).equals(user.optString("country_code"));
        }
        if (!inCountry) {
            return entries;
        }
        boolean showLocked = store.getJSONObject("experiments").optBoolean("should_show_installments_v2");
        JSONArray plans = installments.getJSONArray("plans");
        for (int i = 0; i < plans.length(); i++) {
            int count = plans.getJSONObject(i).getInt("num_installments");
            double min = plans.getJSONObject(i).getDouble("min_amount");
            String each = dollars(Math.round(total * 100 / count) / 100.0);
            JSONObject entry = new JSONObject().put("num_installments", count).put("eligible", total >= min)
                    .put("entry_text", count == 1 ? "1x " + each + " (pay in full)" : count + "x " + each)
                    .put("formatted_value", each).put("formatted_interest", "No interest");
            if (total < min) {
                entry.put("formatted_unlock_value", dollars(min - total))
                        .put("unlock_text", "Add " + dollars(min - total) + " more to unlock");
            }
            if (total >= min || showLocked) {
                entries.put(entry);
            }
        }
        return entries;
    }

    private static boolean isEligible(JSONObject store, JSONObject user, double total, int count) throws JSONException {
        JSONArray entries = installments(store, user, total);
        for (int i = 0; i < entries.length(); i++) {
            if (entries.getJSONObject(i).getInt("num_installments") == count) {
                return entries.getJSONObject(i).getBoolean("eligible");
            }
        }
        return false;
    }

    /** How paying in installments works, with the order amount each number of installments needs. */
    private static JSONObject installmentsLearnMore(BackendServer.Request request, JSONObject store)
            throws JSONException {
        JSONObject installments = store.getJSONObject("installments");
        JSONArray table = new JSONArray();
        JSONArray plans = installments.getJSONArray("plans");
        for (int i = 0; i < plans.length(); i++) {
            if (plans.getJSONObject(i).getInt("num_installments") > 1) {
                table.put(new JSONObject().put("num_installments", plans.getJSONObject(i).getInt("num_installments") + "x")
                        .put("min_amount", dollars(plans.getJSONObject(i).getDouble("min_amount"))));
            }
        }
        JSONObject learnMore = new JSONObject(installments.getJSONObject("learn_more").toString());
        JSONArray body = learnMore.getJSONArray("body");
        body.getJSONObject(body.length() - 1).put("table_data", table);
        return learnMore;
    }

    private static String dollars(double amount) {
        return String.format(java.util.Locale.US, "$%.2f", amount);
    }

    /**
     * Links the bank account of a Plaid public token (Plaid stand-in: store "plaid_accounts"
     * {publicToken: {account_id, account_name, last4_digits}}, none unless a test adds one).
     */
    private static JSONObject addBankAccount(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        JSONObject account = store.getJSONObject("plaid_accounts").optJSONObject(request.get("public_token"));
        if (account == null || !account.getString("account_id").equals(request.get("account_id"))) {
            throw new BackendServer.ApiError(10, "Your bank account could not be linked");
        }
        JSONObject billing = store.getJSONObject("billing_infos").optJSONObject(userId);
        if (billing == null) {
            billing = new JSONObject();
            store.getJSONObject("billing_infos").put(userId, billing);
        }
        if (!billing.has("braintree_ach_info_list")) {
            billing.put("braintree_ach_info_list", new JSONArray());
        }
        billing.getJSONArray("braintree_ach_info_list").put(new JSONObject()
                .put("card_id", "ach-" + account.getString("account_id"))
                .put("account_name", account.getString("account_name"))
                .put("last4_digits", account.getString("last4_digits")));
        return new JSONObject().put("billing_details", billing);
    }

    /** Sets the quantity of a variation in the user's cart; 0 removes it. */
    private static void setQuantity(BackendServer.Request request, JSONObject store, int quantity)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        JSONObject product = product(store, request.get("product_id"));
        JSONObject variation = variation(product, request.get("variation_id"));
        if (quantity > variation.getInt("inventory")) {
            throw new BackendServer.ApiError(10, "Only " + variation.getInt("inventory") + " left in stock");
        }
        JSONArray lines = new JSONArray();
        boolean found = false;
        for (JSONObject line : lines(store, userId)) {
            if (isLine(line, request)) {
                found = true;
                line.put("quantity", quantity);
            }
            if (line.getInt("quantity") > 0) {
                lines.put(line);
            }
        }
        if (!found && quantity > 0) {
            lines.put(new JSONObject().put("product_id", product.getString("id"))
                    .put("variation_id", variation.getString("id")).put("quantity", quantity)
                    .putOpt("shipping_option_id", request.get("shipping_option_id")));
        }
        store.getJSONObject("carts").put(userId, lines);
    }

    private static int quantity(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        for (JSONObject line : lines(store, userId)) {
            if (isLine(line, request)) {
                return line.getInt("quantity");
            }
        }
        return 0;
    }

    /** Whether the line is the request's: its variation, shipped the way the request says (none: the standard way). */
    private static boolean isLine(JSONObject line, BackendServer.Request request) throws JSONException {
        return line.getString("variation_id").equals(request.get("variation_id"))
                && line.optString("shipping_option_id").equals(java.util.Objects.toString(request.get("shipping_option_id"), ""));
    }

    private static List<JSONObject> lines(JSONObject store, String userId) throws JSONException {
        List<JSONObject> lines = new ArrayList<>();
        JSONArray cart = store.getJSONObject("carts").optJSONArray(userId);
        for (int i = 0; cart != null && i < cart.length(); i++) {
            lines.add(cart.getJSONObject(i));
        }
        return lines;
    }

    private static JSONObject product(JSONObject store, String productId)
            throws BackendServer.ApiError, JSONException {
        JSONArray products = store.optJSONArray("products");
        for (int i = 0; products != null && i < products.length(); i++) {
            if (products.getJSONObject(i).getString("id").equals(productId)) {
                return products.getJSONObject(i);
            }
        }
        throw new BackendServer.ApiError(10, "No such product");
    }

    private static JSONObject variation(JSONObject product, String variationId)
            throws BackendServer.ApiError, JSONException {
        JSONArray variations = product.getJSONArray("variations");
        for (int i = 0; i < variations.length(); i++) {
            if (variations.getJSONObject(i).getString("id").equals(variationId)) {
                return variations.getJSONObject(i);
            }
        }
        throw new BackendServer.ApiError(10, "No such variation");
    }

    private static JSONObject findPromo(JSONObject store, String code) throws JSONException {
        JSONArray codes = store.optJSONArray("promo_codes");
        for (int i = 0; code != null && codes != null && i < codes.length(); i++) {
            if (codes.getJSONObject(i).getString("code").equalsIgnoreCase(code)) {
                return codes.getJSONObject(i);
            }
        }
        return OfferEndpoints.findFlatDiscount(store, code);
    }

    private static int intParam(BackendServer.Request request, String name, int fallback) {
        String value = request.get(name);
        return value == null ? fallback : Integer.parseInt(value);
    }

    private static JSONObject money(double amount) throws JSONException {
        double rounded = Math.round(amount * 100) / 100.0;
        return new JSONObject().put("amount", rounded)
                .put("localized_amount", new JSONObject().put("value", rounded).put("currency_code", "USD"));
    }
}
