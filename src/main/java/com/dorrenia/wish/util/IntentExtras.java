package com.dorrenia.wish.util;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IntentExtras {

    /** The extra of any type under the key, or null when the intent has none (or it can't be read). */
    @Nullable
    public static Object getExtra(@Nullable Intent intent, @NonNull String key) {
        if (intent == null) {
            return null;
        }
        try {
            intent.setExtrasClassLoader(IntentExtras.class.getClassLoader());
            Bundle extras = intent.getExtras();
            return extras == null ? null : extras.get(key);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
