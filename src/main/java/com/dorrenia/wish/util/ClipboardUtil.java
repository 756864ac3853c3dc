package com.dorrenia.wish.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.Nullable;

import com.dorrenia.wish.application.WishApplication;

public class ClipboardUtil {

    /** Puts the text on the clipboard; false when there is no text or no clipboard. */
    public static boolean copyToClipboard(@Nullable String text) {
        if (text == null) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) WishApplication.getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        return true;
    }
}
