/*
 * Wires the address dialog's sixteen views into SuggestAddressDialogFragmentBinding after finding
 * them in an inflated root. mapBindings fills a 17-slot array, placing the root in slot 0 and each
 * other view by the id-to-slot table in sViewsWithIds. The private constructor then casts the
 * slots into the parent's alphabetical parameters. Rebinding has nothing to apply: invalidateAll
 * sets the dirty flag and requests a pass, and executeBindings just clears it.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class SuggestAddressDialogFragmentBindingImpl extends SuggestAddressDialogFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots run 1 to 16 in the order listed, from x_button to original_radio_submit; the entry count
   * plus one must equal the size passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.x_button, 1);
    sViewsWithIds.put(androidx.room.R.id.title, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
    sViewsWithIds.put(R.id.subtitle_space, 4);
    sViewsWithIds.put(R.id.suggested_radio_button, 5);
    sViewsWithIds.put(R.id.suggested_radio_title, 6);
    sViewsWithIds.put(R.id.suggested_radio_barrier, 7);
    sViewsWithIds.put(R.id.suggested_radio_address, 8);
    sViewsWithIds.put(R.id.suggested_radio_submit, 9);
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.divider_space, 11);
    sViewsWithIds.put(R.id.original_radio_button, 12);
    sViewsWithIds.put(R.id.original_radio_title, 13);
    sViewsWithIds.put(R.id.original_radio_barrier, 14);
    sViewsWithIds.put(R.id.original_radio_address, 15);
    sViewsWithIds.put(R.id.original_radio_submit, 16);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SuggestAddressDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the sixteen mapped ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private SuggestAddressDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // As an example of the reordering, divider (first alphabetically) comes from slot 10 and
    // xButton (last) from slot 1. Adding a view means updating the table, the array size and this
    // argument list together.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[10]
      , (android.widget.Space) bindings[11]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[15]
      , (androidx.constraintlayout.widget.Barrier) bindings[14]
      , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
      , (com.dorrenia.wish.ui.button.ThemedButton) bindings[16]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[13]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
      , (android.widget.Space) bindings[4]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[8]
      , (androidx.constraintlayout.widget.Barrier) bindings[7]
      , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
      , (com.dorrenia.wish.ui.button.ThemedButton) bindings[9]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
      , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[1]
      );
    // Slot 0 is the root ConstraintLayout; its tag is reset before setRootTag records this binding
    // on the root.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with one pending pass, so hasPendingBindings is true right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means invalidateAll has run since the last executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no layout variables, so the id and value are ignored and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate, so a pass changes no view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
