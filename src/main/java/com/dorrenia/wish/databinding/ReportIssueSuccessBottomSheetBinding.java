/*
 * Typed holder for the success bottom sheet's views: its LinearLayout parent and a continue
 * button. Both inflate overloads end in ViewDataBinding.inflateInternal with the
 * report_issue_success_bottom_sheet layout, a null parent and attachToRoot false. The returned
 * binding's root is therefore detached, and the caller must add it to a container.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;

public abstract class ReportIssueSuccessBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ThemedButton reportIssueSuccessContinueButton;

  @NonNull
  public final LinearLayout successBottomSheetParent;

  /**
   * The button comes before the parent layout, matching the field order. The subclass passes them
   * from slots 1 and 0.
   */
  protected ReportIssueSuccessBottomSheetBinding(@Nullable final Object _bindingComponent,
      @Nullable final View _root, final int _localFieldCount,
      final ThemedButton reportIssueSuccessContinueButton,
      final LinearLayout successBottomSheetParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportIssueSuccessContinueButton = reportIssueSuccessContinueButton;
    this.successBottomSheetParent = successBottomSheetParent;
  }

  @NonNull
  public static ReportIssueSuccessBottomSheetBinding inflate(@NonNull final LayoutInflater inflater
      ) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the overload above supplies the default one.
   */
  @Deprecated
  @NonNull
  public static ReportIssueSuccessBottomSheetBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // With no parent, the root's layout params are not resolved against any container. The cast
    // holds because this layout is bound to this class.
    return ((ReportIssueSuccessBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.report_issue_success_bottom_sheet, null, false, bindingComponent));
  }
}
