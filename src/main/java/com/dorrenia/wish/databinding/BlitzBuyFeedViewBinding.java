/*
 * Declares one final, non-null field for each of the thirty-four views of the blitz buy feed
 * layout. They cover a spinner area with a spin button and ribbon, an unlocked area, tutorial
 * views, a countdown and a recycler list. The constructor only copies the views it is given, and
 * which view lands in which field is fixed by the argument order the implementation uses. Callers
 * get a binding through the inflate methods, which inflate this layout by its id.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.timer.TimerTextView;

public abstract class BlitzBuyFeedViewBinding extends ViewDataBinding {
    /**
     * Every field below is assigned once, in the constructor, from a slot of the array that
     * mapBindings fills in the implementation.
     */
    @NonNull
    public final FrameLayout blitzBuySpinnerLayout;
    /**
     * The layout's root. The implementation passes bindings[0], the only view without an entry in
     * its id table, and clears its binding tag.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ThemedTextView countdownCaption;
    @NonNull
    public final LinearLayout countdownContainer;
    /**
     * Typed as TimerTextView, so the view with the countdown_timer id must be that class, or the
     * implementation's cast fails while it maps the views.
     */
    @NonNull
    public final TimerTextView countdownTimer;
    @NonNull
    public final AutoReleasableImageView help;
    /**
     * Slot 33 is the highest, which is why the implementation passes a view count of 34 to
     * mapBindings.
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final AutoReleasableImageView ribbon;
    @NonNull
    public final RelativeLayout ribbonContainer;
    @NonNull
    public final ThemedTextView ribbonText;
    @NonNull
    public final AutoReleasableImageView spinButton;
    @NonNull
    public final FrameLayout spinButtonContainer;
    @NonNull
    public final ThemedTextView spinTextView;
    @NonNull
    public final AutoReleasableImageView spinner;
    @NonNull
    public final ScrollView spinnerViewContainer;
    @NonNull
    public final ThemedTextView subTitle;
    /**
     * Its id comes from androidx.room.R.id.title, while every other field's id comes from
     * com.dorrenia.cute.R. It still fills slot 4.
     */
    @NonNull
    public final ThemedTextView title;
    @NonNull
    public final LinearLayout titlesLayout;
    @NonNull
    public final ThemedTextView topTitle;
    @NonNull
    public final AutoReleasableImageView tutorialArrow;
    @NonNull
    public final ThemedTextView tutorialOk;
    @NonNull
    public final ThemedTextView tutorialSkip;
    @NonNull
    public final AutoReleasableImageView tutorialSpin;
    @NonNull
    public final RelativeLayout tutorialSpinButtonContainer;
    @NonNull
    public final RelativeLayout tutorialSpinContainer;
    @NonNull
    public final ThemedTextView tutorialSpinTextView;
    @NonNull
    public final ThemedTextView tutorialText;
    @NonNull
    public final RelativeLayout tutorialViewContainer;
    @NonNull
    public final ThemedTextView unlockedBottomText;
    @NonNull
    public final AutoReleasableImageView unlockedImageView;
    @NonNull
    public final ThemedTextView unlockedPlayButton;
    @NonNull
    public final ThemedTextView unlockedTopText;
    @NonNull
    public final ScrollView unlockedViewContainer;
    @NonNull
    public final AutoReleasableImageView unlockedViewContainerBackground;

    /**
     * Parameters are ordered by field name, not by slot. A new view must be added at the matching
     * position both here and in the implementation's super call.
     */
    protected BlitzBuyFeedViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout blitzBuySpinnerLayout, ConstraintLayout container, ThemedTextView countdownCaption, LinearLayout countdownContainer, TimerTextView countdownTimer, AutoReleasableImageView help, RecyclerView recycler, AutoReleasableImageView ribbon, RelativeLayout ribbonContainer, ThemedTextView ribbonText, AutoReleasableImageView spinButton, FrameLayout spinButtonContainer, ThemedTextView spinTextView, AutoReleasableImageView spinner, ScrollView spinnerViewContainer, ThemedTextView subTitle, ThemedTextView title, LinearLayout titlesLayout, ThemedTextView topTitle, AutoReleasableImageView tutorialArrow, ThemedTextView tutorialOk, ThemedTextView tutorialSkip, AutoReleasableImageView tutorialSpin, RelativeLayout tutorialSpinButtonContainer, RelativeLayout tutorialSpinContainer, ThemedTextView tutorialSpinTextView, ThemedTextView tutorialText, RelativeLayout tutorialViewContainer, ThemedTextView unlockedBottomText, AutoReleasableImageView unlockedImageView, ThemedTextView unlockedPlayButton, ThemedTextView unlockedTopText, ScrollView unlockedViewContainer, AutoReleasableImageView unlockedViewContainerBackground) {
        // The implementation passes 0 as _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.blitzBuySpinnerLayout = blitzBuySpinnerLayout;
        this.container = container;
        this.countdownCaption = countdownCaption;
        this.countdownContainer = countdownContainer;
        this.countdownTimer = countdownTimer;
        this.help = help;
        this.recycler = recycler;
        this.ribbon = ribbon;
        this.ribbonContainer = ribbonContainer;
        this.ribbonText = ribbonText;
        this.spinButton = spinButton;
        this.spinButtonContainer = spinButtonContainer;
        this.spinTextView = spinTextView;
        this.spinner = spinner;
        this.spinnerViewContainer = spinnerViewContainer;
        this.subTitle = subTitle;
        this.title = title;
        this.titlesLayout = titlesLayout;
        this.topTitle = topTitle;
        this.tutorialArrow = tutorialArrow;
        this.tutorialOk = tutorialOk;
        this.tutorialSkip = tutorialSkip;
        this.tutorialSpin = tutorialSpin;
        this.tutorialSpinButtonContainer = tutorialSpinButtonContainer;
        this.tutorialSpinContainer = tutorialSpinContainer;
        this.tutorialSpinTextView = tutorialSpinTextView;
        this.tutorialText = tutorialText;
        this.tutorialViewContainer = tutorialViewContainer;
        this.unlockedBottomText = unlockedBottomText;
        this.unlockedImageView = unlockedImageView;
        this.unlockedPlayButton = unlockedPlayButton;
        this.unlockedTopText = unlockedTopText;
        this.unlockedViewContainer = unlockedViewContainer;
        this.unlockedViewContainerBackground = unlockedViewContainerBackground;
    }

    @NonNull
    public static BlitzBuyFeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BlitzBuyFeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot only takes effect when root is non-null.
        return (BlitzBuyFeedViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.blitz_buy_feed_view, root, attachToRoot, component);
    }
}
