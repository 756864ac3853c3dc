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
import com.dorrenia.wish.activity.productdetails.HelpfulVoteLayout;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class OrderConfirmedTranslationFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView productImage;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final ThemedTextView productName;

  @NonNull
  public final ThemedTextView thankYouText;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final HelpfulVoteLayout voteButtons;

  protected OrderConfirmedTranslationFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkImageView productImage, LinearLayout productLayout, ThemedTextView productName, ThemedTextView thankYouText, ThemedTextView title, HelpfulVoteLayout voteButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productLayout = productLayout;
    this.productName = productName;
    this.thankYouText = thankYouText;
    this.title = title;
    this.voteButtons = voteButtons;
  }

  @NonNull
  public static OrderConfirmedTranslationFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderConfirmedTranslationFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderConfirmedTranslationFeedbackBinding>inflateInternal(inflater, R.layout.order_confirmed_translation_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static OrderConfirmedTranslationFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderConfirmedTranslationFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderConfirmedTranslationFeedbackBinding>inflateInternal(inflater, R.layout.order_confirmed_translation_feedback, null, false, component);
  }
}
