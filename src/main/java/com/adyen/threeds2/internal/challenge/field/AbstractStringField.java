package com.adyen.threeds2.internal.challenge.field;

import app.text.codec.StringTableDecoder;

/**
 * Abstract 3DS2 field of String type
 */
public abstract class AbstractStringField extends AbstractField<String> {

    // region constructor

    /**
     * Creates a 3DS2 field with a String type
     *
     * @param value The value of the field
     */
    public AbstractStringField(final String value) {
        // All subclasses share one fixed JSON key; only the value varies.
        super(StringTableDecoder.decode(68), value);
    }

    // endregion
}
