/*
 * Declares the typed view holder for one story viewer page. It holds eleven public final
 * references: two network image views, a close button, a gradient view, a media group, two poster
 * text views, a progress view, left and right spaces, and an overlay frame. The subclass
 * constructor fills them once. Callers get an instance through the inflate overloads, which
 * inflate R.layout.wish_story_viewer_page_layout via the library's inflateInternal and return the
 * concrete binding.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.feed.stories.storyviewer.StoryViewerProgressView;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class WishStoryViewerPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView animatedImage;

  @NonNull
  public final AutoReleasableImageView closeButton;

  @NonNull
  public final View gradient;

  /**
   * A ConstraintLayout Group, so it controls the visibility of the views it references rather than
   * containing them.
   */
  @NonNull
  public final Group mediaContainer;

  @NonNull
  public final NetworkImageView nonAnimatedImage;

  @NonNull
  public final ThemedTextView posterCategory;

  @NonNull
  public final ThemedTextView posterName;

  @NonNull
  public final StoryViewerProgressView progressBar;

  /**
   * A Space takes layout room but draws nothing.
   */
  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final FrameLayout templateOverlayContainer;

  protected WishStoryViewerPageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetworkImageView animatedImage, AutoReleasableImageView closeButton,
      View gradient, Group mediaContainer, NetworkImageView nonAnimatedImage,
      ThemedTextView posterCategory, ThemedTextView posterName, StoryViewerProgressView progressBar,
      Space spaceLeft, Space spaceRight, FrameLayout templateOverlayContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedImage = animatedImage;
    this.closeButton = closeButton;
    this.gradient = gradient;
    this.mediaContainer = mediaContainer;
    this.nonAnimatedImage = nonAnimatedImage;
    this.posterCategory = posterCategory;
    this.posterName = posterName;
    this.progressBar = progressBar;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.templateOverlayContainer = templateOverlayContainer;
  }

  @NonNull
  public static WishStoryViewerPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishStoryViewerPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and a null root behave as with LayoutInflater. The result is cast to this type
    // from whatever subclass inflateInternal builds.
    return ViewDataBinding.<WishStoryViewerPageLayoutBinding>inflateInternal(inflater, R.layout.wish_story_viewer_page_layout, root, attachToRoot, component);
  }
}
