/*
 * Declares the typed handle for the ratings header layout. Its fourteen final view fields cover an
 * overall rating with its star view and count, a histogram section, a filter FlexboxLayout, a
 * locale-toggle section with its SwitchCompat, a store info container and three spacer views. The
 * constructor stores views that a concrete subclass pulls from the inflated tree. The inflate
 * methods build that tree from R.layout.ratings_header and return the binding in one call.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.ratings.RatingsHeaderHistogramSection;
import com.dorrenia.wish.ui.starrating.RedesignedPrimaryStarRatingView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class RatingsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView actionText;

  @NonNull
  public final View bannerSpacer;

  @NonNull
  public final FlexboxLayout filterGroup;

  @NonNull
  public final RatingsHeaderHistogramSection histogramSection;

  @NonNull
  public final ThemedTextView overallRating;

  @NonNull
  public final ThemedTextView overallTitle;

  @NonNull
  public final LinearLayout ratingSectionOuterLayout;

  @NonNull
  public final ThemedTextView ratingsCount;

  @NonNull
  public final View ratingsSpacer;

  @NonNull
  public final LinearLayout reviewLocaleToggleSection;

  @NonNull
  public final View sortToggleSpacer;

  @NonNull
  public final RedesignedPrimaryStarRatingView starRatingsView;

  @NonNull
  public final LinearLayout storeInfoContainer;

  @NonNull
  public final SwitchCompat toggleLocaleSwitch;

  /**
   * Parameters follow the alphabetical order of the fields; several share the ThemedTextView, View
   * or LinearLayout types, so a misordered subclass call still compiles but wires the wrong view.
   */
  protected RatingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedTextView actionText, View bannerSpacer, FlexboxLayout filterGroup,
      RatingsHeaderHistogramSection histogramSection, ThemedTextView overallRating,
      ThemedTextView overallTitle, LinearLayout ratingSectionOuterLayout,
      ThemedTextView ratingsCount, View ratingsSpacer, LinearLayout reviewLocaleToggleSection,
      View sortToggleSpacer, RedesignedPrimaryStarRatingView starRatingsView,
      LinearLayout storeInfoContainer, SwitchCompat toggleLocaleSwitch) {
    // Base binding state is set up before any view is stored; because the fields are final, this
    // constructor is the only place they are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.bannerSpacer = bannerSpacer;
    this.filterGroup = filterGroup;
    this.histogramSection = histogramSection;
    this.overallRating = overallRating;
    this.overallTitle = overallTitle;
    this.ratingSectionOuterLayout = ratingSectionOuterLayout;
    this.ratingsCount = ratingsCount;
    this.ratingsSpacer = ratingsSpacer;
    this.reviewLocaleToggleSection = reviewLocaleToggleSection;
    this.sortToggleSpacer = sortToggleSpacer;
    this.starRatingsView = starRatingsView;
    this.storeInfoContainer = storeInfoContainer;
    this.toggleLocaleSwitch = toggleLocaleSwitch;
  }

  @NonNull
  public static RatingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout, adds it to root only when attachToRoot is true, and casts the
    // binding created for that layout.
    return (RatingsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ratings_header, root, attachToRoot, component);
  }
}
