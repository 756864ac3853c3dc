/*
 * Declares the typed view fields of the partner toast content card and the factories that inflate
 * it. Callers use inflate, which passes the card's layout id to ViewDataBinding.inflateInternal
 * and casts the result. The concrete subclass then supplies each view to the protected
 * constructor, which stores them once in final fields so they never change for the life of the
 * binding.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.view.ProfileImageView;

public abstract class WishPartnerToastViewContentCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final AutoReleasableImageView toastBackground;

  @NonNull
  public final AutoReleasableImageView toastExitButton;

  /**
   * Main image, loaded through NetworkImageView. The secondary image below is a ProfileImageView
   * instead.
   */
  @NonNull
  public final NetworkImageView toastMainImage;

  @NonNull
  public final ProfileImageView toastSecondaryImage;

  @NonNull
  public final ThemedTextView toastSubtitle;

  @NonNull
  public final ThemedTextView toastTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored without checks, so each must already be the non-null view the annotations promise.
   */
  protected WishPartnerToastViewContentCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout imageContainer, AutoReleasableImageView toastBackground,
      AutoReleasableImageView toastExitButton, NetworkImageView toastMainImage,
      ProfileImageView toastSecondaryImage, ThemedTextView toastSubtitle,
      ThemedTextView toastTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.toastBackground = toastBackground;
    this.toastExitButton = toastExitButton;
    this.toastMainImage = toastMainImage;
    this.toastSecondaryImage = toastSecondaryImage;
    this.toastSubtitle = toastSubtitle;
    this.toastTitle = toastTitle;
  }

  /**
   * Uses the app-wide default DataBindingComponent. When attachToRoot is false, root only supplies
   * layout parameters and the card is not added to it.
   */
  @NonNull
  public static WishPartnerToastViewContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged and may be null. The cast holds because
   * inflateInternal builds the binding registered for this layout id.
   */
  @Deprecated
  @NonNull
  public static WishPartnerToastViewContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WishPartnerToastViewContentCardBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.wish_partner_toast_view_content_card, root, attachToRoot, component);
  }
}
