/*
 * Declares the typed view handles for the recent reviews overview layout and the entry points that
 * inflate it. The two inflate methods chain: the three-argument one supplies the default binding
 * component. The four-argument one inflates R.layout.recent_reviews_overview through
 * ViewDataBinding.inflateInternal, which builds the concrete subclass that fills these fields.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class RecentReviewsOverviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ThemedTextView headerText;

  @NonNull
  public final LinearLayout recentReviewsContainer;

  @NonNull
  public final ThemedTextView viewMoreText;

  /**
   * Only subclasses call this. Each view is stored once, and the final fields never change
   * afterwards.
   */
  protected RecentReviewsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerContainer, ThemedTextView headerText, LinearLayout recentReviewsContainer,
      ThemedTextView viewMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.headerText = headerText;
    this.recentReviewsContainer = recentReviewsContainer;
    this.viewMoreText = viewMoreText;
  }

  @NonNull
  public static RecentReviewsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentReviewsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentReviewsOverviewBinding>inflateInternal(inflater, R.layout.recent_reviews_overview, root, attachToRoot, component);
  }
}
