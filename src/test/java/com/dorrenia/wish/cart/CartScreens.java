package com.dorrenia.wish.cart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.Home;
import com.dorrenia.wish.activity.cart.CartActivity;

import org.robolectric.Robolectric;


/** How a user reaches the cart: from the launcher, the drawer's Cart. */
public final class CartScreens {
    private CartScreens() {
    }

    /** Starts the app from its launcher, opens the drawer and taps Cart; returns the cart once its items are in. */
    public static CartActivity openFromTheDrawer() {
        Activity home = Home.launch();
        TextView entry = (TextView) Home.openMenu(home).getChildAt(0);
        assertEquals("Cart", entry.getText().toString());
        entry.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        shadowOf(home).clearNextStartedActivities(); // what the cart's own steps start comes next
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, intent).setup().get();
        BackendRule.waitUntil(() -> cart.findViewById(R.id.cart_fragment_content).getVisibility() == View.VISIBLE);
        return cart;
    }

    /** The text view under the view that shows the text, or null. */
    public static TextView withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
