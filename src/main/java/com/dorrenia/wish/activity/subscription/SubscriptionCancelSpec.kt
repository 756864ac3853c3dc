/*
 * Carries the texts, action button, disabled alpha and option strings for the subscription cancel
 * screen, and flattens them into an Android Parcel and rebuilds them from one. writeToParcel
 * writes the five view specs in declaration order, then the alpha as a double, then the option
 * list. CREATOR.createFromParcel reads the values back in exactly that order, so any change to one
 * sequence must be made to the other.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable
import com.dorrenia.wish.api.model.WishButtonViewSpec
import com.dorrenia.wish.api.model.WishTextViewSpec

/**
 * Spec for the subscription cancel screen.
 */
data class SubscriptionCancelSpec(
    val titleSpec: WishTextViewSpec,
    val subtitleSpec: WishTextViewSpec,
    val pickerTitleSpec: WishTextViewSpec,
    val textFieldPlaceholderSpec: WishTextViewSpec,
    val actionButtonSpec: WishButtonViewSpec,
    val disabledAlpha: Double,
    val options: List<String>
) : Parcelable {
    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(titleSpec, flags)
        dest.writeParcelable(subtitleSpec, flags)
        dest.writeParcelable(pickerTitleSpec, flags)
        dest.writeParcelable(textFieldPlaceholderSpec, flags)
        dest.writeParcelable(actionButtonSpec, flags)
        dest.writeDouble(disabledAlpha)
        // The list is written last, so createStringArrayList must stay the final read in
        // createFromParcel.
        dest.writeStringList(options)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SubscriptionCancelSpec?> = object : Parcelable.Creator<SubscriptionCancelSpec?> {
            override fun createFromParcel(`in`: Parcel): SubscriptionCancelSpec? {
                // Each of the five spec reads is asserted with !!, so a parcel holding null in any
                // of those slots throws instead of producing a spec.
                return SubscriptionCancelSpec(
                    `in`.readParcelable(SubscriptionCancelSpec::class.java.classLoader)!!,
                    `in`.readParcelable(SubscriptionCancelSpec::class.java.classLoader)!!,
                    `in`.readParcelable(SubscriptionCancelSpec::class.java.classLoader)!!,
                    `in`.readParcelable(SubscriptionCancelSpec::class.java.classLoader)!!,
                    `in`.readParcelable(SubscriptionCancelSpec::class.java.classLoader)!!,
                    `in`.readDouble(),
                    `in`.createStringArrayList()
                )
            }

            // Android calls this when it needs an array of this type, and every slot starts as
            // null.
            override fun newArray(size: Int): Array<SubscriptionCancelSpec?> {
                return arrayOfNulls(size)
            }
        }
    }
}
