/*
 * Exposes the root ConstraintLayout of an ad row as container; a subclass maps the views and
 * passes it to the constructor with the local field count.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderConfirmedAdRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  protected OrderConfirmedAdRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
