/*
 * Small single-tile layout for one review, filled from the same WishRating fields as the large
 * tile. It shows the author's picture and capitalized first name, the review text, a small star
 * rating, a country flag beside the fuzzy posted date, the helpful label with its upvote count,
 * and the product image. It inflates its own binding and leaves the helpful block's background
 * unchanged.
 */
package com.dorrenia.wish.activity.feed.ugcfeed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.WishRating
import com.dorrenia.wish.api.model.WishUser
import com.dorrenia.wish.databinding.UgcFeedV1Binding
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.ui.starrating.StarRatingView
import com.dorrenia.wish.util.DateUtil
import com.dorrenia.wish.util.LocaleUtil

class UGCFeedOneSmallTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UGCFeedBaseView(context, attrs, defStyleAttr) {

    private val binding = UgcFeedV1Binding.inflate(inflater(), this, true)

    override fun setupUserInfo(author: WishUser) {
        binding.userProfilePicture.setup(
            author.profileImage,
            author.name
        )
        binding.userFirstName.text = author.firstName.capitalize()
    }

    override fun setupReviewInfo(item: WishRating, upvoteText: String?) {
        val author = item.author
        val countryCode = author.countryCode
        val timestampString = item.timestamp

        binding.userReviewText.text = item.comment
        binding.starRatingsView.setup(item.rating, StarRatingView.Size.SMALL, null)

        // A null country code skips both the flag and its padding.
        if (countryCode != null) {
            val resId = LocaleUtil.getResIdFromCountryCode(countryCode)
            // A resource id of 0 from the lookup means there is no flag resource, so the drawable
            // stays null.
            val flagDrawable = if (resId != 0) {
                AppCompatResources.getDrawable(context, resId)
                    ?.apply {
                        // Bounds are required because setCompoundDrawables uses them as given;
                        // setting the intrinsic width and height makes the flag draw at its
                        // natural size.
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    }
            } else {
                null
            }
            binding.postedDate.setCompoundDrawables(flagDrawable, null, null, null)
            binding.postedDate.compoundDrawablePadding = dimen(R.dimen.six_padding)
        }

        // DateUtil turns the timestamp into relative text; a null timestamp sets null text.
        binding.postedDate.text = timestampString?.let { timestamp ->
            DateUtil.getFuzzyDateFromNow(timestamp)
        }
        binding.helpfulContainer.text.text = upvoteText
        binding.helpfulContainer.count.text = item.numUpvotes.toString()
    }

    override fun setProduct(productUrl: String?) {
        binding.productPhoto.setImageUrl(productUrl)
    }
}
