/*
 * A pair of upvote and downvote buttons that stores its own vote state and counts and mirrors each
 * change onto the buttons. Tapping a button changes nothing by itself; it only forwards this
 * layout, as a `Voteable`, to the registered listener. The listener decides whether to call
 * `upvote`, `downvote` or a removal. Those methods keep the two votes mutually exclusive and
 * adjust the counts by one. Labels, icons and colours come from XML attributes read once in
 * `init`.
 */
package com.dorrenia.wish.activity.productdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorrenia.wish.R
import com.dorrenia.wish.databinding.HelpfulVoteLayoutBinding
import com.dorrenia.wish.extensions.string

class HelpfulVoteLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs), Voteable {
    private val binding = HelpfulVoteLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    interface OnVoteListener {
        fun onUpvote(voteable: Voteable)
        fun onDownvote(voteable: Voteable)
    }

    /**
     * Each assignment replaces both button click listeners. A non-null listener receives this
     * layout so it can apply the vote; null clears both handlers.
     */
    var onVoteListener: OnVoteListener? = null
        set(onVoteListener: OnVoteListener?) {
            field = onVoteListener
            onVoteListener?.run {
                binding.upvoteButton.setOnClickListener {
                    onUpvote(this@HelpfulVoteLayout)
                }
                binding.downvoteButton.setOnClickListener {
                    onDownvote(this@HelpfulVoteLayout)
                }
            } ?: run {
                binding.upvoteButton.setOnClickListener(null)
                binding.downvoteButton.setOnClickListener(null)
            }
        }

    private var upvoted = false
    /**
     * These setters change only the stored flag and the button's look, never the counts;
     * `upvote`/`downvote` are what keep flags and counts consistent.
     */
    fun setUpvoted(upvoted: Boolean) {
        this.upvoted = upvoted
        binding.upvoteButton.setVoted(upvoted)
    }

    fun getUpvoted(): Boolean {
        return upvoted
    }

    private var downvoted = false
    fun setDownvoted(downvoted: Boolean) {
        this.downvoted = downvoted
        binding.downvoteButton.setVoted(downvoted)
    }

    fun getDownvoted(): Boolean {
        return downvoted
    }

    private var downvoteCount = 0
    /**
     * The count is not clamped, so callers can set any value, including a negative one.
     */
    fun setDownvoteCount(downvoteCount: Int) {
        this.downvoteCount = downvoteCount
        binding.downvoteButton.voteCount = downvoteCount
    }

    fun getDownvoteCount(): Int {
        return downvoteCount
    }

    fun setUpvoteCount(upvoteCount: Int) {
        this.upvoteCount = upvoteCount
        binding.upvoteButton.voteCount = upvoteCount
    }

    fun getUpvoteCount(): Int {
        return upvoteCount
    }

    private var upvoteCount = 0

    /**
     * A missing attribute yields resource id 0. The `finally` block recycles the TypedArray even
     * if a lookup throws.
     */
    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.HelpfulVoteLayout, defStyleAttrs, 0)
        try {
            binding.upvoteButton.voteText = string(
                typedArray.getResourceId(R.styleable.HelpfulVoteLayout_upvoteLabel, 0))
            binding.upvoteButton.voteIcon = typedArray.getResourceId(
                R.styleable.HelpfulVoteLayout_upvoteIcon, 0)
            binding.downvoteButton.voteText = string(
                typedArray.getResourceId(R.styleable.HelpfulVoteLayout_downvoteLabel, 0))
            binding.downvoteButton.voteIcon = typedArray.getResourceId(
                R.styleable.HelpfulVoteLayout_downvoteIcon, 0)
            // Both buttons share one pair of voted and unvoted colours.
            val unvotedButtonColor = typedArray.getResourceId(
                R.styleable.HelpfulVoteLayout_unvotedColor, 0)
            val votedButtonColor = typedArray.getResourceId(
                R.styleable.HelpfulVoteLayout_votedColor, 0)
            binding.upvoteButton.unvotedButtonColor = unvotedButtonColor
            binding.upvoteButton.votedButtonColor = votedButtonColor
            binding.downvoteButton.unvotedButtonColor = unvotedButtonColor
            binding.downvoteButton.votedButtonColor = votedButtonColor
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Does nothing if already upvoted. Any downvote is removed first, so at most one vote is
     * active. Example: up=3, down=5 with a downvote active gives down=4, up=4, upvoted.
     */
    override fun upvote() {
        if (!upvoted) {
            removeDownvote()
            setUpvoteCount(upvoteCount + 1)
            setUpvoted(true)
            binding.upvoteButton.animateIcon()
        }
    }

    /**
     * Mirrors `upvote`: example up=4 upvoted, down=4 gives up=3, down=5, downvoted.
     */
    override fun downvote() {
        if (!downvoted) {
            removeUpvote()
            setDownvoteCount(downvoteCount + 1)
            setDownvoted(true)
            binding.downvoteButton.animateIcon()
        }
    }

    /**
     * Subtracts one only when an upvote is active, so repeated calls cannot lower the count more
     * than once.
     */
    override fun removeUpvote() {
        if (upvoted) {
            setUpvoteCount(upvoteCount - 1)
            setUpvoted(false)
        }
    }

    /**
     * Same guard as `removeUpvote`, applied to the downvote state.
     */
    override fun removeDownvote() {
        if (downvoted) {
            setDownvoteCount(downvoteCount - 1)
            setDownvoted(false)
        }
    }

    /**
     * Only the display changes; counts and vote flags are still updated by the vote methods.
     */
    fun hideVoteTextAndCount() {
        binding.upvoteButton.hideVoteText()
        binding.upvoteButton.hideVoteCount()
        binding.upvoteButton.setLargeIconSize()

        binding.downvoteButton.hideVoteText()
        binding.downvoteButton.hideVoteCount()
        binding.downvoteButton.setLargeIconSize()
    }
}
