/*
 * Exposes the seven views of the pay-in-four learn-more screen: title bar and divider, close
 * button, header, body text, conditions text and a body info view. Both inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.klarna_pay_in_four_learn_more. That call yields
 * the subclass which passes every located view to the protected constructor. The fields are final,
 * so callers read them but never replace them.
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
import com.dorrenia.wish.activity.cart.billing.PayInFourBodyInfo;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class KlarnaPayInFourLearnMoreBinding extends ViewDataBinding {
  @NonNull
  public final PayInFourBodyInfo bodyInfo;

  @NonNull
  public final AutoReleasableImageView closeButton;

  @NonNull
  public final ThemedTextView klarnaConditions;

  @NonNull
  public final ThemedTextView learnMoreHeader;

  @NonNull
  public final ThemedTextView learnMoreText;

  @NonNull
  public final View titleBar;

  @NonNull
  public final View titleBarDivider;

  /**
   * Parameters are taken in field-name order. The base constructor must run first, before the
   * seven assignments.
   */
  protected KlarnaPayInFourLearnMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PayInFourBodyInfo bodyInfo, AutoReleasableImageView closeButton,
      ThemedTextView klarnaConditions, ThemedTextView learnMoreHeader,
      ThemedTextView learnMoreText, View titleBar, View titleBarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyInfo = bodyInfo;
    this.closeButton = closeButton;
    this.klarnaConditions = klarnaConditions;
    this.learnMoreHeader = learnMoreHeader;
    this.learnMoreText = learnMoreText;
    this.titleBar = titleBar;
    this.titleBarDivider = titleBarDivider;
  }

  @NonNull
  public static KlarnaPayInFourLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut over the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KlarnaPayInFourLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as given. A null root makes LayoutInflater ignore
    // attachToRoot, so the caller attaches the returned root.
    return ViewDataBinding.<KlarnaPayInFourLearnMoreBinding>inflateInternal(inflater, R.layout.klarna_pay_in_four_learn_more, root, attachToRoot, component);
  }
}
