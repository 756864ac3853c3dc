package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import android.widget.LinearLayout;
import com.dorrenia.wish.activity.productdetails.HelpfulVoteLayout;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class TranslationFeedbackDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ThemedTextView thankYouText;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final HelpfulVoteLayout voteButtons;

  protected TranslationFeedbackDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ThemedTextView thankYouText, ThemedTextView title, HelpfulVoteLayout voteButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.thankYouText = thankYouText;
    this.title = title;
    this.voteButtons = voteButtons;
  }

  @NonNull
  public static TranslationFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslationFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslationFeedbackDialogBinding>inflateInternal(inflater, R.layout.translation_feedback_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TranslationFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslationFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TranslationFeedbackDialogBinding>inflateInternal(inflater, R.layout.translation_feedback_dialog, null, false, component);
  }
}
