/*
 * Gives typed access to the four views of one subscription info item (a network image over a
 * background image, a title and a subtitle) and inflates that item's layout. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.subscription_splash_info_item;
 * the three-argument form fills in DataBindingUtil's default component. The resulting binding
 * stores its views through the protected constructor, which assigns each field once.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class SubscriptionSplashInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final AutoReleasableImageView imageBg;

  @NonNull
  public final ThemedTextView subtitle;

  @NonNull
  public final ThemedTextView title;

  protected SubscriptionSplashInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetworkImageView image, AutoReleasableImageView imageBg,
      ThemedTextView subtitle, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageBg = imageBg;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * root and attachToRoot act as in LayoutInflater.inflate: a null root inflates the item with no
   * parent and without attaching it.
   */
  @NonNull
  public static SubscriptionSplashInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionSplashInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through unchanged and may be null.
    return ViewDataBinding.<SubscriptionSplashInfoItemBinding>inflateInternal(inflater, R.layout.subscription_splash_info_item, root, attachToRoot, component);
  }
}
