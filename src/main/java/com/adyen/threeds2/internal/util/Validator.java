/*
 * Input checks that throw the InvalidInputException built by the given ErrorType when a value is
 * null, empty, below a minimum or not a UUID.
 */
package com.adyen.threeds2.internal.util;

import com.adyen.threeds2.exception.InvalidInputException;
import com.adyen.threeds2.internal.error.ErrorType;

import java.util.UUID;

public final class Validator {

	public static void requireNonNull(final Object obj, final ErrorType errorType) throws InvalidInputException {
		if (obj == null) {
			throw errorType.toException();
		}
	}

	public static void requireNonEmpty(final String str, final ErrorType errorType) throws InvalidInputException {
		if (str == null || str.length() == 0) {
			throw errorType.toException();
		}
	}

	public static void requireAtLeast(final int value, final int minimum, final ErrorType errorType) throws InvalidInputException {
		// The minimum is inclusive: a value equal to it passes.
		if (value < minimum) {
			throw errorType.toException();
		}
	}

	public static void requireUuid(final String str, final ErrorType errorType) throws InvalidInputException {

		requireNonNull(str, errorType);

		final UUID uuid;
		try {
			uuid = UUID.fromString(str);
		} catch (IllegalArgumentException iae) {
			throw errorType.toException();
		}
		// UUID.fromString also accepts short groups such as 1-2-3-4-5, so comparing its canonical
		// form back, ignoring case, demands the full 8-4-4-4-12 hex layout.
		if (!uuid.toString().equalsIgnoreCase(str)) {
			throw errorType.toException();
		}
	}

}
