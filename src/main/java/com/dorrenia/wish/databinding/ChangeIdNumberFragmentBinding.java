/*
 * Declares the binding type for the change ID number screen, holding two header text views, a
 * Space and a FormTextInputLayout.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.view.FormTextInputLayout;

public abstract class ChangeIdNumberFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView changeIdNumberHeaderSubtitle;

  @NonNull
  public final ThemedTextView changeIdNumberHeaderTitle;

  @NonNull
  public final Space changeIdNumberSpace;

  @NonNull
  public final FormTextInputLayout changeIdNumberTextInput;

  /**
   * No inflate helpers are declared here, so instances come from a subclass constructor such as
   * ChangeIdNumberFragmentBindingImpl, which passes in views it has already located.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ChangeIdNumberFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView changeIdNumberHeaderSubtitle,
      ThemedTextView changeIdNumberHeaderTitle, Space changeIdNumberSpace,
      FormTextInputLayout changeIdNumberTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeIdNumberHeaderSubtitle = changeIdNumberHeaderSubtitle;
    this.changeIdNumberHeaderTitle = changeIdNumberHeaderTitle;
    this.changeIdNumberSpace = changeIdNumberSpace;
    this.changeIdNumberTextInput = changeIdNumberTextInput;
  }
}
