/*
 * Concrete binding for the splash ad popup. mapBindings collects eight views, and all of them are
 * handed to the abstract parent, so no view is kept privately. Nothing is bound from data.
 * mDirtyFlags only records a pending rebind, set by invalidateAll and cleared by executeBindings
 * without changing any view.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.starrating.GenericRedesignedStarRatingView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class SplashAdPopupViewBindingImpl extends SplashAdPopupViewBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	/**
	 * -1 makes the binding dirty from the moment it exists. Only 0x1 or 0 are written later.
	 */
	private long mDirtyFlags = -1L;

	public SplashAdPopupViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View[] views) {
		// 8 matches the eight slots read in the next constructor.
		this(bindingComponent, views, mapBindings(bindingComponent, views, 8, sIncludes, sViewsWithIds));
	}

	private SplashAdPopupViewBindingImpl(DataBindingComponent bindingComponent, View[] views,
			Object[] bindings) {
		// Slots map as follows: 0 is bannerImage, 2 is closeIcon, 1 is closeIconBackground, 3 is
		// iconImage, 7 is installButton, 6 is rating, 5 is subTitle and 4 is title. A wrong index
		// fails the cast or binds the wrong view.
		super(bindingComponent, views[0], 0, (NetworkImageView) bindings[0], (AutoReleasableImageView) bindings[2], (ThemedTextView) bindings[1], (NetworkImageView) bindings[3], (ThemedTextView) bindings[7], (GenericRedesignedStarRatingView) bindings[6], (ThemedTextView) bindings[5], (ThemedTextView) bindings[4]);
		this.bannerImage.setTag(null);
		this.closeIcon.setTag(null);
		this.closeIconBackground.setTag(null);
		this.iconImage.setTag(null);
		this.installButton.setTag(null);
		this.rating.setTag(null);
		this.subTitle.setTag(null);
		this.title.setTag(null);
		// Registers the binding on its root before invalidateAll queues the first pass.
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
			// Checked under the same lock that invalidateAll and executeBindings use to write the
			// flag.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for every id. The value is discarded.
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
			// The pass only resets the flag, and hasPendingBindings then returns false.
			mDirtyFlags = 0;
		}
		// batch finished
	}
}
