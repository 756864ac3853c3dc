package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.productdetails.ProductRatingVoteButton;

public abstract class HelpfulVoteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProductRatingVoteButton downvoteButton;

  @NonNull
  public final ProductRatingVoteButton upvoteButton;

  protected HelpfulVoteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ProductRatingVoteButton downvoteButton, ProductRatingVoteButton upvoteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downvoteButton = downvoteButton;
    this.upvoteButton = upvoteButton;
  }

  @NonNull
  public static HelpfulVoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpfulVoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpfulVoteLayoutBinding>inflateInternal(inflater, R.layout.helpful_vote_layout, root, attachToRoot, component);
  }
}
