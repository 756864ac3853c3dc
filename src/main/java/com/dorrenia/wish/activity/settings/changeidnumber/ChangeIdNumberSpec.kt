/*
 * Holds five optional display strings for the change-ID-number screen and is delivered by the spec
 * request's success callback. Instances compare by value over all five fields. Because it
 * implements Parcelable, writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.dorrenia.wish.activity.settings.changeidnumber

import android.os.Parcel
import android.os.Parcelable

class ChangeIdNumberSpec(val pageTitle: String?, val headerTitle: String?, val headerSubtitle: String?, val fieldLabel: String?, val hintText: String?) : Parcelable {
    override fun describeContents(): Int {
        // Zero because the object holds only strings and no file descriptors.
        return 0
    }

    // ----------------------------------------------------------------------
    // Equals / Hash / toString
    // ----------------------------------------------------------------------
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The class is final, so this check admits only exact ChangeIdNumberSpec instances and
        // keeps equals symmetric.
        if (other !is ChangeIdNumberSpec) return false
        val rhs: ChangeIdNumberSpec = other

        return pageTitle == rhs.pageTitle &&
            headerTitle == rhs.headerTitle &&
            headerSubtitle == rhs.headerSubtitle &&
            fieldLabel == rhs.fieldLabel &&
            hintText == rhs.hintText
    }

    override fun hashCode(): Int {
        // A null field contributes 0, and each step multiplies by 31. If every field is null, the
        // result is 0. If only pageTitle has hash 97, the result is 97 × 31⁴ = 89581537.
        var result = pageTitle?.hashCode() ?: 0
        result = 31 * result + (headerTitle?.hashCode() ?: 0)
        result = 31 * result + (headerSubtitle?.hashCode() ?: 0)
        result = 31 * result + (fieldLabel?.hashCode() ?: 0)
        result = 31 * result + (hintText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChangeIdNumberSpec(pageTitle=$pageTitle, headerTitle=$headerTitle, headerSubtitle=$headerSubtitle, fieldLabel=$fieldLabel, hintText=$hintText)"
    }

    // ----------------------------------------------------------------------
    // Parcelable
    // ----------------------------------------------------------------------
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel; swapping two lines would move
        // values into the wrong fields. Null strings survive the round trip as null.
        dest.writeString(this.pageTitle)
        dest.writeString(this.headerTitle)
        dest.writeString(this.headerSubtitle)
        dest.writeString(this.fieldLabel)
        dest.writeString(this.hintText)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChangeIdNumberSpec> = object : Parcelable.Creator<ChangeIdNumberSpec> {
            override fun createFromParcel(parcelIn: Parcel): ChangeIdNumberSpec {
                return ChangeIdNumberSpec(parcelIn.readString(), parcelIn.readString(), parcelIn.readString(), parcelIn.readString(), parcelIn.readString())
            }

            override fun newArray(size: Int): Array<ChangeIdNumberSpec?> {
                // Returns a null-filled array of the requested size, as the Parcelable.Creator
                // contract expects.
                return arrayOfNulls(size)
            }
        }
    }
}
