package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.productdetails.sizingsuggestions.SizingSuggestionsView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class SizingSuggestionsDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final SizingSuggestionsView sizingSuggestionView;

  @NonNull
  public final ThemedTextView title;

  protected SizingSuggestionsDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount, SizingSuggestionsView sizingSuggestionView, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizingSuggestionView = sizingSuggestionView;
    this.title = title;
  }

  @NonNull
  public static SizingSuggestionsDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SizingSuggestionsDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SizingSuggestionsDetailViewBinding>inflateInternal(inflater, R.layout.sizing_suggestions_detail_view, root, attachToRoot, component);
  }
}
