/*
 * Holds what a subscription checkout needs: the payment processor, currency, billing-address rule,
 * accepted payment modes and a total that parseCustomJson can replace from JSON. writeToParcel
 * stores enums by their names and the mode list as a count followed by names. Creator reads them
 * back in that exact order with valueOf, so renaming an enum constant stops parcels that carry the
 * old name from being read.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONException
import org.json.JSONObject

data class SubscriptionCart(val creditCardProcessor: WishCart.PaymentProcessor,
                            val currencyCode: String,
                            val requiresFullBillingAddress: Boolean,
                            val supportedPaymentModes: List<WishCart.PaymentMode>,
                            var total: WishLocalizedCurrencyValue?) : Parcelable {

    @Throws(JSONException::class)
    fun parseCustomJson(jsonObject: JSONObject) {
        // Replaces total using the top-level "amount" number and the "localized_amount" object;
        // optDouble yields NaN when "amount" is absent.
        total = WishLocalizedCurrencyValue(jsonObject.optDouble("amount"),
                jsonObject.optJSONObject("localized_amount"))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(creditCardProcessor.name)
        parcel.writeString(currencyCode)
        // Stored as an int, 1 for true and 0 for false; the reader treats any nonzero value as
        // true.
        parcel.writeInt(if (requiresFullBillingAddress) 1 else 0)
        // The count comes first so the reader knows how many names follow; for example, two modes
        // write 2 and then both names in list order.
        parcel.writeInt(supportedPaymentModes.size)
        for (mode in supportedPaymentModes) {
            parcel.writeString(mode.name)
        }
        parcel.writeParcelable(total, i)
    }

    class Creator : Parcelable.Creator<SubscriptionCart> {

        override fun createFromParcel(parcel: Parcel): SubscriptionCart {
            val creditCardProcessor = WishCart.PaymentProcessor.valueOf(parcel.readString())
            val currencyCode = parcel.readString()
            val requiresFullBillingAddress = parcel.readInt() != 0
            val supportedPaymentModesLength = parcel.readInt()
            val supportedPaymentModes: MutableList<WishCart.PaymentMode> = mutableListOf()
            var i = 0
            while (i < supportedPaymentModesLength) {
                supportedPaymentModes.add(WishCart.PaymentMode.valueOf(parcel.readString()))
                i++
            }
            // The class loader lets the Parcel find WishLocalizedCurrencyValue's creator; a null
            // total written by writeParcelable is read back as null.
            val total = parcel.readParcelable<WishLocalizedCurrencyValue>(SubscriptionCart::class.java.classLoader)
            return SubscriptionCart(
                creditCardProcessor,
                currencyCode,
                requiresFullBillingAddress,
                supportedPaymentModes,
                total
            )
        }

        override fun newArray(i: Int): Array<SubscriptionCart?> {
            return arrayOfNulls<SubscriptionCart>(i)
        }
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }
}
