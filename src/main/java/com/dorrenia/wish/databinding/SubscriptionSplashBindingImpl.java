/*
 * Finds the splash screen's views inside an inflated root and feeds them to
 * SubscriptionSplashBinding. The public constructor asks mapBindings to walk the root and fill a
 * 13-slot array, with sViewsWithIds sending each view id to a fixed slot. The private constructor
 * then casts the slots into the parent's parameters. There are no layout variables or observed
 * fields, so rebinding only moves mDirtyFlags: invalidateAll marks it and requests a rebind,
 * hasPendingBindings reports a nonzero value, and executeBindings clears it without touching any
 * view.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class SubscriptionSplashBindingImpl extends SubscriptionSplashBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
   * numbers run 1 to 12 and the size passed to mapBindings must be 13.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.header_background, 1);
    sViewsWithIds.put(R.id.close_button, 2);
    sViewsWithIds.put(R.id.header_title, 3);
    sViewsWithIds.put(R.id.header_subtitle, 4);
    sViewsWithIds.put(R.id.header_caption, 5);
    sViewsWithIds.put(R.id.header_bottom_space, 6);
    sViewsWithIds.put(R.id.scroll_view, 7);
    sViewsWithIds.put(R.id.items_view, 8);
    sViewsWithIds.put(R.id.button_divider, 9);
    sViewsWithIds.put(R.id.default_card_info, 10);
    sViewsWithIds.put(R.id.confirm_button, 11);
    sViewsWithIds.put(R.id.terms_and_conditions, 12);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SubscriptionSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one slot for the root plus the twelve ids in sViewsWithIds; sIncludes is null because
    // no included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private SubscriptionSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order to fit the parent's alphabetical parameters, e.g. buttonDivider
    // comes from slot 9 and closeButton from slot 2. Each index must match its sViewsWithIds
    // entry, or the cast fails or the wrong view is stored.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[9]
      , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[2]
      , (com.dorrenia.wish.ui.button.ThemedButton) bindings[11]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[10]
      , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[1]
      , (android.widget.Space) bindings[6]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
      , (com.dorrenia.wish.activity.subscription.SubscriptionInfoItemsView) bindings[8]
      , (androidx.core.widget.NestedScrollView) bindings[7]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[12]
      );
    // Slot 0 holds the root ConstraintLayout; its tag is reset to null before setRootTag records
    // this binding on the root view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first
    // executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a pass is pending; 1 is the one flag value this class sets.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings write under, so a call
      // from another thread sees a consistent value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no variables to hold, this stores nothing and returns true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (local field count 0), so a change is never reported and never triggers
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; with no expressions to evaluate, every view stays as
      // it was.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
