/*
 * Exposes the views of a product row as public final fields: a title, a divider text and a
 * HorizontalListView. The static inflate methods build the binding from the row layout resource. A
 * concrete subclass fills the fields through the protected constructor.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.listview.HorizontalListView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class WishSaverRowViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView dividerText;

  @NonNull
  public final HorizontalListView listView;

  @NonNull
  public final ThemedTextView titleText;

  /**
   * Both text views share a type, so swapping them in a subclass compiles but wires the wrong
   * view; listView differs in type and fails its cast if misplaced.
   */
  protected WishSaverRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedTextView dividerText, HorizontalListView listView, ThemedTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerText = dividerText;
    this.listView = listView;
    this.titleText = titleText;
  }

  @NonNull
  public static WishSaverRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which can be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishSaverRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns the binding attached to its root.
    return ViewDataBinding.<WishSaverRowViewBinding>inflateInternal(inflater, R.layout.wish_saver_row_view, root, attachToRoot, component);
  }
}
