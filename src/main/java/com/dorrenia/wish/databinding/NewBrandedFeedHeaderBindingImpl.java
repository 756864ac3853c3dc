package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class NewBrandedFeedHeaderBindingImpl extends NewBrandedFeedHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.feed_title_text, 1);
    sViewsWithIds.put(R.id.top_section_bg, 2);
    sViewsWithIds.put(R.id.top_section_title, 3);
    sViewsWithIds.put(R.id.top_section_subtitle, 4);
    sViewsWithIds.put(R.id.top_section_group, 5);
    sViewsWithIds.put(R.id.brands_section_title, 6);
    sViewsWithIds.put(R.id.brands_section_action_text, 7);
    sViewsWithIds.put(R.id.brands_section_recycler, 8);
    sViewsWithIds.put(R.id.brands_section_group, 9);
    sViewsWithIds.put(R.id.categories_section_title, 10);
    sViewsWithIds.put(R.id.categories_section_action_text, 11);
    sViewsWithIds.put(R.id.categories_section_recycler, 12);
    sViewsWithIds.put(R.id.categories_section_group, 13);
  }

  public NewBrandedFeedHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private NewBrandedFeedHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[11]
        , (androidx.constraintlayout.widget.Group) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[10]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[1]
        , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[3]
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
