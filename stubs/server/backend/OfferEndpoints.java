// Stand-in for the app's backend server: the cart's offers. Flat discounts (store "flat_discounts":
// a code taking "amount_off" off a cart of at least "minimum_purchase", offered in the cart's header
// for paying with Google Pay or PayPal, its "name"), the header's buyer guarantee banner
// ("buyer_guarantee_banner") and switch-payment coupon ("switch_payment_coupon", offered until its
// code is applied), and gift-card codes ("gift_card_codes" {code: {amount}}), each redeemed once.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class OfferEndpoints {
    /** The flat discount of a code, or null. */
    static JSONObject findFlatDiscount(JSONObject store, String code) throws JSONException {
        JSONArray discounts = store.getJSONArray("flat_discounts");
        for (int i = 0; code != null && i < discounts.length(); i++) {
            if (discounts.getJSONObject(i).getString("code").equalsIgnoreCase(code)) {
                return discounts.getJSONObject(i);
            }
        }
        return null;
    }

    /** The promo, unless it asks a larger cart than this one. */
    static JSONObject ifMinimumMet(JSONObject promo, double subtotal) {
        return promo == null || subtotal >= promo.optDouble("minimum_purchase", 0) ? promo : null;
    }

    /** The cart header's offers; flat discounts of the applied code are claimed. */
    static void putOffers(JSONObject store, JSONObject cart, String appliedCode, double subtotal)
            throws JSONException {
        JSONObject coupon = store.getJSONObject("switch_payment_coupon");
        cart.put("buyer_guarantee_banner_spec", store.getJSONObject("buyer_guarantee_banner"))
                .put("switch_payment_method_coupon_header_spec",
                        coupon.getString("promo_code").equalsIgnoreCase(appliedCode) ? null : coupon);
        JSONArray discounts = store.getJSONArray("flat_discounts");
        JSONArray promos = new JSONArray();
        for (int i = 0; i < discounts.length(); i++) {
            JSONObject discount = discounts.getJSONObject(i);
            boolean claimed = discount.getString("code").equalsIgnoreCase(appliedCode);
            promos.put(new JSONObject().put("name", discount.getString("name")).put("promo_code", discount.getString("code"))
                    .put("claimable", subtotal >= discount.getDouble("minimum_purchase"))
                    .put("discount_amount", discount.getInt("amount_off"))
                    .put("discount_amount_localized", String.format("$%.2f", discount.getDouble("amount_off")))
                    .put("minimum_purchase", discount.getInt("minimum_purchase"))
                    .put("minimum_purchase_localized", String.format("$%.2f", discount.getDouble("minimum_purchase")))
                    .put("has_any_applied_claim", claimed).put("has_any_pending_claim", claimed));
        }
        cart.put("flat_discount_pre_check_response", new JSONObject().put("promos", promos));
    }

    /** Redeems a gift card's code for the user (null when the code is no gift card's). */
    static JSONObject redeemGiftCard(BackendServer.Request request, JSONObject store, String code)
            throws BackendServer.ApiError, JSONException {
        JSONObject card = store.getJSONObject("gift_card_codes").optJSONObject(code.toUpperCase());
        if (card == null) {
            return null;
        }
        if (card.has("redeemed_by")) {
            throw new BackendServer.ApiError(10, "This gift card was already redeemed");
        }
        card.put("redeemed_by", Endpoints.loggedInUser(request, store).getString("id"));
        JSONObject reply = CartEndpoints.cartReply(request, store);
        reply.getJSONObject("cart_info").put("did_redeem_gift_card", true)
                .put("applied_code_message", String.format("$%.2f added to your Wish Cash", card.getDouble("amount")));
        return reply;
    }
}
