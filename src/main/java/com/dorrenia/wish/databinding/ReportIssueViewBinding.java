/*
 * Typed holder for a report-issue panel's views: a title text, a close image, a plain View and a
 * RecyclerView. A subclass resolves them and passes them to the protected constructor, which keeps
 * each in a final public field. The inflate overloads take a parent and an attach flag, unlike the
 * dialog bindings that always inflate detached.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class ReportIssueViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ThemedTextView reportIssueTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final AutoReleasableImageView xButton;

  /**
   * Parameter order follows the field declarations. The subclass draws these from slots 4, 1, 3
   * and 2.
   */
  protected ReportIssueViewBinding(@Nullable final Object _bindingComponent,
      @Nullable final View _root, final int _localFieldCount,
      final RecyclerView recyclerView, final ThemedTextView reportIssueTitle, final View view,
      final AutoReleasableImageView xButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.reportIssueTitle = reportIssueTitle;
    this.view = view;
    this.xButton = xButton;
  }

  @NonNull
  public static ReportIssueViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportIssueViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // A non-null parent lets the root's layout params resolve. With attachToRoot true, the root is
    // also added to that parent.
    return ((ReportIssueViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.report_issue_view, root, attachToRoot, bindingComponent));
  }
}
