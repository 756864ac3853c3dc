/*
 * Declares the typed handle for the rate-app bottom sheet layout. It has nine final view fields,
 * which a subclass constructor fills, plus two inflate methods. Unlike the other inflate helpers
 * in this package, these take no parent, so the returned root is detached and the caller must add
 * it to a container.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class RateAppBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView body;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final AutoReleasableImageView image;

  @NonNull
  public final ThemedTextView laterButton;

  @NonNull
  public final LinearLayout rateButton;

  @NonNull
  public final ThemedTextView rateButtonText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final AutoReleasableImageView xButton;

  /**
   * Parameters follow alphabetical field order; rateButton is a LinearLayout and its label is the
   * separate rateButtonText, so the two must not be swapped.
   */
  protected RateAppBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedTextView body, LinearLayout contentContainer, AutoReleasableImageView image,
      ThemedTextView laterButton, LinearLayout rateButton, ThemedTextView rateButtonText,
      RecyclerView recyclerView, ThemedTextView title, AutoReleasableImageView xButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.contentContainer = contentContainer;
    this.image = image;
    this.laterButton = laterButton;
    this.rateButton = rateButton;
    this.rateButtonText = rateButtonText;
    this.recyclerView = recyclerView;
    this.title = title;
    this.xButton = xButton;
  }

  @NonNull
  public static RateAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root receives no parent-derived
    // layout params and is not attached anywhere.
    return (RateAppBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rate_app_bottom_sheet, null, false, component);
  }
}
