/*
 * Concrete binding for the report-issue form. mapBindings walks the inflated root and fills a
 * five-slot array, using sViewsWithIds to decide which view lands in which slot. The private
 * constructor casts those slots into the parent's fields. The layout declares no variables or
 * observables, so a rebind only clears a dirty flag: invalidateAll sets it, requestRebind
 * schedules executeBindings, and that resets it to zero.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class ReportIssueFragmentBindingImpl extends ReportIssueFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so a bind is pending from construction. invalidateAll narrows it to
   * the single bit 1.
   */
  private long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public ReportIssueFragmentBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Five slots: the constructor reads index 0 as the root ScrollView and indexes 1 to 4 as the
    // views registered in the static map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ReportIssueFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
    // Slot order is not parameter order. For example, bindings[3], the describe-issue input, is
    // the first view argument, and bindings[1], the dropdown, is the third.
    super(bindingComponent, root, 0
        , (com.dorrenia.wish.ui.view.FormTextInputLayout) bindings[3]
        , (com.dorrenia.wish.ui.button.ThemedButton) bindings[4]
        , (com.dorrenia.wish.ui.view.FormSpinnerLayout) bindings[1]
        , (com.dorrenia.wish.ui.view.FormTextInputLayout) bindings[2]
        , (android.widget.ScrollView) bindings[0]
        );
    // Clears the root's own tag, then setRootTag stores this binding on the root view so it can
    // later be looked up from the view.
    this.reportIssueScrollContainer.setTag(null);
    setRootTag(root);
    // Queues the first bind; hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  static {
    sIncludes = null;
    // Keys are view ids and values are slot indexes read by the constructor. The root is not
    // listed here, yet it occupies slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.report_issue_fragment_select_issue_dropdown, 1);
    sViewsWithIds.put(R.id.report_issue_fragment_type_issue, 2);
    sViewsWithIds.put(R.id.report_issue_fragment_describe_issue, 3);
    sViewsWithIds.put(R.id.report_issue_fragment_report_button, 4);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because there are no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; any id reports success.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions are evaluated, so clearing the flags under the lock is the whole rebind.
    // Afterward hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
