/*
 * Holds the texts and action button spec shown after a subscription purchase succeeds, serialised
 * through a Parcel so it can be passed between Android components. writeToParcel writes the five
 * specs in constructor order. CREATOR reads them back in the same order, using this class's class
 * loader.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.api.model.WishButtonViewSpec
import com.dorrenia.wish.api.model.WishTextViewSpec

data class SubscriptionPurchaseSuccessSpec(
    val headerTitleSpec: WishTextViewSpec,
    val contentTitleSpec: WishTextViewSpec,
    val contentSubtitleSpec: WishTextViewSpec,
    val emailSpec: WishTextViewSpec,
    val actionButtonSpec: WishButtonViewSpec) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(headerTitleSpec, flags)
        dest.writeParcelable(contentTitleSpec, flags)
        dest.writeParcelable(contentSubtitleSpec, flags)
        dest.writeParcelable(emailSpec, flags)
        dest.writeParcelable(actionButtonSpec, flags)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
         * looks it up by name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionPurchaseSuccessSpec> {
            override fun createFromParcel(source: Parcel): SubscriptionPurchaseSuccessSpec {
                // Every field is required, so each read ends in !! and a null entry fails with a
                // NullPointerException instead of producing a partial object.
                val headerTitleSpec: WishTextViewSpec = source.readParcelable(SubscriptionPurchaseSuccessSpec::class.java.classLoader)!!
                val contentTitleSpec: WishTextViewSpec = source.readParcelable(SubscriptionPurchaseSuccessSpec::class.java.classLoader)!!
                val contentSubtitleSpec: WishTextViewSpec = source.readParcelable(SubscriptionPurchaseSuccessSpec::class.java.classLoader)!!
                val emailSpec: WishTextViewSpec = source.readParcelable(SubscriptionPurchaseSuccessSpec::class.java.classLoader)!!
                val actionButtonSpec: WishButtonViewSpec = source.readParcelable(SubscriptionPurchaseSuccessSpec::class.java.classLoader)!!
                return SubscriptionPurchaseSuccessSpec(
                    headerTitleSpec,
                    contentTitleSpec,
                    contentSubtitleSpec,
                    emailSpec,
                    actionButtonSpec)
            }

            override fun newArray(size: Int): Array<SubscriptionPurchaseSuccessSpec?> {
                // Returns an array of the requested size whose slots all start as null.
                return arrayOfNulls(size)
            }
        }
    }
}
