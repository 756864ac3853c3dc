package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.starrating.RedesignedPrimaryStarRatingView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class MerchantInfoView2Binding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView actionText;

  @NonNull
  public final View authorizedBrandBadge;

  @NonNull
  public final ThemedTextView averageRatingText;

  @NonNull
  public final View badgeBackground;

  @NonNull
  public final ThemedTextView badgeDescriptionText;

  @NonNull
  public final Group badgeGroup;

  @NonNull
  public final NetworkImageView badgeImage;

  @NonNull
  public final ThemedTextView badgeTitleText;

  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final ThemedTextView ratingCountText;

  @NonNull
  public final Group shippingInfoGroup;

  @NonNull
  public final AutoReleasableImageView shippingInfoImage;

  @NonNull
  public final ThemedTextView shippingInfoText;

  @NonNull
  public final RedesignedPrimaryStarRatingView starRatingView;

  @NonNull
  public final ThemedTextView storeName;

  protected MerchantInfoView2Binding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView actionText, View authorizedBrandBadge, ThemedTextView averageRatingText, View badgeBackground, ThemedTextView badgeDescriptionText, Group badgeGroup, NetworkImageView badgeImage, ThemedTextView badgeTitleText, NetworkImageView image, ThemedTextView ratingCountText, Group shippingInfoGroup, AutoReleasableImageView shippingInfoImage, ThemedTextView shippingInfoText, RedesignedPrimaryStarRatingView starRatingView, ThemedTextView storeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.authorizedBrandBadge = authorizedBrandBadge;
    this.averageRatingText = averageRatingText;
    this.badgeBackground = badgeBackground;
    this.badgeDescriptionText = badgeDescriptionText;
    this.badgeGroup = badgeGroup;
    this.badgeImage = badgeImage;
    this.badgeTitleText = badgeTitleText;
    this.image = image;
    this.ratingCountText = ratingCountText;
    this.shippingInfoGroup = shippingInfoGroup;
    this.shippingInfoImage = shippingInfoImage;
    this.shippingInfoText = shippingInfoText;
    this.starRatingView = starRatingView;
    this.storeName = storeName;
  }

  @NonNull
  public static MerchantInfoView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchantInfoView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MerchantInfoView2Binding>inflateInternal(inflater, R.layout.merchant_info_view_2, root, attachToRoot, component);
  }
}
