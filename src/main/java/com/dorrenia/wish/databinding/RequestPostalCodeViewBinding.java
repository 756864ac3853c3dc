/*
 * Exposes the views of the postal-code request layout as public final fields and inflates that
 * layout. A subclass constructor passes each view in once. The static inflate methods reach the
 * concrete binding through inflateInternal with the layout's resource id.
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
import com.dorrenia.wish.ui.text.ErrorableThemedEditText;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class RequestPostalCodeViewBinding extends ViewDataBinding {
  @NonNull
  public final ErrorableThemedEditText field;

  @NonNull
  public final ThemedButton locationButtonContainer;

  @NonNull
  public final ThemedTextView locationButtonError;

  @NonNull
  public final ThemedTextView locationButtonText;

  @NonNull
  public final ThemedTextView or;

  @NonNull
  public final ThemedTextView postalCodeError;

  @NonNull
  public final ThemedButton submitButton;

  @NonNull
  public final ThemedTextView title;

  /**
   * Each field is assigned once here and, being final, never changes afterwards; _localFieldCount
   * is passed straight on to ViewDataBinding.
   */
  protected RequestPostalCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorableThemedEditText field, ThemedButton locationButtonContainer,
      ThemedTextView locationButtonError, ThemedTextView locationButtonText, ThemedTextView or,
      ThemedTextView postalCodeError, ThemedButton submitButton, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field = field;
    this.locationButtonContainer = locationButtonContainer;
    this.locationButtonError = locationButtonError;
    this.locationButtonText = locationButtonText;
    this.or = or;
    this.postalCodeError = postalCodeError;
    this.submitButton = submitButton;
    this.title = title;
  }

  @NonNull
  public static RequestPostalCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component; root and
    // attachToRoot have the same meaning as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestPostalCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the new view layout params from that parent
    // without adding the view to it.
    return ViewDataBinding.<RequestPostalCodeViewBinding>inflateInternal(inflater, R.layout.request_postal_code_view, root, attachToRoot, component);
  }
}
