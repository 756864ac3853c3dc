package com.dorrenia.wish.ui.image;

public interface ImageRestorable {

    void releaseImages();

    void restoreImages();
}
