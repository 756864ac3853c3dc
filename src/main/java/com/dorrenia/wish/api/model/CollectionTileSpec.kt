/*
 * Carries an optional image URL, two text specs, an optional template type, an optional tag and a
 * required deeplink, and converts them to and from an Android Parcel. Both directions use the same
 * fixed field order, and the optional enum is encoded as a presence flag followed by its name.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable
import com.dorrenia.wish.util.EnumUtil

data class CollectionTileSpec(
        val imageUrl: String?,
        val titleSpec: WishTextViewSpec,
        val subtitleSpec: WishTextViewSpec,
        val templateType: TemplateType?,
        val feedTag: String?,
        val deeplink: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionTileSpec> = Creator()
    }

    class Creator : Parcelable.Creator<CollectionTileSpec> {
        override fun createFromParcel(parcel: Parcel): CollectionTileSpec {
            // A missing spec or deeplink raises IllegalArgumentException; any nonzero flag, not
            // only 1, triggers reading the enum name.
            return CollectionTileSpec(
                    parcel.readString(),
                    parcel.readParcelable<WishTextViewSpec>(CollectionTileSpec::class.java.classLoader)
                            ?: throw IllegalArgumentException(),
                    parcel.readParcelable<WishTextViewSpec>(CollectionTileSpec::class.java.classLoader)
                            ?: throw IllegalArgumentException(),
                    parcel.readInt()
                            .takeIf { it != 0 }
                            ?.let { TemplateType.valueOf(parcel.readString() ?: throw IllegalArgumentException()) },
                    parcel.readString(),
                    parcel.readString() ?: throw IllegalArgumentException()
            )
        }

        override fun newArray(size: Int): Array<CollectionTileSpec?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeParcelable(titleSpec, flags)
        parcel.writeParcelable(subtitleSpec, flags)
        // BASIC_TILE_V2 writes 1 followed by "BASIC_TILE_V2", while null writes only 0, so the
        // reader does not read a name for it.
        templateType
                ?.let { type ->
                    parcel.writeInt(1)
                    parcel.writeString(type.name)
                }
                ?: parcel.writeInt(0)
        parcel.writeString(feedTag)
        parcel.writeString(deeplink)
    }

    override fun describeContents() = 0

    /**
     * Parceling stores the constant's name, not its numeric value, so valueOf throws
     * IllegalArgumentException on a name that no constant has.
     */
    enum class TemplateType(override val value: Int) : EnumUtil.Valued {
        BASIC_TILE_V1(1),
        BASIC_TILE_V2(2),
    }
}
