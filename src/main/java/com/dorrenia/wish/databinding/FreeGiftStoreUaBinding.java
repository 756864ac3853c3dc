/*
 * Declares the view fields and inflate methods for the free_gift_store_ua layout: a close button
 * image, a StaggeredGridView and a title ThemedTextView. The concrete subclass locates the views
 * and passes them to the protected constructor. Both static inflate methods end in
 * ViewDataBinding.inflateInternal with that layout id.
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
import com.dorrenia.wish.ui.grid.StaggeredGridView;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class FreeGiftStoreUaBinding extends ViewDataBinding {
  @NonNull
  public final AutoReleasableImageView closeButton;

  @NonNull
  public final StaggeredGridView grid;

  @NonNull
  public final ThemedTextView title;

  /**
   * The local field count is forwarded to the superclass, which sizes its observable-field
   * tracking from it.
   */
  protected FreeGiftStoreUaBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AutoReleasableImageView closeButton, StaggeredGridView grid, ThemedTextView title
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;

    this.grid = grid;

    this.title = title;
  }

  @NonNull
  public static FreeGiftStoreUaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeGiftStoreUaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // The generic type argument fixes the return type; inflateInternal returns whatever binding
    // the layout maps to, cast to this type.
    return ViewDataBinding.<FreeGiftStoreUaBinding>inflateInternal(inflater, R.layout.free_gift_store_ua, root, attachToParent, bindingComponent);
  }
}
