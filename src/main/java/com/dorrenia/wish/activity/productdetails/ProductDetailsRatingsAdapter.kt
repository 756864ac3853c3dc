/*
 * ListView adapter that binds a list of WishRating objects to ProductDetailsRatingsRowView rows.
 * setData swaps the list and notifies the view to redraw. getView recycles or creates a row and
 * fills it from the rating. It then routes the row's click events to the RatingsCallback passed in
 * at construction.
 */
package com.dorrenia.wish.activity.productdetails

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView

import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.WishRating
import com.dorrenia.wish.http.ImageHttpPrefetcher

class ProductDetailsRatingsAdapter(
    private val context: Context,
    private val ratingsCallback: ProductDetailsRatingsRowView.RatingsCallback,
    private val listView: ListView?,
    private val imagePrefetcher: ImageHttpPrefetcher,
    private val shouldShowUpvote: Boolean
) : BaseAdapter() {
    /**
     * Starts empty, so getCount is 0 until setData is called.
     */
    private var data: List<WishRating> = listOf()

    /**
     * The list is stored by reference, not copied.
     */
    fun setData(ratings: List<WishRating>) {
        this.data = ratings
        notifyDataSetChanged()
    }

    override fun getCount(): Int = data.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView only when it is already a ratings row, otherwise builds a new one.
        var retView = convertView as? ProductDetailsRatingsRowView ?: ProductDetailsRatingsRowView(parent.context)
        // getItem gives null for a position outside the list, and the row is then returned without
        // any data bound to it.
        val rating = getItem(position) ?: return retView
        retView.setImagePrefetcher(imagePrefetcher)
        retView.setup(rating)

        // Commentless ratings get placeholder text and no voting section
        if (rating.comment.isNullOrEmpty()) {
            val commentTextView: TextView = retView.findViewById(R.id.fragment_ratings_item_text_body)
            commentTextView.text = context.getString(R.string.commentless_rating)
        } else if (shouldShowUpvote) {
            // Voting controls appear only when the rating has a comment and the adapter was built
            // with shouldShowUpvote.
            retView.setupVotingSection(ratingsCallback, true)
        }
        // Listeners are set on every bind, so a recycled row always reports the rating at its
        // current position.
        retView.setOnItemClickListener { ratingsCallback.showRatingAuthorProfile(rating) }
        retView.setOnWishStarBadgeClickListener { ratingsCallback.showWishStarDialog(rating.author.firstName) }
        retView.setOnRatingImageClickListener { ratingsCallback.showRatingPhotosImageViewer(rating) }
        retView.setOnRatingVideoClickListener { ratingsCallback.showRatingPhotosVideoViewer(rating) }
        return retView
    }

    /**
     * getOrNull keeps an out-of-range position from throwing.
     */
    override fun getItem(position: Int): WishRating? = data.getOrNull(position)

    /**
     * IDs are positions, so they change when the list is reordered.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
