/*
 * Holds the five views of the returning-user free-gift bottom sheet layout and inflates that
 * layout with no parent. The caller is left to attach the returned root itself.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class ReturningUserFreeGiftBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ThemedButton freeGiftClaimBotton;

  @NonNull
  public final ThemedTextView freeGiftSubtitle;

  @NonNull
  public final ThemedTextView freeGiftTitle;

  @NonNull
  public final AutoReleasableImageView giftBoxImage;

  @NonNull
  public final AutoReleasableImageView xButton;

  /**
   * Each field is set once here by the subclass, in alphabetical order of field names.
   */
  protected ReturningUserFreeGiftBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedButton freeGiftClaimBotton, ThemedTextView freeGiftSubtitle,
      ThemedTextView freeGiftTitle, AutoReleasableImageView giftBoxImage,
      AutoReleasableImageView xButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeGiftClaimBotton = freeGiftClaimBotton;
    this.freeGiftSubtitle = freeGiftSubtitle;
    this.freeGiftTitle = freeGiftTitle;
    this.giftBoxImage = giftBoxImage;
    this.xButton = xButton;
  }

  @NonNull
  public static ReturningUserFreeGiftBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReturningUserFreeGiftBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the view with no parent and no layout params
    // taken from one, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ReturningUserFreeGiftBottomSheetBinding>inflateInternal(inflater, R.layout.returning_user_free_gift_bottom_sheet, null, false, component);
  }
}
