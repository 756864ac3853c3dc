package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class TellUsMoreBindingImpl extends TellUsMoreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tell_us_more, 1);
    sViewsWithIds.put(R.id.ask_gender, 2);
    sViewsWithIds.put(R.id.text_buttons, 3);
    sViewsWithIds.put(R.id.men, 4);
    sViewsWithIds.put(R.id.women, 5);
    sViewsWithIds.put(R.id.ask_age, 6);
    sViewsWithIds.put(R.id.picker_text, 7);
    sViewsWithIds.put(R.id.finish, 8);
  }

  public TellUsMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private TellUsMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[2]
        , (com.dorrenia.wish.ui.button.ThemedButton) bindings[8]
        , (com.dorrenia.wish.ui.button.ThemedButton) bindings[4]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[7]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (com.dorrenia.wish.ui.button.ThemedButton) bindings[5]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
