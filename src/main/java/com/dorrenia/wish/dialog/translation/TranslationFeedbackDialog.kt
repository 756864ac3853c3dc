/*
 * A bottom sheet that lets the user vote a product's translated title up or down. On creation it
 * copies the product's current vote into the vote buttons and registers itself as their listener.
 * Each press toggles the vote on both the button and the product's translationVoteType, then
 * reports the new state through TranslationVoteListener. It then schedules a thank-you view and,
 * later, the dialog's dismissal. The product object is changed in place, so whoever holds it sees
 * the updated vote.
 */
package com.dorrenia.wish.dialog.translation

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.productdetails.HelpfulVoteLayout
import com.dorrenia.wish.activity.productdetails.TranslationVoteListener
import com.dorrenia.wish.activity.productdetails.Voteable
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.model.WishProduct.TranslationVoteType.DOWNVOTE
import com.dorrenia.wish.api.model.WishProduct.TranslationVoteType.NOVOTE
import com.dorrenia.wish.api.model.WishProduct.TranslationVoteType.UPVOTE
import com.dorrenia.wish.databinding.TranslationFeedbackDialogBinding
import com.dorrenia.wish.extensions.hideAll
import com.dorrenia.wish.extensions.show
import com.google.android.material.bottomsheet.BottomSheetDialog

class TranslationFeedbackDialog(
    context: Context,
    private val translationVoteListener: TranslationVoteListener,
    private val product: WishProduct
) : BottomSheetDialog(context), HelpfulVoteLayout.OnVoteListener {

    private val binding: TranslationFeedbackDialogBinding = TranslationFeedbackDialogBinding.inflate(
        LayoutInflater.from(context), null, false
    )
    private val productId: String = product.productId
    /**
     * Captured once at construction, so later changes to the product's name are not reflected in
     * feedback.
     */
    private val translatedTitle = "${product.translatedName}"
    /**
     * Both delays count from the same press: the thank-you appears at 1.75 s, and dismissal
     * follows 1.25 s later, at 3 s.
     */
    private val thankYouDelayMs = 1750L
    private val closeDialogDelayMs = 3000L

    init {
        setContentView(binding.root)

        binding.voteButtons.run {
            hideVoteTextAndCount()
            setUpvoted(product.translationVoteType === UPVOTE)
            setDownvoted(product.translationVoteType === DOWNVOTE)
            onVoteListener = this@TranslationFeedbackDialog
        }

        binding.container.minimumHeight =
            context.resources.getDimensionPixelSize(R.dimen.translation_feedback_dialog_height)
    }

    /**
     * Toggle rules: UPVOTE becomes NOVOTE. DOWNVOTE clears the down state first and then becomes
     * UPVOTE. NOVOTE becomes UPVOTE. Feedback is sent in every case, including when the vote is
     * removed.
     */
    override fun onUpvote(button: Voteable) {
        if (product.translationVoteType === UPVOTE) {
            button.removeUpvote()
            product.translationVoteType = NOVOTE
        } else {
            if (product.translationVoteType === DOWNVOTE) {
                button.removeDownvote()
            }
            button.upvote()
            product.translationVoteType = UPVOTE
        }
        translationVoteListener.sendTranslationFeedback(productId, translatedTitle, product.translationVoteType)
        onVoteButtonPressed()
    }

    /**
     * Mirror of onUpvote with the roles reversed. For example, pressing down while UPVOTE removes
     * the upvote, then sets DOWNVOTE.
     */
    override fun onDownvote(button: Voteable) {
        if (product.translationVoteType === DOWNVOTE) {
            button.removeDownvote()
            product.translationVoteType = NOVOTE
        } else {
            if (product.translationVoteType === UPVOTE) {
                button.removeUpvote()
            }
            button.downvote()
            product.translationVoteType = DOWNVOTE
        }
        translationVoteListener.sendTranslationFeedback(productId, translatedTitle, product.translationVoteType)
        onVoteButtonPressed()
    }

    // Shows the thank-you text after a short delay, then closes the dialog.
    private fun onVoteButtonPressed() {
        // Posting to the main looper keeps the view changes and dismiss on the UI thread. Nothing
        // cancels earlier posts, so a second press within the delays schedules a second pair.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(object : Runnable {
            override fun run() {
                binding.run {
                    thankYouText.show()
                    hideAll(title, voteButtons)
                }
            }
        }, thankYouDelayMs)
        handler.postDelayed(object : Runnable {
            override fun run() {
                dismiss()
            }
        }, closeDialogDelayMs)
    }
}
