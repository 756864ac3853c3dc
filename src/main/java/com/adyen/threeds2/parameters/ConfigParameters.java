package com.adyen.threeds2.parameters;

import java.util.HashMap;
import java.util.Map;

public final class ConfigParameters {

    private final Map<String, String> values = new HashMap<>();

    public void addParam(final String group, final String name, final String value) {
        values.put(group + '/' + name, value);
    }

    public String getParamValue(final String group, final String name) {
        return values.get(group + '/' + name);
    }
}
