/*
 * Declares the views of the spin promotion splash layout: a network background image, a frame
 * container, a spinner wheel and four themed texts (title, subtitle, description, bottom text).
 * The constructor assigns each one once, and they stay fixed for the life of the binding. The
 * inflate overloads load the promotion_dialog_spin_splash_view layout and return the binding the
 * library creates. The three-argument form supplies the default binding component.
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
import com.dorrenia.wish.dialog.promotion.SpinnerWheelView;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class PromotionDialogSpinSplashViewBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView background;

  @NonNull
  public final ThemedTextView bottomText;

  @NonNull
  public final ThemedTextView description;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final SpinnerWheelView spinner;

  @NonNull
  public final ThemedTextView subtitle;

  @NonNull
  public final ThemedTextView title;

  protected PromotionDialogSpinSplashViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetworkImageView background, ThemedTextView bottomText,
      ThemedTextView description, FrameLayout mainContainer, SpinnerWheelView spinner,
      ThemedTextView subtitle, ThemedTextView title) {
    // The local field count goes to the superclass for observer tracking. The subclass passes 0,
    // since the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bottomText = bottomText;
    this.description = description;
    this.mainContainer = mainContainer;
    this.spinner = spinner;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static PromotionDialogSpinSplashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated()
  @NonNull
  public static PromotionDialogSpinSplashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules. With attachToRoot false, the views stay
    // detached and root only supplies layout parameters.
    return ViewDataBinding.<PromotionDialogSpinSplashViewBinding>inflateInternal(inflater, R.layout.promotion_dialog_spin_splash_view, root, attachToRoot, component);
  }
}
