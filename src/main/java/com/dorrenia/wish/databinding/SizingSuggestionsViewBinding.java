/*
 * Wraps the sizing suggestions layout, which combines a picker view and a result view, and
 * inflates it into a binding. The two public fields are final and set only in the constructor. The
 * inflate overloads both delegate to ViewDataBinding.inflateInternal with this layout's id, and
 * the three-argument version uses the default binding component.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.productdetails.sizingsuggestions.SizingSuggestionResultView;
import com.dorrenia.wish.activity.productdetails.sizingsuggestions.SizingSuggestionsPickerView;

public abstract class SizingSuggestionsViewBinding extends ViewDataBinding {
	@NonNull
	public final SizingSuggestionsPickerView picker;

	@NonNull
	public final SizingSuggestionResultView results;

	/**
	 * Keeps the picker and results views that a subclass located. _localFieldCount goes to
	 * ViewDataBinding untouched.
	 */
	protected SizingSuggestionsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			SizingSuggestionsPickerView picker, SizingSuggestionResultView results) {
		super(_bindingComponent, _root, _localFieldCount);
		this.picker = picker;
		this.results = results;
	}

	@NonNull
	public static SizingSuggestionsViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToParent) {
		// Passes DataBindingUtil's default component, which is null unless one was installed, on
		// to the full overload.
		return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SizingSuggestionsViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
		// If attachToParent is false, the result is detached and root only supplies layout
		// parameters.
		return ViewDataBinding.<SizingSuggestionsViewBinding>inflateInternal(inflater, R.layout.sizing_suggestions_view, root, attachToParent, component);
	}
}
