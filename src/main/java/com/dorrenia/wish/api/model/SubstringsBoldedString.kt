/*
 * Describes a string whose listed substrings are to be bolded, with an optional start index.
 * toJSONObject exports it under snake_case keys, and writeToParcel and Creator move it through a
 * Parcel.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class SubstringsBoldedString(val sourceString: String,
                                  val substringsToBold: List<String> = emptyList(),
                                  val startIndex: Int? = 0) : Parcelable {

    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("source_string", sourceString)
        jsonObject.put("substrings_to_bold", JSONArray(substringsToBold))
        // When startIndex is null, put removes the "start_index" key instead of storing a null
        // value.
        jsonObject.put("start_index", startIndex)
        return jsonObject
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sourceString)
        out.writeStringList(substringsToBold)
        // A 1 or 0 flag comes before the index so that null can be told apart from any int; for
        // example, 5 writes 1 and then 5, while null writes only 0.
        if (startIndex != null) {
            out.writeInt(1)
            out.writeInt(startIndex)
        } else {
            out.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<SubstringsBoldedString> {

        override fun createFromParcel(source: Parcel): SubstringsBoldedString {
            // The flag is read first, and a second int is read as the index only when the flag is
            // nonzero.
            return SubstringsBoldedString(source.readString(), source.createStringArrayList(),
                    if (source.readInt() != 0) source.readInt() else null)
        }

        override fun newArray(size: Int): Array<SubstringsBoldedString?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
