/*
 * Exposes a single ThemedButton as continueShoppingButton, assigned by the constructor from the
 * subclass, with the local field count forwarded to ViewDataBinding.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.ui.button.ThemedButton;

public abstract class OrderConfirmedContinueShoppingItemBinding extends ViewDataBinding {
  @NonNull
  public final ThemedButton continueShoppingButton;

  protected OrderConfirmedContinueShoppingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedButton continueShoppingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueShoppingButton = continueShoppingButton;
  }
}
