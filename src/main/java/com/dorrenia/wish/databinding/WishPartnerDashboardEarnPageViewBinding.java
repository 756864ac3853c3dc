/*
 * Holds typed references to the partner dashboard earn page's body and title text, header
 * background, item container, learn-more text and progress bar. Static inflate methods build the
 * binding from the wish_partner_dashboard_earn_page_view layout. The three-argument inflate
 * supplies DataBindingUtil's default component and forwards to the four-argument form, which
 * leaves inflation and binding lookup to ViewDataBinding.inflateInternal.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.loading.PrimaryProgressBar;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class WishPartnerDashboardEarnPageViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView body;

  @NonNull
  public final View headerBg;

  /**
   * A plain LinearLayout reference; nothing here adds or removes its children.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ThemedTextView learnMore;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final PrimaryProgressBar wishPartnerDashboardPageProgressBar;

  /**
   * The base class receives the component, root and observed-field count first; then each view is
   * stored in its final field.
   */
  protected WishPartnerDashboardEarnPageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView body, View headerBg, LinearLayout itemContainer,
      ThemedTextView learnMore, ThemedTextView title,
      PrimaryProgressBar wishPartnerDashboardPageProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.headerBg = headerBg;
    this.itemContainer = itemContainer;
    this.learnMore = learnMore;
    this.title = title;
    this.wishPartnerDashboardPageProgressBar = wishPartnerDashboardPageProgressBar;
  }

  @NonNull
  public static WishPartnerDashboardEarnPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument call with the default component, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishPartnerDashboardEarnPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater and adds the tree to root only when true; the binding
    // for the inflated layout is returned as this type.
    return ViewDataBinding.<WishPartnerDashboardEarnPageViewBinding>inflateInternal(inflater, R.layout.wish_partner_dashboard_earn_page_view, root, attachToRoot, component);
  }
}
