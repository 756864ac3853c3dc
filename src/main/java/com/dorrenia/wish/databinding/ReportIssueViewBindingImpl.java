/*
 * Concrete binding for the report-issue panel. The constructor takes an array of root views, and
 * mapBindings scans all of them to fill five slots. The first root becomes the binding's root, and
 * slot 0 is kept privately as the ConstraintLayout. As in the other bindings, the only state is a
 * dirty flag set by invalidateAll and cleared by executeBindings, because the layout has no
 * variables.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class ReportIssueViewBindingImpl extends ReportIssueViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  /**
   * Kept private, because the parent class exposes only the four inner views.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @SuppressWarnings("unchecked")
  public ReportIssueViewBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View[] roots) {
    // Five slots: slot 0 is the ConstraintLayout and 1 to 4 are the ids registered below.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }

  private ReportIssueViewBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] is handed to the base class as the root. The views are cast from slots 4, 1, 3 and
    // 2 to match the parameter order.
    super(bindingComponent, roots[0], 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[1]
        , (android.view.View) bindings[3]
        , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[2]
        );
    // Slot 0 must be a ConstraintLayout, or this cast throws.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags every root in the array with this binding, not just the first.
    setRootTag(roots);
    invalidateAll();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots in the order the views are declared: title, close image, plain view, list.
    sViewsWithIds.put(R.id.report_issue_title, 1);
    sViewsWithIds.put(R.id.x_button, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks the one pending full bind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The initial -1 and the value 1 both read as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id reports true and nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flags and nothing else, since no expression binds a view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
