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
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class SearchPillListViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView action;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ThemedTextView title;

  protected SearchPillListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView action, RecyclerView recycler, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.recycler = recycler;
    this.title = title;
  }

  @NonNull
  public static SearchPillListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchPillListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateDirect(inflater, R.layout.search_pill_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchPillListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchPillListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateDirect(inflater, R.layout.search_pill_list_view, null, false, component);
  }

  /** View-binding style: this layout is not in the data-binding mapper, so the binding is made here. */
  private static SearchPillListViewBinding inflateDirect(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    int start = root != null && attachToRoot ? root.getChildCount() : 0;
    View view = inflater.inflate(layoutId, root, attachToRoot);
    if (root != null && attachToRoot) {
      view = root.getChildAt(start);
    }
    return new SearchPillListViewBindingImpl((androidx.databinding.DataBindingComponent) component, view);
  }
}
