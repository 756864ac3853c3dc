package com.dorrenia.wish.dialog.bottomsheet;

import android.view.View;

import androidx.annotation.NonNull;

public interface BottomSheetDecorator {

    /**
     * Given a BottomSheetHost to which this BottomSheetDecorator will be added to,
     * this method is invoked to do any required setup for the BottomSheetDecorator.
     */
    void setup(@NonNull BottomSheetHost host);

    /**
     * Should return the root View of the decoration.
     */
    @NonNull View getDecoration();

    /**
     * Where the host places getDecoration(). BottomSheetDialogButton returns -1, and the host
     * decides what that value means.
     */
    int getInsertionIndex();
}
