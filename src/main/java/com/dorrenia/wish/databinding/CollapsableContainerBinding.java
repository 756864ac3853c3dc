/*
 * Declares the binding for the collapsable container layout, exposing a content LinearLayout, a
 * divider, a header RelativeLayout, an image, and title and subtitle text views, with static
 * inflate methods for R.layout.collapsable_container.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class CollapsableContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AutoReleasableImageView image;

  @NonNull
  public final ThemedTextView subtitle;

  @NonNull
  public final ThemedTextView title;

  /**
   * Each view is stored once in a final field. The subclass supplies the views after mapping the
   * layout, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected CollapsableContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, View divider, RelativeLayout header, AutoReleasableImageView image,
      ThemedTextView subtitle, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.divider = divider;
    this.header = header;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static CollapsableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollapsableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the layout. Following LayoutInflater, the inflated views are added
    // to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<CollapsableContainerBinding>inflateInternal(inflater, R.layout.collapsable_container, root, attachToRoot, component);
  }
}
