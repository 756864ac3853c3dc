/*
 * Holds typed references to the twelve views of the redesigned partner detail layout and offers
 * static inflate entry points. The constructor only stores the views a subclass hands it. The
 * three-argument inflate delegates to the four-argument one with the default binding component.
 * That method asks ViewDataBinding.inflateInternal to inflate the layout and return the matching
 * concrete binding. Every field is final, so each view reference is fixed for the binding's
 * lifetime.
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

public abstract class WishPartnerDetailViewRedesignedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout wishPartnerBodyContainer;

  @NonNull
  public final LinearLayout wishPartnerCouponCodeTextContainer;

  @NonNull
  public final ThemedTextView wishPartnerDetailBody;

  @NonNull
  public final ThemedTextView wishPartnerDetailLegalText;

  @NonNull
  public final ThemedTextView wishPartnerDetailTitle;

  @NonNull
  public final ThemedTextView wishPartnerDetailsCouponCodeText;

  @NonNull
  public final ThemedTextView wishPartnerDetailsCouponCopyText;

  @NonNull
  public final PrimaryProgressBar wishPartnerDetailsCouponLoadingView;

  @NonNull
  public final ThemedTextView wishPartnerDetailsCouponShareText;

  @NonNull
  public final PrimaryProgressBar wishPartnerDetailsLoadingView;

  @NonNull
  public final ThemedTextView wishPartnerLearnMoreText;

  @NonNull
  public final LinearLayout wishPartnerTitleContainer;

  /**
   * A subclass must pass the views in exactly this parameter order, since several share a type and
   * a swap would still compile; _localFieldCount is the number of observable fields the base class
   * tracks.
   */
  protected WishPartnerDetailViewRedesignedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout wishPartnerBodyContainer,
      LinearLayout wishPartnerCouponCodeTextContainer, ThemedTextView wishPartnerDetailBody,
      ThemedTextView wishPartnerDetailLegalText, ThemedTextView wishPartnerDetailTitle,
      ThemedTextView wishPartnerDetailsCouponCodeText,
      ThemedTextView wishPartnerDetailsCouponCopyText,
      PrimaryProgressBar wishPartnerDetailsCouponLoadingView,
      ThemedTextView wishPartnerDetailsCouponShareText,
      PrimaryProgressBar wishPartnerDetailsLoadingView, ThemedTextView wishPartnerLearnMoreText,
      LinearLayout wishPartnerTitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wishPartnerBodyContainer = wishPartnerBodyContainer;
    this.wishPartnerCouponCodeTextContainer = wishPartnerCouponCodeTextContainer;
    this.wishPartnerDetailBody = wishPartnerDetailBody;
    this.wishPartnerDetailLegalText = wishPartnerDetailLegalText;
    this.wishPartnerDetailTitle = wishPartnerDetailTitle;
    this.wishPartnerDetailsCouponCodeText = wishPartnerDetailsCouponCodeText;
    this.wishPartnerDetailsCouponCopyText = wishPartnerDetailsCouponCopyText;
    this.wishPartnerDetailsCouponLoadingView = wishPartnerDetailsCouponLoadingView;
    this.wishPartnerDetailsCouponShareText = wishPartnerDetailsCouponShareText;
    this.wishPartnerDetailsLoadingView = wishPartnerDetailsLoadingView;
    this.wishPartnerLearnMoreText = wishPartnerLearnMoreText;
    this.wishPartnerTitleContainer = wishPartnerTitleContainer;
  }

  @NonNull
  public static WishPartnerDetailViewRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set as the process-wide default, which may be null when none was
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishPartnerDetailViewRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true,
    // receives it as a child.
    return ViewDataBinding.<WishPartnerDetailViewRedesignedBinding>inflateInternal(inflater, R.layout.wish_partner_detail_view_redesigned, root, attachToRoot, component);
  }
}
