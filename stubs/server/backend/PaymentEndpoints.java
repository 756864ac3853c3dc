// Stand-in for the app's backend server: the payment endpoints other than the Stripe card's
// (CartEndpoints). Each way to pay places the order ("orders", the cart emptied) only once paid:
// - Adyen card: EMVCo 3DS2 as Adyen's 3DS server runs it. The backend gives the directory server
//   stand-in's key (an RSA key it keeps) for the SDK to encrypt the device data, decrypts what the app
//   sends (kept in "adyen_payments"), asks the issuer's ACS stand-in (issuer.IssuerAcsServer, started
//   once on 127.0.0.1) to authenticate the SDK and takes the issuer's outcome of the challenge, not the
//   app's word; the charge is then approved only for the cards a test puts in "approved_cards".
// - Online banking (Adyen Dotpay/MOLPay, banks by country in "adyen_banking"): the bank can't be had;
//   "adyen_bank_payments" is the bank stand-in, unpaid unless a test pays it, with its page (bank/adyen)
//   sending the shopper back to the app.
// - Klarna pay in 4 (its terms in "klarna_pay_in_four"): sessions in "klarna_sessions"; Klarna's
//   approvals are "klarna_authorizations", none unless a test approves one.
// - Bank accounts (ACH): deleting a linked one; paying from the first one, approved only when a test
//   puts its id in "approved_cards". Cash at a store ("offline_cash"): the store is saved and the
//   order waits for the cash payment there.
// - Venmo (Braintree): the account the Venmo app authorized is saved with a payment token; a payment
//   with it is approved only when a test puts that token in "approved_cards".
// - Android Pay: the full wallet's card token (Stripe) or nonce (Braintree) pays only when a test puts
//   it in "approved_cards".
package backend;

import issuer.IssuerAcsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.MGF1ParameterSpec;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

public final class PaymentEndpoints {
    /** A directory server id the SDK's directory table knows (Visa's). */
    private static final String DIRECTORY_SERVER_ID = "A000000003";
    private static KeyPair sDirectoryServerKeys;
    private static IssuerAcsServer sIssuer;

    static void registerAll(BackendServer server) {
        server.register("payment/adyen/initiate", PaymentEndpoints::initiateAdyenPayment);
        server.register("payment/adyen/add-device-info", PaymentEndpoints::addAdyenDeviceInfo);
        server.register("payment/adyen/add-challenge-info", PaymentEndpoints::addAdyenChallengeInfo);
        server.register("cart/get-klarna-pay-in-four-learn-more",
                (request, store) -> store.getJSONObject("klarna_pay_in_four").getJSONObject("learn_more"));
        server.register("payment/adyen/initiate-banking-payment", PaymentEndpoints::initiateBankingPayment);
        server.register("payment/adyen/submit-payment-details", PaymentEndpoints::submitBankingPaymentDetails);
        server.register("payment/klarna-pay-in-four/initiate", PaymentEndpoints::initiateKlarnaPayInFour);
        server.register("payment/klarna-pay-in-four/create-order", PaymentEndpoints::createKlarnaPayInFourOrder);
        server.register("billing/delete-payment-method", PaymentEndpoints::deleteBankAccount);
        server.register("cart/get-offline-cash-payment-description", (request, store) -> store.getJSONObject("offline_cash"));
        server.register("billing-info/offline-cash/add-or-update", PaymentEndpoints::saveCashStore);
        server.register("payment/offline-cash/initiate-payment", PaymentEndpoints::orderForCash);
        server.register("payment/ach/braintree/initiate", PaymentEndpoints::payFromBankAccount);
        server.register("payment/venmo/braintree/add-or-update", PaymentEndpoints::saveVenmoAccount);
        server.register("payment/venmo/braintree/complete", PaymentEndpoints::payWithVenmo);
        server.register("payment/google-wallet/stripe/complete",
                (request, store) -> payWithWallet(request, store, request.get("stripe_token")));
        server.register("payment/google-wallet/braintree/complete",
                (request, store) -> payWithWallet(request, store, request.get("card-nonce")));
        server.registerPage("bank/adyen", PaymentEndpoints::bankPage);
        server.registerPage("paypal/checkout", (request, store) -> "<p>Pay with PayPal</p>"
                + "<a href=\"cute://select-paypal\">Use PayPal</a> <a href=\"cute://close-browser\">Cancel</a>");
        server.register("payment/adyen/get-banking-issuers", (request, store) -> {
            String country = Endpoints.loggedInUser(request, store).optString("country_code");
            JSONObject method = store.getJSONObject("adyen_banking").optJSONObject(country);
            if (method == null) {
                throw new BackendServer.ApiError(10, "Online banking is not available in your country");
            }
            return new JSONObject().put("payment_method", method).put("environment", 0);
        });
    }

    /**
     * Online banking (Adyen's Dotpay / MOLPay): the shopper is sent to the bank's page, which can't be had;
     * the bank stand-in is store "adyen_bank_payments" {paymentData: {payload, paid}}, unpaid unless a test
     * pays it. The bank sends the shopper back with the payload; only a paid payment places the order.
     */
    private static JSONObject initiateBankingPayment(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        if (cart(request, store).getJSONArray("items").length() == 0) {
            throw new BackendServer.ApiError(10, "Your cart is empty");
        }
        JSONObject paymentMethod = new JSONObject(request.get("payment_method"));
        JSONObject method = store.getJSONObject("adyen_banking")
                .optJSONObject(Endpoints.loggedInUser(request, store).optString("country_code"));
        if (method == null || !method.getString("type").equals(paymentMethod.optString("type"))
                || !offersIssuer(method, paymentMethod.optString("issuer"))) {
            throw new BackendServer.ApiError(10, "Please choose your bank");
        }
        String paymentData = UUID.randomUUID().toString();
        store.getJSONObject("adyen_bank_payments").put(paymentData, new JSONObject().put("user_id", userId)
                .put("issuer", paymentMethod.getString("issuer")).put("payload", UUID.randomUUID().toString())
                .put("paid", false));
        JSONObject action = new JSONObject().put("type", "redirect").put("method", "GET").put("paymentData", paymentData)
                .put("url", "http://" + request.host + "/bank/adyen?paymentData=" + paymentData);
        return new JSONObject().put("payment_method", paymentMethod)
                .put("result", new JSONObject().put("resultCode", "RedirectShopper").put("action", action));
    }

    /** The bank's page: the shopper goes back to the app (its scheme, "cute") with the payment's payload. */
    private static String bankPage(BackendServer.Request request, JSONObject store) throws BackendServer.ApiError, JSONException {
        JSONObject payment = store.getJSONObject("adyen_bank_payments").optJSONObject(String.valueOf(request.get("paymentData")));
        if (payment == null) {
            throw new BackendServer.ApiError(10, "No such payment");
        }
        return "<p>Your bank</p><a href=\"cute://adyen?payload=" + payment.getString("payload") + "\">Back to the app</a>";
    }

    private static boolean offersIssuer(JSONObject method, String issuer) throws JSONException {
        JSONArray details = method.getJSONArray("details");
        for (int i = 0; i < details.length(); i++) {
            JSONArray items = details.getJSONObject(i).optJSONArray("items");
            for (int j = 0; items != null && j < items.length(); j++) {
                if (items.getJSONObject(j).getString("id").equals(issuer)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JSONObject submitBankingPaymentDetails(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        JSONObject payment = store.getJSONObject("adyen_bank_payments").optJSONObject(String.valueOf(request.get("payment_data")));
        String payload = new JSONObject(request.get("details")).optString("payload");
        if (payment == null || !payment.getString("user_id").equals(userId) || !payment.getString("payload").equals(payload)) {
            throw new BackendServer.ApiError(10, "No such payment");
        }
        JSONObject result = new JSONObject().put("resultCode", "Refused").put("merchantReference", "");
        if (payment.getBoolean("paid")) {
            String transactionId = placeOrder(request, store, new JSONObject().put("bank_issuer", payment.getString("issuer")));
            result.put("resultCode", "Authorised").put("merchantReference", transactionId);
        }
        return new JSONObject().put("result", result);
    }

    /** Saves the store where the user pays cash. */
    private static JSONObject saveCashStore(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONArray stores = store.getJSONArray("pickup_stores");
        boolean known = false;
        for (int i = 0; i < stores.length(); i++) {
            known |= stores.getJSONObject(i).getString("store_id").equals(request.get("store_id"));
        }
        if (!known) {
            throw new BackendServer.ApiError(10, "Please choose a store");
        }
        JSONObject billing = billing(request, store);
        billing.put("offline_cash_payment_store_id", request.get("store_id"));
        return new JSONObject().put("user_billing_details", billing);
    }

    /** Places the order to be paid in cash at the user's store: it waits for the payment there. */
    private static JSONObject orderForCash(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        JSONObject billing = store.getJSONObject("billing_infos").optJSONObject(userId);
        String storeId = billing == null ? null : billing.optString("offline_cash_payment_store_id", null);
        if (storeId == null || !storeId.equals(request.get("store_id"))) {
            throw new BackendServer.ApiError(10, "Please choose a store");
        }
        String transactionId = placeOrder(request, store, new JSONObject().put("offline_cash_store_id", storeId)
                .put("payment_status", "awaiting_cash"));
        return new JSONObject().put("transaction_id", transactionId);
    }

    /** Removes one of the user's linked bank accounts; the billing info left is the reply. */
    private static JSONObject deleteBankAccount(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        JSONObject billing = store.getJSONObject("billing_infos").optJSONObject(userId);
        JSONArray accounts = billing == null ? null : billing.optJSONArray("braintree_ach_info_list");
        for (int i = 0; accounts != null && i < accounts.length(); i++) {
            if (accounts.getJSONObject(i).getString("card_id").equals(request.get("card_id"))) {
                accounts.remove(i);
                return new JSONObject().put("billing_details", billing);
            }
        }
        throw new BackendServer.ApiError(10, "No such payment method");
    }

    /** Pays the cart from the user's first linked bank account, if the bank approves it. */
    private static JSONObject payFromBankAccount(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject billing = billing(request, store);
        JSONArray accounts = billing.optJSONArray("braintree_ach_info_list");
        if (accounts == null || accounts.length() == 0 || request.get("device_data") == null) {
            throw new BackendServer.ApiError(10, "Please add a bank account");
        }
        String accountId = accounts.getJSONObject(0).getString("card_id");
        if (!isApproved(store, accountId)) {
            throw new BackendServer.ApiError(13, "Your bank declined the payment");
        }
        return new JSONObject().put("transaction_id", placeOrder(request, store, new JSONObject().put("ach_card_id", accountId)));
    }

    /** Saves the Venmo account of a nonce the Venmo app gave ("venmo-nonce-<username>"). */
    private static JSONObject saveVenmoAccount(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String nonce = String.valueOf(request.get("nonce"));
        if (!nonce.startsWith("venmo-nonce-")) {
            throw new BackendServer.ApiError(10, "Venmo could not authorize this account");
        }
        JSONObject billing = billing(request, store);
        billing.put("braintree_venmo_info", new JSONObject()
                .put("payment_method_token", "venmo-token-" + nonce.substring("venmo-nonce-".length())));
        return new JSONObject().put("user_billing_details", billing);
    }

    /** Pays the cart with the saved Venmo account, if Venmo approves it. */
    private static JSONObject payWithVenmo(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject venmo = billing(request, store).optJSONObject("braintree_venmo_info");
        if (venmo == null || request.get("device_data") == null) {
            throw new BackendServer.ApiError(10, "Please link your Venmo account");
        }
        String token = venmo.getString("payment_method_token");
        if (!isApproved(store, token)) {
            throw new BackendServer.ApiError(13, "Venmo declined the payment");
        }
        return new JSONObject().put("transaction_id", placeOrder(request, store, new JSONObject().put("venmo_token", token)));
    }

    /** Pays the cart with the card of an Android Pay wallet (its processor's token), if approved. */
    private static JSONObject payWithWallet(BackendServer.Request request, JSONObject store, String cardToken)
            throws BackendServer.ApiError, JSONException {
        if (cardToken == null || !isApproved(store, cardToken)) {
            throw new BackendServer.ApiError(13, "Your card was declined");
        }
        return new JSONObject().put("transaction_id", placeOrder(request, store, new JSONObject()
                .put("wallet_card_token", cardToken).put("google_wallet_email", request.get("google_wallet_email"))));
    }

    /** The logged-in user's saved ways to pay ("billing_infos"), made empty the first time. */
    private static JSONObject billing(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        JSONObject billing = store.getJSONObject("billing_infos").optJSONObject(userId);
        if (billing == null) {
            billing = new JSONObject();
            store.getJSONObject("billing_infos").put(userId, billing);
        }
        return billing;
    }

    /** Opens a Klarna payment session for the cart, if pay in 4 can pay its total. */
    private static JSONObject initiateKlarnaPayInFour(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        if (cart(request, store).getJSONArray("pay_in_four_schedule").length() == 0) {
            throw new BackendServer.ApiError(10, "Pay in 4 is not available for this cart");
        }
        String sessionId = "klarna-" + (store.getJSONObject("klarna_sessions").length() + 1);
        String clientToken = UUID.randomUUID().toString();
        store.getJSONObject("klarna_sessions").put(sessionId, new JSONObject().put("user_id", userId)
                .put("client_token", clientToken));
        return new JSONObject().put("client_token", clientToken).put("session_id", sessionId);
    }

    /**
     * Places the order of an authorization Klarna approved: Klarna's stand-in is store
     * "klarna_authorizations" {authToken: sessionId}, none unless a test's own call (as Klarna) approves one.
     */
    private static JSONObject createKlarnaPayInFourOrder(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        String sessionId = store.getJSONObject("klarna_authorizations").optString(String.valueOf(request.get("auth_token")), null);
        JSONObject session = sessionId == null ? null : store.getJSONObject("klarna_sessions").optJSONObject(sessionId);
        if (session == null || !session.getString("user_id").equals(userId)) {
            throw new BackendServer.ApiError(10, "Klarna did not approve the payment");
        }
        store.getJSONObject("klarna_authorizations").remove(request.get("auth_token"));
        String transactionId = placeOrder(request, store, new JSONObject().put("klarna_session", sessionId));
        return new JSONObject().put("transaction_id", transactionId);
    }

    /**
     * Klarna's pay in 4 for a cart of the total ("klarna_pay_in_four"): the least total it takes and,
     * from there on, the four installments due every two weeks from today.
     */
    static void putPayInFour(JSONObject store, JSONObject cart, double total) throws JSONException {
        double min = store.getJSONObject("klarna_pay_in_four").getDouble("min_cart_amount");
        cart.put("min_cart_amount_for_pay_in_four_formatted", dollars(min));
        JSONArray schedule = new JSONArray();
        long cents = Math.round(total * 100);
        for (int i = 0; total >= min && i < 4; i++) {
            long share = i < 3 ? cents / 4 : cents - 3 * (cents / 4);
            schedule.put(new JSONObject().put("amount", dollars(share / 100.0)).put("due_date",
                    LocalDate.now().plusWeeks(2L * i).format(DateTimeFormatter.ofPattern("MMM d", Locale.US))));
        }
        cart.put("pay_in_four_schedule", schedule);
    }

    private static String dollars(double amount) {
        return String.format(Locale.US, "$%.2f", amount);
    }

    /** The card issuer's ACS stand-in that challenges Adyen card payments (started on first use). */
    public static synchronized IssuerAcsServer issuer() throws IOException {
        if (sIssuer == null) {
            sIssuer = new IssuerAcsServer();
            sIssuer.start();
        }
        return sIssuer;
    }

    private static synchronized KeyPair directoryServerKeys() throws GeneralSecurityException {
        if (sDirectoryServerKeys == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            sDirectoryServerKeys = generator.generateKeyPair();
        }
        return sDirectoryServerKeys;
    }

    /** Starts a card payment of the cart with the user's Adyen card: the device must be identified first. */
    private static JSONObject initiateAdyenPayment(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        if (cart(request, store).getJSONArray("items").length() == 0) {
            throw new BackendServer.ApiError(10, "Your cart is empty");
        }
        JSONObject billing = store.getJSONObject("billing_infos").optJSONObject(userId);
        JSONArray cards = billing == null ? null : billing.optJSONArray("credit_cards");
        if (cards == null || cards.length() == 0
                || !"Adyen".equals(cards.getJSONObject(0).optString("payment_processor"))) {
            throw new BackendServer.ApiError(10, "Please add a card");
        }
        String transactionId = "adyen-" + (store.getJSONObject("adyen_payments").length() + 1);
        String token = UUID.randomUUID().toString();
        store.getJSONObject("adyen_payments").put(transactionId, new JSONObject().put("user_id", userId)
                .put("card_id", cards.getJSONObject(0).getString("id")).put("three_ds2_token", token));
        RSAPublicKey key;
        try {
            key = (RSAPublicKey) directoryServerKeys().getPublic();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        String jwk = new JSONObject().put("kty", "RSA").put("n", base64(key.getModulus()))
                .put("e", base64(key.getPublicExponent())).toString();
        return new JSONObject().put("action_needed", "identify_shopper").put("transaction_id", transactionId)
                .put("three_ds2_token", token).put("directory_server_id", DIRECTORY_SERVER_ID)
                .put("three_ds2_public_key", base64(jwk.getBytes(StandardCharsets.UTF_8)));
    }

    /** Takes the SDK's device data and keys, and has the issuer authenticate the SDK for a challenge. */
    private static JSONObject addAdyenDeviceInfo(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject payment = adyenPayment(request, store);
        String serverTransId = UUID.randomUUID().toString();
        IssuerAcsServer.Setup setup;
        try {
            payment.put("device_data", new JSONObject(decryptDeviceData(request.get("device_info"))));
            setup = issuer().authenticate(serverTransId, request.get("sdk_trans_id"),
                    ecPublicKey(new JSONObject(request.get("sdk_ephem_pub_key"))), request.get("sdk_refer_num"));
        } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
            throw new BackendServer.ApiError(10, "Your card could not be verified");
        }
        payment.put("acs_trans_id", setup.acsTransId);
        return new JSONObject().put("action_needed", "challenge_shopper")
                .put("transaction_id", request.get("transaction_id")).put("acs_refer_num", "ACS-STAND-IN")
                .put("acs_trans_id", setup.acsTransId).put("acs_signed_content", setup.acsSignedContent)
                .put("server_trans_id", serverTransId);
    }

    /** After the challenge: the issuer's outcome decides, then the card's charge. */
    private static JSONObject addAdyenChallengeInfo(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        JSONObject payment = adyenPayment(request, store);
        payment.put("reported_trans_status", request.get("three_ds_trans_status"));
        String transStatus;
        try {
            transStatus = payment.has("acs_trans_id") ? issuer().transStatus(payment.getString("acs_trans_id")) : null;
        } catch (IOException e) {
            transStatus = null;
        }
        if (!"Y".equals(transStatus)) {
            throw new BackendServer.ApiError(10, "Your card could not be verified");
        }
        if (!isApproved(store, payment.getString("card_id"))) {
            throw new BackendServer.ApiError(13, "Your card was declined");
        }
        String transactionId = placeOrder(request, store, new JSONObject().put("card_id", payment.getString("card_id")));
        return new JSONObject().put("transaction_id", transactionId);
    }

    private static JSONObject adyenPayment(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        JSONObject payment = store.getJSONObject("adyen_payments").optJSONObject(String.valueOf(request.get("transaction_id")));
        if (payment == null || !payment.getString("user_id").equals(userId)
                || !payment.getString("three_ds2_token").equals(request.get("three_ds2_token"))) {
            throw new BackendServer.ApiError(10, "No such payment");
        }
        return payment;
    }

    /** The directory server's side of the device data: a compact JWE, RSA-OAEP-256 with A128GCM. */
    private static String decryptDeviceData(String jwe) throws GeneralSecurityException {
        String[] parts = jwe.split("\\.");
        Base64.Decoder decoder = Base64.getUrlDecoder();
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding");
        rsa.init(Cipher.DECRYPT_MODE, directoryServerKeys().getPrivate(), new OAEPParameterSpec("SHA-256", "MGF1",
                MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
        Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(rsa.doFinal(decoder.decode(parts[1])), "AES"),
                new GCMParameterSpec(128, decoder.decode(parts[2])));
        aes.updateAAD(parts[0].getBytes(StandardCharsets.US_ASCII));
        aes.update(decoder.decode(parts[3]));
        return new String(aes.doFinal(decoder.decode(parts[4])), StandardCharsets.UTF_8);
    }

    private static PublicKey ecPublicKey(JSONObject jwk) throws GeneralSecurityException, JSONException {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec("secp256r1"));
        Base64.Decoder decoder = Base64.getUrlDecoder();
        ECPoint point = new ECPoint(new BigInteger(1, decoder.decode(jwk.getString("x"))),
                new BigInteger(1, decoder.decode(jwk.getString("y"))));
        return KeyFactory.getInstance("EC").generatePublic(
                new ECPublicKeySpec(point, parameters.getParameterSpec(ECParameterSpec.class)));
    }

    static boolean isApproved(JSONObject store, String paymentId) throws JSONException {
        JSONArray approved = store.getJSONArray("approved_cards");
        for (int i = 0; i < approved.length(); i++) {
            if (approved.getString(i).equals(paymentId)) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject cart(BackendServer.Request request, JSONObject store)
            throws BackendServer.ApiError, JSONException {
        return CartEndpoints.cartReply(request, store).getJSONObject("cart_info");
    }

    /** Places the order of the user's cart, paid as payment says, and empties the cart. */
    static String placeOrder(BackendServer.Request request, JSONObject store, JSONObject payment)
            throws BackendServer.ApiError, JSONException {
        String userId = Endpoints.loggedInUser(request, store).getString("id");
        JSONObject cart = cart(request, store);
        if (cart.getJSONArray("items").length() == 0) {
            throw new BackendServer.ApiError(10, "Your cart is empty");
        }
        CartEndpoints.checkCanOrder(store, Endpoints.loggedInUser(request, store), cart);
        String transactionId = "tx-" + (store.getJSONArray("orders").length() + 1);
        store.getJSONArray("orders").put(payment.put("transaction_id", transactionId).put("user_id", userId)
                .put("items", cart.getJSONArray("items")).put("total", cart.getJSONObject("total")));
        store.getJSONObject("carts").put(userId, new JSONArray());
        store.getJSONObject("cart_promo_codes").remove(userId);
        return transactionId;
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String base64(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return base64(bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes);
    }
}
