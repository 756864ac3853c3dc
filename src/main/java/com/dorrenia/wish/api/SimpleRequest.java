package com.dorrenia.wish.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SimpleRequest {
    private final List<String[]> mParameters = new ArrayList<>();

    public void addParameter(@NonNull String key, @Nullable Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                addParameter(key, element);
            }
            return;
        }
        mParameters.add(new String[]{key, String.valueOf(value)});
    }

    @NonNull
    public List<String[]> getParameters() {
        return mParameters;
    }
}
