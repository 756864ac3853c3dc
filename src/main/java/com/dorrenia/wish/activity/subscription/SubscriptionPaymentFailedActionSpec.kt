/*
 * Holds the texts, button spec and deeplink for a payment-failed subscription action, packed into
 * a Parcel so it can pass between Android components. writeToParcel emits six values in
 * constructor order, and CREATOR reads them back in that same order. Adding, removing or
 * reordering a field therefore means changing both methods together.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.api.model.WishButtonViewSpec
import com.dorrenia.wish.api.model.WishTextViewSpec

data class SubscriptionPaymentFailedActionSpec(
    val actionTitleSpec: WishTextViewSpec,
    val titleSpec: WishTextViewSpec,
    val subtitleSpec: WishTextViewSpec,
    val descriptionSpec: WishTextViewSpec,
    val actionButtonSpec: WishButtonViewSpec,
    val deeplink: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(actionTitleSpec, flags)
        dest.writeParcelable(titleSpec, flags)
        dest.writeParcelable(subtitleSpec, flags)
        dest.writeParcelable(descriptionSpec, flags)
        dest.writeParcelable(actionButtonSpec, flags)
        // The deeplink is written last, so it must also be read last; its non-null type keeps a
        // null string from being written here.
        dest.writeString(deeplink)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionPaymentFailedActionSpec> {
            override fun createFromParcel(source: Parcel): SubscriptionPaymentFailedActionSpec {
                // Each read uses this class's class loader to resolve the nested spec classes. The
                // !! turns a missing or null entry into a NullPointerException rather than an
                // object with a null field.
                val actionTitleSpec: WishTextViewSpec = source.readParcelable(SubscriptionPaymentFailedActionSpec::class.java.classLoader)!!
                val titleSpec: WishTextViewSpec = source.readParcelable(SubscriptionPaymentFailedActionSpec::class.java.classLoader)!!
                val subtitleSpec: WishTextViewSpec = source.readParcelable(SubscriptionPaymentFailedActionSpec::class.java.classLoader)!!
                val descriptionSpec: WishTextViewSpec = source.readParcelable(SubscriptionPaymentFailedActionSpec::class.java.classLoader)!!
                val actionButtonSpec: WishButtonViewSpec = source.readParcelable(SubscriptionPaymentFailedActionSpec::class.java.classLoader)!!
                val deeplink: String = source.readString()!!
                return SubscriptionPaymentFailedActionSpec(
                    actionTitleSpec,
                    titleSpec,
                    subtitleSpec,
                    descriptionSpec,
                    actionButtonSpec,
                    deeplink)
            }

            override fun newArray(size: Int): Array<SubscriptionPaymentFailedActionSpec?> {
                return arrayOfNulls(size)
            }
        }
    }
}
