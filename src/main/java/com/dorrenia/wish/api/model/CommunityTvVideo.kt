/*
 * Holds one community video entry with its product, creator and counters, and passes it between
 * Android components as a Parcelable. After construction, parseCustomJson can attach or replace
 * the video details, and extraInfo builds a small key map from the ids. Parcel reads are
 * positional, so writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException

data class CommunityTvVideo(
	val product: WishProduct,
	private val mp4PaddedBaseUrl: String,
	private val tooShort: Boolean,
	private val mp4BaseUrl: String,
	val user: WishUser,
	val upvoteCount: Int,
	val id: String,
	val viewCount: Int,
	val userId: String,
	private val productId: String,
	val title: String,
	private val videoId: String,
	var videoInfo: WishProductVideoInfo? = null,
	val userUpvoted: Boolean
) : Parcelable {
    /**
     * Replaces any existing videoInfo with one built from the given JSON. If that constructor
     * throws one of the declared exceptions, the assignment never runs and the old value stays.
     */
    @Throws(ParseException::class, JSONException::class)
    fun parseCustomJson(jsonObject: JSONObject) {
		videoInfo = WishProductVideoInfo(jsonObject)
	}

	/**
	 * Built fresh on each read. video_id is always present, but product_id and creator_id are
	 * added only when non-empty. For example, productId "" and userId "42" give only video_id and
	 * creator_id.
	 */
	val extraInfo: Map<String, String>
		get() {
			return mutableMapOf<String, String>().apply {
				put("video_id", id)
				if (productId.isNotEmpty()) {
					put("product_id", productId)
				}
				if (userId.isNotEmpty()) {
					put("creator_id", userId)
				}
			}
		}


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(product, flags)	
		dest.writeString(mp4PaddedBaseUrl)
		// Booleans are written as 1 or 0 and read back as true for any non-zero int.
		dest.writeInt(if (tooShort) 1 else 0)
		dest.writeString(mp4BaseUrl)
		dest.writeParcelable(user, flags)	
		dest.writeInt(upvoteCount)
		dest.writeString(id)
		dest.writeInt(viewCount)
		dest.writeString(userId)
		dest.writeString(productId)
		dest.writeString(title)
		dest.writeString(videoId)
		dest.writeParcelable(videoInfo, flags)
		dest.writeInt(if (userUpvoted) 1 else 0)
    }

	companion object {
		@JvmField
        val CREATOR: Parcelable.Creator<CommunityTvVideo> = object : Parcelable.Creator<CommunityTvVideo> {
			override fun createFromParcel(source: Parcel): CommunityTvVideo {
				// Each non-null field is read with !!, so a null string or parcelable in the
				// parcel throws. Only videoInfo may come back null.
				return CommunityTvVideo(
                    product = source.readParcelable(CommunityTvVideo::class.java.classLoader)!!,
					mp4PaddedBaseUrl = source.readString()!!,
					tooShort = source.readInt() != 0,
					mp4BaseUrl = source.readString()!!,
					user = source.readParcelable(CommunityTvVideo::class.java.classLoader)!!,
					upvoteCount = source.readInt(),
					id = source.readString()!!,
					viewCount = source.readInt(),
					userId = source.readString()!!,
					productId = source.readString()!!,
					title = source.readString()!!,
					videoId = source.readString()!!,
					videoInfo = source.readParcelable(CommunityTvVideo::class.java.classLoader),
					userUpvoted = source.readInt() != 0
				)
			}

			override fun newArray(size: Int): Array<CommunityTvVideo?> {
				return arrayOfNulls(size)
			}
		}
	}
}
