package com.adyen.threeds2.internal.challenge.field;

import app.text.codec.StringTableDecoder;

/**
 * 3DS2 field of true value
 */
public class TrueFlagField extends AbstractField<Boolean> {

    // region constructor

    /**
     * Creates a 3DS2 field with the value {@code true}
     */
    public TrueFlagField() {
        super(StringTableDecoder.decode(71), true);
    }

    // endregion

    // region class methods

    @Override
    boolean isValid(final Boolean value) {
        // The constructor always passes true, so this field is always written. Auto-unboxing would
        // throw on a null.
        return value;
    }

    // endregion
}
