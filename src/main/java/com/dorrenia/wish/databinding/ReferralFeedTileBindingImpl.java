/*
 * Locates the eleven views of a referral feed tile and passes them to ReferralFeedTileBinding. The
 * layout inflates to several top-level views. mapBindings finds every view by its binding tag and
 * fills slots 0 to 10, and the private constructor casts each slot to its field type. After the
 * tags are cleared and the binding is attached to the roots, invalidateAll schedules a pass that,
 * with no variables, only clears the dirty flag.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReferralFeedTileBindingImpl extends ReferralFeedTileBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public ReferralFeedTileBindingImpl(@Nullable
  androidx.databinding.DataBindingComponent bindingComponent, @NonNull
  View[] roots) {
    // Eleven slots, numbered 0 to 10 by tag, one per field.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
  }

  private ReferralFeedTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Slot numbers follow the tags, not the argument order. For example, imageBackground is
    // bindings[0] and tileImage is bindings[1], while badge, the first view argument, is
    // bindings[8].
    super(bindingComponent, roots[0], 0, (com.dorrenia.wish.ui.image.NetworkImageView) bindings[8], (androidx.constraintlayout.widget.Barrier) bindings[10], (com.dorrenia.wish.ui.card.CashCard) bindings[2], (android.view.View) bindings[0], (com.dorrenia.wish.ui.text.ThemedTextView) bindings[9], (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4], (com.dorrenia.wish.ui.image.NetworkImageView) bindings[1], (androidx.constraintlayout.widget.Barrier) bindings[5], (androidx.constraintlayout.widget.Barrier) bindings[3], (com.dorrenia.wish.ui.text.ThemedTextView) bindings[7], (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]);
    // Every view is cleared of the tag used to find it, since all eleven were matched by tag.
    this.badge.setTag(null);
    this.badgeBarrier.setTag(null);
    this.customTileImage.setTag(null);
    this.imageBackground.setTag(null);
    this.inviteButton.setTag(null);
    this.tileCaption.setTag(null);
    this.tileImage.setTag(null);
    this.tileImageBottom.setTag(null);
    this.tileImageTop.setTag(null);
    this.tileTagline.setTag(null);
    this.tileTitle.setTag(null);
    setRootTag(roots);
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
