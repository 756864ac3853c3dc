/*
 * Exposes the six views of the sizing suggestions picker layout and inflates that layout into a
 * binding. The views are a vertical Guideline, two pickers with their loading spinners, and a
 * title. All fields are final and assigned only in the constructor. The static inflate overloads
 * both route to ViewDataBinding.inflateInternal with the picker layout id, and the shorter one
 * supplies the default binding component.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.loading.PrimaryProgressBar;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class SizingSuggestionsPickerViewBinding extends ViewDataBinding {
	@NonNull
	public final Guideline centerVertical;

	@NonNull
	public final PrimaryProgressBar countryLoadingSpinner;

	@NonNull
	public final ThemedTextView countryPicker;

	@NonNull
	public final PrimaryProgressBar sizeLoadingSpinner;

	@NonNull
	public final ThemedTextView sizePicker;

	@NonNull
	public final ThemedTextView title;

	/**
	 * Stores the views that a subclass located, in the order given. _localFieldCount is passed
	 * through to ViewDataBinding unchanged.
	 */
	protected SizingSuggestionsPickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Guideline centerVertical, PrimaryProgressBar countryLoadingSpinner, ThemedTextView countryPicker,
			PrimaryProgressBar sizeLoadingSpinner, ThemedTextView sizePicker, ThemedTextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.centerVertical = centerVertical;
		this.countryLoadingSpinner = countryLoadingSpinner;
		this.countryPicker = countryPicker;
		this.sizeLoadingSpinner = sizeLoadingSpinner;
		this.sizePicker = sizePicker;
		this.title = title;
	}

	@NonNull
	public static SizingSuggestionsPickerViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToParent) {
		// Delegates using DataBindingUtil's default component. That component is null unless the
		// app set one, and a null value is accepted by the overload.
		return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SizingSuggestionsPickerViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
		// attachToParent controls whether the inflated root joins root. The returned object is the
		// concrete binding registered for this layout id.
		return ViewDataBinding.<SizingSuggestionsPickerViewBinding>inflateInternal(inflater, R.layout.sizing_suggestions_picker_view, root, attachToParent, component);
	}
}
