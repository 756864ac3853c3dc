package com.adyen.threeds2.internal.challenge.field;

import app.text.codec.StringTableDecoder;

public class VersionField extends AbstractStringField {

    static {
        StringTableDecoder.decode(67);
    }

    // region constructor

    /**
     * Creates the 3DS2 version field
     */
    public VersionField() {
        // This fixed value is written only if isValid below accepts it; otherwise toJson yields an
        // empty object.
        super(StringTableDecoder.decode(65));
    }

    // endregion

    // region class methods

    @Override
    boolean isValid(final String value) {
        // Exact, case-sensitive match against one fixed string.
        return StringTableDecoder.decode(66).equals(value);
    }

    // endregion
}
