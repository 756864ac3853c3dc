package com.dorrenia.wish.application;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorrenia.wish.api.datacenter.AuthenticationDataCenter;
import com.dorrenia.wish.http.HttpCookieManager;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import belroria.BelroRiaServer;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class BelroRiaLoginTest {
    @Rule
    public final BelroRiaRule rule = new BelroRiaRule();

    @Test
    public void theLoggedInUserAndHerSessionGoWithTheUploadsUntilLogout() throws Exception {
        HttpUrl backend = HttpUrl.get("http://127.0.0.1/");
        HttpCookieManager.getInstance().saveFromResponse(backend, List.of(Cookie.parse(backend, "session=s-7; Max-Age=3600")));
        AuthenticationDataCenter.getInstance().updateData(new JSONObject().put("user_id", "u-42"));

        rule.startTrackedScreen();
        waitUntil(() -> rule.tagNames().contains("SUCCESS_LOGIN"));
        BelroRiaManager.INSTANCE.logout();
        BelroRiaServer.Session session = rule.server().getSessions().get(0);
        waitUntil(() -> session.closed);

        JSONObject login = session.uploads.get(session.uploads.size() - 2);
        assertEquals("u-42", login.getString("username"));
        assertEquals("s-7", login.getString("appSessionId"));
        assertEquals("1", login.getJSONObject("modes").getString("Identity"));
        assertTrue(BelroRiaRule.each(login.getJSONArray("tags"), "name").containsAll(List.of("appSessionId_s-7", "SUCCESS_LOGIN")));
        JSONObject logout = session.uploads.get(session.uploads.size() - 1);
        assertEquals(List.of("LOGOUT"), BelroRiaRule.each(logout.getJSONArray("tags"), "name"));
        assertEquals("0", logout.getJSONObject("modes").getString("Identity"));
    }
}
