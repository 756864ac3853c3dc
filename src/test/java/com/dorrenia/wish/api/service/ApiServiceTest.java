package com.dorrenia.wish.api.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.service.standalone.LogService;
import com.dorrenia.wish.api.service.standalone.RefreshSessionService;
import com.dorrenia.wish.http.HttpCookieManager;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aServiceSendsItsFormAndHearsSuccess() throws Exception {
        AtomicReference<String> result = new AtomicReference<>();
        HashMap<String, String> extraInfo = new HashMap<>();
        extraInfo.put("source", "feed");

        new LogService().requestService(42, "product-7", extraInfo,
                () -> result.set("success"), message -> result.set("failure " + message));
        BackendRule.waitUntil(() -> result.get() != null);

        assertEquals("success", result.get());
        BackendServer.Request request = backend.server().getRequests("mobile/log").get(0);
        assertEquals("42", request.get("event_id"));
        assertEquals("product-7", request.get("contest_id"));
        assertEquals("feed", request.get("log_source"));
        assertEquals(request.session, HttpCookieManager.getInstance().getVendorSessionCookie().getValue());
    }

    @Test
    public void anErrorCodeReachesTheFailureCallbackWithItsMessage() {
        AtomicReference<ApiResponse> failedResponse = new AtomicReference<>();
        AtomicReference<String> failedMessage = new AtomicReference<>();

        new GenericApiService().requestService(new ApiRequest("no/such-endpoint"), new ApiService.ApiCallback() {
            @Override
            public void handleSuccess(ApiResponse response) {
                failedMessage.set("unexpected success");
            }

            @Override
            public void handleFailure(ApiResponse response, String errorMessage) {
                failedResponse.set(response);
                failedMessage.set(errorMessage);
            }
        });
        BackendRule.waitUntil(() -> failedMessage.get() != null);

        assertEquals("Unknown endpoint no/such-endpoint", failedMessage.get());
        assertEquals(1, failedResponse.get().getCode());
    }

    @Test
    public void aNetworkFailureGivesTheGeneralErrorMessage() {
        backend.server().stop();
        AtomicReference<String> failure = new AtomicReference<>();

        new RefreshSessionService().requestService("test", () -> failure.set("success"), failure::set);
        BackendRule.waitUntil(() -> failure.get() != null);

        assertEquals("Something went wrong. Please try again.", failure.get());
    }

    @Test
    public void aSingleServiceDropsTheReplyOfTheRequestItReplaced() throws Exception {
        AtomicReference<String> first = new AtomicReference<>();
        AtomicReference<String> second = new AtomicReference<>();
        LogService service = new LogService();

        service.requestService(1, null, () -> first.set("success"), message -> first.set("failure"));
        Thread.sleep(1000); // the first reply arrives meanwhile and waits: the main thread has not run since
        service.requestService(2, null, () -> second.set("success"), second::set);
        BackendRule.waitUntil(() -> second.get() != null);
        long answerArrived = System.currentTimeMillis() + 500;
        BackendRule.waitUntil(() -> System.currentTimeMillis() > answerArrived);

        assertEquals("success", second.get());
        assertNull(first.get());
    }
}
