package com.dorrenia.wish.extensions

import org.json.JSONObject

/**
 * Returns the parsed elements of a JSON array from the JSONObject.
 * Elements that fail to cast or parse are skipped; if the key does not exist, returns an empty list.
 */
@Suppress("UNCHECKED_CAST")
inline fun <DATA_TYPE, KEY_TYPE> JSONObject.getList(
    key: String,
    parseData: (KEY_TYPE) -> DATA_TYPE
): List<DATA_TYPE> {
    // A missing key or a non-array value gives size 0, and the result is an empty list.
    val jsonArray = this.optJSONArray(key)
    val size = jsonArray?.length() ?: 0

    val list = mutableListOf<DATA_TYPE>()
    (0..size).forEach {
        try {
            val data = jsonArray!![it] as KEY_TYPE
            list.add(parseData.invoke(data))
        } catch (_: Throwable) { // Skip elements that fail to cast or parse
        }
    }
    return list
}

/**
 * Converts the given [Map] to a String.
 */
fun Map<String, String>?.toJson(): String {
    // Null and empty maps both give "{}". Otherwise keys and values go in between quotes as they
    // are, so mapOf("a" to "1") gives {"a":"1"}.
    if (this == null || this.isEmpty()) {
        return "{}"
    }
    return this.entries.joinToString(", ", "{", "}") { (k, v) ->
        "\"$k\":\"$v\""
    }
}

object JsonUtils {
    inline fun <DATA_TYPE> getList(json: JSONObject, key: String, parseData: (JSONObject) -> DATA_TYPE): List<DATA_TYPE> =
        json.getList(key, parseData)

    fun toJson(map: Map<String, String>?): String = map.toJson()
}
