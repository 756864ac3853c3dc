/*
 * Completes the tile binding by finding its 24 views once and running an empty binding cycle.
 * mapBindings walks the inflated tree: the root goes to slot 0 and each view whose id appears in
 * sViewsWithIds goes to the slot paired with it. The private constructor then casts those slots
 * into the parent's constructor, which wants its views in a different order than the slot numbers.
 * The only state is one dirty flag guarded by the instance lock.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.view.WishCardView;

public class WishSaverSubscriptionTileViewBindingImpl extends WishSaverSubscriptionTileViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id is paired with the slot it fills; slots run 1 to 23 without gaps, matching the array
    // size of 24 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_background, 1);
    // These two ids come from com.talradex.R instead of the app's R, so they resolve against that
    // package's resources.
    sViewsWithIds.put(com.talradex.R.id.start, 2);
    sViewsWithIds.put(com.talradex.R.id.end, 3);
    sViewsWithIds.put(R.id.product_name, 4);
    sViewsWithIds.put(R.id.variation_name, 5);
    sViewsWithIds.put(R.id.product_image, 6);
    sViewsWithIds.put(R.id.discount_text, 7);
    sViewsWithIds.put(R.id.cancelled, 8);
    sViewsWithIds.put(R.id.divider_barrier, 9);
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.divider_padding, 11);
    sViewsWithIds.put(R.id.divider_group, 12);
    sViewsWithIds.put(R.id.next_payment_date_text, 13);
    sViewsWithIds.put(R.id.delivery_date_text, 14);
    sViewsWithIds.put(R.id.delivery_interval_text, 15);
    sViewsWithIds.put(R.id.declined_title, 16);
    sViewsWithIds.put(R.id.declined_description, 17);
    sViewsWithIds.put(R.id.declined_button, 18);
    sViewsWithIds.put(R.id.declined_group, 19);
    sViewsWithIds.put(R.id.resubscribe_button, 20);
    sViewsWithIds.put(R.id.cancelled_group, 21);
    sViewsWithIds.put(R.id.padding_barrier, 22);
    sViewsWithIds.put(R.id.padding, 23);
  }

  public WishSaverSubscriptionTileViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 24 covers the root at slot 0 plus the 23 paired ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private WishSaverSubscriptionTileViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are reordered to the parent's parameter order: for example cancelled sits in slot 8
    // but is the first view argument, and contentWrapper, the root, comes from slot 0 as the
    // fourth.
    super(bindingComponent, root, 0
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[8]
      , (androidx.constraintlayout.widget.Group) bindings[21]
      , (com.dorrenia.wish.ui.view.WishCardView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.dorrenia.wish.ui.button.ThemedButton) bindings[18]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[17]
      , (androidx.constraintlayout.widget.Group) bindings[19]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[16]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[14]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[15]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[7]
      , (android.view.View) bindings[10]
      , (androidx.constraintlayout.widget.Barrier) bindings[9]
      , (androidx.constraintlayout.widget.Group) bindings[12]
      , (android.view.View) bindings[11]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[13]
      , (android.view.View) bindings[23]
      , (androidx.constraintlayout.widget.Barrier) bindings[22]
      , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[6]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
      , (com.dorrenia.wish.ui.button.ThemedButton) bindings[20]
      , (androidx.constraintlayout.widget.Guideline) bindings[2]
      , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
      );
    // Clears the plain tag mapBindings used to find the root; setRootTag then records this binding
    // on root so it can later be looked up from the view.
    this.contentWrapper.setTag(null);
    setRootTag(root);
    // mDirtyFlags was set to all ones by its initialiser after super returned; this lowers it to 1
    // and asks requestRebind for the first pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no variables declared, the argument is ignored and true is returned for every id.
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
      // No expressions are bound, so a pass only clears the flag; hasPendingBindings then reports
      // false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
