/*
 * Exposes the three views of a story header item, a FrameLayout background, a NetworkImageView and
 * a name text view, as final fields, and provides static inflate factories. Callers inflate once
 * and then work with the image and name through these references.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class WishStoryHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final ThemedTextView name;

  /**
   * Parameters follow field order background, image, name; the subclass passes its slots 1, 2 and
   * 3 in that order.
   */
  protected WishStoryHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout background, NetworkImageView image, ThemedTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static WishStoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishStoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout by resource id; with attachToRoot false the item is returned
    // without being added to root.
    return ViewDataBinding.<WishStoryHeaderItemBinding>inflateInternal(inflater, R.layout.wish_story_header_item, root, attachToRoot, component);
  }
}
