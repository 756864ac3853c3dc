package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class EnterPostalCodeViewBindingImpl extends EnterPostalCodeViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.x_button, 1);
    sViewsWithIds.put(R.id.text_field, 2);
    sViewsWithIds.put(R.id.cancel, 3);
    sViewsWithIds.put(R.id.error, 4);
    sViewsWithIds.put(R.id.map_link, 5);
    sViewsWithIds.put(R.id.loading_page_view, 6);
    sViewsWithIds.put(R.id.list, 7);
    sViewsWithIds.put(R.id.empty_state, 8);
    sViewsWithIds.put(R.id.buy_button_group, 9);
    sViewsWithIds.put(R.id.buy_button, 10);
  }

  public EnterPostalCodeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private EnterPostalCodeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[8]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
        , (android.widget.ListView) bindings[7]
        , (com.dorrenia.wish.ui.loading.LoadingPageView) bindings[6]
        , (android.view.View) bindings[5]
        , (com.dorrenia.wish.ui.text.ErrorableThemedEditText) bindings[2]
        , (android.view.View) bindings[1]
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
