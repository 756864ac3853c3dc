package com.dorrenia.wish.extensions

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonUtilsTest {
    @Test
    fun getListKeepsTheElementsThatParseAndSkipsTheRest() {
        val json = JSONObject("""{"items": [{"id": "a"}, 5, {"name": "no id"}, {"id": "d"}]}""")

        assertEquals(listOf("a", "d"), JsonUtils.getList(json, "items") { it.getString("id") })
        assertEquals(emptyList<String>(), JsonUtils.getList(json, "missing") { it.getString("id") })
    }
}
