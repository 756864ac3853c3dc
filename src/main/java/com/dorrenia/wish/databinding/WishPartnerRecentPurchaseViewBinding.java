/*
 * Holds references to the title, recycler list and loading overlay of the recent-purchase section
 * layout. It offers the same pair of inflate overloads as the other bindings: the shorter one
 * fills in the default binding component and the longer one inflates through
 * ViewDataBinding.inflateInternal. The constructor stores the three views in the superclass's
 * declared order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class WishPartnerRecentPurchaseViewBinding extends ViewDataBinding {
  /**
   * Typed as a FrameLayout, so any content placed inside it belongs to the layout rather than to
   * this binding.
   */
  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final RecyclerView wishPartnerRecentItems;

  /**
   * Parameter order is loadingView, title, wishPartnerRecentItems; the concrete subclass pulls
   * them from slots 2, 0 and 1 respectively.
   */
  protected WishPartnerRecentPurchaseViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout loadingView, ThemedTextView title,
      RecyclerView wishPartnerRecentItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.title = title;
    this.wishPartnerRecentItems = wishPartnerRecentItems;
  }

  @NonNull
  public static WishPartnerRecentPurchaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishPartnerRecentPurchaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the inflated section to that parent during
    // inflation.
    return ViewDataBinding.<WishPartnerRecentPurchaseViewBinding>inflateInternal(inflater, R.layout.wish_partner_recent_purchase_view, root, attachToRoot, component);
  }
}
