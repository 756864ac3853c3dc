package com.dorrenia.wish.ui.image;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class ContainerRestorable {

    private ContainerRestorable() {
    }

    public static void releaseChildren(@Nullable ViewGroup container) {
        if (container == null) {
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof ImageRestorable) {
                ((ImageRestorable) child).releaseImages();
            } else if (child instanceof ViewGroup) {
                releaseChildren((ViewGroup) child);
            }
        }
    }

    public static void restoreChildren(@Nullable ViewGroup container) {
        if (container == null) {
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof ImageRestorable) {
                ((ImageRestorable) child).restoreImages();
            } else if (child instanceof ViewGroup) {
                restoreChildren((ViewGroup) child);
            }
        }
    }
}
