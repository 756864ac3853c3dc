/*
 * Models one story, with its identity, type, template, media and story specs, length, seen flag
 * and optional links, and makes it parcelable. writeToParcel writes the scalars and enum names,
 * then writes the nested mediaSpec and spec inline through their own writeToParcel. The Parcel
 * constructor reads everything back in exactly that order, rebuilding the nested objects through
 * their CREATORs. So any field added or reordered must change both methods together.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.util.EnumUtil

data class WishStory(
    val storyId: String,
    val name: String = "",
    val storyType: StoryType,
    val templateType: TemplateType,
    val mediaSpec: WishStoryMediaSpec,
    val length: Int = 10,
    var spec: WishStorySpec,
    var userSeen: Boolean = false,
    val categoryText: String?,
    val feedSearchTag: String?,
    val actionUrl: String?
) : Parcelable {

    /**
     * The nested specs are read through CREATOR.createFromParcel rather than readParcelable,
     * because they are written inline without a class name. This pairing with writeToParcel must
     * be kept. The last three strings are nullable, so they have no !!.
     */
    constructor(inParcel: Parcel) : this(
        storyId = inParcel.readString()!!,
        name = inParcel.readString()!!,
        storyType = StoryType.valueOf(inParcel.readString()!!),
        templateType = TemplateType.valueOf(inParcel.readString()!!),
        mediaSpec = WishStoryMediaSpec.CREATOR.createFromParcel(inParcel),
        length = inParcel.readInt(),
        spec = WishStorySpec.CREATOR.createFromParcel(inParcel),
        userSeen = inParcel.readInt() != 0,
        categoryText = inParcel.readString(),
        feedSearchTag = inParcel.readString(),
        actionUrl = inParcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(storyId)
        outParcel.writeString(name)
        outParcel.writeString(storyType.name)
        outParcel.writeString(templateType.name)
        // The nested specs receive flags 0 rather than the flags passed to this method.
        mediaSpec.writeToParcel(outParcel, 0)
        outParcel.writeInt(length)
        spec.writeToParcel(outParcel, 0)
        outParcel.writeInt(if (userSeen) 1 else 0)
        outParcel.writeString(categoryText)
        outParcel.writeString(feedSearchTag)
        outParcel.writeString(actionUrl)
    }

    /**
     * These Ints satisfy EnumUtil.Valued. In parcels the type is written by name, so the names,
     * not the numbers, must stay stable.
     */
    enum class StoryType(override val value: Int) : EnumUtil.Valued {
        AUTH_BRAND(1),
        PRODUCT(2),
        OTHER(3),
        WEBVIEW(4)
    }

    enum class TemplateType(override val value: Int) : EnumUtil.Valued {
        DEFAULT_BRAND_BOTTOM(1),
        DEFAULT_BRAND_CENTER(2),
        SMALL_BRAND_DARK(3),
        SMALL_BRAND_LIGHT(4)
    }

    enum class MediaType(override val value: Int) : EnumUtil.Valued {
        VIDEO(1),
        IMAGE(2)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WishStory> {
            override fun createFromParcel(parcel: Parcel): WishStory {
                return WishStory(parcel)
            }

            override fun newArray(size: Int): Array<WishStory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
