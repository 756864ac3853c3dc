/*
 * Concrete binding for the product report dialog. mapBindings fills seven slots from the inflated
 * root: slot 0 is the root ScrollView and slots 1 to 6 are the views listed in sViewsWithIds. The
 * private constructor casts them into the parent's fields. With no variables or observed fields,
 * binding state is only a dirty flag that invalidateAll sets and executeBindings clears.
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

public class ReportProductDialogFragmentBindingImpl extends ReportProductDialogFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set so a bind is pending from the moment of construction.
   */
  private long mDirtyFlags = -1L;

  /**
   * Held only here; the parent class does not expose the scroll root.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @SuppressWarnings("unchecked")
  public ReportProductDialogFragmentBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Seven slots: the root plus six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ReportProductDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot-to-parameter mapping is out of order. For example, confirmButton reads slot 6 and title
    // reads slot 3, so editing the static map means updating these indexes too.
    super(bindingComponent, root, 0
        , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[1]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
        , (com.dorrenia.wish.ui.view.FormTextInputLayout) bindings[5]
        , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[2]
        , (android.widget.RadioGroup) bindings[4]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
        );
    // Slot 0 is expected to be the ScrollView root; any other view type throws here.
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    // Stores this binding on the root view so it can be retrieved from the view later.
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = null;
    // Values are the slot indexes the constructor casts; the order runs close image, product
    // image, title, radio group, input, confirm.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.product_image, 2);
    sViewsWithIds.put(androidx.room.R.id.title, 3);
    sViewsWithIds.put(R.id.radio_group, 4);
    sViewsWithIds.put(R.id.form_text_input, 5);
    sViewsWithIds.put(R.id.confirm_button, 6);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the layout has nothing else to track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Both -1 and 1 count as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything, as there are no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only zeroes the flags; there are no expressions to apply.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
