/*
 * Declares the typed handle for one row of a rating histogram: a RoundCornerProgressBar, a star
 * rating view and a count label, stored by the constructor. Static inflate methods build the row
 * from R.layout.rating_histogram_row_view_item, and callers then reach the three views by field.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.starrating.GenericRedesignedStarRatingView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class RatingHistogramRowViewItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerProgressBar genericHistogram;

  @NonNull
  public final GenericRedesignedStarRatingView genericStarBar;

  @NonNull
  public final ThemedTextView genericStarCount;

  /**
   * Views arrive in alphabetical field order; a subclass must pass the progress bar, star view and
   * label in that order.
   */
  protected RatingHistogramRowViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerProgressBar genericHistogram,
      GenericRedesignedStarRatingView genericStarBar, ThemedTextView genericStarCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genericHistogram = genericHistogram;
    this.genericStarBar = genericStarBar;
    this.genericStarCount = genericStarCount;
  }

  @NonNull
  public static RatingHistogramRowViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; when attachToRoot is true and root is not null, the
    // row is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatingHistogramRowViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and casts the binding created for it; a null root leaves the row
    // without parent layout params.
    return (RatingHistogramRowViewItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rating_histogram_row_view_item, root, attachToRoot, component);
  }
}
