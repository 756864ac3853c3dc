package com.dorrenia.wish.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivityTest;
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent;
import com.dorrenia.wish.api.model.WishPartnerSplashSpec;
import com.dorrenia.wish.extensions.JsonParser;
import com.dorrenia.wish.social.WishPartnerShareSplash;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Wish Partner splash the order confirmation opens through its service fragment. */
@RunWith(RobolectricTestRunner.class)
public class PartnerShareSplashTest {
    @Test
    public void theSplashCopiesAndSharesThePartnersCouponCode() throws Exception {
        WishPartnerSplashSpec spec = JsonParser.INSTANCE.toModel(new JSONObject()
                .put("title", "Share and earn").put("copy_button_text", "Copy").put("copied_text", "Copied!")
                .put("share_button_text", "Share")
                .put("partner_code_details", new JSONObject().put("coupon_code", "ADA10").put("share_message", "Use ADA10")),
                WishPartnerSplashSpec.class);
        BaseActivityTest.TestActivity activity = Robolectric.buildActivity(BaseActivityTest.TestActivity.class).setup().get();
        activity.getServiceFragment().showWishPartnerShareSplash(spec, new WishPartnerShareSplash.Events(
                WishAnalyticsEvent.IMPRESSION_ORDER_CONFIRMATION_PARTNER_SPLASH,
                WishAnalyticsEvent.CLICK_PARTNER_SPLASH_CLOSE_ORDER_CONFIRMATION,
                WishAnalyticsEvent.CLICK_PARTNER_SHARE_SPLASH_ORDER_CONFIRMATION,
                WishAnalyticsEvent.CLICK_PARTNER_COPY_SPLASH_ORDER_CONFIRMATION));
        Dialog dialog = LoginActionTest.shownDialog(activity);
        assertEquals("Share and earn", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("ADA10", ((TextView) dialog.findViewById(R.id.coupon_code_text)).getText().toString());

        dialog.findViewById(R.id.coupon_copy_text).performClick();
        assertEquals("Copied!", ((TextView) dialog.findViewById(R.id.coupon_copy_text)).getText().toString());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ADA10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        dialog.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Use ADA10", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
