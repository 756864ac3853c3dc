package com.dorrenia.wish.ui.view;

public interface Destroyable {

    void destroy();
}
