/*
 * Carries the data for a subscription splash screen across a Parcel: three optional header text
 * specs, a list of info items, four required text and button specs, and lists of FAQ and term
 * items. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them
 * back in exactly that order. Adding, removing or reordering a field means changing both sides
 * together, or every later read picks up the wrong bytes.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.api.model.WishButtonViewSpec
import com.dorrenia.wish.api.model.WishTextViewSpec

data class SubscriptionSplashSpec(
        val headerTitleSpec: WishTextViewSpec?,
        val headerSubtitleSpec: WishTextViewSpec?,
        val headerCaptionSpec: WishTextViewSpec?,
        val infoItems: List<SubscriptionInfoItemSpec>,

        val actionButtonSpec: WishButtonViewSpec,
        val termsSpec: WishTextViewSpec,
        val faqSpec: WishTextViewSpec,
        val tcSpec: WishTextViewSpec,

        val faqItems: List<SubscriptionFaqItemSpec>,
        val termItems: List<SubscriptionTermItemSpec>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The three header specs may be null. writeParcelable stores each value with its class
        // name, or a null marker, so readParcelable can restore it with the class loader.
        parcel.writeParcelable(headerTitleSpec, flags)
        parcel.writeParcelable(headerSubtitleSpec, flags)
        parcel.writeParcelable(headerCaptionSpec, flags)
        // Each list is stored as a count followed by its items, written directly without class
        // names, so the reader must call the matching item CREATOR. For example, two info items
        // give the int 2, then item one, then item two.
        parcel.writeInt(infoItems.size)
        infoItems.forEach { it.writeToParcel(parcel, 0) }

        // These four specs are non-null here, and the reader asserts this with !!, so a null read
        // back throws NullPointerException.
        parcel.writeParcelable(actionButtonSpec, flags)
        parcel.writeParcelable(termsSpec, flags)
        parcel.writeParcelable(faqSpec, flags)
        parcel.writeParcelable(tcSpec, flags)

        parcel.writeInt(faqItems.size)
        faqItems.forEach { it.writeToParcel(parcel, 0) }

        parcel.writeInt(termItems.size)
        termItems.forEach { it.writeToParcel(parcel, 0) }
    }

    /**
     * Reports no special contents, such as file descriptors, in the flattened form.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionSplashSpec> = object : Parcelable.Creator<SubscriptionSplashSpec> {
            override fun createFromParcel(parcel: Parcel): SubscriptionSplashSpec {
                return SubscriptionSplashSpec(
                        parcel.readParcelable(SubscriptionSplashSpec::class.java.classLoader),
                        parcel.readParcelable(SubscriptionSplashSpec::class.java.classLoader),
                        parcel.readParcelable(SubscriptionSplashSpec::class.java.classLoader),
                        mutableListOf<SubscriptionInfoItemSpec>().apply {
                            // Reads the count written just before the items and creates one item
                            // for each step down to zero. A stored count of 0 leaves the list
                            // empty.
                            var infoItemSize = parcel.readInt()
                            while (infoItemSize != 0) {
                                add(SubscriptionInfoItemSpec.CREATOR.createFromParcel(parcel))
                                infoItemSize--
                            }
                        },
                        parcel.readParcelable(SubscriptionSplashSpec::class.java.classLoader)!!,
                        parcel.readParcelable(SubscriptionSplashSpec::class.java.classLoader)!!,
                        parcel.readParcelable(SubscriptionSplashSpec::class.java.classLoader)!!,
                        parcel.readParcelable(SubscriptionSplashSpec::class.java.classLoader)!!,
                        mutableListOf<SubscriptionFaqItemSpec>().apply {
                            // Same count-then-items layout as the info items, decoded with the FAQ
                            // item CREATOR.
                            var faqItemSize = parcel.readInt()
                            while (faqItemSize != 0) {
                                add(SubscriptionFaqItemSpec.CREATOR.createFromParcel(parcel))
                                faqItemSize--
                            }
                        },
                        mutableListOf<SubscriptionTermItemSpec>().apply {
                            var termItemSize = parcel.readInt()
                            while (termItemSize != 0) {
                                add(SubscriptionTermItemSpec.CREATOR.createFromParcel(parcel))
                                termItemSize--
                            }
                        }
                )
            }

            // Part of the Creator contract: it returns an array of nulls that the caller fills.
            override fun newArray(size: Int): Array<SubscriptionSplashSpec?> = arrayOfNulls(size)
        }
    }
}
