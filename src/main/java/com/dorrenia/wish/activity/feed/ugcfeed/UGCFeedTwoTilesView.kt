/*
 * Two-tile layout for one review. It fills the author's picture and capitalized first name, the
 * review text, a small star rating, the helpful label with its upvote count, and the product
 * image. Unlike the single-tile views, it shows no country flag and no posted date.
 */
package com.dorrenia.wish.activity.feed.ugcfeed

import android.content.Context
import android.util.AttributeSet
import com.dorrenia.wish.api.model.WishRating
import com.dorrenia.wish.api.model.WishUser
import com.dorrenia.wish.databinding.UgcFeedV2Binding
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.ui.starrating.StarRatingView

class UGCFeedTwoTilesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UGCFeedBaseView(context, attrs, defStyleAttr) {

    private val binding = UgcFeedV2Binding.inflate(inflater(), this, true)

    override fun setupUserInfo(author: WishUser) {
        binding.userProfilePicture.setup(
            author.profileImage,
            author.name
        )
        binding.userFirstName.text = author.firstName.capitalize()
    }

    override fun setupReviewInfo(item: WishRating, upvoteText: String?) {
        binding.userReviewText.text = item.comment
        binding.starRatingsView.setup(item.rating, StarRatingView.Size.SMALL, null)
        // upvoteText comes from the response and may be null, which leaves the label empty.
        binding.helpfulContainer.text.text = upvoteText
        binding.helpfulContainer.count.text = item.numUpvotes.toString()
    }

    override fun setProduct(productUrl: String?) {
        binding.productPhoto.setImageUrl(productUrl)
    }
}
