/*
 * Concrete binding for the missing-field dialog. mapBindings fills six slots from the root: slot 0
 * is the root ScrollView and slots 1 to 5 are the views listed in sViewsWithIds. The private
 * constructor casts these into the parent's fields. No variables or observables exist, so binding
 * work is only a dirty flag: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class RequestMissingFieldDialogBindingImpl extends RequestMissingFieldDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits set initially, so hasPendingBindings is true right after construction.
   */
  private long mDirtyFlags = -1L;

  /**
   * Kept private because the parent exposes only the inner views.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @SuppressWarnings("unchecked")
  public RequestMissingFieldDialogBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Six slots: the root plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RequestMissingFieldDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
    // Slots map out of order: the description is slot 3, the input 4, the title 2, the close
    // button 1 and submit 5.
    super(bindingComponent, root, 0
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
        , (com.dorrenia.wish.ui.view.FormTextInputLayout) bindings[4]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
        , (android.widget.ImageButton) bindings[1]
        , (com.dorrenia.wish.ui.button.ThemedButton) bindings[5]
        );
    // The root must be a ScrollView for this cast to succeed.
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    // Records this binding on the root view for later lookup from the view.
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids are numbered in layout order, from the close button at 1 to submit at 5.
    sViewsWithIds.put(R.id.request_field_x_close, 1);
    sViewsWithIds.put(R.id.request_field_title, 2);
    sViewsWithIds.put(R.id.request_field_description, 3);
    sViewsWithIds.put(R.id.request_field_input, 4);
    sViewsWithIds.put(R.id.submit_button, 5);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit stands for the one full bind this layout needs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the starting -1, means a bind is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so every id is accepted and ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With nothing observed, a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The rebind only clears the flags, since no view depends on an expression.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
