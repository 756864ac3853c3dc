/*
 * Declares the description and title ThemedTextView fields and inflate methods for the
 * free_gift_store_ua_header layout. A subclass finds the two views and passes them in through the
 * protected constructor. The three-argument inflate forwards to the four-argument one with the
 * default component.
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
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class FreeGiftStoreUaHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView description;

  @NonNull
  public final ThemedTextView title;

  /**
   * The superclass stores the root and field count before the views are assigned.
   */
  protected FreeGiftStoreUaHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , ThemedTextView description, ThemedTextView title
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;

    this.title = title;
  }

  @NonNull
  public static FreeGiftStoreUaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Equivalent to passing DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeGiftStoreUaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent false the result's root is not added to root, which then only provides
    // layout parameters.
    return ViewDataBinding.<FreeGiftStoreUaHeaderBinding>inflateInternal(inflater, R.layout.free_gift_store_ua_header, root, attachToParent, bindingComponent);
  }
}
