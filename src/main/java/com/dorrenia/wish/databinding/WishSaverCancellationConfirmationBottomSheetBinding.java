/*
 * Declares the typed views of the subscription-cancellation confirmation bottom sheet and the
 * factories that inflate it. inflate hands the sheet's layout id to
 * ViewDataBinding.inflateInternal, which returns the concrete binding. The protected constructor
 * receives all eighteen views from that subclass and stores each in a public final field. The
 * fields cover the title area, a group of cancellation reasons, the upcoming delivery and payment
 * details, two action buttons, two guidelines and a loading view. Callers read these fields
 * directly; nothing here sets text or visibility.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.loading.LoadingPageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class WishSaverCancellationConfirmationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ThemedButton bottomButton;

  @NonNull
  public final View bottomPadding;

  /**
   * A RadioGroup, so reason choices placed in it as radio buttons are mutually exclusive.
   */
  @NonNull
  public final RadioGroup cancellationReasons;

  @NonNull
  public final ConstraintLayout contentWrapper;

  /**
   * The root of the sheet. The subclass fills it from slot 0, clears its tag and registers the
   * binding on it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ThemedTextView description;

  /**
   * A Guideline, which positions its ConstraintLayout siblings but draws nothing. The same holds
   * for start below.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final LoadingPageView loadingPageView;

  @NonNull
  public final Guideline start;

  @NonNull
  public final ThemedTextView subtitle;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final ThemedButton topButton;

  /**
   * Typed as a plain View, so callers get only View methods on it, such as visibility, without a
   * cast.
   */
  @NonNull
  public final View upcomingContainer;

  @NonNull
  public final ThemedTextView upcomingDeliveryDate;

  @NonNull
  public final ThemedTextView upcomingPaymentDate;

  @NonNull
  public final ThemedTextView upcomingTitle;

  @NonNull
  public final ImageView xButton;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The parameters follow
   * alphabetical field order, not layout order, so subclasses must pass views in exactly this
   * sequence.
   */
  protected WishSaverCancellationConfirmationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedButton bottomButton, View bottomPadding,
      RadioGroup cancellationReasons, ConstraintLayout contentWrapper,
      CoordinatorLayout coordinatorLayout, ThemedTextView description, Guideline end,
      LoadingPageView loadingPageView, Guideline start, ThemedTextView subtitle,
      ThemedTextView title, View titleDivider, ThemedButton topButton, View upcomingContainer,
      ThemedTextView upcomingDeliveryDate, ThemedTextView upcomingPaymentDate,
      ThemedTextView upcomingTitle, ImageView xButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.bottomPadding = bottomPadding;
    this.cancellationReasons = cancellationReasons;
    this.contentWrapper = contentWrapper;
    this.coordinatorLayout = coordinatorLayout;
    this.description = description;
    this.end = end;
    this.loadingPageView = loadingPageView;
    this.start = start;
    this.subtitle = subtitle;
    this.title = title;
    this.titleDivider = titleDivider;
    this.topButton = topButton;
    this.upcomingContainer = upcomingContainer;
    this.upcomingDeliveryDate = upcomingDeliveryDate;
    this.upcomingPaymentDate = upcomingPaymentDate;
    this.upcomingTitle = upcomingTitle;
    this.xButton = xButton;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only provides layout
   * parameters.
   */
  @NonNull
  public static WishSaverCancellationConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. The cast holds because inflateInternal builds the binding
   * registered for this layout id.
   */
  @Deprecated
  @NonNull
  public static WishSaverCancellationConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (WishSaverCancellationConfirmationBottomSheetBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.wish_saver_cancellation_confirmation_bottom_sheet, root, attachToRoot, component);
  }
}
