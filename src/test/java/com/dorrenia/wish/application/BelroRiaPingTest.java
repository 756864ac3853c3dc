package com.dorrenia.wish.application;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import belroria.ping.PingBridge;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BelroRiaPingTest.LoadedWebView.class)
public class BelroRiaPingTest {
    /** Keeps the last web view that loaded a page (the SDK's is hidden). */
    @Implements(WebView.class)
    public static class LoadedWebView extends ShadowWebView {
        static WebView last;
        @RealObject
        WebView real;

        @Implementation
        @Override
        protected void loadUrl(String url) {
            super.loadUrl(url);
            last = real;
        }
    }

    @Rule
    public final BelroRiaRule rule = new BelroRiaRule();

    @Test
    public void theHiddenPagesTokenGoesWithTheUploads() throws Exception {
        BelroRiaRule.TrackedActivity activity = rule.startTrackedScreen();
        ShadowWebView page = shadowOf(LoadedWebView.last);
        assertEquals("file:///android_asset/st_ping_base_code.html", page.getLastLoadedUrl());
        activity.getAssets().open("st_ping_base_code.html").close();

        // what the page's script does once it has built the token (no JavaScript runs here)
        ((PingBridge) page.getJavascriptInterface("stJavascriptPongObject")).onToken("pong-1");
        BelroRiaManager.INSTANCE.tag("country_code", "US").flush();
        rule.waitForUploads(2);

        assertEquals("pong-1", BelroRiaManager.INSTANCE.getToken());
        assertEquals("pong-1", rule.server().getUploads().get(1).getString("stToken"));
    }
}
