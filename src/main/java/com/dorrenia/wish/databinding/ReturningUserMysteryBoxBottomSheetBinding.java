/*
 * Holds the nine views of the returning-user mystery-box bottom sheet and inflates the layout with
 * no parent. Among these views are two ConstraintLayout Guidelines, exposed as startPadding and
 * endPadding. A subclass constructor supplies every view once.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class ReturningUserMysteryBoxBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView body;

  @NonNull
  public final ThemedButton claimButton;

  /**
   * A Guideline draws nothing; through this field it can be repositioned at runtime, for example
   * with setGuidelineBegin.
   */
  @NonNull
  public final Guideline endPadding;

  @NonNull
  public final ThemedButton ignoreButton;

  @NonNull
  public final AutoReleasableImageView image;

  @NonNull
  public final Guideline startPadding;

  @NonNull
  public final ThemedTextView subtitle;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final AutoReleasableImageView xButton;

  /**
   * Parameters follow alphabetical field order, and the subclass maps its bindings slots onto
   * them.
   */
  protected ReturningUserMysteryBoxBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView body, ThemedButton claimButton, Guideline endPadding,
      ThemedButton ignoreButton, AutoReleasableImageView image, Guideline startPadding,
      ThemedTextView subtitle, ThemedTextView title, AutoReleasableImageView xButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.claimButton = claimButton;
    this.endPadding = endPadding;
    this.ignoreButton = ignoreButton;
    this.image = image;
    this.startPadding = startPadding;
    this.subtitle = subtitle;
    this.title = title;
    this.xButton = xButton;
  }

  @NonNull
  public static ReturningUserMysteryBoxBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReturningUserMysteryBoxBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is unattached and has no layout
    // params taken from a parent, so the caller adds it to a container.
    return ViewDataBinding.<ReturningUserMysteryBoxBottomSheetBinding>inflateInternal(inflater, R.layout.returning_user_mystery_box_bottom_sheet, null, false, component);
  }
}
