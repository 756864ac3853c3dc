/*
 * Builds the FAQ screen's views in code rather than from a per-item layout. On initialize it logs
 * an impression, then appends four views for each item from the host activity to the binding's
 * container: question, small spacer, answer, large spacer. When an answer has both a link and link
 * text, that text becomes a clickable span that opens the generated URL in WebViewActivity.
 */
package com.dorrenia.wish.activity.subscription.faq

import android.content.Intent
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BindingUiFragment
import com.dorrenia.wish.activity.subscription.SubscriptionFaqItemSpec
import com.dorrenia.wish.activity.webview.WebViewActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.databinding.VerticallyScrollingContainerBinding
import com.dorrenia.wish.extensions.color
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.dimenAsFloat
import com.dorrenia.wish.extensions.findAndSetClickSpan
import com.dorrenia.wish.http.ServerConfig
import com.dorrenia.wish.ui.text.ThemedTextView

class SubscriptionFaqFragment : BindingUiFragment<SubscriptionFaqActivity, VerticallyScrollingContainerBinding>() {

    override fun getLayoutResourceId(): Int {
        return R.layout.vertically_scrolling_container
    }

    /**
     * With no host activity or no items, the list is empty, so the container stays blank, but the
     * impression is still logged.
     */
    override fun initialize(binding: VerticallyScrollingContainerBinding) {
        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_SUBSCRIPTION_FAQ.log()
        val faqItems = baseActivity?.faqItems ?: emptyList()
        for (faqItem in faqItems) {
            binding.container.addAsViews(faqItem)
        }
    }

    private fun ViewGroup.addAsViews(faqItem: SubscriptionFaqItemSpec) {
        // Children are added in this order. Each question is followed by an eight-padding gap
        // before its answer, and a twenty-four-padding gap separates one item from the next.
        val faqViews = listOf(
            createQuestionView(faqItem),
            createSpacerView(dimen(R.dimen.eight_padding)),
            createAnswerView(faqItem),
            createSpacerView(dimen(R.dimen.twenty_four_padding)),
        )
        faqViews.forEach { this.addView(it) }
    }

    private fun createQuestionView(faqItem: SubscriptionFaqItemSpec): ThemedTextView {
        return ThemedTextView(requireContext()).apply {
            text = faqItem.question
            // The unit is raw pixels, so the pixel value read from the dimension resource is
            // applied without being scaled a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenAsFloat(R.dimen.text_size_eighteen))
            setTextColor(color(R.color.gray1))
            changeTypefaceToBold()
        }
    }

    private fun createAnswerView(faqItem: SubscriptionFaqItemSpec): ThemedTextView {
        return ThemedTextView(requireContext()).apply {
            text = createAnswerText(faqItem)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenAsFloat(R.dimen.text_size_fourteen))
            setTextColor(color(R.color.gray1))
            // Without LinkMovementMethod, the click span in the answer would not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(color(R.color.wish_plus_blue))
        }
    }

    private fun createAnswerText(faqItem: SubscriptionFaqItemSpec): CharSequence {
        // The span is added only when both link and linkText are present. Otherwise the answer is
        // shown as plain text, and any half-filled link is ignored.
        return if (faqItem.link != null && faqItem.linkText != null) {
            SpannableString(faqItem.answer).apply {
                findAndSetClickSpan(faqItem.linkText) {
                    launchLink(faqItem.link)
                }
            }
        } else {
            faqItem.answer
        }
    }

    private fun launchLink(link: String) {
        // The URL is generated before the context check. If the fragment has no context at tap
        // time, nothing is launched.
        val url = ServerConfig.getInstance().generateUrl(link)
        context?.let { context ->
            val redirectToDeeplink = Intent(context, WebViewActivity::class.java)
            // The URL is passed to WebViewActivity under the literal key "ExtraUrl".
            redirectToDeeplink.putExtra("ExtraUrl", url)
            startActivity(redirectToDeeplink)
        }
    }

    /**
     * spaceDimen is the spacer's height in pixels, as returned by dimen(); the width fills the
     * parent.
     */
    private fun createSpacerView(spaceDimen: Int): View {
        return View(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                spaceDimen
            )
        }
    }

    /**
     * This screen holds no images, so there is nothing to release or restore.
     */
    override fun releaseImages() {}

    override fun restoreImages() {}
}
