package com.adyen.threeds2.internal.challenge.field;

import android.text.TextUtils;

import app.text.codec.StringTableDecoder;

/**
 * 3DS2 field with a non empty string value
 */
public class NotEmptyField extends AbstractField<String> {

    // region constructor

    /**
     * Creates a 3DS2 field which is only added to the JSON object if value is not empty
     *
     * @param value The value of the field
     */
    public NotEmptyField(final String value) {
        // Fixed key. The field is written only when the value is neither null nor "".
        super(StringTableDecoder.decode(70), value);
    }

    // endregion

    // region class methods

    @Override
    boolean isValid(final String value) {
        // Null and "" leave the key out; any other string, including whitespace, is written.
        return !TextUtils.isEmpty(value);
    }

    // endregion
}
