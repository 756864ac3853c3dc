package com.dorrenia.wish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.browse.BrowseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Where a user starts: the app's icon, which opens the home screen, and its drawer menu. */
public final class Home {
    private Home() {
    }

    public static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), BrowseActivity.class);
    }

    public static BrowseActivity launch() {
        return Robolectric.buildActivity(BrowseActivity.class, launcher()).setup().get();
    }

    /** Swipes the menu in from the left edge; returns its entries. */
    public static ViewGroup openMenu(Activity screen) {
        ((DrawerLayout) screen.findViewById(R.id.base_activity_left_drawer).getParent()).openDrawer(Gravity.START);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen.findViewById(R.id.menu_fragment_entries);
    }
}
