package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public abstract class BrazilInstallmentsLearnMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyParagraphsContainer;

  @NonNull
  public final View closeButton;

  protected BrazilInstallmentsLearnMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bodyParagraphsContainer, View closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyParagraphsContainer = bodyParagraphsContainer;
    this.closeButton = closeButton;
  }

  @NonNull
  public static BrazilInstallmentsLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrazilInstallmentsLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrazilInstallmentsLearnMoreBinding>inflateInternal(inflater, R.layout.brazil_installments_learn_more, root, attachToRoot, component);
  }

  @NonNull
  public static BrazilInstallmentsLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrazilInstallmentsLearnMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BrazilInstallmentsLearnMoreBinding>inflateInternal(inflater, R.layout.brazil_installments_learn_more, null, false, component);
  }
}
