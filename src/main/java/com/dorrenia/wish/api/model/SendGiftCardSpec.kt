/*
 * Carries a title, two header image URLs, a forward message, an optional column count and a list
 * of GiftCardSpec through Android parcels. writeToParcel and Creator.createFromParcel must handle
 * the fields in the same order. The order is four strings, then a flagged optional int, then a
 * count followed by each GiftCardSpec.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class SendGiftCardSpec(val title: String, val headerCardImageUrl: String?,
                            val headerCardBackgroundImageUrl: String?,
                            val forwardMessage: String?,
                            val numColumns: Int?,
                            val cardSpecs: List<GiftCardSpec> = emptyList()) : Parcelable {

  class Creator : Parcelable.Creator<SendGiftCardSpec> {
    override fun createFromParcel(parcel: Parcel): SendGiftCardSpec {
      val title = parcel.readString()
      val headerCardImageUrl = parcel.readString()
      val headerCardBackgroundImageUrl = parcel.readString()
      val forwardMessage = parcel.readString()
      // A zero flag means no value follows, so null numColumns uses one int slot. A value such as
      // 3 uses two slots, written as 1 then 3.
      val numColumns = if (parcel.readInt() == 0) null else parcel.readInt()
      val cardSpecs = mutableListOf<GiftCardSpec>()
      // The count tells how many GiftCardSpec records follow, each read by GiftCardSpec.CREATOR; a
      // count of 0 gives an empty list.
      var count = parcel.readInt()
      while (count != 0) {
        cardSpecs.add(GiftCardSpec.CREATOR.createFromParcel(parcel))
        count--
      }
      return SendGiftCardSpec(title, headerCardImageUrl, headerCardBackgroundImageUrl, forwardMessage, numColumns, cardSpecs)
    }

    override fun newArray(size: Int): Array<SendGiftCardSpec?> {
      return arrayOfNulls(size)
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(headerCardImageUrl)
    parcel.writeString(headerCardBackgroundImageUrl)
    parcel.writeString(forwardMessage)
    // Presence flag, followed by the value when present
    if (numColumns != null) {
      parcel.writeInt(1)
      parcel.writeInt(numColumns)
    } else {
      parcel.writeInt(0)
    }
    // The size goes before the elements so createFromParcel knows how many records to read back.
    parcel.writeInt(cardSpecs.size)
    for (cardSpec in cardSpecs) {
      cardSpec.writeToParcel(parcel, 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<SendGiftCardSpec> = Creator()
  }
}
