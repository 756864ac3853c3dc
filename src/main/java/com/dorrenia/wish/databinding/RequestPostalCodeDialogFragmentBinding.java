/*
 * Typed holder for the postal-code dialog's views: a header image, a close image, a wrapping
 * ConstraintLayout and a RequestPostalCodeView that holds the input. The protected constructor
 * stores each passed view in a final public field. The inflate overloads inflate the
 * request_postal_code_dialog_fragment layout into an optional parent through
 * ViewDataBinding.inflateInternal, casting the result to this type.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.view.RequestPostalCodeView;

public abstract class RequestPostalCodeDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AutoReleasableImageView header;

  @NonNull
  public final RequestPostalCodeView requestPostalCodeView;

  @NonNull
  public final ConstraintLayout wrapper;

  @NonNull
  public final AutoReleasableImageView xButton;

  /**
   * Arguments follow the field order. header and xButton share a type, so swapping them compiles
   * but binds the wrong image.
   */
  protected RequestPostalCodeDialogFragmentBinding(@Nullable final Object _bindingComponent,
      @Nullable final View _root, final int _localFieldCount,
      final AutoReleasableImageView header, final RequestPostalCodeView requestPostalCodeView,
      final ConstraintLayout wrapper, final AutoReleasableImageView xButton) {
    // The root and the observed-field count go to the base class before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.requestPostalCodeView = requestPostalCodeView;
    this.wrapper = wrapper;
    this.xButton = xButton;
  }

  @NonNull
  public static RequestPostalCodeDialogFragmentBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the overload above forwards to.
   */
  @Deprecated
  @NonNull
  public static RequestPostalCodeDialogFragmentBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object bindingComponent) {
    // A non-null parent resolves the root's layout params, and attachToRoot true also adds the
    // root to it. With a null parent, the root stays detached.
    return ((RequestPostalCodeDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.request_postal_code_dialog_fragment, root, attachToRoot, bindingComponent));
  }
}
