/*
 * Shows an order-confirmation row that asks the user to vote on a product's translated name, then
 * thanks them and asks for the row to be removed. onBindViewHolder logs an impression, restores
 * the button state from initVoteType and registers this snippet as the vote listener. onUpvote and
 * onDownvote toggle that state, send it through translationVoteListener and schedule two
 * main-thread callbacks. The first swaps the content for a thank-you text after 1750 ms, and the
 * second reports the adapter position to onSnippetRemovedListener after 3000 ms, at most once per
 * instance. A bind must happen before any vote, since both callbacks read binding and viewHolder.
 */
package com.dorrenia.wish.activity.orderconfirmed

import android.os.Handler
import android.os.Looper
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.productdetails.HelpfulVoteLayout
import com.dorrenia.wish.activity.productdetails.TranslationVoteListener
import com.dorrenia.wish.activity.productdetails.Voteable
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.model.WishProduct.TranslationVoteType
import com.dorrenia.wish.databinding.OrderConfirmedTranslationFeedbackBinding
import com.dorrenia.wish.extensions.hideAll
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.http.ImageHttpPrefetcher
import com.dorrenia.wish.ui.image.NetworkImageView
import com.dorrenia.wish.ui.recyclerview.BindingHolder
import com.dorrenia.wish.ui.recyclerview.adapter.BindingSnippet

class OrderConfirmedTranslationFeedbackSnippet(
    private val translationVoteListener: TranslationVoteListener,
    private val imageHttpPrefetcher: ImageHttpPrefetcher,
    translationFeedbackItem: OrderConfirmedTranslationFeedbackItem,
    private val onSnippetRemovedListener: OrderConfirmedTransformer.OnSnippetRemovedListener,
) : BindingSnippet<OrderConfirmedTranslationFeedbackBinding>(), HelpfulVoteLayout.OnVoteListener {
    private val productId: String = translationFeedbackItem.productId
    private val imageUrl: String = translationFeedbackItem.imageUrl
    /**
     * Wraps the name in literal double quotes, so a name of Red Mug is shown as "Red Mug", and
     * this quoted form is also what gets sent as feedback.
     */
    private val translatedName: String = "\"${translationFeedbackItem.translatedName}\""
    /**
     * Holds the current vote rather than only the starting one, because each vote handler
     * overwrites it.
     */
    private var initVoteType = translationFeedbackItem.voteType
    /**
     * Set by the first removal callback so that callbacks from later votes do not report the
     * removal again.
     */
    private var isAwaitingRemoval = false
    private val thankYouDelayMs = 1750L
    /**
     * The removal fires 1250 ms after the thank-you swap, which leaves that message visible before
     * the row goes.
     */
    private val removeSnippetDelayMs = 3000L

    private lateinit var binding: OrderConfirmedTranslationFeedbackBinding
    private lateinit var viewHolder: BindingHolder<OrderConfirmedTranslationFeedbackBinding>

    override fun onBindViewHolder(viewHolder: BindingHolder<OrderConfirmedTranslationFeedbackBinding>) {
        this.viewHolder = viewHolder
        binding = viewHolder.binding

        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_TRANSLATION_FEEDBACK.log(productId)

        // Only the up/down state is shown here, without the vote text or count.
        binding.voteButtons.hideVoteTextAndCount()
        binding.voteButtons.setUpvoted(initVoteType == WishProduct.TranslationVoteType.UPVOTE)
        binding.voteButtons.setDownvoted(initVoteType == WishProduct.TranslationVoteType.DOWNVOTE)
        binding.productName.text = translatedName
        binding.productImage.setImageUrl(imageUrl, NetworkImageView.ResizeType.FIT)
        binding.productImage.setImagePrefetcher(imageHttpPrefetcher)

        // The listener is attached after the buttons are set, so setting the restored state does
        // not count as a vote.
        binding.voteButtons.onVoteListener = this
    }

    override fun onViewRecycled(viewHolder: BindingHolder<OrderConfirmedTranslationFeedbackBinding>) {
        // Uses the binding from the most recent bind.
        binding.productImage.releaseImages()
    }

    override fun onUpvote(button: Voteable) {
        // Tapping upvote again clears the vote to NOVOTE. From DOWNVOTE, the downvote is removed
        // first so that both buttons are never active at once.
        when (initVoteType) {
            WishProduct.TranslationVoteType.UPVOTE -> {
                button.removeUpvote()
                initVoteType = TranslationVoteType.NOVOTE
            }
            else -> {
                if (initVoteType == TranslationVoteType.DOWNVOTE) {
                    button.removeDownvote()
                }
                button.upvote()
                initVoteType = TranslationVoteType.UPVOTE
            }
        }
        // Sends the new state, which is NOVOTE when the vote was cleared.
        translationVoteListener.sendTranslationFeedback(productId, translatedName, initVoteType)
        // Every press, including one that clears the vote, schedules the thank-you and the
        // removal.
        onVoteButtonPressed()
    }

    override fun onDownvote(button: Voteable) {
        when (initVoteType) {
            WishProduct.TranslationVoteType.DOWNVOTE -> {
                button.removeDownvote()
                initVoteType = TranslationVoteType.NOVOTE
            }
            else -> {
                if (initVoteType == TranslationVoteType.UPVOTE) {
                    button.removeUpvote()
                }
                button.downvote()
                initVoteType = TranslationVoteType.DOWNVOTE
            }
        }
        translationVoteListener.sendTranslationFeedback(productId, translatedName, initVoteType)
        onVoteButtonPressed()
    }

    private fun onVoteButtonPressed() {
        // Each press makes a new handler and cancels nothing. Two quick votes post two swaps and
        // two removal callbacks, and the flag skips the second removal.
        val handler = Handler(Looper.getMainLooper())
        // Hide vote buttons and replace with thank you message after short delay
        handler.postDelayed(
            {
                with(binding) {
                    show(thankYouText)
                    hideAll(title, voteButtons, productLayout)
                }
            }, thankYouDelayMs
        )
        // Remove this snippet after a short delay to let thank you message be seen
        handler.postDelayed(
            {
                if (!isAwaitingRemoval) {
                    // The position is read when the callback runs, not when the vote happened, so
                    // it reflects any shift in the list during the 3000 ms.
                    onSnippetRemovedListener.OnSnippetRemoved(viewHolder.adapterPosition)
                    isAwaitingRemoval = true
                }
            }, removeSnippetDelayMs
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.order_confirmed_translation_feedback
    }

    companion object {
        @JvmStatic
        fun createItem(
            translationVoteListener: TranslationVoteListener,
            imageHttpPrefetcher: ImageHttpPrefetcher,
            translationFeedbackItem: OrderConfirmedTranslationFeedbackItem,
            onSnippetRemovedListener: OrderConfirmedTransformer.OnSnippetRemovedListener,
        ): OrderConfirmedTranslationFeedbackSnippet {
            // Called with the same arguments as the constructor; no filtering is done here.
            return OrderConfirmedTranslationFeedbackSnippet(
                translationVoteListener,
                imageHttpPrefetcher,
                translationFeedbackItem,
                onSnippetRemovedListener,
            )
        }
    }
}
