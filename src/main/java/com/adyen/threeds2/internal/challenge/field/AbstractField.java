package com.adyen.threeds2.internal.challenge.field;

import com.adyen.threeds2.internal.http.model.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract 3DS2 field
 */
public abstract class AbstractField<T> implements JsonSerializable {

    // region data members

    private final String key;
    /**
     * The value may be null; each subclass's isValid decides whether it is written.
     */
    private final T value;

    // endregion

    // region constructor

    /**
     * Creates a 3DS2 JSON conform field
     *
     * @param key   The {@code key} (JSON key)
     * @param value The {@code value} (JSON value)
     */
    public AbstractField(final String key, final T value) {
        this.key = key;
        this.value = value;
    }

    // endregion

    // region JsonSerializable

    @Override
    public JSONObject toJson() throws JSONException {
        // Yields a one-entry object when isValid accepts the value, else an empty object. An
        // invalid value therefore leaves the key out instead of failing.
        JSONObject jsonObject = new JSONObject();
        if (isValid(getValue())) {
            jsonObject.put(getKey(), getValue());
        }
        return jsonObject;
    }

    // endregion

    // region getters

    private String getKey() {
        return key;
    }

    private T getValue() {
        return value;
    }

    // endregion

    // region class methods

    abstract boolean isValid(final T value);

    // endregion
}
