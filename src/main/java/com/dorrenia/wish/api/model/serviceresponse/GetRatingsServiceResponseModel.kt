/*
 * Holds one page of rating results with paging counters and flags, an optional per-star count
 * breakdown and a rating summary, and carries it across Android Parcels. parseCustomJson fills
 * ratingSummary from a JSON object after construction. writeToParcel and CREATOR.createFromParcel
 * read and write fields in the same fixed order, with an int 1/0 flag before each nullable nested
 * value. RatingSpread and StarRatings use the same scheme, so adding or reordering a field means
 * changing both sides together.
 */
package com.dorrenia.wish.api.model.serviceresponse

import android.os.Parcel
import android.os.Parcelable
import com.dorrenia.wish.api.model.WishRating
import com.dorrenia.wish.api.model.WishRatingSummary
import com.dorrenia.wish.util.JsonUtil
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException

data class GetRatingsServiceResponseModel(
    val ratings: List<WishRating>,
    val numResults: Int = 0,
    val nextOffset: Int = 0,
    val noMoreItems: Boolean,
    val noMorePrimaryItems: Boolean? = true,
    val commentlessRatingsState: Int = 1,
    val productInfo: RatingSpread? = null,
    var ratingSummary: WishRatingSummary?
) : Parcelable {
    @Throws(ParseException::class, JSONException::class)
    fun parseCustomJson(jsonObject: JSONObject) {
        // merchant_info wins when JsonUtil.hasValue reports it; otherwise product_info is
        // required, and org.json getJSONObject throws JSONException if that key is absent.
        ratingSummary = if (JsonUtil.hasValue(jsonObject, "merchant_info")) {
            WishRatingSummary(jsonObject.getJSONObject("merchant_info"))
        } else {
            WishRatingSummary(jsonObject.getJSONObject("product_info"))
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first because createFromParcel needs it to know how many parcelables to
        // read back.
        dest.writeInt(ratings.size)
        ratings.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(numResults)
        dest.writeInt(nextOffset)
        dest.writeInt(if (noMoreItems) 1 else 0)
        // A nullable Boolean takes one or two ints: false is written as 1 then 0, and null as a
        // single 0.
        if (noMorePrimaryItems != null) {
            dest.writeInt(1)
            dest.writeInt(if (noMorePrimaryItems) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(commentlessRatingsState)
        if (productInfo != null) {
            dest.writeInt(1)
            // The nested object is written inline after its presence flag, with no class name, so
            // createFromParcel must call RatingSpread.createFromParcel directly.
            productInfo.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // writeParcelable records null itself, so this field needs no separate presence flag.
        dest.writeParcelable(ratingSummary, flags)
    }

    data class RatingSpread(
        val ratingSpread: StarRatings? = null
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (ratingSpread != null) {
                dest.writeInt(1)
                ratingSpread.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
        }

        data class StarRatings(
            val numFiveStarRatings: Int = 0,
            val numFourStarRatings: Int = 0,
            val numThreeStarRatings: Int = 0,
            val numTwoStarRatings: Int = 0,
            val numOneStarRatings: Int = 0
        ) : Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The counts go from five stars down to one; createFromParcel passes them to the
                // constructor in the same positional order.
                dest.writeInt(numFiveStarRatings)
                dest.writeInt(numFourStarRatings)
                dest.writeInt(numThreeStarRatings)
                dest.writeInt(numTwoStarRatings)
                dest.writeInt(numOneStarRatings)
            }

            companion object CREATOR : Parcelable.Creator<StarRatings> {
                override fun createFromParcel(parcel: Parcel): StarRatings {
                    return StarRatings(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<StarRatings?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<RatingSpread> {
            override fun createFromParcel(parcel: Parcel): RatingSpread {
                // This reads the presence flag first, then the five StarRatings ints only when the
                // flag is nonzero.
                return RatingSpread(
                    if (parcel.readInt() != 0) StarRatings.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<RatingSpread?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GetRatingsServiceResponseModel> {
        override fun createFromParcel(parcel: Parcel): GetRatingsServiceResponseModel {
            // The named arguments are evaluated top to bottom, so each parcel read consumes the
            // values in the order writeToParcel wrote them.
            return GetRatingsServiceResponseModel(
                ratings = (0 until parcel.readInt())
                    .mapNotNull {
                        // mapNotNull drops any null entry that readParcelable returns, so the list
                        // can end up shorter than the stored count.
                        parcel.readParcelable<WishRating>(GetRatingsServiceResponseModel::class.java.classLoader)
                    },
                numResults = parcel.readInt(),
                nextOffset = parcel.readInt(),
                noMoreItems = parcel.readInt() != 0,
                noMorePrimaryItems = if (parcel.readInt() != 0) {
                    // The value int is read only after a nonzero presence flag, matching the
                    // one-int or two-int form written above.
                    parcel.readInt() != 0
                } else {
                    null
                },
                commentlessRatingsState = parcel.readInt(),
                productInfo = if (parcel.readInt() != 0) {
                    RatingSpread.createFromParcel(parcel)
                } else {
                    null
                },
                ratingSummary = parcel.readParcelable(GetRatingsServiceResponseModel::class.java.classLoader)
            )
        }

        /**
         * Parcelable.Creator requires newArray to return a null-filled array of the given size.
         */
        override fun newArray(size: Int): Array<GetRatingsServiceResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
