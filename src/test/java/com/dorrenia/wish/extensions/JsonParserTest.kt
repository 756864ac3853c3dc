package com.dorrenia.wish.extensions

import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonParserTest {
    @Test
    fun modelsAreBuiltFromSnakeCaseKeysWithDefaultsForAbsentOnes() {
        val info = JsonParser.toInstallmentsLearnMoreInfo(
            JSONObject("""{"body": [{"header": "How", "paragraph": "Pay in parts", "table_data": [{"num_installments": "3", "min_amount": "$50"}]},
                {"header": "When", "paragraph": "Monthly"}]}""")
        )
        assertNull(info.title)
        assertEquals(listOf("How", "When"), info.body.map { it.header })
        assertEquals(1, info.body[0].tableData.size)
        assertEquals(0, info.body[1].tableData.size)

        val workerData = JsonParser.toNotificationWorkerData(JSONObject("""{"range_seconds": 60}"""))
        assertFalse(workerData.killFeature)
        assertEquals(60, workerData.rangeSeconds)
    }

    @Test(expected = JSONException::class)
    fun aMissingRequiredFieldIsAParseError() {
        JsonParser.toInstallmentsLearnMoreInfo(JSONObject("""{"title": "No body"}"""))
    }
}
