/*
 * Gives typed access to the child views of the sizing suggestions footer layout and inflates that
 * layout into a binding. The three public view fields are assigned once in the constructor and are
 * final, so callers can read them as soon as inflate returns. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the footer layout id; the three-argument form only fills in
 * the default binding component.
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
import com.dorrenia.wish.activity.productdetails.BrandedBuyerGuaranteeRowView;
import com.dorrenia.wish.activity.productdetails.sizingsuggestions.SizingSuggestionsView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class SizingSuggestionsFooterViewBinding extends ViewDataBinding {
	@NonNull
	public final ThemedTextView actionText;

	@NonNull
	public final BrandedBuyerGuaranteeRowView confidenceSection;

	@NonNull
	public final SizingSuggestionsView sizingSuggestionView;

	/**
	 * Only subclasses call this, passing the root and the views they located. _localFieldCount is
	 * handed to ViewDataBinding unchanged; the view fields are stored and nothing else is done
	 * with them.
	 */
	protected SizingSuggestionsFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ThemedTextView actionText, BrandedBuyerGuaranteeRowView confidenceSection,
			SizingSuggestionsView sizingSuggestionView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionText = actionText;
		this.confidenceSection = confidenceSection;
		this.sizingSuggestionView = sizingSuggestionView;
	}

	@NonNull
	public static SizingSuggestionsFooterViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToParent) {
		// Uses the process-wide default component from DataBindingUtil, which stays null unless
		// the app installed one, and delegates to the four-argument overload.
		return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SizingSuggestionsFooterViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
		// When attachToParent is true the inflated root is added to root; when false, root only
		// supplies layout parameters. The concrete binding class comes from the layout id.
		return ViewDataBinding.<SizingSuggestionsFooterViewBinding>inflateInternal(inflater, R.layout.sizing_suggestions_footer_view, root, attachToParent, component);
	}
}
