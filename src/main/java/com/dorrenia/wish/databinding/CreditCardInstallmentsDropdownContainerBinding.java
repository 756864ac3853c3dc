package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.dialog.quantitydropdown.InstallmentsDropdownView;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class CreditCardInstallmentsDropdownContainerBinding extends ViewDataBinding {
  @NonNull
  public final InstallmentsDropdownView installmentsDropdown;

  @NonNull
  public final AutoReleasableImageView installmentsLogo;

  @NonNull
  public final ThemedTextView installmentsPayAsLow;

  protected CreditCardInstallmentsDropdownContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, InstallmentsDropdownView installmentsDropdown, AutoReleasableImageView installmentsLogo, ThemedTextView installmentsPayAsLow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installmentsDropdown = installmentsDropdown;
    this.installmentsLogo = installmentsLogo;
    this.installmentsPayAsLow = installmentsPayAsLow;
  }

  @NonNull
  public static CreditCardInstallmentsDropdownContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditCardInstallmentsDropdownContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditCardInstallmentsDropdownContainerBinding>inflateInternal(inflater, R.layout.credit_card_installments_dropdown_container, root, attachToRoot, component);
  }

  @NonNull
  public static CreditCardInstallmentsDropdownContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditCardInstallmentsDropdownContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CreditCardInstallmentsDropdownContainerBinding>inflateInternal(inflater, R.layout.credit_card_installments_dropdown_container, null, false, component);
  }
}
