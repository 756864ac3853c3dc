/*
 * Holds typed references to the select-quantity layout's list, close button, title and subtitle.
 * The static inflate methods inflate select_quantity_view through the data binding runtime. The
 * concrete subclass then fills the four final fields through the protected constructor.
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
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

@SuppressWarnings("unchecked")
public abstract class SelectQuantityViewBinding extends ViewDataBinding {
  /**
   * This class sets no adapter, so the list shows nothing until a caller gives it one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoReleasableImageView selectQuantityCloseButton;

  @NonNull
  public final ThemedTextView selectQuantitySubtitle;

  @NonNull
  public final ThemedTextView selectQuantityTitle;

  /**
   * Parameters follow the field order. The subclass casts slot 2 to recyclerView and slots 5, 4
   * and 3 to the close button, subtitle and title.
   */
  protected SelectQuantityViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AutoReleasableImageView selectQuantityCloseButton,
      ThemedTextView selectQuantitySubtitle, ThemedTextView selectQuantityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.selectQuantityCloseButton = selectQuantityCloseButton;
    this.selectQuantitySubtitle = selectQuantitySubtitle;
    this.selectQuantityTitle = selectQuantityTitle;
  }

  @NonNull
  public static SelectQuantityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectQuantityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates select_quantity_view and returns the binding registered for it, using the given
    // component.
    return ViewDataBinding.<SelectQuantityViewBinding>inflateInternal(inflater, R.layout.select_quantity_view, root, attachToRoot, component);
  }
}
