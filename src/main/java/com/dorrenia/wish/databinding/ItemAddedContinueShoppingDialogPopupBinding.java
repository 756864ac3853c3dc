/*
 * Holds typed references to the four views of the item-added, continue-shopping popup layout. The
 * static inflate methods build that layout through ViewDataBinding.inflateInternal. That call
 * returns a concrete subclass whose constructor receives the views it has already found and stores
 * them in these final fields, which never change afterwards.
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
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class ItemAddedContinueShoppingDialogPopupBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView body;

  @NonNull
  public final ThemedButton continueShoppingButton;

  @NonNull
  public final NetworkImageView productImage;

  @NonNull
  public final ThemedTextView title;

  /**
   * Subclasses pass each view already cast to its field type. The super call runs first, so
   * ViewDataBinding records the root and the local field count before any field here is assigned.
   */
  protected ItemAddedContinueShoppingDialogPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView body, ThemedButton continueShoppingButton,
      NetworkImageView productImage, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.continueShoppingButton = continueShoppingButton;
    this.productImage = productImage;
    this.title = title;
  }

  @NonNull
  public static ItemAddedContinueShoppingDialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component from DataBindingUtil, so callers need not choose
    // one. With attachToRoot false, the caller must add the returned root to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddedContinueShoppingDialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_added_continue_shopping_dialog_popup. If root is null, LayoutInflater
    // ignores attachToRoot and no layout params come from a parent.
    return ViewDataBinding.<ItemAddedContinueShoppingDialogPopupBinding>inflateInternal(inflater, R.layout.item_added_continue_shopping_dialog_popup, root, attachToRoot, component);
  }
}
