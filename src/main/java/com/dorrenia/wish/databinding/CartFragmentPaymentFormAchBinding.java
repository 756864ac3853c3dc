/*
 * Holds references to the views of the cart ACH payment form layout: a continue control, a
 * disclaimer, a recycler list and a stub for the no-banks view. Static inflate methods build the
 * binding from that layout. The short one forwards the default binding component to the deprecated
 * long one, which inflates through ViewDataBinding.inflateInternal. Subclasses pass the views to
 * the protected constructor, which stores them after the superclass setup.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class CartFragmentPaymentFormAchBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView cartFragmentPaymentFormAchContinueButton;

  @NonNull
  public final ThemedTextView disclaimer;

  /**
   * Wraps a ViewStub, so the no-banks view exists only after the stub is inflated; check
   * isInflated before reading its root or binding.
   */
  @NonNull
  public final ViewStubProxy noBanksAddedViewStub;

  @NonNull
  public final RecyclerView recyclerView;

  protected CartFragmentPaymentFormAchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView cartFragmentPaymentFormAchContinueButton,
      ThemedTextView disclaimer, ViewStubProxy noBanksAddedViewStub, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartFragmentPaymentFormAchContinueButton = cartFragmentPaymentFormAchContinueButton;
    this.disclaimer = disclaimer;
    this.noBanksAddedViewStub = noBanksAddedViewStub;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CartFragmentPaymentFormAchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartFragmentPaymentFormAchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartFragmentPaymentFormAchBinding>inflateInternal(inflater, R.layout.cart_fragment_payment_form_ach, root, attachToRoot, component);
  }
}
