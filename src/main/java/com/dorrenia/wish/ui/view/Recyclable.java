package com.dorrenia.wish.ui.view;

/**
 * A view that can be reset before it is reused for other content.
 */
public interface Recyclable {

    void recycle();
}
