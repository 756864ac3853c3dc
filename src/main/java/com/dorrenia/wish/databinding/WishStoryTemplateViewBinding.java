/*
 * Declares the typed view holder for the story template layout. It holds six public final view
 * references, which the subclass constructor sets once, and static inflate helpers that build an
 * instance from R.layout.wish_story_template_view. Callers inflate through either overload, and
 * the library's inflateInternal builds the concrete subclass. The fields can then be read with no
 * further setup.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class WishStoryTemplateViewBinding extends ViewDataBinding {
  @NonNull
  public final AutoReleasableImageView bottomOverlay;

  @NonNull
  public final AutoReleasableImageView chevronUp;

  @NonNull
  public final NetworkImageView circlePosterImage;

  @NonNull
  public final View circlePosterImageContainer;

  @NonNull
  public final ThemedTextView subtitle;

  @NonNull
  public final ThemedTextView title;

  protected WishStoryTemplateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoReleasableImageView bottomOverlay, AutoReleasableImageView chevronUp,
      NetworkImageView circlePosterImage, View circlePosterImageContainer,
      ThemedTextView subtitle, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOverlay = bottomOverlay;
    this.chevronUp = chevronUp;
    this.circlePosterImage = circlePosterImage;
    this.circlePosterImageContainer = circlePosterImageContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static WishStoryTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, which stays null unless the app
    // installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishStoryTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and returns the binding cast to this type. As with
    // LayoutInflater, attachToRoot true adds the view to root, and a null root means no parent
    // layout params are applied.
    return ViewDataBinding.<WishStoryTemplateViewBinding>inflateInternal(inflater, R.layout.wish_story_template_view, root, attachToRoot, component);
  }
}
