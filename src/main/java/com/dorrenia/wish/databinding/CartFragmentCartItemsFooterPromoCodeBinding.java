/*
 * Abstract binding for the cart footer promo code layout. It exposes a multi-choice survey, a
 * loading spinner container, an apply button, a promo code input, a message text and a constraint
 * Barrier. The Barrier keeps constraints that depend on the promo input aligned. The static
 * inflate methods pass R.layout.cart_fragment_cart_items_footer_promo_code to
 * ViewDataBinding.inflateInternal, which returns the concrete binding with these fields set
 * through the protected constructor.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.login.LoginFormEditText;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.survey.MultiChoiceRadioButtonSurvey;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class CartFragmentCartItemsFooterPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final MultiChoiceRadioButtonSurvey codeSourceSurvey;

  @NonNull
  public final RelativeLayout loadingSpinnerContainer;

  @NonNull
  public final ThemedButton promoCodeApplyButton;

  @NonNull
  public final LoginFormEditText promoCodeInput;

  @NonNull
  public final ThemedTextView promoCodeMessage;

  @NonNull
  public final Barrier promoInputBarrier;

  /**
   * Stores the six views as passed, in parameter order, after the superclass records the
   * component, root and local field count.
   */
  protected CartFragmentCartItemsFooterPromoCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiChoiceRadioButtonSurvey codeSourceSurvey,
      RelativeLayout loadingSpinnerContainer, ThemedButton promoCodeApplyButton,
      LoginFormEditText promoCodeInput, ThemedTextView promoCodeMessage, Barrier promoInputBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeSourceSurvey = codeSourceSurvey;
    this.loadingSpinnerContainer = loadingSpinnerContainer;
    this.promoCodeApplyButton = promoCodeApplyButton;
    this.promoCodeInput = promoCodeInput;
    this.promoCodeMessage = promoCodeMessage;
    this.promoInputBarrier = promoInputBarrier;
  }

  /**
   * Convenience overload that supplies the default component from DataBindingUtil.
   */
  @NonNull
  public static CartFragmentCartItemsFooterPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component. root may be null, and attachToRoot decides whether the
   * view is added to it.
   */
  @Deprecated
  @NonNull
  public static CartFragmentCartItemsFooterPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartFragmentCartItemsFooterPromoCodeBinding>inflateInternal(inflater, R.layout.cart_fragment_cart_items_footer_promo_code, root, attachToRoot, component);
  }
}
