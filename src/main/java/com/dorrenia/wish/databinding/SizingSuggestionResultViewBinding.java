package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.loading.PrimaryProgressBar;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class SizingSuggestionResultViewBinding extends ViewDataBinding {
  @NonNull
  public final View editButton;

  @NonNull
  public final ThemedTextView emptyText;

  @NonNull
  public final ThemedTextView itemsTitle;

  @NonNull
  public final PrimaryProgressBar loadingSpinner;

  @NonNull
  public final RecyclerView recycler;

  protected SizingSuggestionResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View editButton, ThemedTextView emptyText, ThemedTextView itemsTitle, PrimaryProgressBar loadingSpinner, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.emptyText = emptyText;
    this.itemsTitle = itemsTitle;
    this.loadingSpinner = loadingSpinner;
    this.recycler = recycler;
  }

  @NonNull
  public static SizingSuggestionResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SizingSuggestionResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SizingSuggestionResultViewBinding>inflateInternal(inflater, R.layout.sizing_suggestion_result_view, root, attachToRoot, component);
  }
}
