package com.selviren.mobile.sdk.api.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;

import com.selviren.mobile.sdk.core.i.WebViewComponent;

import klarna.KlarnaServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class KlarnaPaymentViewTest {
    private static KlarnaServer klarna;
    private final List<String> heard = new ArrayList<>();
    private KlarnaPaymentView view;
    private WebView webView;

    @BeforeClass
    public static void startKlarna() throws Exception {
        klarna = KlarnaServer.shared();
    }

    @Before
    public void showForm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new KlarnaPaymentView(activity, null);
        activity.setContentView(view);
        webView = (WebView) view.getChildAt(0);
        view.registerPaymentViewCallback(new KlarnaPaymentViewCallback() {
            public void onInitialized(KlarnaPaymentView v) { heard.add("initialized"); }
            public void onLoaded(KlarnaPaymentView v) { heard.add("loaded"); }
            public void onAuthorized(KlarnaPaymentView v, boolean approved, String token, Boolean finalize) {
                heard.add("authorized " + approved + " " + token);
            }
            public void onErrorOccurred(KlarnaPaymentView v, KlarnaPaymentsSDKError error) {
                heard.add("error " + error.getMessage());
            }
        });
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The last bridge message the SDK posted to the page */
    private JSONObject toPage() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        return new JSONObject(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')));
    }

    private void pagePosts(String action, String params) {
        ((WebViewComponent.Hook) shadowOf(webView).getJavascriptInterface(WebViewComponent.HOOK)).postMessage(
                "{\"action\":\"" + action + "\",\"sender\":\"payments\",\"receiver\":\"KlarnaPaymentsSDK\","
                        + "\"messageId\":\"m1\",\"params\":" + params + "}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFormIsInitializedAndAuthorizedThroughTheBridge() throws Exception {
        view.initialize("client-token-1", "cute://klarna");
        await(() -> shadowOf(webView).getLastEvaluatedJavascript() != null);
        assertEquals(klarna.url("/mobile-sdk/payments/v1/wrapper.html"), shadowOf(webView).getLastLoadedUrl());
        JSONObject initialize = toPage();
        assertEquals("initialize", initialize.getString("action"));
        assertEquals("client-token-1", initialize.getJSONObject("params").getString("clientToken"));
        pagePosts("initializeResponse", "{}");

        view.authorize(true, null);
        assertEquals("authorize", toPage().getString("action"));
        pagePosts("authorizeResponse", "{\"approved\":\"true\",\"authToken\":\"auth-1\"}");
        assertEquals(List.of("initialized", "authorized true auth-1"), heard);
        await(() -> klarna.events().contains("commonSdkInit"));
    }

    @Test
    public void aDeclinedAuthorizationCarriesNoToken() {
        pagePosts("authorizeResponse", "{\"approved\":\"false\",\"authToken\":\"auth-2\"}");
        pagePosts("loadResponse", "{\"error\":\"Session expired\"}");
        assertEquals(List.of("authorized false null", "error Session expired"), heard);
    }

    @Test
    public void thePageOpensAndClosesTheFullscreen() throws Exception {
        pagePosts("fullscreenShow", "{\"placement\":\"fullscreen\",\"allowBackPress\":\"false\"}");
        assertEquals("{\"success\":\"true\"}", toPage().getJSONObject("params").toString());
        Dialog fullscreen = ShadowDialog.getLatestDialog();
        assertTrue(fullscreen.isShowing());

        pagePosts("fullscreenHide", "{}");
        assertEquals("fullscreenHideResponse", toPage().getString("action"));
        assertFalse(fullscreen.isShowing());
        pagePosts("fullscreenHide", "{}");
        assertEquals("{\"success\":\"false\"}", toPage().getJSONObject("params").toString());
    }
}
