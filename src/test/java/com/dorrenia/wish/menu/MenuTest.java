package com.dorrenia.wish.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.browse.BrowseActivity;
import com.dorrenia.wish.activity.cart.CartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The drawer menu of the drawer screens: an entry for each menu key, opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void menuEntryOpensItsScreen() throws Exception {
        backend.logIn("ada-session");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), BrowseActivity.class);
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class, launcher).setup().get();
        // the user swipes the menu in from the left edge
        DrawerLayout drawers = (DrawerLayout) activity.findViewById(R.id.base_activity_left_drawer).getParent();
        drawers.openDrawer(Gravity.START);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ViewGroup entries = activity.findViewById(R.id.menu_fragment_entries);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < entries.getChildCount(); i++) {
            titles.add(((TextView) entries.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("Cart", "Send Gift Cards", "Wish Saver", "Wish+", "Report an Issue", "Invite Friends"), titles);

        entries.getChildAt(0).performClick();
        assertEquals(CartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
