/*
 * Renders subscription terms as a flat column of text views inside the scrolling container.
 * initialize reads the term items from the hosting SubscriptionTermsActivity. For each item,
 * addAsViews appends an optional bold section title, then each subsection's optional bold title
 * and its content, then a fixed-height spacer. Views are only appended, in item order, so the
 * order on screen matches the list order.
 */
package com.dorrenia.wish.activity.subscription.terms

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BindingUiFragment
import com.dorrenia.wish.activity.subscription.SubscriptionTermItemSpec
import com.dorrenia.wish.activity.subscription.SubscriptionTermItemSubsection
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.databinding.VerticallyScrollingContainerBinding
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.ui.text.ThemedTextView

class SubscriptionTermsFragment :
    BindingUiFragment<SubscriptionTermsActivity, VerticallyScrollingContainerBinding>() {
    override fun getLayoutResourceId() = R.layout.vertically_scrolling_container

    override fun initialize(binding: VerticallyScrollingContainerBinding) {
        WishAnalyticsEvent.IMPRESSION_SUBSCRIPTION_TERMS.log()

        // With no host activity or no items, nothing is added and the container stays empty.
        val activity = baseActivity
        (activity?.termsItems ?: emptyList()).forEach { item ->
            addAsViews(binding.container, item)
        }
    }

    /**
     * For an item with a section title and two subsections where only the first has a title, this
     * appends five views: section title, subsection title, content, content, spacer.
     */
    private fun addAsViews(
        layout: ViewGroup,
        spec: SubscriptionTermItemSpec,
    ) {
        spec.sectionTitle?.let {
            layout.addView(createTitleView(it))
        }
        spec.subsections.forEach { subsection ->
            addSubsectionAsViews(layout, subsection)
        }

        // The spacer separates consecutive items and is added even when the item has no title and
        // no subsections.
        layout.addView(createSpacerView(ViewUtils.dimen(layout, R.dimen.twelve_padding)))
    }

    private fun createTitleView(title: String) =
        ThemedTextView(requireContext()).apply {
            text = title
            // Sizes use COMPLEX_UNIT_PX because the dimension resource is already resolved to
            // pixels; section titles use the eighteen size and subsection text uses the fourteen
            // size.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ViewUtils.dimenAsFloat(this, R.dimen.text_size_eighteen),
            )
            setTextColor(ViewUtils.color(this, R.color.gray1))
            changeTypefaceToBold()
            ViewUtils.updatePadding(
                view = this,
                bottom = ViewUtils.dimen(this, R.dimen.twelve_padding),
            )
        }

    private fun addSubsectionAsViews(
        layout: ViewGroup,
        subsection: SubscriptionTermItemSubsection,
    ) {
        subsection.title?.let {
            layout.addView(createSubsectionTitleView(it))
        }
        layout.addView(createSubsectionContentView(subsection.content))
    }

    private fun createSubsectionTitleView(title: String) =
        ThemedTextView(requireContext()).apply {
            text = title
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ViewUtils.dimenAsFloat(this, R.dimen.text_size_fourteen),
            )
            setTextColor(ViewUtils.color(this, R.color.gray1))
            ViewUtils.updatePadding(
                view = this,
                bottom = ViewUtils.dimen(this, R.dimen.twelve_padding),
            )
            changeTypefaceToBold()
        }

    private fun createSubsectionContentView(content: String) =
        ThemedTextView(requireContext()).apply {
            text = content
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ViewUtils.dimenAsFloat(this, R.dimen.text_size_fourteen),
            )
            setTextColor(ViewUtils.color(this, R.color.gray1))
            ViewUtils.updatePadding(
                view = this,
                bottom = ViewUtils.dimen(this, R.dimen.twelve_padding),
            )
        }

    /**
     * Width fills the parent and height is the given pixel value, so the view only adds vertical
     * gap.
     */
    private fun createSpacerView(spacerHeight: Int) =
        View(context).apply {
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    spacerHeight,
                )
        }

    /**
     * Nothing to do here or in releaseImages, since the screen holds only text views and plain
     * spacer views.
     */
    override fun restoreImages() {
        // No-op
    }

    override fun releaseImages() {
        // No-op
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
