package com.adyen.threeds2.internal.challenge.field;

import com.adyen.threeds2.internal.error.ProtocolErrorException;
import com.adyen.threeds2.internal.http.challenge.message.enums.YesNo;

import app.text.codec.StringTableDecoder;

/**
 * 3DS2 field of enum name type
 */
public class EnumNameField extends AbstractField<String> {

    // region constructor

    /**
     * Creates an enum name field
     */
    public EnumNameField() {
        // The value is always the name of YesNo.Y, so isValid depends only on YesNo.fromString
        // accepting that name.
        super(StringTableDecoder.decode(72), YesNo.Y.name());
    }

    // endregion

    // region class methods

    @Override
    boolean isValid(final String value) {
        // A ProtocolErrorException from parsing makes the field invalid and leaves it out, instead
        // of propagating.
        try {
            YesNo.fromString(value);
            return true;
        } catch (ProtocolErrorException e) {
            return false;
        }
    }

    // endregion
}
