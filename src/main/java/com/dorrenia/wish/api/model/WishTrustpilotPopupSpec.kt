/*
 * Carries the settings for a Trustpilot rating popup and passes them through Android Parcels. The
 * settings are title and rating text specs, a star count, a button spec, a required product view
 * count, an empty-cart check flag and a URL. equals, hashCode and toString cover the same seven
 * fields. writeToParcel and Creator.createFromParcel must stay in step, because the Creator reads
 * values in exactly the order they were written. Adding or reordering a field means changing both.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

class WishTrustpilotPopupSpec(
    private val titleSpec: WishTextViewSpec?,
    private val ratingTextSpec: WishTextViewSpec?,
    private val ratingStars: Int?,
    private val buttonSpec: WishButtonViewSpec?,
    private val requiredProductViews: Int?,
    private val shouldCheckForEmptyCart: Boolean?,
    private val url: String
) : Parcelable {

    fun getTitleSpec(): WishTextViewSpec? {
        return titleSpec
    }

    fun getRatingTextSpec(): WishTextViewSpec? {
        return ratingTextSpec
    }

    fun getButtonSpec(): WishButtonViewSpec? {
        return buttonSpec
    }

    fun getRequiredProductViews(): Int? {
        return requiredProductViews
    }

    fun getShouldCheckForEmptyCart(): Boolean? {
        return shouldCheckForEmptyCart
    }

    fun getUrl(): String {
        return url
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two specs are equal only when all seven fields match; nested specs are compared with their
     * own equals, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WishTrustpilotPopupSpec) return false

        if (titleSpec != other.titleSpec) return false
        if (ratingTextSpec != other.ratingTextSpec) return false
        if (ratingStars != other.ratingStars) return false
        if (buttonSpec != other.buttonSpec) return false
        if (requiredProductViews != other.requiredProductViews) return false
        if (shouldCheckForEmptyCart != other.shouldCheckForEmptyCart) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, where a null field adds 0, so
     * equal specs get equal hashes; with every nullable field null the result is just
     * url.hashCode().
     */
    override fun hashCode(): Int {
        var result = titleSpec?.hashCode() ?: 0
        result = 31 * result + (ratingTextSpec?.hashCode() ?: 0)
        result = 31 * result + (ratingStars?.hashCode() ?: 0)
        result = 31 * result + (buttonSpec?.hashCode() ?: 0)
        result = 31 * result + (requiredProductViews?.hashCode() ?: 0)
        result = 31 * result + (shouldCheckForEmptyCart?.hashCode() ?: 0)
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "WishTrustpilotPopupSpec(" +
                "titleSpec=$titleSpec" +
                ", ratingTextSpec=$ratingTextSpec" +
                ", ratingStars=$ratingStars" +
                ", buttonSpec=$buttonSpec" +
                ", requiredProductViews=$requiredProductViews" +
                ", shouldCheckForEmptyCart=$shouldCheckForEmptyCart" +
                ", url=$url" +
                ")"
    }

    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(titleSpec, flags)
        parcel.writeParcelable(ratingTextSpec, flags)
        // For example, ratingStars = 4 writes 1 then 4, while null writes a single 0.
        if (ratingStars != null) {
            parcel.writeInt(1)
            parcel.writeInt(ratingStars)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(buttonSpec, flags)
        if (requiredProductViews != null) {
            parcel.writeInt(1)
            parcel.writeInt(requiredProductViews)
        } else {
            parcel.writeInt(0)
        }
        if (shouldCheckForEmptyCart != null) {
            parcel.writeInt(1)
            // When present, the Boolean takes two ints: false writes 1 then 0, and true writes 1
            // then 1.
            parcel.writeInt(if (shouldCheckForEmptyCart) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // url is non-null, so the Creator's readString()!! gets a value back for anything this
        // method wrote.
        parcel.writeString(url)
    }

    class Creator : Parcelable.Creator<WishTrustpilotPopupSpec> {
        /**
         * Kotlin evaluates the arguments left to right, so each read takes the next value in the
         * order writeToParcel wrote it; a flag of 0 means no second int is read for that field.
         */
        override fun createFromParcel(parcel: Parcel): WishTrustpilotPopupSpec {
            return WishTrustpilotPopupSpec(
                parcel.readParcelable(WishTrustpilotPopupSpec::class.java.classLoader),
                parcel.readParcelable(WishTrustpilotPopupSpec::class.java.classLoader),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readParcelable(WishTrustpilotPopupSpec::class.java.classLoader),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0)  parcel.readInt() != 0 else null,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WishTrustpilotPopupSpec?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishTrustpilotPopupSpec> = Creator()
    }
}
