/*
 * Exposes the stories header layout's title text view and its RecyclerView as final fields and
 * provides static inflate factories. Filling the list is left to the caller: recycler shows
 * nothing until it is given an adapter and layout manager, and this class sets neither.
 */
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

public abstract class WishStoriesHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView headerTitle;

  @NonNull
  public final RecyclerView recycler;

  protected WishStoriesHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView headerTitle, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.recycler = recycler;
  }

  @NonNull
  public static WishStoriesHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishStoriesHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout by resource id and returns its typed binding.
    return ViewDataBinding.<WishStoriesHeaderViewBinding>inflateInternal(inflater, R.layout.wish_stories_header_view, root, attachToRoot, component);
  }
}
