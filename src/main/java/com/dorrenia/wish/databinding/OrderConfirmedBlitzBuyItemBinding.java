/*
 * Exposes three views of a confirmation item, an image and two themed text views, stored in final
 * fields by the constructor.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class OrderConfirmedBlitzBuyItemBinding extends ViewDataBinding {
  @NonNull
  public final AutoReleasableImageView blitzBuyImage;

  @NonNull
  public final ThemedTextView spinNowText;

  @NonNull
  public final ThemedTextView titleText;

  /**
   * Two parameters share the ThemedTextView type, so swapping them in a caller compiles but binds
   * the wrong text view.
   */
  protected OrderConfirmedBlitzBuyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoReleasableImageView blitzBuyImage, ThemedTextView spinNowText,
      ThemedTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blitzBuyImage = blitzBuyImage;
    this.spinNowText = spinNowText;
    this.titleText = titleText;
  }
}
