package com.adyen.threeds2.internal.challenge.field;

import android.text.TextUtils;

import app.text.codec.StringTableDecoder;

import java.util.List;

/**
 * Field of String type which joins a list of Strings
 */
public class JoinedListField extends NonEmptyStringField {

    static {
        StringTableDecoder.decode(74);
    }

    // region constructor

    /**
     * Creates a 3DS2 field that combines a list of {@code String}s and joins them
     *
     * @param list The list of {@code String}s (to be joined)
     */
    public JoinedListField(final List<String> list) {
        // Elements are joined with a fixed separator. An empty list joins to "", which the
        // non-empty check rejects, so the key is omitted.
        super(TextUtils.join(StringTableDecoder.decode(73), list));
    }

    // endregion
}
