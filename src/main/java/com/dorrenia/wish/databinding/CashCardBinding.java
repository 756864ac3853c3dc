/*
 * Declares the cash card binding, exposing an amount text view, a NetworkImageView and a type text
 * view, with static inflate methods built on R.layout.cash_card.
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
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class CashCardBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView cashAmount;

  @NonNull
  public final NetworkImageView cashImage;

  @NonNull
  public final ThemedTextView cashType;

  /**
   * Receives views the subclass has already found. The fields are final, so these references never
   * change after construction.
   */
  protected CashCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedTextView cashAmount, NetworkImageView cashImage, ThemedTextView cashType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashAmount = cashAmount;
    this.cashImage = cashImage;
    this.cashType = cashType;
  }

  @NonNull
  public static CashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data binding library builds
    // for it. root and attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<CashCardBinding>inflateInternal(inflater, R.layout.cash_card, root, attachToRoot, component);
  }
}
