package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class NewBrandedFeedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView brandsSectionActionText;

  @NonNull
  public final Group brandsSectionGroup;

  @NonNull
  public final RecyclerView brandsSectionRecycler;

  @NonNull
  public final ThemedTextView brandsSectionTitle;

  @NonNull
  public final ThemedTextView categoriesSectionActionText;

  @NonNull
  public final Group categoriesSectionGroup;

  @NonNull
  public final RecyclerView categoriesSectionRecycler;

  @NonNull
  public final ThemedTextView categoriesSectionTitle;

  @NonNull
  public final ThemedTextView feedTitleText;

  @NonNull
  public final NetworkImageView topSectionBg;

  @NonNull
  public final Group topSectionGroup;

  @NonNull
  public final ThemedTextView topSectionSubtitle;

  @NonNull
  public final ThemedTextView topSectionTitle;

  protected NewBrandedFeedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView brandsSectionActionText, Group brandsSectionGroup, RecyclerView brandsSectionRecycler, ThemedTextView brandsSectionTitle, ThemedTextView categoriesSectionActionText, Group categoriesSectionGroup, RecyclerView categoriesSectionRecycler, ThemedTextView categoriesSectionTitle, ThemedTextView feedTitleText, NetworkImageView topSectionBg, Group topSectionGroup, ThemedTextView topSectionSubtitle, ThemedTextView topSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandsSectionActionText = brandsSectionActionText;
    this.brandsSectionGroup = brandsSectionGroup;
    this.brandsSectionRecycler = brandsSectionRecycler;
    this.brandsSectionTitle = brandsSectionTitle;
    this.categoriesSectionActionText = categoriesSectionActionText;
    this.categoriesSectionGroup = categoriesSectionGroup;
    this.categoriesSectionRecycler = categoriesSectionRecycler;
    this.categoriesSectionTitle = categoriesSectionTitle;
    this.feedTitleText = feedTitleText;
    this.topSectionBg = topSectionBg;
    this.topSectionGroup = topSectionGroup;
    this.topSectionSubtitle = topSectionSubtitle;
    this.topSectionTitle = topSectionTitle;
  }

  @NonNull
  public static NewBrandedFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewBrandedFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewBrandedFeedHeaderBinding>inflateInternal(inflater, R.layout.new_branded_feed_header, root, attachToRoot, component);
  }

  @NonNull
  public static NewBrandedFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewBrandedFeedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewBrandedFeedHeaderBinding>inflateInternal(inflater, R.layout.new_branded_feed_header, null, false, component);
  }
}
