package com.dorrenia.wish.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public class JsonUtil {

    /** Turns one element of a JSON array (S: JSONObject, String, ...) into a model. */
    public interface DataParser<T, S> {
        T parseData(S data) throws JSONException, ParseException;
    }

    /** True when the key is present and not null. */
    public static boolean hasValue(@Nullable JSONObject json, @NonNull String key) {
        return json != null && json.has(key) && !json.isNull(key);
    }

    /** The elements of the array under the key, each parsed (one that fails to parse is skipped); an empty list when the key has no array. */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <T, S> ArrayList<T> parseArray(@NonNull JSONObject json, @NonNull String key,
            @NonNull DataParser<T, S> parser) {
        ArrayList<T> list = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            try {
                list.add(parser.parseData((S) array.get(i)));
            } catch (JSONException | ParseException | ClassCastException e) {
                // An element that can't be read is skipped
            }
        }
        return list;
    }

    /** {@link #parseArray(JSONObject, String, DataParser)} for arrays of objects, with a Kotlin lambda. */
    @NonNull
    public static <T> ArrayList<T> parseArray(@NonNull JSONObject json, @NonNull String key,
            @NonNull Function1<JSONObject, T> parser) {
        return parseArray(json, key, (DataParser<T, JSONObject>) parser::invoke);
    }
}
