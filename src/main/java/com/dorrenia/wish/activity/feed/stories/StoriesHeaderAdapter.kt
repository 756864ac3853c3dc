/*
 * Binds a list of story sets to header items. Each item shows the first story's poster image, a
 * seen or not-seen ring tinted with that story's background color, and the story name. Clicks and
 * the first attachment of each position are reported to a StoryHeaderListener by adapter position.
 * Impressions are deduplicated through seenStorySets. setup supplies both the list and the
 * listener and redraws every item.
 */
package com.dorrenia.wish.activity.feed.stories

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.WishStorySet
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.databinding.WishStoryHeaderItemBinding
import com.dorrenia.wish.ui.image.NetworkImageView
import com.dorrenia.wish.ui.recyclerview.BindingHolder
import com.dorrenia.wish.util.ColorUtil

class StoriesHeaderAdapter(context: Context) :
    RecyclerView.Adapter<BindingHolder<WishStoryHeaderItemBinding>>() {
    private var items: List<WishStorySet> = listOf()
    /**
     * Positions whose impression has already been logged. Entries are only ever added, and setup
     * does not clear them, so each position logs at most one impression for this adapter's
     * lifetime.
     */
    private val seenStorySets = ArrayList<Int>()
    /**
     * Assigned in setup together with items. Because items starts empty, no item is bound before
     * the listener is set.
     */
    private lateinit var listener: StoryHeaderListener

    interface StoryHeaderListener {
        fun onStoryClicked(position: Int)
        fun logStoryImpression(position: Int)
    }

    fun setup(newItems: List<WishStorySet>, listener: StoryHeaderListener) {
        this.items = newItems
        this.listener = listener
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<WishStoryHeaderItemBinding> {
        val binding =
            WishStoryHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder<WishStoryHeaderItemBinding>, position: Int) {
        // Only the first story of each set drives the image, ring color and name. A set whose
        // stories list is empty throws here.
        val wishStory = items[position].stories[0]
        val binding = holder.binding
        // When fillCircle is true, the image is circle-cropped with six_padding on every side and
        // loaded with CROP. Otherwise circle crop is turned off, padding is fourteen_padding
        // horizontally and sixteen_padding vertically, and the image loads with FIT.
        if (wishStory.spec.circlePosterImageSpec.fillCircle) {
            binding.image.setCircleCrop(true)
            val padding: Int = WishApplication.getInstance().resources.getDimensionPixelSize(
                R.dimen.six_padding
            )
            binding.image.setPadding(padding, padding, padding, padding)
            binding.image.setImageUrl(
                wishStory.spec.circlePosterImageSpec.imageUrl,
                NetworkImageView.ResizeType.CROP
            )
        } else {
            binding.image.setCircleCrop(false)
            val horizontalPadding: Int =
                WishApplication.getInstance().resources.getDimensionPixelSize(R.dimen.fourteen_padding)
            val verticalPadding: Int =
                WishApplication.getInstance().resources.getDimensionPixelSize(R.dimen.sixteen_padding)
            binding.image.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
            binding.image.setImageUrl(
                wishStory.spec.circlePosterImageSpec.imageUrl,
                NetworkImageView.ResizeType.FIT
            )
        }
        // The ring resource is chosen by whether the user has seen this set. It is reset on every
        // bind, so recycled views never keep an earlier item's ring.
        if (items[position].userSeenSet) {
            binding.background.setBackgroundResource(R.drawable.wish_story_header_item_seen_ring)
        } else {
            binding.background.setBackgroundResource(R.drawable.wish_story_header_item_not_seen_ring)
        }
        val background = binding.background.background
        // Only a LayerDrawable ring gets tinted. Its background_item layer is cast to
        // GradientDrawable and filled with the spec color, and safeParseColor is given white as
        // its fallback for a color it cannot parse.
        if (background is LayerDrawable) {
            val drawable = background.findDrawableByLayerId(R.id.background_item) as GradientDrawable
            drawable.setColor(
                ColorUtil.safeParseColor(
                    wishStory.spec.circlePosterImageSpec.backgroundColor,
                    Color.WHITE
                )
            )
        }
        binding.background.setBackground(background)
        binding.name.text = wishStory.name
        // The click listener captures the position from bind time, so the listener receives the
        // index the item had when it was last bound.
        holder.itemView.setOnClickListener(View.OnClickListener {
            listener.onStoryClicked(position)
        })

        // log impressions when the item is attached
        holder.itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // This can fire more than once for the same position. Repeated calls are dropped
                // by the seenStorySets check.
                logImpressionsIfNeeded(position)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Logs only the first call for each position. For example, attaching position 2 twice calls
     * logStoryImpression(2) once and stores 2 in seenStorySets.
     */
    private fun logImpressionsIfNeeded(position: Int) {
        if (!seenStorySets.contains(position)) {
            listener.logStoryImpression(position)
            seenStorySets.add(position)
        }
    }
}
