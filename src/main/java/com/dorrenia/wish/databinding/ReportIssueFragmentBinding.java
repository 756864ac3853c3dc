/*
 * Holds typed references to the report-issue form's views: a spinner for choosing an issue, two
 * text input layouts, a themed report button and the scrolling container around them. A subclass
 * looks the views up once and passes them to the protected constructor. The constructor stores
 * each view in a final public field, so callers reach the widgets directly instead of searching
 * the hierarchy by id.
 */
package com.dorrenia.wish.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.view.FormSpinnerLayout;
import com.dorrenia.wish.ui.view.FormTextInputLayout;

public abstract class ReportIssueFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FormTextInputLayout reportIssueFragmentDescribeIssue;

  @NonNull
  public final ThemedButton reportIssueFragmentReportButton;

  @NonNull
  public final FormSpinnerLayout reportIssueFragmentSelectIssueDropdown;

  @NonNull
  public final FormTextInputLayout reportIssueFragmentTypeIssue;

  @NonNull
  public final ScrollView reportIssueScrollContainer;

  /**
   * Parameters follow the field declaration order, not layout order. Because both text inputs
   * share a type, swapping those two arguments would still compile but wire the wrong widget.
   */
  protected ReportIssueFragmentBinding(@Nullable final Object _bindingComponent,
      @Nullable final View _root, final int _localFieldCount,
      final FormTextInputLayout reportIssueFragmentDescribeIssue,
      final ThemedButton reportIssueFragmentReportButton,
      final FormSpinnerLayout reportIssueFragmentSelectIssueDropdown,
      final FormTextInputLayout reportIssueFragmentTypeIssue,
      final ScrollView reportIssueScrollContainer) {
    // The base class takes the root and the number of observed fields. The views are assigned only
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.reportIssueFragmentDescribeIssue = reportIssueFragmentDescribeIssue;
    this.reportIssueFragmentReportButton = reportIssueFragmentReportButton;
    this.reportIssueFragmentSelectIssueDropdown = reportIssueFragmentSelectIssueDropdown;
    this.reportIssueFragmentTypeIssue = reportIssueFragmentTypeIssue;
    this.reportIssueScrollContainer = reportIssueScrollContainer;
  }
}
