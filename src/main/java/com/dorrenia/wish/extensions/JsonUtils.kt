package com.dorrenia.wish.extensions

import org.json.JSONObject

object JsonUtils {
    /**
     * Returns the parsed elements of a JSON array from the JSONObject.
     * Elements that fail to cast or parse are skipped; if the key does not exist, returns an empty list.
     */
    inline fun <DATA_TYPE> getList(
        json: JSONObject,
        key: String,
        parseData: (JSONObject) -> DATA_TYPE
    ): List<DATA_TYPE> {
        val jsonArray = json.optJSONArray(key)
        val size = jsonArray?.length() ?: 0

        val list = mutableListOf<DATA_TYPE>()
        (0 until size).forEach {
            try {
                val data = jsonArray!![it] as JSONObject
                list.add(parseData.invoke(data))
            } catch (_: Throwable) { // Skip elements that fail to cast or parse
            }
        }
        return list
    }

    /**
     * Converts the given [Map] to a String.
     */
    fun toJson(map: Map<String, String>?): String {
        if (map == null || map.isEmpty()) {
            return "{}"
        }
        return map.entries.joinToString(", ", "{", "}") { (k, v) ->
            "\"$k\":\"$v\""
        }
    }
}
