package com.dorrenia.wish.ui.view;

public interface Recyclable {

    void recycle();
}
