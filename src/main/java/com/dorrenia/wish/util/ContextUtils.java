package com.dorrenia.wish.util;

import android.content.Context;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;

public class ContextUtils {

    public static int getDimensionPixelSize(@NonNull Context context, @DimenRes int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
