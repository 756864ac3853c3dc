/*
 * Declares the binding for a collection feed tile, exposing a border LinearLayout, a
 * NetworkImageView with a gradient ImageView, a bottom Space, and title and subtitle text views,
 * with static inflate methods over R.layout.collection_feed_tile_view.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class CollectionFeedTileViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout border;

  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final ImageView imageGradient;

  @NonNull
  public final Space tileBottomSpace;

  @NonNull
  public final ThemedTextView tileSubtitle;

  @NonNull
  public final ThemedTextView tileTitle;

  /**
   * Stores the six views the subclass located, taken in parameter order rather than layout slot
   * order. _localFieldCount is forwarded to ViewDataBinding.
   */
  protected CollectionFeedTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout border, NetworkImageView image, ImageView imageGradient, Space tileBottomSpace,
      ThemedTextView tileSubtitle, ThemedTextView tileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.image = image;
    this.imageGradient = imageGradient;
    this.tileBottomSpace = tileBottomSpace;
    this.tileSubtitle = tileSubtitle;
    this.tileTitle = tileTitle;
  }

  @NonNull
  public static CollectionFeedTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionFeedTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given inflater. root may be null, and attachToRoot adds the
    // result to root only when a root is given.
    return ViewDataBinding.<CollectionFeedTileViewBinding>inflateInternal(inflater, R.layout.collection_feed_tile_view, root, attachToRoot, component);
  }
}
