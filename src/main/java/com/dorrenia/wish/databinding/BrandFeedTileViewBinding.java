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

public abstract class BrandFeedTileViewBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView brandTileHalfImage;

  @NonNull
  public final NetworkImageView brandTileLogo;

  @NonNull
  public final AutoReleasableImageView brandTileRightArrow;

  @NonNull
  public final ThemedTextView brandTileSubtitle;

  @NonNull
  public final ThemedTextView brandTileTitle;

  protected BrandFeedTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkImageView brandTileHalfImage, NetworkImageView brandTileLogo, AutoReleasableImageView brandTileRightArrow, ThemedTextView brandTileSubtitle, ThemedTextView brandTileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandTileHalfImage = brandTileHalfImage;
    this.brandTileLogo = brandTileLogo;
    this.brandTileRightArrow = brandTileRightArrow;
    this.brandTileSubtitle = brandTileSubtitle;
    this.brandTileTitle = brandTileTitle;
  }

  @NonNull
  public static BrandFeedTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandFeedTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrandFeedTileViewBinding>inflateInternal(inflater, R.layout.brand_feed_tile_view, root, attachToRoot, component);
  }
}
