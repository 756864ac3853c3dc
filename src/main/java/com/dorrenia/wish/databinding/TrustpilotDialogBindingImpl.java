/*
 * Fills the dialog's view fields from the inflated tree and runs a rebind cycle for a layout that
 * binds no expressions. The public constructor collects views by id into a ten-slot array, and the
 * private one casts each slot into its field. It then clears the root tag, links the root to this
 * binding and marks it dirty. The dirty flag is the only state: invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reads it, and executeBindings clears it without touching
 * any view.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class TrustpilotDialogBindingImpl extends TrustpilotDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding reads as pending until the constructor's
   * invalidateAll replaces the value with 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array. Slot 0 is left for the root, so ten slots
    // are needed for nine ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.modal, 1);
    sViewsWithIds.put(R.id.x_button, 2);
    sViewsWithIds.put(R.id.logo_bg, 3);
    sViewsWithIds.put(R.id.trustpilot_logo, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.rating, 6);
    sViewsWithIds.put(R.id.rating_text, 7);
    sViewsWithIds.put(R.id.rating_stars, 8);
    sViewsWithIds.put(R.id.see_reviews, 9);
  }

  public TrustpilotDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private TrustpilotDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is not argument order: logoBg is slot 3, modal is slot 1 and the root
    // ConstraintLayout is slot 0, so each cast must match the id table.
    super(bindingComponent, root, 0
        , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[3]
        , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[1]
        , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[6]
        , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[8]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[7]
        , (com.dorrenia.wish.ui.button.ThemedButton) bindings[9]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[4]
        , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[2]
        );
    // Clears the marker tag the inflater left on the root, and setRootTag then points the root at
    // this binding.
    this.trustpilotDialogView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded by this binding's lock because the flag is read and cleared in other methods
        // that may run on another thread.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, means a pass is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a pass only marks the binding clean, and hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists that could need a rebind.
    return false;
  }
}
