/*
 * Fills one story's template overlay from a WishStory: title, subtitle, a circular poster image, a
 * bottom overlay image and a chevron. `setup` stores the story, then sets text visibility and
 * styling, sizes and tints the poster container, and picks the overlay image. Last, it rewires
 * constraints according to the template type. `setupTemplates` clones the layout's current
 * constraints and edits them. Each per-template helper applies the set and then resets the poster
 * container's margins. Image release and restore are passed through to the poster image view.
 */
package com.dorrenia.wish.activity.feed.stories.storyviewer

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.WishStory
import com.dorrenia.wish.api.model.WishTextViewSpec
import com.dorrenia.wish.databinding.WishStoryTemplateViewBinding
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.ui.image.ImageRestorable
import com.dorrenia.wish.ui.image.NetworkImageView

class StoryViewerTemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), ImageRestorable {
    /**
     * This is lateinit and only `setup` assigns it, so any private setup helper that runs before
     * `setup` throws UninitializedPropertyAccessException.
     */
    private lateinit var story: WishStory
    private val binding: WishStoryTemplateViewBinding

    init {
        // The binding is inflated with attach set to true, so its views end up inside this
        // ConstraintLayout, where ConstraintSet.clone(this) and applyTo(this) can reach them by
        // id.
        binding = WishStoryTemplateViewBinding.inflate(inflater(), this, true)
    }

    /**
     * The story is assigned before the helpers that read it. `setupTemplates` runs after
     * `setupPosterImage` because both write the poster container's layout params: size first, then
     * margins.
     */
    fun setup(story: WishStory) {
        this.story = story
        setupTitle()
        setupSubtitle()
        setupPosterImage()
        setupOverlay()
        setupTemplates()
    }

    private fun setupTitle() {
        val binding: WishStoryTemplateViewBinding = binding
        val story: WishStory = story
        // The title is hidden when there is no title spec or when its text is null or blank. The
        // `return` inside the inline `let` leaves `setupTitle` entirely.
        story.spec.titleSpec?.let { titleSpec ->
            if (titleSpec.text.isNullOrBlank()) {
                binding.title.hide()
                return
            }
            binding.title.show()
            WishTextViewSpec.applyTextViewSpec(binding.title, titleSpec)
        } ?: run {
            binding.title.hide()
        }
    }

    private fun setupSubtitle() {
        val binding: WishStoryTemplateViewBinding = binding
        val story: WishStory = story
        // Same rule as the title: no spec, or null or blank text, hides the subtitle.
        story.spec.subtitleSpec?.let { subtitleSpec ->
            if (subtitleSpec.text.isNullOrBlank()) {
                binding.subtitle.hide()
                return
            }
            binding.subtitle.show()
            WishTextViewSpec.applyTextViewSpec(binding.subtitle, subtitleSpec)
        } ?: run {
            binding.subtitle.hide()
        }
    }

    private fun setupPosterImage() {
        val binding: WishStoryTemplateViewBinding = binding
        val story: WishStory = story
        // The `return` inside `with` exits `setupPosterImage`, so a hidden poster keeps its size,
        // image and background untouched.
        with(story.spec.circlePosterImageSpec) {
            if (!showInStory) {
                binding.circlePosterImage.hide()
                binding.circlePosterImageContainer.hide()
                return
            }
            binding.circlePosterImage.show()
            binding.circlePosterImageContainer.show()
            size?.let { imageSize ->
                val size = imageSize.toFloat() * resources.displayMetrics.density
                val intSize = size.toInt()
                // The params object is reassigned to the view so the new width and height trigger
                // a new layout pass.
                binding.circlePosterImageContainer.layoutParams = binding.circlePosterImageContainer.layoutParams.also { params ->
                    params.height = intSize
                    params.width = intSize
                }
            }
            binding.circlePosterImage.setImageUrl(imageUrl, NetworkImageView.ResizeType.FIT)
            backgroundColor?.let { color ->
                // White keeps the container's default background
                if (Color.parseColor(color) != Color.WHITE) {
                    binding.circlePosterImageContainer.background = binding.circlePosterImageContainer.background.apply {
                        // Only a LayerDrawable background is recoloured. Its layer with id
                        // background_item must be a GradientDrawable for the cast to succeed. The
                        // existing drawable is changed in place and then set again.
                        if (this is LayerDrawable) {
                            (findDrawableByLayerId(R.id.background_item) as GradientDrawable).setColor(
                                Color.parseColor(
                                    backgroundColor
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setupOverlay() {
        val binding: WishStoryTemplateViewBinding = binding
        val story: WishStory = story
        // Only the two small-brand templates show an overlay image, light or dark. Every other
        // type hides it.
        when (story.templateType) {
            WishStory.TemplateType.SMALL_BRAND_LIGHT -> {
                binding.bottomOverlay.setImageResource(R.drawable.wish_story_template_short_light)
                binding.bottomOverlay.show()
            }

            WishStory.TemplateType.SMALL_BRAND_DARK -> {
                binding.bottomOverlay.setImageResource(R.drawable.wish_story_template_short_dark)
                binding.bottomOverlay.show()
            }

            else -> {
                binding.bottomOverlay.hide()
            }
        }
    }

    /**
     * Setting a listener replaces any listener set earlier on the chevron.
     */
    fun setChevronOnClick(onClick: OnClickListener) {
        binding.chevronUp.setOnClickListener(onClick)
    }

    private fun setupTemplates() {
        // Cloning copies the current constraints, so only the anchors edited below change. All
        // others keep their XML values or the values left by an earlier `setup`. applyTo is called
        // only inside the per-template helpers.
        ConstraintSet().apply {
            clone(this@StoryViewerTemplateView)
            // For non-default types, the subtitle's top link is dropped and its bottom is pinned
            // above the chevron. Text building upward from the chevron then sets the stack's
            // position.
            if (story.templateType != WishStory.TemplateType.DEFAULT_BRAND_BOTTOM &&
                story.templateType != WishStory.TemplateType.DEFAULT_BRAND_CENTER
            ) {
                clear(binding.subtitle.id, ConstraintSet.TOP)
                connect(binding.subtitle.id, ConstraintSet.BOTTOM, binding.chevronUp.id, ConstraintSet.TOP)
                when (story.templateType) {
                    WishStory.TemplateType.SMALL_BRAND_DARK -> setUpSmallDark(
                        this,
                        story
                    )

                    WishStory.TemplateType.SMALL_BRAND_LIGHT -> setUpSmallLight(
                        this
                    )

                    else -> {}
                }
            } else {
                // Default templates pin the poster container's end to the parent end. Title text
                // size is fixed and subtitle text size may resize.
                connect(binding.circlePosterImageContainer.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                binding.title.isFontResizable = false
                binding.title.resetMaxLines()
                binding.subtitle.isFontResizable = true
                binding.subtitle.resetMaxLines()
                when (story.templateType) {
                    WishStory.TemplateType.DEFAULT_BRAND_BOTTOM -> setUpDefaultBottom(this)

                    WishStory.TemplateType.DEFAULT_BRAND_CENTER -> setUpDefaultCenter(this)

                    else -> {}
                }
            }
        }
    }

    /**
     * Bottom layout: the poster sits directly above the title. With the top links of poster, title
     * and subtitle cleared, the column hangs from the subtitle's link to the chevron.
     */
    private fun setUpDefaultBottom(constraintSet: ConstraintSet) {
        constraintSet.let {
            it.connect(binding.circlePosterImageContainer.id, ConstraintSet.BOTTOM, binding.title.id, ConstraintSet.TOP)
            it.clear(binding.circlePosterImageContainer.id, ConstraintSet.TOP)
            it.clear(binding.title.id, ConstraintSet.TOP)
            it.clear(binding.subtitle.id, ConstraintSet.TOP)
            it.connect(binding.subtitle.id, ConstraintSet.BOTTOM, binding.chevronUp.id, ConstraintSet.TOP)
            it.applyTo(this)
        }
        (binding.circlePosterImageContainer.layoutParams as ConstraintLayout.LayoutParams).let {
            // Bottom and left margins are zeroed, which undoes any margin left by a different
            // template applied earlier to this view.
            it.bottomMargin = 0
            it.leftMargin = 0
            binding.circlePosterImageContainer.layoutParams = it
        }
    }

    /**
     * Centre layout: the poster is linked to both the parent's top and bottom, which centres it
     * vertically. The title follows below it, and the subtitle below the title.
     */
    private fun setUpDefaultCenter(constraintSet: ConstraintSet) {
        constraintSet.let {
            it.connect(binding.circlePosterImageContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            it.connect(binding.circlePosterImageContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            it.connect(binding.title.id, ConstraintSet.TOP, binding.circlePosterImageContainer.id, ConstraintSet.BOTTOM)
            it.clear(binding.subtitle.id, ConstraintSet.BOTTOM)
            it.connect(binding.subtitle.id, ConstraintSet.TOP, binding.title.id, ConstraintSet.BOTTOM)
            it.applyTo(this)
        }
        (binding.circlePosterImageContainer.layoutParams as ConstraintLayout.LayoutParams).let {
            // A bottom margin on a poster linked both top and bottom moves it upward from true
            // centre by the template offset dimension.
            it.setMargins(0, 0, 0, dimen(R.dimen.wish_story_center_template_offset))
            binding.circlePosterImageContainer.layoutParams = it
        }
    }

    /**
     * Small dark layout: the poster's top lines up with the overlay's top, and the poster is
     * pinned to the end edge.
     */
    private fun setUpSmallDark(constraintSet: ConstraintSet, story: WishStory) {
        constraintSet.let {
            it.connect(binding.circlePosterImageContainer.id, ConstraintSet.TOP, binding.bottomOverlay.id, ConstraintSet.TOP)
            it.clear(binding.circlePosterImageContainer.id, ConstraintSet.BOTTOM)
            it.connect(binding.circlePosterImageContainer.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            // takeIf gives null when the poster is hidden. The title then drops its top link and
            // sits just above the chevron. Otherwise the title hangs just below the poster.
            story.spec.circlePosterImageSpec
                .takeIf { spec -> spec.showInStory }
                ?.let { _ ->
                    it.connect(binding.title.id, ConstraintSet.TOP, binding.circlePosterImageContainer.id, ConstraintSet.BOTTOM)
                    it.clear(binding.title.id, ConstraintSet.BOTTOM)
                }
                ?: run {
                    it.clear(binding.title.id, ConstraintSet.TOP)
                    it.connect(binding.title.id, ConstraintSet.BOTTOM, binding.chevronUp.id, ConstraintSet.TOP)
                }
            // These text properties go straight onto the view, not into the ConstraintSet, so they
            // take effect without applyTo. The title is limited to 2 lines.
            binding.title.isFontResizable = true
            binding.title.maxLines = 2
            it.applyTo(this)
        }
        (binding.circlePosterImageContainer.layoutParams as ConstraintLayout.LayoutParams).let {
            it.bottomMargin = 0
            it.leftMargin = 0
            binding.circlePosterImageContainer.layoutParams = it
        }
    }

    /**
     * Small light layout: clearing the poster's END and TOP leaves it at the start side, directly
     * above the title. The title sits above the subtitle, with 1 title line and 2 subtitle lines.
     */
    private fun setUpSmallLight(constraintSet: ConstraintSet) {
        constraintSet.let {
            it.connect(binding.circlePosterImageContainer.id, ConstraintSet.BOTTOM, binding.title.id, ConstraintSet.TOP)
            it.clear(binding.circlePosterImageContainer.id, ConstraintSet.END)
            it.clear(binding.circlePosterImageContainer.id, ConstraintSet.TOP)
            it.clear(binding.title.id, ConstraintSet.TOP)
            it.connect(binding.title.id, ConstraintSet.BOTTOM, binding.subtitle.id, ConstraintSet.TOP)

            binding.title.isFontResizable = true
            binding.title.maxLines = 1
            binding.subtitle.isFontResizable = true
            binding.subtitle.maxLines = 2

            it.applyTo(this)
        }
        (binding.circlePosterImageContainer.layoutParams as ConstraintLayout.LayoutParams).let {
            it.bottomMargin = 0
            // Only this template gives the poster a left inset, using the twelve_padding
            // dimension.
            it.leftMargin = dimen(R.dimen.twelve_padding)
            binding.circlePosterImageContainer.layoutParams = it
        }
    }

    /**
     * Only the poster image holds network images, so releasing it frees this view's images.
     */
    override fun releaseImages() {
        binding.circlePosterImage.releaseImages()
    }

    /**
     * Restores the poster image that `releaseImages` let go.
     */
    override fun restoreImages() {
        binding.circlePosterImage.restoreImages()
    }
}
