package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class ShippingModularSectionBindingImpl extends ShippingModularSectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.collapsible_shipping_return_policy_container, 1);
    sViewsWithIds.put(R.id.product_details_fragment_overview_urgent_info_banner, 2);
    sViewsWithIds.put(R.id.return_policy_text, 3);
    sViewsWithIds.put(R.id.shipping_merchant, 4);
    sViewsWithIds.put(R.id.shipping_return_policy_details, 5);
    sViewsWithIds.put(R.id.shipping_row_container, 6);
  }

  public ShippingModularSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }

  private ShippingModularSectionBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.dorrenia.wish.activity.cart.urgentinfobanner.UrgentInfoBannerView) bindings[2]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
        , (com.dorrenia.wish.activity.productdetails.ShippingRowContainer) bindings[6]
        );
    this.auctionMessageText.setTag(null);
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
