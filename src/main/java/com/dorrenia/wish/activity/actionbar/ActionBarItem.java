package com.dorrenia.wish.activity.actionbar;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.application.WishApplication;

public class ActionBarItem {
    public static final int ITEM_ID_FILTER = 2000;
    public static final int ITEM_ID_CART = 2001;
    public static final int ITEM_ID_SEARCH = 2003;
    /** Handled by the screen's fragment (the Wish Saver dashboard opens its info sheet). */
    public static final int ITEM_ID_LEARN_MORE = 2002;

    private final int mId;
    private final String mTitle;
    private final int mIconResId;
    private final Runnable mAction;

    public ActionBarItem(int id, @NonNull String title, @DrawableRes int iconResId, @Nullable Runnable action) {
        mId = id;
        mTitle = title;
        mIconResId = iconResId;
        mAction = action;
    }

    /** The filter button of a feed tab, which opens the screen's filter drawer. */
    @NonNull
    public static ActionBarItem createFilterActionBarItem(@NonNull ActionBarManager actionBarManager) {
        return new ActionBarItem(ITEM_ID_FILTER, WishApplication.getInstance()
                .getString(R.string.filter), R.drawable.filter_icon, null);
    }

    /** The search button; the screen's fragment handles it (the app holds no search screen yet). */
    @NonNull
    public static ActionBarItem createSearchActionBarItem(@NonNull ActionBarManager actionBarManager) {
        return new ActionBarItem(ITEM_ID_SEARCH, WishApplication.getInstance()
                .getString(R.string.search), R.drawable.search_icon, null);
    }

    /** The learn-more button: the info icon (white on a coloured bar), or the plain title. */
    @NonNull
    public static ActionBarItem createLearnMoreBarItem(@NonNull ActionBarManager actionBarManager,
            boolean showIcon, boolean darkIcon) {
        int icon = !showIcon ? 0 : darkIcon ? R.drawable.learn_more_icon_dark : R.drawable.learn_more_icon;
        return new ActionBarItem(ITEM_ID_LEARN_MORE, WishApplication.getInstance()
                .getString(R.string.learn_more), icon, null);
    }

    public int getId() {
        return mId;
    }

    @NonNull
    public String getTitle() {
        return mTitle;
    }

    public int getIconResId() {
        return mIconResId;
    }

    @Nullable
    public Runnable getAction() {
        return mAction;
    }
}
