/*
 * Typed holder for the product report dialog's views: a close image, a product image loaded as a
 * NetworkImageView, a title, a RadioGroup of choices, a text input layout and a confirm control
 * that is a ThemedTextView rather than a button. The subclass resolves these views and passes them
 * to the protected constructor. The inflate overloads inflate the report_product_dialog_fragment
 * layout with no parent, so the caller must attach the detached root itself.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.view.FormTextInputLayout;

public abstract class ReportProductDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AutoReleasableImageView closeButton;

  /**
   * Despite its role, this is typed as ThemedTextView, so click handling must be set through View
   * methods.
   */
  @NonNull
  public final ThemedTextView confirmButton;

  @NonNull
  public final FormTextInputLayout formTextInput;

  @NonNull
  public final NetworkImageView productImage;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ThemedTextView title;

  /**
   * Arguments follow the field order. Two ThemedTextView parameters sit apart here (confirmButton
   * and title), and swapping them would compile silently.
   */
  protected ReportProductDialogFragmentBinding(@Nullable final Object _bindingComponent,
      @Nullable final View _root, final int _localFieldCount,
      final AutoReleasableImageView closeButton, final ThemedTextView confirmButton,
      final FormTextInputLayout formTextInput, final NetworkImageView productImage,
      final RadioGroup radioGroup, final ThemedTextView title) {
    // The base class receives the root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.formTextInput = formTextInput;
    this.productImage = productImage;
    this.radioGroup = radioGroup;
    this.title = title;
  }

  @NonNull
  public static ReportProductDialogFragmentBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Supplies the default component, null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the overload above delegates to.
   */
  @Deprecated
  @NonNull
  public static ReportProductDialogFragmentBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // The null parent and attachToRoot false leave the root detached, with unresolved layout
    // params. The cast holds because this layout resolves to this binding class.
    return ((ReportProductDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.report_product_dialog_fragment, null, false, bindingComponent));
  }
}
