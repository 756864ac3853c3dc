/*
 * Carries a gift card's amount, currency code, label and product code through an Android Parcel,
 * writing the four fields in a fixed order and rebuilding the object from that same order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class GiftCardSpec(
    val amount: Double,
    val currencyCode: String,
    val label: String,
    val productCode: String
) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * The write order must match the read order in createFromParcel, because each field is read back
   * by position and any reordering shifts every later field.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
    writeDouble(amount)
    writeString(currencyCode)
    writeString(label)
    writeString(productCode)
  }

  companion object CREATOR : Parcelable.Creator<GiftCardSpec> {
    override fun createFromParcel(parcel: Parcel): GiftCardSpec = parcel.run {
      GiftCardSpec(
          amount = readDouble(),
          currencyCode = readString()!!,
          label = readString()!!,
          productCode = readString()!!
      )
    }

    override fun newArray(size: Int): Array<GiftCardSpec?> = arrayOfNulls(size)
  }
}
