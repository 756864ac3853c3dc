/*
 * Declares the view handles for a rating dialog layout: a root ConstraintLayout, six image views,
 * two text views and one button, each held in a final field. The subclass finds these views and
 * passes them in, and this constructor stores them once the base class has recorded the root and
 * the binding component. Callers get an instance through inflate, which inflates the dialog layout
 * and returns the binding the data binding library maps to it.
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
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class TrustpilotDialogBinding extends ViewDataBinding {
  @NonNull
  public final AutoReleasableImageView logoBg;

  @NonNull
  public final AutoReleasableImageView modal;

  @NonNull
  public final AutoReleasableImageView rating;

  @NonNull
  public final AutoReleasableImageView ratingStars;

  @NonNull
  public final ThemedTextView ratingText;

  @NonNull
  public final ThemedButton seeReviews;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final ConstraintLayout trustpilotDialogView;

  @NonNull
  public final AutoReleasableImageView trustpilotLogo;

  @NonNull
  public final AutoReleasableImageView xButton;

  protected TrustpilotDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoReleasableImageView logoBg, AutoReleasableImageView modal,
      AutoReleasableImageView rating, AutoReleasableImageView ratingStars,
      ThemedTextView ratingText, ThemedButton seeReviews, ThemedTextView title,
      ConstraintLayout trustpilotDialogView, AutoReleasableImageView trustpilotLogo,
      AutoReleasableImageView xButton) {
    // The base constructor must run first. _localFieldCount sets how many observable slots the
    // base class tracks, and the implementation passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoBg = logoBg;
    this.modal = modal;
    this.rating = rating;
    this.ratingStars = ratingStars;
    this.ratingText = ratingText;
    this.seeReviews = seeReviews;
    this.title = title;
    this.trustpilotDialogView = trustpilotDialogView;
    this.trustpilotLogo = trustpilotLogo;
    this.xButton = xButton;
  }

  @NonNull
  public static TrustpilotDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrustpilotDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root may be null; with attachToRoot false it only supplies layout params and the dialog
    // view is returned unattached.
    return ViewDataBinding.<TrustpilotDialogBinding>inflateInternal(inflater, R.layout.trustpilot_dialog, root, attachToRoot, component);
  }
}
