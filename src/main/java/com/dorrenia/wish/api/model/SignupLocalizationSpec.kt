/*
 * Pairs a country code with a message and passes both through Android parcels as two strings.
 * countryCode is written first, and createFromParcel reads them back in the same order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class SignupLocalizationSpec(
  val countryCode: String,
  val message: String
): Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(countryCode)
    dest.writeString(message)
  }

  override fun describeContents() = 0

  class Creator : Parcelable.Creator<SignupLocalizationSpec> {
    override fun createFromParcel(parcel: Parcel): SignupLocalizationSpec = SignupLocalizationSpec(
      parcel.readString(),
      parcel.readString()
    )

    override fun newArray(size: Int): Array<SignupLocalizationSpec?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<SignupLocalizationSpec> = Creator()
  }

}
