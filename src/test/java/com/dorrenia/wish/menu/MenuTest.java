package com.dorrenia.wish.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.Home;
import com.dorrenia.wish.activity.browse.BrowseActivity;
import com.dorrenia.wish.activity.cart.CartActivity;
import com.dorrenia.wish.cart.CartScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The drawer menu of the drawer screens: an entry for each menu key, opening its screen; and the bar's Cart button. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void menuEntryOpensItsScreen() throws Exception {
        backend.logIn("ada-session");
        BrowseActivity activity = Home.launch();
        ViewGroup entries = Home.openMenu(activity);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < entries.getChildCount(); i++) {
            titles.add(((TextView) entries.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("Cart", "Send Gift Cards", "Wish Saver", "Wish+", "Report an Issue", "Invite Friends"), titles);

        entries.getChildAt(0).performClick();
        assertEquals(CartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBarsCartButtonSaysCartAndOpensTheCart() throws Exception {
        backend.logIn("ada-session");
        BrowseActivity activity = Home.launch();
        View bar = activity.findViewById(R.id.base_activity_toolbar);
        BackendRule.waitUntil(() -> CartScreens.withText(bar, "Cart") != null);
        TextView cart = CartScreens.withText(bar, "Cart");
        assertNotNull(cart.getCompoundDrawablesRelative()[0]);

        cart.performClick();
        assertEquals(CartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
