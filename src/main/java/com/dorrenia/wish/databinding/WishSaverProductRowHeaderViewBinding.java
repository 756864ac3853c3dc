/*
 * Exposes the two text views of a product-row header, a title and a view-all link, as public final
 * fields. The static inflate methods create the binding from the header layout resource. The
 * subclass supplies both views through the protected constructor.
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

public abstract class WishSaverProductRowHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView viewAllLink;

  @NonNull
  public final ThemedTextView wishSaverTitle;

  /**
   * Both views are ThemedTextView, so a swapped argument in a subclass compiles and wires the
   * wrong view.
   */
  protected WishSaverProductRowHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView viewAllLink, ThemedTextView wishSaverTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAllLink = viewAllLink;
    this.wishSaverTitle = wishSaverTitle;
  }

  @NonNull
  public static WishSaverProductRowHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishSaverProductRowHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root; the
    // attachToRoot flag follows LayoutInflater rules.
    return ViewDataBinding.<WishSaverProductRowHeaderViewBinding>inflateInternal(inflater, R.layout.wish_saver_product_row_header_view, root, attachToRoot, component);
  }
}
