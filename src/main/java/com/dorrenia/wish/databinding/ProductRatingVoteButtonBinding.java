/*
 * Declares the view handles of the rating vote button layout: a count text, an animated icon and a
 * label text, each assigned once in the constructor and never reassigned. The static inflate
 * methods load the product_rating_vote_button layout and return the binding the data binding
 * library builds for it. The three-argument overload falls back to the default binding component.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class ProductRatingVoteButtonBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView voteCount;

  @NonNull
  public final LottieAnimationView voteIcon;

  @NonNull
  public final ThemedTextView voteText;

  protected ProductRatingVoteButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView voteCount, LottieAnimationView voteIcon,
      ThemedTextView voteText) {
    // The local field count lets the superclass size its observer tracking. The implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.voteCount = voteCount;
    this.voteIcon = voteIcon;
    this.voteText = voteText;
  }

  @NonNull
  public static ProductRatingVoteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever default component DataBindingUtil holds, so callers without their own
    // component can use this shorter overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated()
  @NonNull
  public static ProductRatingVoteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as they do for LayoutInflater. When attachToRoot is true the new
    // views are added to root. Otherwise root only supplies layout parameters.
    return ViewDataBinding.<ProductRatingVoteButtonBinding>inflateInternal(inflater, R.layout.product_rating_vote_button, root, attachToRoot, component);
  }
}
