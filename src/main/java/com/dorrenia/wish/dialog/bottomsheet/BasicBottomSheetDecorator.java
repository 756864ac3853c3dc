/*
 * Base for decorators that keep the context they were built with and the host passed to setup.
 * Subclasses reach the host's bottom sheet through getBottomSheet.
 */
package com.dorrenia.wish.dialog.bottomsheet;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BasicBottomSheetDecorator implements BottomSheetDecorator {

    private Context mContext;
    private BottomSheetHost mHost;

    protected BasicBottomSheetDecorator(@NonNull Context context) {
        mContext = context;
    }

    public @NonNull Context getContext() {
        return mContext;
    }

    @Override
    public void setup(@NonNull BottomSheetHost host) {
        mHost = host;
    }

    public @Nullable WishBottomSheetDialog getBottomSheet() {
        // Reads the host stored by setup, so setup must have run first; before that, mHost is
        // null.
        return mHost.getBottomSheet();
    }
}
