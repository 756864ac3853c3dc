/*
 * Binds the referral program screen's views to ReferralProgramFragmentBinding fields from a single
 * root view. mapBindings fills 13 slots: slot 0 is the NestedScrollView root, slot 1 the history
 * card found by its tag, and slots 2 to 12 the views listed in the id table. The private
 * constructor casts those slots into the superclass fields, clears the tags that were matched and
 * attaches itself to the root. With no variables or observed fields, each rebind only clears the
 * dirty flag.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;

public class ReferralProgramFragmentBindingImpl extends ReferralProgramFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.info_card, 2);
    sViewsWithIds.put(R.id.wish_cash_card_text, 3);
    sViewsWithIds.put(R.id.limited_time_referral_timer, 4);
    sViewsWithIds.put(R.id.info_body, 5);
    sViewsWithIds.put(R.id.info_whats_wish_cash, 6);
    sViewsWithIds.put(R.id.coupon_code_text, 7);
    sViewsWithIds.put(R.id.coupon_copy_text, 8);
    sViewsWithIds.put(R.id.coupon_share_button, 9);
    sViewsWithIds.put(R.id.cash_earned_text, 10);
    sViewsWithIds.put(R.id.referral_history_status, 11);
    sViewsWithIds.put(R.id.history_list, 12);
  }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public ReferralProgramFragmentBindingImpl(@Nullable
  androidx.databinding.DataBindingComponent bindingComponent, @NonNull
  View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ReferralProgramFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow superclass field order, so the slots appear scrambled: cash_earned_text
    // sits in slot 10 yet is the first view argument.
    super(bindingComponent, root, 0, (com.dorrenia.wish.ui.text.ThemedTextView) bindings[10], (com.dorrenia.wish.ui.text.ThemedTextView) bindings[7], (com.dorrenia.wish.ui.text.ThemedTextView) bindings[8], (android.widget.ImageButton) bindings[9], (android.widget.LinearLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[12], (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5], (android.widget.LinearLayout) bindings[2], (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6], (com.dorrenia.wish.ui.timer.TimerTextView) bindings[4], (com.dorrenia.wish.ui.text.ThemedTextView) bindings[11], (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]);
    // Only views found by tag have their tags cleared: historyCard here and the root just below.
    this.historyCard.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so the scheduled pass sees a fully built binding.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
