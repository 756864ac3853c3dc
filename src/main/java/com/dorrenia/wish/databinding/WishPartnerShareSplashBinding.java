/*
 * Holds the twelve views of the partner share splash layout and provides its inflate entry points.
 * The constructor stores each view handed in by a subclass, in the declared parameter order. The
 * three-argument inflate supplies the default binding component and forwards to inflateInternal
 * with the splash layout resource. The root argument sets the parent for layout parameters, and
 * attachToRoot decides whether the inflated view is added to it.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class WishPartnerShareSplashBinding extends ViewDataBinding {
  @NonNull
  public final AutoReleasableImageView backgroundImage;

  @NonNull
  public final ThemedTextView body;

  @NonNull
  public final ThemedTextView couponCodeText;

  @NonNull
  public final LinearLayout couponCodeTextContainer;

  @NonNull
  public final ThemedTextView couponCopyText;

  @NonNull
  public final ThemedTextView decorator;

  /**
   * Declared as a plain View, so callers may rely only on View methods, such as click listeners,
   * for the dismiss control.
   */
  @NonNull
  public final View dismissX;

  @NonNull
  public final NetworkImageView productImage;

  @NonNull
  public final ThemedButton shareButton;

  /**
   * Space draws nothing and is kept only so code can adjust its size or visibility.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final ThemedTextView tag;

  @NonNull
  public final ThemedTextView title;

  /**
   * Three adjacent parameters are ThemedTextView, and several more share that type, so mismatched
   * argument order in a subclass would compile silently and wire the wrong views.
   */
  protected WishPartnerShareSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoReleasableImageView backgroundImage, ThemedTextView body, ThemedTextView couponCodeText,
      LinearLayout couponCodeTextContainer, ThemedTextView couponCopyText,
      ThemedTextView decorator, View dismissX, NetworkImageView productImage,
      ThemedButton shareButton, Space space, ThemedTextView tag, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.body = body;
    this.couponCodeText = couponCodeText;
    this.couponCodeTextContainer = couponCodeTextContainer;
    this.couponCopyText = couponCopyText;
    this.decorator = decorator;
    this.dismissX = dismissX;
    this.productImage = productImage;
    this.shareButton = shareButton;
    this.space = space;
    // Assigns the binding's own field named tag, not a view tag; setTag on a view is unrelated.
    this.tag = tag;
    this.title = title;
  }

  @NonNull
  public static WishPartnerShareSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no explicit component, binding adapters resolve through the default component, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishPartnerShareSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WishPartnerShareSplashBinding>inflateInternal(inflater, R.layout.wish_partner_share_splash, root, attachToRoot, component);
  }
}
