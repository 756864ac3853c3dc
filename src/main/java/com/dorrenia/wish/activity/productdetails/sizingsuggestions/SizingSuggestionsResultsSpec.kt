/*
 * Carries sizing suggestion results across a Parcel. writeToParcel and CREATOR must keep the same
 * field order: title, emptyText, item count, items, a presence flag, then the confidence section.
 * Any change to one side needs the same change on the other.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import android.os.Parcel
import android.os.Parcelable
import com.dorrenia.wish.api.model.BrandedBuyerGuaranteeSection

data class SizingSuggestionsResultsSpec(
    val title: String? = null,
    val emptyText: String? = null,
    val suggestions: List<SizingSuggestionItemSpec> = emptyList(),
    val confidenceSection: BrandedBuyerGuaranteeSection?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(emptyText)
        // The count goes first so the reader knows how many items follow.
        dest.writeInt(suggestions.size)
        suggestions.forEach { item ->
            item.writeToParcel(dest, 0)
        }
        // A 1 or 0 flag records whether the nullable section follows; the reader treats any
        // nonzero value as present.
        confidenceSection?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SizingSuggestionsResultsSpec> {
            override fun createFromParcel(source: Parcel): SizingSuggestionsResultsSpec {
                return SizingSuggestionsResultsSpec(
                    title = source.readString(),
                    emptyText = source.readString(),
                    suggestions = (0 until source.readInt()).map {
                        // Each item is rebuilt by reading four strings in order, so this must
                        // match the layout that item.writeToParcel writes. The first, third and
                        // fourth strings must be non-null or the !! throws.
                        SizingSuggestionItemSpec(source.readString()!!, source.readString(), source.readString()!!, source.readString()!!)
                    },
                    confidenceSection = if (source.readInt() != 0) BrandedBuyerGuaranteeSection.CREATOR.createFromParcel(source) else null
                )
            }

            override fun newArray(size: Int): Array<SizingSuggestionsResultsSpec?> {
                // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
                return arrayOfNulls(size)
            }
        }
    }
}
