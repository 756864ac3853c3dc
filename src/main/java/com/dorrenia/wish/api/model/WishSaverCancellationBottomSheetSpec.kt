/*
 * Describes a bottom sheet for cancelling a subscription: header and body texts, two action texts,
 * the subscription, the action to take, a list of cancellation reasons and two flags. The object
 * travels as a Parcelable, and createFromParcel must read the fields in exactly the order
 * writeToParcel writes them, because the parcel holds no field names.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable
import com.dorrenia.wish.util.EnumUtil

data class WishSaverCancellationBottomSheetSpec(
    val headerText: String,
    val subtitleText: String?,
    val descriptionText: String?,
    val upcomingTitle: String?,
    val actionTextTop: WishTextViewSpec?,
    val actionTextBottom: WishTextViewSpec?,
    val subscription: WishSaverSubscription?,
    val actionType: ActionType?,
    val cancellationReasons: List<WishSaverCancellationReason> = listOf(),
    val cancellable: Boolean = false,
    val shouldReload: Boolean = false
) : Parcelable {
    /**
     * Each constant carries an int value for EnumUtil.Valued, but the parcel stores and reads the
     * constant's name rather than that value.
     */
    enum class ActionType(override val value: Int) : EnumUtil.Valued {
        CONFIRMATION(1),
        CANCEL(2),
        CANCEL_REASON(3);
    }

    companion object CREATOR : Parcelable.Creator<WishSaverCancellationBottomSheetSpec> {

        override fun createFromParcel(parcel: Parcel): WishSaverCancellationBottomSheetSpec {
            // Subscription and action type are each preceded by a 1/0 presence flag, while the two
            // text specs rely on writeParcelable and readParcelable to record a null themselves.
            return WishSaverCancellationBottomSheetSpec(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<WishTextViewSpec>(WishSaverCancellationBottomSheetSpec::class.java.classLoader),
                parcel.readParcelable<WishTextViewSpec>(WishSaverCancellationBottomSheetSpec::class.java.classLoader),
                if (parcel.readInt() != 0) WishSaverSubscription.CREATOR.createFromParcel(parcel)
                else null,
                if (parcel.readInt() != 0) ActionType.valueOf(parcel.readString()) else null,
                ArrayList<WishSaverCancellationReason>().apply {
                    // The count is read once, before the loop starts, and then that many reasons
                    // are read in sequence; a count of 0 gives an empty list.
                    for (i in 0 until parcel.readInt()) {
                        add(WishSaverCancellationReason.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WishSaverCancellationBottomSheetSpec?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerText)
        parcel.writeString(subtitleText)
        parcel.writeString(descriptionText)
        parcel.writeString(upcomingTitle)
        parcel.writeParcelable(actionTextTop, flags)
        parcel.writeParcelable(actionTextBottom, flags)
        subscription?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        actionType?.let {
            parcel.writeInt(1)
            parcel.writeString(actionType.name)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(cancellationReasons.size)
        cancellationReasons.forEach {
            it.writeToParcel(parcel, 0)
        }
        // Booleans are stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (cancellable) 1 else 0)
        parcel.writeInt(if (shouldReload) 1 else 0)
    }
}
