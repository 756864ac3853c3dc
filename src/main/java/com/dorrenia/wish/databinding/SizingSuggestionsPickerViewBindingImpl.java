/*
 * Concrete binding for the sizing suggestions picker. mapBindings collects six views from the
 * inflated tree and passes all of them to the abstract parent, so no view is held privately.
 * Nothing is bound from data. mDirtyFlags only records that a rebind was requested: invalidateAll
 * sets it to 0x1 and executeBindings resets it to 0 without changing any view.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.ui.loading.PrimaryProgressBar;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class SizingSuggestionsPickerViewBindingImpl extends SizingSuggestionsPickerViewBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	/**
	 * Initialised to -1 so a pending state exists from construction onward. After that it holds
	 * only 0x1 or 0.
	 */
	private long mDirtyFlags = -1L;

	public SizingSuggestionsPickerViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View[] views) {
		// 6 sets the length of the bindings array, matching the six slots read in the next
		// constructor.
		this(bindingComponent, views, mapBindings(bindingComponent, views, 6, sIncludes, sViewsWithIds));
	}

	private SizingSuggestionsPickerViewBindingImpl(DataBindingComponent bindingComponent, View[] views,
			Object[] bindings) {
		// Slots map as follows: 3 is centerVertical, 2 is countryLoadingSpinner, 1 is
		// countryPicker, 5 is sizeLoadingSpinner, 4 is sizePicker and 0 is title. Swapping two
		// indices would fail at a cast or wire the wrong view.
		super(bindingComponent, views[0], 0, (Guideline) bindings[3], (PrimaryProgressBar) bindings[2], (ThemedTextView) bindings[1], (PrimaryProgressBar) bindings[5], (ThemedTextView) bindings[4], (ThemedTextView) bindings[0]);
		this.centerVertical.setTag(null);
		this.countryLoadingSpinner.setTag(null);
		this.countryPicker.setTag(null);
		this.sizeLoadingSpinner.setTag(null);
		this.sizePicker.setTag(null);
		this.title.setTag(null);
		// setRootTag must follow the field setup so the binding is reachable from its root.
		// invalidateAll is last and schedules the first pass.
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
		// Reads the flag under the lock that invalidateAll and executeBindings also take, so a
		// concurrent reset is not seen half-done.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Every variable id is accepted and then dropped.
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
			// Clearing the flag is the entire pass. No view property is written here.
			mDirtyFlags = 0;
		}
		// batch finished
	}
}
