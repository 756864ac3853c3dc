/*
 * Concrete binding for the sizing suggestions footer. The public constructor walks the inflated
 * tree once with mapBindings to collect four views. It hands three of them to the abstract parent
 * and keeps the root view privately. No variables or observable fields are bound, so the only
 * state is the dirty-flag cycle: invalidateAll sets one bit and requests a rebind, and
 * executeBindings clears that bit without touching any view.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.activity.productdetails.BrandedBuyerGuaranteeRowView;
import com.dorrenia.wish.activity.productdetails.sizingsuggestions.SizingSuggestionsView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class SizingSuggestionsFooterViewBindingImpl extends SizingSuggestionsFooterViewBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	@NonNull
	private final View rootLayout;

	/**
	 * Starts at -1, with every bit set, so hasPendingBindings is already true before the
	 * constructor calls invalidateAll. Afterwards only the value 0x1 or 0 is ever written.
	 */
	private long mDirtyFlags = -1L;

	public SizingSuggestionsFooterViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View[] views) {
		// 4 is the size of the bindings array that mapBindings fills, so slots 0 to 3 are read
		// below.
		this(bindingComponent, views, mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds));
	}

	private SizingSuggestionsFooterViewBindingImpl(DataBindingComponent bindingComponent, View[] views,
			Object[] bindings) {
		// The slot order is not the parameter order: slot 1 is actionText, slot 3 is
		// confidenceSection and slot 2 is sizingSuggestionView. The 0 means no observable fields
		// are tracked.
		super(bindingComponent, views[0], 0, (ThemedTextView) bindings[1], (BrandedBuyerGuaranteeRowView) bindings[3], (SizingSuggestionsView) bindings[2]);
		// Clears the view tags, which carried binding markers during mapping, so that they can be
		// reused by the app.
		this.actionText.setTag(null);
		this.confidenceSection.setTag(null);
		this.rootLayout = (View) bindings[0];
		this.rootLayout.setTag(null);
		this.sizingSuggestionView.setTag(null);
		// Ties this binding to the root view so that it can be looked up from that view.
		// invalidateAll then queues the first, empty pass.
		setRootTag(views);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Guards mDirtyFlags with the same monitor that hasPendingBindings and executeBindings
		// use.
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
		// Ignores both arguments and returns true for every id. No variable reaches any view.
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
			// Resetting to 0 is the whole pass, and it makes hasPendingBindings report false until
			// the next invalidateAll.
			mDirtyFlags = 0;
		}
		// batch finished
	}
}
