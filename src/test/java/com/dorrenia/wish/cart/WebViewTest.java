package com.dorrenia.wish.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.webview.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void anOrderPageOpensWithItsTitleAndTheUsersSession() throws Exception {
        backend.logIn("s-web");
        String host = backend.server().getHost();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("ExtraUrl", WebViewActivity.getOrderUrl("tx-1"))
                .putExtra("ExtraActionBarTitle", "Order details");

        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WebView webView = activity.findViewById(R.id.webview_fragment_webview);
        assertEquals("http://" + host + "/transaction/tx-1", shadowOf(webView).getLastLoadedUrl());
        ViewGroup toolbar = activity.findViewById(R.id.base_activity_toolbar);
        boolean hasTitle = false;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            hasTitle |= toolbar.getChildAt(i) instanceof TextView
                    && ((TextView) toolbar.getChildAt(i)).getText().toString().equals("Order details");
        }
        assertTrue(hasTitle);
        assertEquals("session=s-web", CookieManager.getInstance().getCookie("http://" + host + "/"));
    }
}
