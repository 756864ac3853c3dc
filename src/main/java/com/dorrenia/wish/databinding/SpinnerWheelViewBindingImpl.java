/*
 * Concrete binding for the spinner wheel layout. mapBindings gathers three image views; two become
 * the parent's public fields and the third, a background image, stays private. The binding carries
 * no variables. mDirtyFlags tracks only whether a pass is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.ui.image.NetworkImageView;

public class SpinnerWheelViewBindingImpl extends SpinnerWheelViewBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	@NonNull
	private final ImageView backgroundImage;

	/**
	 * Starts fully set (-1) so a pass is pending from construction onward. Afterwards it is only
	 * 0x1 or 0.
	 */
	private long mDirtyFlags = -1L;

	public SpinnerWheelViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View[] views) {
		// 3 sizes the bindings array read in the next constructor.
		this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
	}

	private SpinnerWheelViewBindingImpl(DataBindingComponent bindingComponent, View[] views,
			Object[] bindings) {
		// Slot 1 is wheel and slot 2 is wheelPin. Slot 0, the background image, is kept in a
		// private field.
		super(bindingComponent, views[0], 0, (NetworkImageView) bindings[1], (ImageView) bindings[2]);
		this.backgroundImage = (ImageView) bindings[0];
		this.backgroundImage.setTag(null);
		this.wheel.setTag(null);
		this.wheelPin.setTag(null);
		setRootTag(views);
		// Must come after setRootTag so the rebind it requests belongs to a binding already tied
		// to its root.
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
		// Any id is accepted and nothing is stored.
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
			// No view is written. The pass only clears the pending flag.
			mDirtyFlags = 0;
		}
		// batch finished
	}
}
