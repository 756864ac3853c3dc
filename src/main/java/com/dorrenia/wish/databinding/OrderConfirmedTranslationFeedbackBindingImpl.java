package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class OrderConfirmedTranslationFeedbackBindingImpl extends OrderConfirmedTranslationFeedbackBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.product_image, 1);
    sViewsWithIds.put(R.id.product_layout, 2);
    sViewsWithIds.put(R.id.product_name, 3);
    sViewsWithIds.put(R.id.thank_you_text, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.vote_buttons, 6);
  }

  public OrderConfirmedTranslationFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private OrderConfirmedTranslationFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
        , (com.dorrenia.wish.activity.productdetails.HelpfulVoteLayout) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
