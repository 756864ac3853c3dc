package com.adyen.threeds2.internal.challenge.field;

import android.text.TextUtils;

import app.text.codec.StringTableDecoder;

/**
 * Abstract 3DS2 field with a non empty String
 */
public abstract class NonEmptyStringField extends AbstractField<String> {

    // region constructor

    /**
     * Creates a 3DS2 field with a non empty String type
     *
     * @param value The value of the field
     */
    public NonEmptyStringField(final String value) {
        // Every subclass uses this one fixed key. Values that are null or "" are left out of the
        // JSON.
        super(StringTableDecoder.decode(69), value);
    }

    // endregion

    // region class methods

    @Override
    boolean isValid(final String value) {
        // Null and "" both fail here. Whitespace-only strings count as non-empty and are written.
        return !TextUtils.isEmpty(value);
    }

    // endregion
}
