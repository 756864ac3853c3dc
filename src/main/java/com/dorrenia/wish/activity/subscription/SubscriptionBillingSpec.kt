/*
 * Moves a subscription billing screen's specs through a Parcel: nine view specs, an optional
 * string and a list of term items. writeToParcel writes them in declaration order, and CREATOR
 * reads them back in the same order, so adding, removing or reordering a field means editing both
 * sides the same way.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.api.model.WishButtonViewSpec
import com.dorrenia.wish.api.model.WishTextViewSpec

/**
 * The private paymentDescriptionSpec and placeholder are still written to the parcel, so they
 * survive a round trip even though they are not exposed.
 */
data class SubscriptionBillingSpec(
    val titleSpec: WishTextViewSpec?,
    val subtitleSpec: WishTextViewSpec?,
    val costSpec: WishTextViewSpec?,
    val perMonthSpec: WishTextViewSpec?,
    val actionButtonSpec: WishButtonViewSpec,
    val changeButtonSpec: WishTextViewSpec,
    val termsSpec: WishTextViewSpec,
    val tcSpec: WishTextViewSpec,
    private val paymentDescriptionSpec: WishTextViewSpec,
    private val placeholder: String?,
    val termItems: List<SubscriptionTermItemSpec>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(titleSpec, flags)
        parcel.writeParcelable(subtitleSpec, flags)
        parcel.writeParcelable(costSpec, flags)
        parcel.writeParcelable(perMonthSpec, flags)
        // The first four specs may be null; from this one on, the reader applies `!!` to each,
        // matching their non-null types.
        parcel.writeParcelable(actionButtonSpec, flags)
        parcel.writeParcelable(changeButtonSpec, flags)
        parcel.writeParcelable(termsSpec, flags)
        parcel.writeParcelable(tcSpec, flags)
        parcel.writeParcelable(paymentDescriptionSpec, flags)
        // The placeholder is stored as a plain string and read back with readString in the tenth
        // position; null comes back as null.
        parcel.writeString(placeholder)
        parcel.writeInt(termItems.size)
        // Term items are written inline after their count, with flags 0, and rebuilt by
        // SubscriptionTermItemSpec.CREATOR; a count of 3 means three consecutive item records
        // follow.
        termItems.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionBillingSpec> {
            override fun createFromParcel(parcel: Parcel) = SubscriptionBillingSpec(
                parcel.readParcelable(SubscriptionBillingSpec::class.java.classLoader),
                parcel.readParcelable(SubscriptionBillingSpec::class.java.classLoader),
                parcel.readParcelable(SubscriptionBillingSpec::class.java.classLoader),
                parcel.readParcelable(SubscriptionBillingSpec::class.java.classLoader),
                parcel.readParcelable(SubscriptionBillingSpec::class.java.classLoader)!!,
                parcel.readParcelable(SubscriptionBillingSpec::class.java.classLoader)!!,
                parcel.readParcelable(SubscriptionBillingSpec::class.java.classLoader)!!,
                parcel.readParcelable(SubscriptionBillingSpec::class.java.classLoader)!!,
                parcel.readParcelable(SubscriptionBillingSpec::class.java.classLoader)!!,
                parcel.readString(),
                mutableListOf<SubscriptionTermItemSpec>().apply {
                    repeat(parcel.readInt()) {
                        add(SubscriptionTermItemSpec.CREATOR.createFromParcel(parcel))
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<SubscriptionBillingSpec>(size)
        }
    }
}
