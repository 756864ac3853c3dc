package com.dorrenia.wish.ui.view;

/**
 * A view that holds timers or listeners to let go when it leaves its list for good.
 */
public interface Destroyable {

    void destroy();
}
