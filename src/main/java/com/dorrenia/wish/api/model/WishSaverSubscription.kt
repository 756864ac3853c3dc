/*
 * Holds one subscription record and moves it between Android components through a Parcel. Every
 * field except discountedPrice is fixed at construction, and parseCustomJson fills discountedPrice
 * from JSON after the object exists. A Parcel carries no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. Nested values written
 * with writeToParcel get an explicit int presence flag, and those written with writeParcelable
 * rely on its own null handling. State goes into the parcel by constant name, not by its numeric
 * value.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable
import com.dorrenia.wish.util.EnumUtil
import org.json.JSONException
import org.json.JSONObject

data class WishSaverSubscription(
    val id: String,
    val stateId: State,
    val percentDiscount: Int,
    val nextDeliveryTitle: String?,
    val nextDelivery: SubstringsBoldedString?,
    val nextPaymentDateStr: SubstringsBoldedString?,
    val prevDeliveryTitle: String?,
    val prevDelivery: SubstringsBoldedString?,
    val prevPaymentDateStr: SubstringsBoldedString?,
    val prevPaymentLinkText: String?,
    val prevPaymentDeepLink: String?,
    val intervalRow: SubstringsBoldedString?,
    val interval: String?,
    val currentShippingAddress: WishShippingInfo?,
    val currentBillingInfo: WishCreditCardInfo?,
    val productImageUrl: String,
    val productName: String,
    val variationName: String,
    val declinedState: WishSaverSubscriptionDeclinedState?,
    val cancelledState: WishSaverSubscriptionCancelledState?,
    val cancelText: String?,
    val product: WishProduct?,
    var discountedPrice: WishLocalizedCurrencyValue?,
    val summaryRows: List<WishSaverSubscriptionSummaryRow> = emptyList(),
    val actionText: String?) : Parcelable {
    /**
     * Replaces discountedPrice on every call, including with null. isNull is true for a missing
     * key as well as a JSON null, so both keys must be present and non-null. For example,
     * {"discount_amount": 2.5} with no localized key gives null.
     */
    @Throws(JSONException::class)
    fun parseCustomJson(jsonObject: JSONObject) {
        discountedPrice = if (jsonObject.isNull("discount_amount") || jsonObject.isNull("localized_discount_amount")) {
            null
        } else {
            // optDouble yields NaN if the present value is not numeric, and optJSONObject yields
            // null if the value is not an object. So this branch can still build a value from
            // unusable input.
            WishLocalizedCurrencyValue(
                    jsonObject.optDouble("discount_amount"),
                    jsonObject.optJSONObject("localized_discount_amount"))
        }
    }

    /**
     * value is the numeric code exposed through EnumUtil.Valued. The parcel stores name instead,
     * so renaming a constant changes the parcel form, while changing a number does not.
     */
    enum class State(override val value: Int) : EnumUtil.Valued {
        PENDING_ACTIVATION(1),
        CANCELLED(2),
        PENDING_CANCELLATION(3),
        PAYMENT_PROCESSING(4),
        GRACE_PERIOD(5),
        ACTIVE(6),
        PENDING_CHECKOUT(7);
    }

    /**
     * 0 declares that no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The reader at 119 turns this back with State.valueOf, so it must stay the enum name.
        parcel.writeString(stateId.name)
        parcel.writeInt(percentDiscount)
        parcel.writeString(nextDeliveryTitle)
        // Nullable values are preceded by a 1/0 presence flag
        nextDelivery?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        nextPaymentDateStr?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(prevDeliveryTitle)
        prevDelivery?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        prevPaymentDateStr?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(prevPaymentLinkText)
        parcel.writeString(prevPaymentDeepLink)
        intervalRow?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(interval)
        // writeParcelable records null or the concrete class itself, so no presence flag precedes
        // these values. The reader uses readParcelable with a class loader to match.
        parcel.writeParcelable(currentShippingAddress, flags)
        parcel.writeParcelable(currentBillingInfo, flags)
        parcel.writeString(productImageUrl)
        parcel.writeString(productName)
        parcel.writeString(variationName)
        declinedState?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        cancelledState?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(cancelText)
        parcel.writeParcelable(product, flags)
        parcel.writeParcelable(discountedPrice, flags)
        // Writes the count, then each row with no per-row flag. For 3 rows this gives the int 3
        // followed by three row payloads, which the loop at 169 reads back exactly.
        summaryRows.let {
            parcel.writeInt(it.size)
            it.forEach { row ->
                row.writeToParcel(parcel, 0)
            }
        }
        parcel.writeString(actionText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishSaverSubscription?> = object : Parcelable.Creator<WishSaverSubscription?> {
            // Reads fields in exactly the order writeToParcel writes them. Adding, removing or
            // reordering a field on one side alone makes every later read use the wrong bytes.
            override fun createFromParcel(source: Parcel): WishSaverSubscription? {
                val id = source.readString()
                // valueOf throws IllegalArgumentException if the stored name matches no constant.
                val stateId = State.valueOf(source.readString())!!
                val percentDiscount = source.readInt()
                val nextDeliveryTitle = source.readString()
                // A non-zero flag means writeToParcel wrote a SubstringsBoldedString payload next.
                // 0 means nothing follows for this field.
                val nextDelivery: SubstringsBoldedString? = if (source.readInt() != 0) {
                    SubstringsBoldedString.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                val nextPaymentDate: SubstringsBoldedString? = if (source.readInt() != 0) {
                    SubstringsBoldedString.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                val prevDeliveryTitle = source.readString()
                val prevDelivery: SubstringsBoldedString? = if (source.readInt() != 0) {
                    SubstringsBoldedString.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                val prevPaymentDate: SubstringsBoldedString? = if (source.readInt() != 0) {
                    SubstringsBoldedString.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                val prevPaymentLinkText = source.readString()
                val prevPaymentDeepLink = source.readString()
                val intervalRow: SubstringsBoldedString? = if (source.readInt() != 0) {
                    SubstringsBoldedString.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                val interval = source.readString()
                // This class's loader is passed so readParcelable can find the nested Parcelable
                // classes named in the parcel.
                val currentShippingAddress: WishShippingInfo? = source.readParcelable(WishSaverSubscription::class.java.getClassLoader())
                val currentBillingInfo: WishCreditCardInfo? = source.readParcelable(WishSaverSubscription::class.java.getClassLoader())
                val productImageUrl = source.readString()
                val productName = source.readString()
                val variationName = source.readString()
                val declinedState: WishSaverSubscriptionDeclinedState? = if (source.readInt() != 0) {
                    WishSaverSubscriptionDeclinedState.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                val cancelledState: WishSaverSubscriptionCancelledState? = if (source.readInt() != 0) {
                    WishSaverSubscriptionCancelledState.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                val cancelText = source.readString()
                val product: WishProduct? = source.readParcelable(WishSaverSubscription::class.java.getClassLoader())
                val discountedPrice: WishLocalizedCurrencyValue? = source.readParcelable(WishSaverSubscription::class.java.getClassLoader())
                // The list capacity is preset to the written count. A count of 0 gives an empty
                // list, matching the constructor default.
                val summaryRowCount = source.readInt()
                val summaryRows = ArrayList<WishSaverSubscriptionSummaryRow>(summaryRowCount)
                repeat(summaryRowCount) {
                    summaryRows.add(WishSaverSubscriptionSummaryRow.CREATOR.createFromParcel(source))
                }
                val actionText = source.readString()
                // Arguments are positional and follow the constructor order. The local
                // nextPaymentDate goes into nextPaymentDateStr, and prevPaymentDate goes into
                // prevPaymentDateStr.
                return WishSaverSubscription(
                        id,
                        stateId,
                        percentDiscount,
                        nextDeliveryTitle,
                        nextDelivery,
                        nextPaymentDate,
                        prevDeliveryTitle,
                        prevDelivery,
                        prevPaymentDate,
                        prevPaymentLinkText,
                        prevPaymentDeepLink,
                        intervalRow,
                        interval,
                        currentShippingAddress,
                        currentBillingInfo,
                        productImageUrl,
                        productName,
                        variationName,
                        declinedState,
                        cancelledState,
                        cancelText,
                        product,
                        discountedPrice,
                        summaryRows,
                        actionText)
            }

            // Gives an array of nulls of the requested size, as Parcel needs for typed array
            // reads.
            override fun newArray(size: Int): Array<WishSaverSubscription?> = arrayOfNulls(size)
        }
    }
}
