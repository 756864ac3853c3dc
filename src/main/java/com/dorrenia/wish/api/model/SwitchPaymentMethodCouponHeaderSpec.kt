/*
 * Moves a payment-mode switch header (title and optional subtitle specs, coupon text, target mode,
 * image and promo code) through an Android Parcel; writeToParcel and createFromParcel must keep
 * the same six-field order, or every field after a mismatch is read wrongly.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class SwitchPaymentMethodCouponHeaderSpec(
    val title: WishTextViewSpec,
    val subtitle: WishTextViewSpec?,
    val couponText: String?,
    val switchToPaymentMode: WishCart.PaymentMode,
    val imageUrl: String?,
    val promoCode: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(subtitle, flags)
        parcel.writeString(couponText)
        // The enum is written by name so createFromParcel can rebuild it with valueOf, which
        // throws if the name matches no WishCart.PaymentMode constant.
        parcel.writeString(switchToPaymentMode.name)
        parcel.writeString(imageUrl)
        parcel.writeString(promoCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwitchPaymentMethodCouponHeaderSpec> = object : Parcelable.Creator<SwitchPaymentMethodCouponHeaderSpec> {
            override fun createFromParcel(input: Parcel): SwitchPaymentMethodCouponHeaderSpec {
                // A null subtitle written above reads back as null, but title is cast to a
                // non-null type.
                return SwitchPaymentMethodCouponHeaderSpec(
                    title = input.readParcelable<Parcelable>(SwitchPaymentMethodCouponHeaderSpec::class.java.classLoader) as WishTextViewSpec,
                    subtitle = input.readParcelable<Parcelable>(SwitchPaymentMethodCouponHeaderSpec::class.java.classLoader) as WishTextViewSpec?,
                    couponText = input.readString(),
                    switchToPaymentMode = WishCart.PaymentMode.valueOf(input.readString()),
                    imageUrl = input.readString(),
                    promoCode = input.readString()
                )
            }

            override fun newArray(size: Int): Array<SwitchPaymentMethodCouponHeaderSpec?> {
                return arrayOfNulls(size)
            }
        }
    }
}
