package com.adyen.threeds2.internal.util;

import app.text.codec.StringTableDecoder;

import androidx.annotation.Nullable;

import com.adyen.threeds2.exception.InvalidInputException;
import com.adyen.threeds2.internal.error.ErrorType;

import java.util.Locale;

/**
 * Validates locale strings.
 */
public final class LocaleValidator {
    private static final String tag = StringTableDecoder.decode( 898);

    /**
     * Validate a given locale. If it's not valid, an InvalidInputException will be thrown.
     *
     * @param locale The locale to be validated.
     * @throws InvalidInputException if the given locale is invalid.
     */
    public static void validate(@Nullable final String locale) throws InvalidInputException {
        // A null locale is accepted without error.
        if (locale == null) return;

        if (!isComplete(parseLocale(locale))) throw ErrorType.LOCALE.toException();
    }

    /**
     * Locale getters return an empty string rather than null, so this is false only when parsing
     * returned null.
     */
    private static boolean isComplete(@Nullable final Locale locale) {
        return locale != null &&
                locale.getLanguage() != null &&
                locale.getCountry() != null;
    }

    @Nullable
    private static Locale parseLocale(@Nullable final String localeString) {
        if (localeString == null) return null;

        // One to three parts are accepted; more give null and fail validation. An empty string
        // splits into one empty part and passes.
        final String[] parts = localeString.split(StringTableDecoder.decode( 897));
        switch (parts.length) {
            case 3:
                return new Locale(parts[0], parts[1], parts[2]);
            case 2:
                return new Locale(parts[0], parts[1]);
            case 1:
                return new Locale(parts[0]);
            default:
                return null;
        }
    }
}
