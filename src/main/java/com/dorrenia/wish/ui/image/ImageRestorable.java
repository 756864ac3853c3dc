package com.dorrenia.wish.ui.image;

/**
 * A view that can drop the images it shows (to free memory while off screen) and show them again.
 */
public interface ImageRestorable {

    void releaseImages();

    void restoreImages();
}
