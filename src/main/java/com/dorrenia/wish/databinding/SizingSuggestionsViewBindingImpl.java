/*
 * Concrete binding for the sizing suggestions layout. mapBindings finds three views: the picker
 * and results go to the parent's public fields, and a Space is kept privately as spacer. With no
 * variables or observable fields, the only state is mDirtyFlags. invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.activity.productdetails.sizingsuggestions.SizingSuggestionResultView;
import com.dorrenia.wish.activity.productdetails.sizingsuggestions.SizingSuggestionsPickerView;

public class SizingSuggestionsViewBindingImpl extends SizingSuggestionsViewBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	/**
	 * The Space is located and untagged, but no other shown code uses it.
	 */
	@NonNull
	private final Space spacer;

	/**
	 * -1 marks everything dirty from the start. Later writes are only 0x1 or 0.
	 */
	private long mDirtyFlags = -1L;

	public SizingSuggestionsViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View[] views) {
		// 3 is the number of slots mapBindings fills for this layout.
		this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
	}

	private SizingSuggestionsViewBindingImpl(DataBindingComponent bindingComponent, View[] views,
			Object[] bindings) {
		// Slot 0 is picker and slot 2 is results. Slot 1 holds the Space and is taken separately
		// below.
		super(bindingComponent, views[0], 0, (SizingSuggestionsPickerView) bindings[0], (SizingSuggestionResultView) bindings[2]);
		this.spacer = (Space) bindings[1];
		this.spacer.setTag(null);
		this.picker.setTag(null);
		this.results.setTag(null);
		// Links the binding to its root, then queues the first pass with invalidateAll.
		setRootTag(views);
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
		// Returns true for any id while storing nothing.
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
			// Clearing the flag is all a pass does, so hasPendingBindings turns false afterwards.
			mDirtyFlags = 0;
		}
		// batch finished
	}
}
