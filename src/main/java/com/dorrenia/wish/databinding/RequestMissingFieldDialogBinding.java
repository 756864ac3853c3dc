/*
 * Typed holder for a dialog that asks for a missing field: a title, a description, a text input
 * layout, an image button to close it and a submit button. The subclass resolves the views and
 * hands them to the protected constructor, which stores each in a final public field. The inflate
 * overloads inflate the request_missing_field_dialog layout into an optional parent, attaching it
 * only when attachToRoot is true.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.view.FormTextInputLayout;

public abstract class RequestMissingFieldDialogBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView requestFieldDescription;

  @NonNull
  public final FormTextInputLayout requestFieldInput;

  @NonNull
  public final ThemedTextView requestFieldTitle;

  /**
   * Typed as a plain ImageButton, unlike the themed widgets around it.
   */
  @NonNull
  public final ImageButton requestFieldXClose;

  @NonNull
  public final ThemedButton submitButton;

  /**
   * Parameters follow the field order. Description and title are both ThemedTextView, so swapping
   * them would compile but show text in the wrong place.
   */
  protected RequestMissingFieldDialogBinding(@Nullable final Object _bindingComponent,
      @Nullable final View _root, final int _localFieldCount,
      final ThemedTextView requestFieldDescription,
      final FormTextInputLayout requestFieldInput, final ThemedTextView requestFieldTitle,
      final ImageButton requestFieldXClose, final ThemedButton submitButton) {
    // The base class is set up with the root before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.requestFieldDescription = requestFieldDescription;
    this.requestFieldInput = requestFieldInput;
    this.requestFieldTitle = requestFieldTitle;
    this.requestFieldXClose = requestFieldXClose;
    this.submitButton = submitButton;
  }

  @NonNull
  public static RequestMissingFieldDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit component; the overload above passes the default.
   */
  @Deprecated
  @NonNull
  public static RequestMissingFieldDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // When a parent is given, the root's layout params resolve against it, and with attachToRoot
    // true the root is added to it.
    return ((RequestMissingFieldDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.request_missing_field_dialog, root, attachToRoot, bindingComponent));
  }
}
