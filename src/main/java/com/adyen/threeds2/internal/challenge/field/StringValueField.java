package com.adyen.threeds2.internal.challenge.field;

/**
 * 3DS2 field only added if given string value is valid (non empty)
 */
public class StringValueField extends NonEmptyStringField {

    // region constructor

    /**
     * Creates a 3DS2 field with a String type, which is only added if the {@code value} isn't empty
     *
     * @param value The String value
     */
    public StringValueField(final String value) {
        // Takes the key and the non-empty check from NonEmptyStringField unchanged.
        super(value);
    }

    // endregion
}
