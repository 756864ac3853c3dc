/*
 * Describes the subscription menu entry: a title spec, a subscribed flag and an optional splash
 * spec, all Parcelable. The Boolean and the nullable field are both encoded as ints. isSubscribed
 * is written as 1 or 0, and a 1 or 0 presence flag goes before the splash spec so the reader knows
 * whether spec data follows.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.api.model.WishTextViewSpec

data class SubscriptionMenuSpec(
    val titleSpec: WishTextViewSpec,
    val isSubscribed: Boolean,
    val splashSpec: SubscriptionSplashSpec?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(titleSpec, flags)
        parcel.writeInt(if (isSubscribed) 1 else 0)
        // Writes flag 1 and then the splash spec's fields inline, or only flag 0 when splashSpec
        // is null.
        splashSpec?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionMenuSpec> {
        override fun createFromParcel(parcel: Parcel): SubscriptionMenuSpec {
            return SubscriptionMenuSpec(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionMenuSpec?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        titleSpec = parcel.readParcelable<WishTextViewSpec>(SubscriptionMenuSpec::class.java.classLoader)!!,
        isSubscribed = parcel.readInt() != 0,
        splashSpec = if (parcel.readInt() != 0) {
            SubscriptionSplashSpec.CREATOR.createFromParcel(parcel)
        } else null,
    )
}
