package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import android.widget.ScrollView;
import com.dorrenia.wish.ui.survey.MultiChoiceRadioButtonSurvey;
import com.dorrenia.wish.ui.text.ThemedEditText;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class ApplyPromoCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView applyButton;

  @NonNull
  public final MultiChoiceRadioButtonSurvey codeSourceSurvey;

  @NonNull
  public final ThemedEditText input;

  @NonNull
  public final ThemedTextView message;

  @NonNull
  public final ThemedTextView promoCodeInputLabel;

  @NonNull
  public final ThemedTextView promoCodeTitle;

  @NonNull
  public final ScrollView scrollview;

  protected ApplyPromoCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView applyButton, MultiChoiceRadioButtonSurvey codeSourceSurvey, ThemedEditText input, ThemedTextView message, ThemedTextView promoCodeInputLabel, ThemedTextView promoCodeTitle, ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.codeSourceSurvey = codeSourceSurvey;
    this.input = input;
    this.message = message;
    this.promoCodeInputLabel = promoCodeInputLabel;
    this.promoCodeTitle = promoCodeTitle;
    this.scrollview = scrollview;
  }

  @NonNull
  public static ApplyPromoCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyPromoCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApplyPromoCodeFragmentBinding>inflateInternal(inflater, R.layout.apply_promo_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ApplyPromoCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyPromoCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ApplyPromoCodeFragmentBinding>inflateInternal(inflater, R.layout.apply_promo_code_fragment, null, false, component);
  }
}
