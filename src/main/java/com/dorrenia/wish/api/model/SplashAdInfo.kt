/*
 * Holds a splash ad's image URLs, three WishTextViewSpec texts, a rating and a store URL, and can
 * go through Android parcels or be turned into JSON. writeToParcel and Creator.createFromParcel
 * walk the fields in one fixed order, nesting each text spec with writeParcelable. toJSONObject
 * builds a snake_case object from the same fields, using each spec's own toJSONObject.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONException
import org.json.JSONObject

data class SplashAdInfo(
        val splashImageUrl: String,
        val appIconImageUrl: String,
        val titleTextSpec: WishTextViewSpec,
        val subtitleTextSpec: WishTextViewSpec?,
        val buttonTextSpec: WishTextViewSpec,
        val rating: Double = 0.0,
        val appStoreUrl: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(splashImageUrl)
        parcel.writeString(appIconImageUrl)
        parcel.writeParcelable(titleTextSpec, flags)
        // subtitleTextSpec may be null; writeParcelable records the null, and the matching
        // readParcelable returns null.
        parcel.writeParcelable(subtitleTextSpec, flags)
        parcel.writeParcelable(buttonTextSpec, flags)
        parcel.writeDouble(rating)
        parcel.writeString(appStoreUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * JSONObject.put throws JSONException for a NaN or infinite rating.
     */
    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        val json = JSONObject()
        json.put("splash_image_url", splashImageUrl)
        json.put("app_icon_image_url", appIconImageUrl)
        json.put("title_text_spec", titleTextSpec.toJSONObject())
        // A null subtitle leaves the key out instead of storing a JSON null.
        subtitleTextSpec?.let {
            json.put("subtitle_text_spec", it.toJSONObject())
        }
        json.put("button_text_spec", buttonTextSpec.toJSONObject())
        json.put("rating", rating)
        json.put("app_store_url", appStoreUrl)
        return json
    }

    class Creator : Parcelable.Creator<SplashAdInfo> {
        override fun createFromParcel(parcel: Parcel): SplashAdInfo {
            return SplashAdInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(SplashAdInfo::class.java.classLoader),
                    parcel.readParcelable(SplashAdInfo::class.java.classLoader),
                    parcel.readParcelable(SplashAdInfo::class.java.classLoader),
                    parcel.readDouble(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SplashAdInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SplashAdInfo> = Creator()
    }
}
