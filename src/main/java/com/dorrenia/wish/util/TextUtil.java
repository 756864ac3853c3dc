package com.dorrenia.wish.util;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.model.WishTextViewSpec;

public class TextUtil {

    /** Shows the spec's styled text, or hides the view when there is no spec. */
    public static void setTextSpec(@NonNull TextView textView, @Nullable WishTextViewSpec spec) {
        if (spec == null) {
            textView.setVisibility(View.GONE);
        } else {
            WishTextViewSpec.applyTextViewSpec(textView, spec);
            textView.setVisibility(View.VISIBLE);
        }
    }
}
