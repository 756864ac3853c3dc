/*
 * Declares the typed handle for the select_variation_view layout: five public view fields that a
 * subclass constructor fills once, and static inflate methods that build the layout through
 * ViewDataBinding.inflateInternal and return the concrete binding. The three-argument inflate
 * passes the default binding component to the deprecated four-argument form.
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
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class SelectVariationViewBinding extends ViewDataBinding {
  @NonNull
  public final AutoReleasableImageView backButton;

  @NonNull
  public final NetworkImageView productImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final AutoReleasableImageView xButton;

  /**
   * Views arrive already found and cast by the subclass; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected SelectVariationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoReleasableImageView backButton, NetworkImageView productImage,
      RecyclerView recyclerView, ThemedTextView title, AutoReleasableImageView xButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.productImage = productImage;
    this.recyclerView = recyclerView;
    this.title = title;
    this.xButton = xButton;
  }

  @NonNull
  public static SelectVariationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectVariationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixes which layout is inflated, and the cast relies on the binding
    // registered for that layout extending this class.
    return (SelectVariationViewBinding)ViewDataBinding.<SelectVariationViewBinding>inflateInternal(inflater, R.layout.select_variation_view, root, attachToRoot, component);
  }
}
