package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.starrating.RedesignedPrimaryStarRatingView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.view.ProfileImageView;

public abstract class UgcFeedV3Binding extends ViewDataBinding {
  @NonNull
  public final Guideline centerVertical;

  @NonNull
  public final View divider;

  @NonNull
  public final UgcFeedHelpfulBlockBinding helpfulContainer;

  @NonNull
  public final ThemedTextView postedDate;

  @NonNull
  public final NetworkImageView productPhoto;

  @NonNull
  public final ConstraintLayout productTile;

  @NonNull
  public final RedesignedPrimaryStarRatingView starRatingsView;

  @NonNull
  public final ThemedTextView userFirstName;

  @NonNull
  public final ProfileImageView userProfilePicture;

  @NonNull
  public final ThemedTextView userReviewText;

  protected UgcFeedV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerVertical, View divider, UgcFeedHelpfulBlockBinding helpfulContainer,
      ThemedTextView postedDate, NetworkImageView productPhoto, ConstraintLayout productTile,
      RedesignedPrimaryStarRatingView starRatingsView, ThemedTextView userFirstName,
      ProfileImageView userProfilePicture, ThemedTextView userReviewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerVertical = centerVertical;
    this.divider = divider;
    this.helpfulContainer = helpfulContainer;
    setContainedBinding(this.helpfulContainer);
    this.postedDate = postedDate;
    this.productPhoto = productPhoto;
    this.productTile = productTile;
    this.starRatingsView = starRatingsView;
    this.userFirstName = userFirstName;
    this.userProfilePicture = userProfilePicture;
    this.userReviewText = userReviewText;
  }

  @NonNull
  public static UgcFeedV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UgcFeedV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UgcFeedV3Binding>inflateInternal(inflater, R.layout.ugc_feed_v3, root, attachToRoot, component);
  }
}
