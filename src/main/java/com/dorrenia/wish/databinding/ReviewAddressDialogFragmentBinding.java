/*
 * Holds typed references to the eight views of the review-address dialog layout, so callers reach
 * them without lookups by id. Callers get an instance from a static inflate method. The data
 * binding runtime inflates the layout and builds the concrete subclass, which finds each view and
 * passes it to the protected constructor to be kept in a final field.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

@SuppressWarnings("unchecked")
public abstract class ReviewAddressDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView addressBody;

  @NonNull
  public final ThemedTextView addressTitle;

  @NonNull
  public final ThemedButton editAddressButton;

  @NonNull
  public final ThemedTextView subtitle;

  @NonNull
  public final Space subtitleSpace;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final ThemedTextView useExistingAddressButton;

  @NonNull
  public final AutoReleasableImageView xButton;

  /**
   * The subclass passes the views in exactly this parameter order, so reordering the parameters
   * breaks its casts. _localFieldCount is the number of observed fields that the subclass tracks.
   */
  protected ReviewAddressDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView addressBody, ThemedTextView addressTitle,
      ThemedButton editAddressButton, ThemedTextView subtitle, Space subtitleSpace,
      ThemedTextView title, ThemedTextView useExistingAddressButton,
      AutoReleasableImageView xButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBody = addressBody;
    this.addressTitle = addressTitle;
    this.editAddressButton = editAddressButton;
    this.subtitle = subtitle;
    this.subtitleSpace = subtitleSpace;
    this.title = title;
    this.useExistingAddressButton = useExistingAddressButton;
    this.xButton = xButton;
  }

  @NonNull
  public static ReviewAddressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point and uses the process-wide default binding component. With
    // attachToRoot false, root only supplies layout parameters and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewAddressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates review_address_dialog_fragment into root and returns the binding
    // registered for that layout, handing it the given component.
    return ViewDataBinding.<ReviewAddressDialogFragmentBinding>inflateInternal(inflater, R.layout.review_address_dialog_fragment, root, attachToRoot, component);
  }
}
